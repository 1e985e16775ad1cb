/*
 * Binds the add-account dialog layout, whose views are all mapped by id apart from the root. The
 * constructor maps six slots, casts them for the base class and schedules one pass. That pass only
 * clears mDirtyFlags, because there are no variables, observables or child bindings to update.
 */
package com.galvolia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvolia.user.R;

/**
 * There are no includes and no variables, so the only dirty bit is 0x1, set by invalidateAll().
 */
public class DialogChooseAddAccountBindingImpl extends DialogChooseAddAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // A null includes table tells mapBindings() there are no nested layouts to place into
        // slots.
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // Slot 0 is the root and slots 1 to 5 come from these ids. The id action_add fills slot 5,
        // which becomes the addAction field.
        viewIdMap.put(R.id.action_select_alipay, 1);
        viewIdMap.put(R.id.iv_alipay_select, 2);
        viewIdMap.put(R.id.action_select_bank_card, 3);
        viewIdMap.put(R.id.iv_bank_card_select, 4);
        viewIdMap.put(R.id.action_add, 5);
    }

    private long mDirtyFlags = -1L;

    public DialogChooseAddAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private DialogChooseAddAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange() has no
        // cases.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.LinearLayoutCompat) bindings[1], (androidx.appcompat.widget.LinearLayoutCompat) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (android.widget.RelativeLayout) bindings[0]);
        // Clears the root's mapping marker tag after mapBindings() has read it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no child binding, pending work depends on the flags alone.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass. They go from 1 to 0, and hasPendingBindings() then
        // returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
