/*
 * Binds the account screen: six text views show two sets of amounts from a UserAccountMode, and an
 * included simple-title layout is kept up to date. Construction maps 25 slots from tags and ids
 * and passes them to the superclass in its positional order. It then clears the tags of the root
 * and amount views, registers the include and invalidates everything. setAccount and changes in
 * the include set bits in mDirtyFlags under a lock and request a rebind. executeBindings uses
 * those bits: it rewrites the six texts when bit 0x2 or 0x4 is set, then runs the include's
 * bindings.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.BR;

public class ActivityMyAccountBindingImpl extends ActivityMyAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 25 slots: slot 0 is the root, which includes include_simple_title into slot 7, and slots
        // 1 to 6 are the tagged amount views.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[] {"include_simple_title"}, new int[] {7}, new int[] {com.obriren.core.R.layout.include_simple_title});
        // Views without a binding tag are found by id and placed in slots 8 to 24. This gives the
        // superclass the rest of its view arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvolia.user.R.id.scrollView, 8);
        sViewsWithIds.put(com.galvolia.user.R.id.actionGotoTransferToMainAccount, 9);
        sViewsWithIds.put(com.galvolia.user.R.id.tv1, 10);
        sViewsWithIds.put(com.galvolia.user.R.id.llNumber1, 11);
        sViewsWithIds.put(com.galvolia.user.R.id.actionGotoTransferRecords, 12);
        sViewsWithIds.put(com.galvolia.user.R.id.actionGotoExchangeRecords, 13);
        sViewsWithIds.put(com.galvolia.user.R.id.tv3, 14);
        sViewsWithIds.put(com.galvolia.user.R.id.num, 15);
        sViewsWithIds.put(com.galvolia.user.R.id.rl_gold_shell, 16);
        sViewsWithIds.put(com.galvolia.user.R.id.tv2, 17);
        sViewsWithIds.put(com.galvolia.user.R.id.llNumber2, 18);
        sViewsWithIds.put(com.galvolia.user.R.id.actionGotoTransferRecords2, 19);
        sViewsWithIds.put(com.galvolia.user.R.id.actionGotoExchangeRecords2, 20);
        sViewsWithIds.put(com.galvolia.user.R.id.action_goto_contribution_detail, 21);
        sViewsWithIds.put(com.galvolia.user.R.id.tv4, 22);
        sViewsWithIds.put(com.galvolia.user.R.id.tv_contribution_num, 23);
        sViewsWithIds.put(com.galvolia.user.R.id.iv4, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor, so the slot numbers are not sequential.
        // For example, jbAllowAmountView takes slot 5, jbTotalAmountView slot 4,
        // hqbTotalAmountView slot 1, numView slot 15 and contributionNumView slot 23.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // Only the tagged views have their tags cleared: the six amount texts and the root. Views
        // reached by id are left unchanged.
        this.jbAllowAmountView.setTag(null);
        this.jbFrozenAmountView.setTag(null);
        this.jbTotalAmountView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hqbAllowAmountView.setTag(null);
        this.hqbFrozenAmountView.setTag(null);
        this.hqbTotalAmountView.setTag(null);
        // Marks the title binding as contained by this one, so a rebind that the title requests is
        // routed through this binding.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // Sets bit 0x4 and requests the first pass. Until setAccount is called, that pass writes
        // null to all six amount views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own passes the 0x6 test in executeBindings, so every amount text is
                // rewritten. Any bits set earlier are replaced.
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
        // A pending pass in the included title keeps this binding pending as well.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setAccount(@Nullable com.galvolia.user.mode.UserAccountMode Account) {
        this.mAccount = Account;
        synchronized(this) {
            // Bit 0x2 records that the account changed. The views change only when the requested
            // rebind runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title, and every other id reports no change.
                return onChangeTitleBinding((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.obriren.core.databinding.IncludeSimpleTitleBinding TitleBinding, int fieldId) {
        // Only a whole-object change of the title sets bit 0x1. Other field ids return false.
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
        // The bits are read and cleared together, so bits set by a setter during this pass stay
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hqbAllowAmount = null;
        com.galvolia.user.mode.UserAccountMode account = this.mAccount;
        java.lang.String hqbTotalAmount = null;
        java.lang.String jbFrozenAmount = null;
        java.lang.String jbAllowAmount = null;
        java.lang.String jbTotalAmount = null;
        java.lang.String hqbFrozenAmount = null;

        // Example: flags of 0x2 from setAccount give 0x2 & 0x6 = 0x2, so all six getters run.
        // Flags of 0x1 from a title change give 0, so the amount views keep their text and only
        // the include below is rebound.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null account, all six strings stay null and are still written below.
                if (account != null) {
                    // read account.hqbAllowAmount
                    hqbAllowAmount = account.getHqbAllowAmount();
                    // read account.hqbTotalAmount
                    hqbTotalAmount = account.getHqbTotalAmount();
                    // read account.jbFrozenAmount
                    jbFrozenAmount = account.getJbFrozenAmount();
                    // read account.jbAllowAmount
                    jbAllowAmount = account.getJbAllowAmount();
                    // read account.jbTotalAmount
                    jbTotalAmount = account.getJbTotalAmount();
                    // read account.hqbFrozenAmount
                    hqbFrozenAmount = account.getHqbFrozenAmount();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each getter's result goes to its matching view: the jb values to the jb views and
            // the hqb values to the hqb views, in the order allowed, frozen and total.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAllowAmountView, jbAllowAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbFrozenAmountView, jbFrozenAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbTotalAmountView, jbTotalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hqbAllowAmountView, hqbAllowAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hqbFrozenAmountView, hqbFrozenAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hqbTotalAmountView, hqbTotalAmount);
        }
        // The title's bindings run last, on every pass.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): account
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the account id is accepted; a wrongly typed value fails the cast.
        if (BR.account == variableId) {
            setAccount((com.galvolia.user.mode.UserAccountMode) variable);
            return true;
        }
        return false;
    }
}
