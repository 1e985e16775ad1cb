/*
 * Ties the card form layout to its views, resolving them once from the hierarchy and otherwise
 * managing only the included title binding. State lives in a two-bit mask guarded by the instance
 * lock: 0x1 marks a title change and 0x2 a full invalidation. invalidateAll and
 * onChangeTitleBinding set bits and request a rebind. executeBindings clears the mask and runs the
 * title binding, and hasPendingBindings reports work from either source.
 */
package com.galvolia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvolia.user.BR;

public class ActivityBindingBankCardBindingImpl extends ActivityBindingBankCardBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // There are nine slots: the root at 0, the title include inflated into slot 1, and the
        // id-mapped views in slots 2 through 8.
        includedLayouts =  new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[] {"include_simple_title"}, new int[] {1}, new int[] {com.obriren.core.R.layout.include_simple_title});
        // The card number field is the view with id account (slot 6), and the holder name field is
        // the view with id name (slot 3).
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.galvolia.user.R.id.tv1, 2);
        viewIdMap.put(com.galvolia.user.R.id.name, 3);
        viewIdMap.put(com.galvolia.user.R.id.nameDelete, 4);
        viewIdMap.put(com.galvolia.user.R.id.tv2, 5);
        viewIdMap.put(com.galvolia.user.R.id.account, 6);
        viewIdMap.put(com.galvolia.user.R.id.numDelete, 7);
        viewIdMap.put(com.galvolia.user.R.id.ok, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityBindingBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all nine slots in one pass over the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    private ActivityBindingBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Once the title is contained, its rebind requests are forwarded to this binding.
        setContainedBinding(this.titleInclude);
        setRootTag(root);
        // Field initializers run after super returns, so the all-ones mask is already set here;
        // invalidateAll overwrites it with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The plain assignment drops the title bit, but executeBindings runs the title on
                // every pass anyway.
                mDirtyFlags = 0x2L;
        }
        titleInclude.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means work is queued here; otherwise the title binding is asked.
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
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((com.obriren.core.databinding.IncludeSimpleTitleBinding) _internalObj, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.obriren.core.databinding.IncludeSimpleTitleBinding TitleBinding, int fieldId) {
        // Only BR._all counts as a change; anything else returns false.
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
        synchronized(this) {
            // Clearing the mask is the only local work, since no view takes a bound value.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleInclude
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
