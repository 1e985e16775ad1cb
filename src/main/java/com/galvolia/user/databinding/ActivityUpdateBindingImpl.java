/*
 * Binds the app update layout. The constructor maps ten view slots, hands them typed to the base
 * class, links the included title as a child and schedules the first pass. Bit 0x2 marks a full
 * rebind and bit 0x1 marks a title change. executeBindings() clears both and only passes work down
 * to the title, because no view here takes a bound value.
 */
package com.galvolia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvolia.user.BR;
import com.galvolia.user.R;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public class ActivityUpdateBindingImpl extends ActivityUpdateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // There are ten slots: the root at 0, the title binding at 1, and views 2 to 9 found by
        // the ids below.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0, new String[]{"include_simple_title"}, new int[]{1}, new int[]{com.obriren.core.R.layout.include_simple_title});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.topImage, 2);
        viewIdMap.put(R.id.topImage2, 3);
        viewIdMap.put(R.id.logo, 4);
        viewIdMap.put(R.id.name, 5);
        viewIdMap.put(R.id.currentVersion, 6);
        viewIdMap.put(R.id.uploadLayout, 7);
        viewIdMap.put(R.id.tv_update_tips, 8);
        viewIdMap.put(R.id.newVersionText, 9);
    }

    /**
     * All bits are set until invalidateAll() in the constructor narrows them.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private ActivityUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in index order. For
        // example, currentVersion comes from slot 6 and the logo from slot 4.
        super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (IncludeSimpleTitleBinding) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the title as a child so its rebind requests reach this binding.
        setContainedBinding(simpleTitle);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 rather than OR-ing drops any 0x1 bit, since a full rebind covers a title
            // change.
            mDirtyFlags = 2;
        }
        simpleTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A title with unbound changes keeps this binding reporting pending work.
        if (simpleTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSimpleTitle(((IncludeSimpleTitleBinding) variable), fieldId);
        }
        return false;
    }

    private boolean onChangeSimpleTitle(IncludeSimpleTitleBinding SimpleTitle, int fieldId) {
        // Any field id other than BR._all returns false and leaves the flags unchanged.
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
        // Called on every pass, whichever bits were set.
        executeBindingsOn(simpleTitle);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
