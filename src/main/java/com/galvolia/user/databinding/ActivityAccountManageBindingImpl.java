/*
 * Binds the account management layout. It resolves every view once from the inflated hierarchy,
 * then copies the account number and real name from a DealerAccountInfoMode into two text views
 * whenever that object is replaced or everything is invalidated. A long bit mask, guarded by the
 * instance lock, records what changed: bit 0x1 for the included title, 0x2 for the account info
 * variable and 0x4 for a full invalidation. Setters and invalidateAll only set bits and request a
 * rebind. executeBindings later snapshots and clears the mask, writes only the views those bits
 * touch, and finally runs the included title binding.
 */
package com.galvolia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvolia.user.BR;
import com.galvolia.user.mode.DealerAccountInfoMode;

public class ActivityAccountManageBindingImpl extends ActivityAccountManageBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // There are fourteen binding slots. The title layout included under the root (slot 0) is
        // inflated as its own binding and lands in slot 3.
        includedLayouts =  new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        includedLayouts.setIncludes(0, new String[] {"include_simple_title"}, new int[] {3}, new int[] {com.obriren.core.R.layout.include_simple_title});
        // Views located by their ids get slots 4 to 13. For example, the view with id
        // action_open_default becomes bindings[5] and ends up in openSwitch, and action_open
        // becomes bindings[6] and openImage.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.galvolia.user.R.id.tv_tips, 4);
        viewIdMap.put(com.galvolia.user.R.id.action_open_default, 5);
        viewIdMap.put(com.galvolia.user.R.id.action_open, 6);
        viewIdMap.put(com.galvolia.user.R.id.rl_default_account, 7);
        viewIdMap.put(com.galvolia.user.R.id.iv_1, 8);
        viewIdMap.put(com.galvolia.user.R.id.action_add_default_account, 9);
        viewIdMap.put(com.galvolia.user.R.id.rv_alipay_list, 10);
        viewIdMap.put(com.galvolia.user.R.id.action_add_account, 11);
        viewIdMap.put(com.galvolia.user.R.id.ll_add_account, 12);
        viewIdMap.put(com.galvolia.user.R.id.action_add_account2, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAccountManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 14-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }
    private ActivityAccountManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; onFieldChange handles local field 0 as the
        // included title.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root and the two account text views were found through binding tags, and those tags
        // are reset to null once the views are resolved.
        this.mboundView0.setTag(null);
        // Registers the title as a contained binding, so its rebind requests are forwarded to this
        // binding and carried out from this binding's executeBindings.
        setContainedBinding(this.titleInclude);
        this.accountNoText.setTag(null);
        this.accountRealNameText.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Field initializers run right after the super constructor returns, so the mask already
        // holds all ones here. invalidateAll overwrites it with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR because a full invalidation already
                // covers the other bits: 0x4 passes the 0x6 test in executeBindings, and the title
                // is run on every pass.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately.
        titleInclude.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value; with a clear
            // mask the answer comes from the title binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _internalObj, int fieldId) {
        // Only local field 0, the title binding, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((com.obriren.core.databinding.IncludeSimpleTitleBinding) _internalObj, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.obriren.core.databinding.IncludeSimpleTitleBinding TitleBinding, int fieldId) {
        // Only a change reported as BR._all sets the title bit 0x1. A single-property change
        // returns false and leaves the mask untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDealerAccountInfo(@Nullable DealerAccountInfoMode dealerAccountInfo) {
        // The field is written before the bit is set, so the bind that the bit triggers reads the
        // new value.
        this.mDealerAccountInfo = dealerAccountInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners on this binding that dealerAccountInfo changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.dealerAccountInfo);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask under the lock, so bits set while this pass runs
            // survive for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dealerAccountInfoAcctRealName = null;
        com.galvolia.user.mode.DealerAccountInfoMode dealerAccountInfo = mDealerAccountInfo;
        java.lang.String dealerAccountInfoAcctNo = null;

        // 0x6 combines the variable bit 0x2 and the full-invalidation bit 0x4. After
        // setDealerAccountInfo the mask is 0x2, and 0x2 & 0x6 = 0x2, so both texts are read. A
        // title-only change leaves 0x1, and 0x1 & 0x6 = 0, so the text views are not touched.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null info object both strings stay null, and null is what the two text
                // views receive.
                if (dealerAccountInfo != null) {
                    // read dealerAccountInfo.acctNo
                    dealerAccountInfoAcctNo = dealerAccountInfo.getAcctNo();
                    // read dealerAccountInfo.acctRealName
                    dealerAccountInfoAcctRealName = dealerAccountInfo.getAcctRealName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.accountNoText, dealerAccountInfoAcctNo);
            TextViewBindingAdapter.setText(this.accountRealNameText, dealerAccountInfoAcctRealName);
        }
        // Runs on every pass, whatever bits were set, so pending title changes are applied here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleInclude
        flag 1 (0x2L): dealerAccountInfo
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes the generic variable setter to the typed one. A value of another type fails the
        // cast with ClassCastException, and an unknown id returns false so the caller knows the
        // variable was not taken.
        if (BR.dealerAccountInfo == variableId) {
            setDealerAccountInfo((DealerAccountInfoMode) variable);
            return true;
        }
        return false;
    }
}
