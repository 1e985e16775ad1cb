/*
 * Fills three text views from an OrderDetailMode using a two-bit dirty mask: bit 0x1 means a new
 * order detail was set, and bit 0x2 means invalidateAll was called. setOrderDetail stores the
 * value, flags it and requests a rebind. executeBindings later copies and clears the flags, reads
 * the three strings once and writes them with TextViewBindingAdapter.setText. setVariable routes
 * the orderDetail id to that setter, so callers that only know the id can still set it.
 */
package com.galvolia.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.BR;

public class IncludeOrderBuyerInfoBindingImpl extends IncludeOrderBuyerInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. mapBindings places the three text views into slots 1 to 3
        // from their own tags, and the constructor then clears those tags.
        sViewsWithIds = null;
    }
    /**
     * All bits start set, so a pending binding is reported from construction on.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public IncludeOrderBuyerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout in slot 0, numText in slot 1, priceText in slot 2 and
        // totalAmountText in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeOrderBuyerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.totalAmountText.setTag(null);
        this.numText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.orderDetail == variableId) {
            setOrderDetail((com.galvolia.publish.mode.OrderDetailMode) variable);
        }
        else {
            // An unknown id returns false, telling the caller this layout does not declare that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Set dirty flags
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation and is separate from the 0x1 set by setOrderDetail.
            // Either bit passes the & 3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Check if dirty flag is on
     * @return true if dirty
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }


    /**
     * Writes the order detail's total amount, number and price into the text views when dirty.
     */
    @Override
    protected void executeBindings() {
        long localFieldsDirty = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setOrderDetail that arrives
            // during binding then sets a fresh bit and triggers another pass instead of being
            // lost.
            localFieldsDirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderDetailTotalAmount = null;
        // The field is read once into a local, so all three texts come from the same object even
        // if the field is replaced during the pass.
        com.galvolia.publish.mode.OrderDetailMode orderDetail = this.orderDetail;
        java.lang.String orderDetailNum = null;
        java.lang.String orderDetailPrice = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 3 = 2, so the block runs. With
        // flags 0, nothing is read or written.
        if ((localFieldsDirty & 3) != 0) {



                // With a null order detail, the three strings stay null and the views are set from
                // null.
                if (orderDetail != null) {
                    // read orderDetail.totalAmount
                    orderDetailTotalAmount = orderDetail.getTotalAmount();
                    // read orderDetail.num
                    orderDetailNum = orderDetail.getNum();
                    // read orderDetail.price
                    orderDetailPrice = orderDetail.getPrice();
                }
        }
        if ((localFieldsDirty & 3) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmountText, orderDetailTotalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numText, orderDetailNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, orderDetailPrice);
        }
    }
    @Override
    public void setOrderDetail(@Nullable com.galvolia.publish.mode.OrderDetailMode OrderDetail) {
        // The field is written before the flag is set, so executeBindings, which reads the field
        // after clearing the flags, sees the new value.
        this.orderDetail = OrderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that orderDetail changed. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.orderDetail);
        super.requestRebind();
    }
}
