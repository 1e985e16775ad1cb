/*
 * Binds one order-details item to a pay-info row, putting the item's pay type, account number and
 * account real name into three text views. The constructor takes six views from the inflated tree,
 * clears their binding tags and forces a first rebind. setOrderDetailsItem stores the item and
 * sets a dirty bit under the object's lock, then requests a rebind. executeBindings takes and
 * clears the bits under the same lock and, when either bit is set, reads the three getters and
 * writes the texts.
 */
package com.galvolia.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.BR;

public class IncludeOrderBuyerPayInfoBindingImpl extends IncludeOrderBuyerPayInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no expression are found by id and placed after the bound ones: container goes
        // to slot 4 and icon to slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvolia.publish.R.id.container, 4);
        sViewsWithIds.put(com.galvolia.publish.R.id.icon, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeOrderBuyerPayInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root at 0, the bound text views at 1 to 3 and the id-only views at 4
        // and 5; the casts below depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeOrderBuyerPayInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero, so no observable is watched and onFieldChange has no
        // case.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        // Attaches this binding to the root so it can be fetched from the view later.
        setRootTag(root);
        // Called last, once every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x2 alone passes the 0x3 test in executeBindings, so
                // all three texts are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is accepted; any other id, for example BR.mode (6), returns false and changes
        // nothing.
        if (BR.orderDetailsItem == variableId) {
            setOrderDetailsItem((com.galvolia.publish.mode.OrderDetailMode.OrderDetailsVOSBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderDetailsItem(@Nullable com.galvolia.publish.mode.OrderDetailMode.OrderDetailsVOSBean OrderDetailsItem) {
        this.orderDetailsItem = OrderDetailsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderDetailsItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setter that runs during the pass
            // sets a fresh bit and requests its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderDetailsItemPayType = null;
        java.lang.String orderDetailsItemUserAcctNo = null;
        java.lang.String orderDetailsItemUserAcctRealName = null;
        com.galvolia.publish.mode.OrderDetailMode.OrderDetailsVOSBean orderDetailsItem = this.orderDetailsItem;

        // Example: after setOrderDetailsItem alone the flags are 0x1, and 0x1 & 0x3 = 1, so the
        // values are read; with 0 no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all three strings stay null, so the texts are cleared.
                if (orderDetailsItem != null) {
                    // read orderDetailsItem.payType
                    orderDetailsItemPayType = orderDetailsItem.getPayType();
                    // read orderDetailsItem.userAcctNo
                    orderDetailsItemUserAcctNo = orderDetailsItem.getUserAcctNo();
                    // read orderDetailsItem.userAcctRealName
                    orderDetailsItemUserAcctRealName = orderDetailsItem.getUserAcctRealName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, orderDetailsItemPayType);
            // amountText receives the account number and statusText the real name, while titleText
            // above receives the pay type.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, orderDetailsItemUserAcctNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, orderDetailsItemUserAcctRealName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderDetailsItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
