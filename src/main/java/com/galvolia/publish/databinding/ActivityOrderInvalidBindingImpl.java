/*
 * Fills the invalid-order screen from an OrderDetailMode. mapBindings splits the root into an
 * 11-slot array, the constructor passes those slots to the superclass, and setMode stores the
 * object, sets the mode bit and schedules a rebind. executeBindings snapshots and clears the bits
 * under a lock, reads five strings from the mode when the mode bit or the full-invalidate bit is
 * set, writes them into five text views, and then runs the included title binding.
 */
package com.galvolia.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvolia.publish.BR;
import com.galvolia.publish.mode.OrderDetailMode;

public class ActivityOrderInvalidBindingImpl extends ActivityOrderInvalidBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 11 slots are laid out as follows: 0 is the root, 1 to 5 are the tagged text views, 6
        // is the title include, and 7 to 10 are views located only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
            0,
            new String[] {"include_simple_title"},
            new int[] {6},
            new int[] {com.obriren.core.R.layout.include_simple_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvolia.publish.R.id.scrollView, 7);
        sViewsWithIds.put(com.galvolia.publish.R.id.orderStatusImg, 8);
        sViewsWithIds.put(com.galvolia.publish.R.id.title, 9);
        sViewsWithIds.put(com.galvolia.publish.R.id.tv_1, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityOrderInvalidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOrderInvalidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field, the title include, is watched as field 0. The casts follow the
        // superclass parameter order; for example, bindings[5] becomes cancelTimeView and
        // bindings[1] becomes quantityView.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelTimeView.setTag(null);
        this.placeOrderTimeView.setTag(null);
        setContainedBinding(this.titleInclude);
        this.totalAmountView.setTag(null);
        this.quantityView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and then resetting means bits set by a concurrent setMode land in
        // this.dirtyFlags for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modeNum = null;
        java.lang.String modePlaceAnOrderTime = null;
        java.lang.String modeCancelTime = null;
        java.lang.String modePrice = null;
        java.lang.String modeTotalAmount = null;
        com.galvolia.publish.mode.OrderDetailMode mode = this.mode;

        // The mask 0x6 means either the mode bit 0x2 or the full-invalidate bit 0x4 triggers the
        // reads, while 0x1 from the title alone does not.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null mode the five locals stay null, so each text view is given null
                // text.
                if (mode != null) {
                    // read mode.num
                    modeNum = mode.getNum();
                    // read mode.placeAnOrderTime
                    modePlaceAnOrderTime = mode.getPlaceAnOrderTime();
                    // read mode.cancelTime
                    modeCancelTime = mode.getCancelTime();
                    // read mode.price
                    modePrice = mode.getPrice();
                    // read mode.totalAmount
                    modeTotalAmount = mode.getTotalAmount();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.cancelTimeView, modeCancelTime);
            TextViewBindingAdapter.setText(this.placeOrderTimeView, modePlaceAnOrderTime);
            TextViewBindingAdapter.setText(this.totalAmountView, modeTotalAmount);
            TextViewBindingAdapter.setText(this.quantityView, modeNum);
            TextViewBindingAdapter.setText(this.priceView, modePrice);
        }
        // The title include is executed every pass, and it decides from its own flags whether
        // anything changes.
        ViewDataBinding.executeBindingsOn(titleInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mode == variableId) {
            setMode((com.galvolia.publish.mode.OrderDetailMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x4 alone is enough for the 0x6 mask in executeBindings to rewrite every
            // text view.
            this.dirtyFlags = 0x4L;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setMode(@Nullable OrderDetailMode Mode) {
        // The field is assigned first, so the rebind that follows reads the new object.
        this.mode = Mode;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title include, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.obriren.core.databinding.IncludeSimpleTitleBinding TitleBinding, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Starts as all ones so the binding reads as pending before the constructor's invalidateAll
     * sets it to 0x4.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): mode
    flag mapping end*/
}
