/*
 * Binds the settings layout to its view fields. At construction it maps the inflated tree into a
 * 12-slot array, hands the typed slots to the base class, links the included title binding as a
 * child and schedules a first pass. Later rebind requests set bits in mDirtyFlags under the object
 * lock. executeBindings() clears those bits and forwards the pass to the title binding, because no
 * view in this layout takes a bound value itself.
 */
package com.galvolia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvolia.user.BR;
import com.galvolia.user.R;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

/**
 * Binds the settings layout. Its only observed local field is the included title, so the dirty
 * bits are 0x1 (title changed) and 0x2 (full rebind from invalidateAll()).
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // Slot 0 holds the root and slot 1 holds the binding for the include_simple_title layout
        // placed inside it. The table has the same 12 slots that mapBindings() fills.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(0, new String[]{"include_simple_title"}, new int[]{1}, new int[]{com.obriren.core.R.layout.include_simple_title});
        viewIdMap = new android.util.SparseIntArray();
        // Keys are view ids and values are slot indexes, so slots 2 to 11 hold plain views found
        // by id.
        viewIdMap.put(R.id.actionGotoAuth, 2);
        viewIdMap.put(R.id.authLevel, 3);
        viewIdMap.put(R.id.actionGotoSettingTransferPwd, 4);
        viewIdMap.put(R.id.actionGotoTransferManage, 5);
        viewIdMap.put(R.id.problem, 6);
        viewIdMap.put(R.id.actionUpdate, 7);
        viewIdMap.put(R.id.versionText, 8);
        viewIdMap.put(R.id.setServiceLine, 9);
        viewIdMap.put(R.id.setService, 10);
        viewIdMap.put(R.id.actionLogout, 11);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work even before
     * invalidateAll() first runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. It matches the single case handled in onFieldChange().
        super(bindingComponent, root, 1, (androidx.appcompat.widget.LinearLayoutCompat) bindings[2], (android.widget.LinearLayout) bindings[4], (androidx.appcompat.widget.LinearLayoutCompat) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[11], (androidx.appcompat.widget.LinearLayoutCompat) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.LinearLayoutCompat) bindings[6], (androidx.appcompat.widget.LinearLayoutCompat) bindings[10], (android.view.View) bindings[9], (IncludeSimpleTitleBinding) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[8]);
        // Slot 0 is the root view. Clearing its tag removes the marker the layout left there for
        // mapping.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the title binding's container, so the child's own rebind
        // requests are routed through this binding.
        setContainedBinding(titleBinding);
        setRootTag(root);
        // Runs last, so every field above is set before the first pass is scheduled.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Also invalidates the child, so a full rebind refreshes the title as well.
        titleBinding.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title counts as pending here, because executeBindings() is what runs
        // it.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBinding(((IncludeSimpleTitleBinding) variable), fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBinding(IncludeSimpleTitleBinding TitleBinding, int fieldId) {
        // Only whole-object changes mark this binding dirty. Any other field id returns false and
        // sets no bit.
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
            // The flags are cleared without being read, because with no bound values every dirty
            // state leads to the same step.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
