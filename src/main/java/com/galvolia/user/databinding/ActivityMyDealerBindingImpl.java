/*
 * Binds the dealer screen: three text views show lock stock, frozen amount and amount from a
 * DealerShellInfoMode, and an included title layout is kept up to date. The root slot holds the
 * SmartRefreshLayout, and the title is included inside the RelativeLayout in slot 1. setDealerInfo
 * and changes in the title set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings clears the bits, writes the three texts when bit 0x2 or 0x4 is set, then runs
 * the title's bindings.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.BR;

public class ActivityMyDealerBindingImpl extends ActivityMyDealerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: slot 0 is the root refresh layout, and slot 1 is the RelativeLayout that
        // includes include_simple_title into slot 5. Slots 2 to 4 are the tagged amount views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[] {"include_simple_title"}, new int[] {5}, new int[] {com.obriren.core.R.layout.include_simple_title});
        // The three untagged views are found by id and placed in slots 6 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvolia.user.R.id.action_goto_service_provider_shell_detail, 6);
        sViewsWithIds.put(com.galvolia.user.R.id.tv_1, 7);
        sViewsWithIds.put(com.galvolia.user.R.id.action_goto_account_manage, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMyDealerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyDealerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // refreshLayout comes from slot 0, which is the root view itself. accountManageLayout is
        // slot 8, serviceProviderDetailLayout slot 6, amountView slot 2, lockStockView slot 3 and
        // frozenAmountView slot 4.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // mboundView0 is read from slot 1, not slot 0. It is the RelativeLayout holding the
        // include, while slot 0 is already exposed as refreshLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        // Marks the title as contained, so its rebind requests go through this binding.
        setContainedBinding(this.titleBinding);
        this.lockStockView.setTag(null);
        this.frozenAmountView.setTag(null);
        this.amountView.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 and requests the first pass, which writes null texts until setDealerInfo is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own passes the 0x6 test, so all three texts are rewritten on the next
                // pass.
                mDirtyFlags = 0x4L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the title also counts as pending here.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setDealerInfo(@Nullable com.galvolia.user.mode.DealerShellInfoMode DealerInfo) {
        this.mDealerInfo = DealerInfo;
        synchronized(this) {
            // Bit 0x2 marks the dealer info as changed. The texts update only when the rebind
            // runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dealerInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title, and any other id reports no change.
                return onChangeTitleBinding((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.obriren.core.databinding.IncludeSimpleTitleBinding TitleBinding, int fieldId) {
        // Only a whole-object change sets bit 0x1. Per-property changes return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a change made during binding is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dealerInfoAmount = null;
        java.lang.String dealerInfoLockStock = null;
        com.galvolia.user.mode.DealerShellInfoMode dealerInfo = this.mDealerInfo;
        java.lang.String dealerInfoFrozenAmount = null;

        // Example: flags of 0x6 after construction and a setDealerInfo call give 0x6 & 0x6 = 0x6,
        // so the getters run. Flags of 0x1 alone give 0, so the texts are left unchanged.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null dealerInfo leaves all three strings null, and they are still passed to
                // setText.
                if (dealerInfo != null) {
                    // read dealerInfo.lockStock
                    dealerInfoLockStock = dealerInfo.getLockStock();
                    // read dealerInfo.frozenAmount
                    dealerInfoFrozenAmount = dealerInfo.getFrozenAmount();
                    // read dealerInfo.amount
                    dealerInfoAmount = dealerInfo.getAmount();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // lockStock goes to lockStockView, frozenAmount to frozenAmountView and amount to
            // amountView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lockStockView, dealerInfoLockStock);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frozenAmountView, dealerInfoFrozenAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, dealerInfoAmount);
        }
        // Runs after the texts on every pass, whatever bits were set.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): dealerInfo
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false. A value that is not a DealerShellInfoMode fails the cast.
        if (BR.dealerInfo == variableId) {
            setDealerInfo((com.galvolia.user.mode.DealerShellInfoMode) variable);
            return true;
        }
        return false;
    }
}
