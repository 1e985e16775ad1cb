/*
 * Maps the complaint form into a 12-slot array, observes the title and buyer-info includes, and
 * binds two text views from the OrderDetailMode. setMode stores the mode, sets dirty bit 0x4 and
 * requests a rebind. executeBindings takes a snapshot of the flags and clears them. If bit 0x4 or
 * the full-rebind bit 0x8 is set, it reads the order number and order time from the mode and
 * writes them to the views. It then runs both includes. Bits 0x1 and 0x2 record whole-object
 * changes of the buyer and title includes.
 */
package com.galvolia.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvolia.publish.BR;
import com.galvolia.publish.mode.OrderDetailMode;
import com.obriren.core.R;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public class ActivityOrderBuyerComplaintBindingImpl extends ActivityOrderBuyerComplaintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Slot 0 includes the title into slot 4, and slot 1 includes buyer info into slot 5. Slots
        // 2 and 3 hold the order time and order number views, which carry expressions and are not
        // listed in viewIdMap.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(0, new String[] {"include_simple_title"},
                new int[] {4}, new int[] {R.layout.include_simple_title});
        includedLayouts.setIncludes(1, new String[] {"include_order_buyer_info"},
                new int[] {5}, new int[] {com.galvolia.publish.R.layout.include_order_buyer_info});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.galvolia.publish.R.id.scrollView, 6);
        viewIdMap.put(com.galvolia.publish.R.id.inputReason, 7);
        viewIdMap.put(com.galvolia.publish.R.id.wordsNumber, 8);
        viewIdMap.put(com.galvolia.publish.R.id.actionUploadImg, 9);
        viewIdMap.put(com.galvolia.publish.R.id.bottomAction, 10);
        viewIdMap.put(com.galvolia.publish.R.id.actionCommit, 11);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout bottomAction;

    // bit set of pending rebinds; -1 marks everything dirty
    private long dirtyFlags = -1L;

    public ActivityOrderBuyerComplaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    private ActivityOrderBuyerComplaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 puts buyer info at field 0 and the title at field 1, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            ,(TextView) bindings[11]
            ,(ImageView) bindings[9]
            ,(LinearLayout) bindings[10]

            ,(EditText) bindings[7]
            ,(TextView) bindings[2]
            ,(IncludeOrderBuyerInfoBinding) bindings[5]
            ,(TextView) bindings[3]
            ,(NestedScrollView) bindings[6]
            ,(IncludeSimpleTitleBinding) bindings[4]
            ,(TextView) bindings[8]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomAction = (LinearLayout) bindings[1];
        this.bottomAction.setTag(null);
        this.placeOrderTime.setTag(null);
        setContainedBinding(this.buyerInfo);
        this.orderNo.setTag(null);
        setContainedBinding(this.simpleTitle);
        setRootTag(root);
        invalidateAll();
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
                // 0x8 sits above the include bits 0x1 and 0x2 and the mode bit 0x4. It falls
                // inside the 0xc mask, so a full rebind also refreshes both text views.
                dirtyFlags = 0x8L;
        }

        this.simpleTitle.invalidateAll();
        this.buyerInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if(this.simpleTitle.hasPendingBindings()) {
            return true;
        }
        if(this.buyerInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBuyerInfo((IncludeOrderBuyerInfoBinding) object, fieldId);
            case 1 :
                return onChangeSimpleTitle((IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBuyerInfo(IncludeOrderBuyerInfoBinding buyerInfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSimpleTitle(IncludeSimpleTitleBinding simpleTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setMode call during the pass sets a
        // new bit for the next pass.
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // The field is read once into a local so that both getters use the same mode.
        OrderDetailMode modeLocal = mode;
        java.lang.String modeOrderNo = null;
        java.lang.String modePlaceOrderTime = null;

        // mode changed or full rebind requested
        if ((dirtyFlagsLocal & 0xcL) != 0) {

                // A null mode leaves both strings null, and null is then what setText receives for
                // both views.
                if (modeLocal != null) {
                    // read mode.orderNo
                    modeOrderNo = modeLocal.getOrderNo();
                    // read mode.placeAnOrderTime
                    modePlaceOrderTime = modeLocal.getPlaceAnOrderTime();
                }
        }
        // This uses the same mask as the check above. For example, flags of 0x4 after setMode give
        // 0x4, so the views update. Flags of 0x1 from a buyer-info change alone give 0, so the
        // views are left untouched.
        if ((dirtyFlagsLocal & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.placeOrderTime, modePlaceOrderTime);
            TextViewBindingAdapter.setText(this.orderNo, modeOrderNo);
        }
            		// The includes run after this layout's own views have been written.
            		ViewDataBinding.executeBindingsOn(this.simpleTitle);
            		ViewDataBinding.executeBindingsOn(this.buyerInfo);
    }

    @Override
    public void setMode(@Nullable com.galvolia.publish.mode.OrderDetailMode Mode) {
        // The field is assigned before the bit is set, so the pass that requestRebind schedules
        // reads the new mode.
        this.mode = Mode;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Listeners observing this binding's BR.mode property are notified before the rebind is
        // requested.
        notifyPropertyChanged(BR.mode);
        super.requestRebind();
    }
    }
