/*
 * Connects the transfer-management layout to its binding fields. The constructor maps the inflated
 * view tree into 17 slots, casts each slot to its view type for the base constructor, and attaches
 * the included title as a child binding. Dirty state lives in mDirtyFlags under the object lock:
 * invalidateAll() sets 0x2 and onChangeSimpleTitle() sets 0x1. executeBindings() clears both and
 * only forwards the pass to the title.
 */
package com.galvolia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvolia.user.BR;
import com.galvolia.user.R;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public class ActivityTransferManageBindingImpl extends ActivityTransferManageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // There are seventeen slots: 0 is the root, 1 is the included title binding inside it, and
        // 2 to 16 are the views listed below.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        includedLayouts.setIncludes(0, new String[]{"include_simple_title"}, new int[]{1}, new int[]{com.obriren.core.R.layout.include_simple_title});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.action_bind_alipay, 2);
        viewIdMap.put(R.id.payLogo, 3);
        viewIdMap.put(R.id.username, 4);
        viewIdMap.put(R.id.userPhone, 5);
        viewIdMap.put(R.id.ll_alipay_default, 6);
        viewIdMap.put(R.id.action_open_alipay_default, 7);
        viewIdMap.put(R.id.action_open_alipay, 8);
        viewIdMap.put(R.id.action_bind_bank_card, 9);
        viewIdMap.put(R.id.iv_bank_logo, 10);
        viewIdMap.put(R.id.tv_bank_name, 11);
        viewIdMap.put(R.id.tv_bank_no, 12);
        viewIdMap.put(R.id.ll_bank_card_default, 13);
        viewIdMap.put(R.id.action_open_bank_card_default, 14);
        viewIdMap.put(R.id.action_open_bank_card, 15);
        viewIdMap.put(R.id.action_delete_bank_card, 16);
    }

    /**
     * All bits are set until invalidateAll() in the constructor narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTransferManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap));
    }

    private ActivityTransferManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match viewIdMap. For example, slot 7 holds
        // action_open_alipay_default and is cast to SwitchCompat for the actionOpenAlipayDefault
        // parameter, so a view of another type fails here with a ClassCastException.
        super(bindingComponent, root, 1, (android.widget.RelativeLayout) bindings[2], (android.widget.RelativeLayout) bindings[9], (androidx.appcompat.widget.AppCompatImageView) bindings[16], (androidx.appcompat.widget.AppCompatImageView) bindings[8], (androidx.appcompat.widget.SwitchCompat) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[15], (androidx.appcompat.widget.SwitchCompat) bindings[14], (android.widget.ImageView) bindings[10], (androidx.appcompat.widget.LinearLayoutCompat) bindings[6], (androidx.appcompat.widget.LinearLayoutCompat) bindings[13], (android.widget.ImageView) bindings[3], (IncludeSimpleTitleBinding) bindings[1], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag once mapping has read it.
        this.mboundView0.setTag(null);
        setContainedBinding(simpleTitle);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidating the child too means one call rebinds the whole screen, title included.
        simpleTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An idle parent still reports pending work while the title has its own unbound changes.
        if (simpleTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observable field, matching the count of 1 passed to the base
            // constructor.
            case 0:
                return onChangeSimpleTitle(((IncludeSimpleTitleBinding) variable), fieldId);
        }
        return false;
    }

    private boolean onChangeSimpleTitle(IncludeSimpleTitleBinding SimpleTitle, int fieldId) {
        // A change to a single field of the title is ignored. Only a whole-object notice sets bit
        // 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings inside this pass, so the child is not left stale when
        // the parent clears its flags.
        executeBindingsOn(simpleTitle);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
