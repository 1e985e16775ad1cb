/*
 * Binds the problem screen, which has no model variable. At bind time its only work is to keep the
 * included title layout up to date. Construction maps 13 slots, clears the root's tag, registers
 * the include and invalidates. invalidateAll and changes in the title set bits in mDirtyFlags.
 * executeBindings clears those bits and runs the title's bindings.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.BR;

public class ActivityProblemBindingImpl extends ActivityProblemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: slot 0 is the root, which includes include_simple_title into slot 1. All other
        // slots come from ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"include_simple_title"}, new int[] {1}, new int[] {com.obriren.core.R.layout.include_simple_title});
        // Each untagged view is found by id and placed in one of slots 2 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvolia.user.R.id.ll, 2);
        sViewsWithIds.put(com.galvolia.user.R.id.radio_group, 3);
        sViewsWithIds.put(com.galvolia.user.R.id.btn1, 4);
        sViewsWithIds.put(com.galvolia.user.R.id.btn2, 5);
        sViewsWithIds.put(com.galvolia.user.R.id.btn3, 6);
        sViewsWithIds.put(com.galvolia.user.R.id.btn4, 7);
        sViewsWithIds.put(com.galvolia.user.R.id.et_3, 8);
        sViewsWithIds.put(com.galvolia.user.R.id.tv_num500, 9);
        sViewsWithIds.put(com.galvolia.user.R.id.recycler, 10);
        sViewsWithIds.put(com.galvolia.user.R.id.rl, 11);
        sViewsWithIds.put(com.galvolia.user.R.id.okBtn, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityProblemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the superclass constructor's positional order. editText is slot 8, okButton slot
        // 12, radioGroup slot 3, recyclerView slot 10 and numLimitView slot 9.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // Only the root carries a binding tag to clear; the other views were found by id.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the title as contained, so its rebind requests are routed through this binding.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit here, because the include is the only tracked item
                // and holds bit 0x1.
                mDirtyFlags = 0x2L;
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
        // A pending pass in the title keeps this binding pending.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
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
        // Only a whole-object change sets bit 0x1. Other field ids return false.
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
        // No bit is tested. With no variable, the flags only record that a pass is due, so this
        // pass clears them and hands off to the title.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
