/*
 * Writes the pay type, account number and holder name from an OrderDetailsVOSBean into three text
 * views. setBean stores the bean, sets bit 0x1 and requests a rebind, and invalidateAll sets bit
 * 0x2. executeBindings takes and clears the flags and, when either bit is present, reads the three
 * getters and pushes their strings to the views. Every child view here is found through its
 * binding tag, so no ID table is kept.
 */
package com.galvolia.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.BR;

public class IncludeOrderSellerPayInfoBindingImpl extends IncludeOrderSellerPayInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeOrderSellerPayInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 places the root at index 0 and payTypeText, acctNoText and acctNameText at
        // indices 1, 2 and 3, in the order the super constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeOrderSellerPayInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags of the root and the three text views once mapBindings has used them to
        // locate the views.
        this.mboundView0.setTag(null);
        this.payTypeText.setTag(null);
        this.acctNoText.setTag(null);
        this.acctNameText.setTag(null);
        setRootTag(root);
        // Must come after the fields are assigned, because the scheduled pass writes to
        // payTypeText, acctNoText and acctNameText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x2 means everything is stale, so the next pass rewrites all three
                // texts even if no bean has been set.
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
        // Only BR.bean is accepted, and any other id returns false with no change. A value of the
        // wrong type fails at the cast.
        if (BR.bean == variableId) {
            setBean((com.galvolia.publish.mode.OrderDetailMode.OrderDetailsVOSBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.galvolia.publish.mode.OrderDetailMode.OrderDetailsVOSBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Adds bit 0x1 without dropping a pending 0x2, under the same lock that
            // executeBindings uses to read the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together under the lock ensures a setBean made while views are
            // being written raises a new bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanPayType = null;
        java.lang.String beanUserAcctNo = null;
        java.lang.String beanUserAcctRealName = null;
        com.galvolia.publish.mode.OrderDetailMode.OrderDetailsVOSBean bean = mBean;

        // Either 0x1 from setBean or 0x2 from invalidateAll passes this 0x3 mask. Flags of 0 skip
        // all work.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves all three strings null, so every view gets null text.
                if (bean != null) {
                    // read bean.payType
                    beanPayType = bean.getPayType();
                    // read bean.userAcctNo
                    beanUserAcctNo = bean.getUserAcctNo();
                    // read bean.userAcctRealName
                    beanUserAcctRealName = bean.getUserAcctRealName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payTypeText, beanPayType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acctNoText, beanUserAcctNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acctNameText, beanUserAcctRealName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
