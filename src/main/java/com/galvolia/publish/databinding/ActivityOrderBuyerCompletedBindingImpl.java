/*
 * Fills the completed-order screen from an OrderDetailMode. mapBindings splits the root into a
 * 13-slot array, the constructor passes those slots to the superclass, and setMode stores the
 * object, sets the mode dirty bit and schedules a rebind. executeBindings then snapshots and
 * clears the bits under a lock, reads six strings from the mode when the mode bit or the
 * full-invalidate bit is set, writes them into seven text views, and finally runs the included
 * title binding.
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

public class ActivityOrderBuyerCompletedBindingImpl extends ActivityOrderBuyerCompletedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 13 slots are laid out as follows: 0 is the root, 1 to 7 are the tagged text views, 8
        // is the title include, and 9 to 12 are views located only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
            0,
            new String[] {"include_simple_title"},
            new int[] {8},
            new int[] {com.obriren.core.R.layout.include_simple_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvolia.publish.R.id.scrollView, 9);
        sViewsWithIds.put(com.galvolia.publish.R.id.orderStatusImg, 10);
        sViewsWithIds.put(com.galvolia.publish.R.id.title, 11);
        sViewsWithIds.put(com.galvolia.publish.R.id.tv_1, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityOrderBuyerCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityOrderBuyerCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field, the title include, is observed as field 0. The casts are
        // positional; for example, bindings[6] becomes successTimeView and bindings[1] becomes
        // quantityLabelView.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tag on each view that receives text, after mapBindings has used it to
        // find the view.
        this.successTimeView.setTag(null);
        this.placeOrderTimeView.setTag(null);
        this.orderNoView.setTag(null);
        setContainedBinding(this.titleInclude);
        this.quantityView.setTag(null);
        this.totalAmountView.setTag(null);
        this.quantityLabelView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Copying and then clearing under the lock means a setMode call made during the pass sets
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String modeNum = null;
        String modeSuccTimeFormat = null;
        String modePlaceAnOrderTime = null;
        java.lang.String modePrice = null;
        java.lang.String modeTotalAmount = null;
        java.lang.String modeOrderNo = null;
        com.galvolia.publish.mode.OrderDetailMode mode = this.mode;

        // The mask 0x6 combines the mode bit 0x2 and the full-invalidate bit 0x4, so a title-only
        // change (0x1) skips the reads. For example, after invalidateAll the flags are 0x4, and
        // 0x4 & 0x6 = 0x4, which is nonzero.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null mode all six locals stay null, and every text view below is given
                // null text.
                if (mode != null) {
                    // read mode.num
                    modeNum = mode.getNum();
                    // read mode.succTimeFormat
                    modeSuccTimeFormat = mode.getSuccTimeFormat();
                    // read mode.placeAnOrderTime
                    modePlaceAnOrderTime = mode.getPlaceAnOrderTime();
                    // read mode.price
                    modePrice = mode.getPrice();
                    // read mode.totalAmount
                    modeTotalAmount = mode.getTotalAmount();
                    // read mode.orderNo
                    modeOrderNo = mode.getOrderNo();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.successTimeView, modeSuccTimeFormat);
            TextViewBindingAdapter.setText(this.placeOrderTimeView, modePlaceAnOrderTime);
            TextViewBindingAdapter.setText(this.orderNoView, modeOrderNo);
            TextViewBindingAdapter.setText(this.quantityView, modeNum);
            TextViewBindingAdapter.setText(this.totalAmountView, modeTotalAmount);
            // The same num value goes into both quantityView and quantityLabelView.
            TextViewBindingAdapter.setText(this.quantityLabelView, modeNum);
            TextViewBindingAdapter.setText(this.priceView, modePrice);
        }
        // The title include is executed on every pass, whichever flags were set, and it skips its
        // own work if it has nothing pending.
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
            // Bit 0x4 is not listed in the mapping below; it is the bit that the 0x6 mask in
            // executeBindings picks up for a full rebind.
            this.dirtyFlags = 0x4L;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setMode(@Nullable OrderDetailMode Mode) {
        // The object is stored before the bit is set and the rebind is requested, so the scheduled
        // pass reads the new object; notifyPropertyChanged tells listeners of BR.mode.
        this.mode = Mode;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.obriren.core.databinding.IncludeSimpleTitleBinding TitleBinding, int fieldId) {
        // Only a whole-object change of the title include sets bit 0x1; since the 0x6 mask skips
        // that bit, the text views are not rewritten for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Starts as all ones so the binding is pending before the constructor's invalidateAll sets it
     * to 0x4.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): mode
    flag mapping end*/
}
