/*
 * Binds the two-tab detail layout by locating its views once and managing only the included title
 * binding, as the layout has no variables. A mask under the instance lock records 0x1 for a title
 * change and 0x2 for a full invalidation. invalidateAll and onChangeTitleBinding set it and
 * request a rebind, and executeBindings clears it and runs the title binding.
 */
package com.galvolia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvolia.user.BR;

public class ActivityContributionDetailBindingImpl extends ActivityContributionDetailBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // There are nine slots: the root at 0, the title include at 1, and the id-mapped views at
        // 2 through 8.
        includedLayouts =  new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[] {"include_simple_title"}, new int[] {1}, new int[] {com.obriren.core.R.layout.include_simple_title});
        // For example, id action_income becomes slot 2 and incomeLayout, tv_income becomes slot 3
        // and incomeText, and mViewPage becomes slot 8 and viewPager.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.galvolia.user.R.id.action_income, 2);
        viewIdMap.put(com.galvolia.user.R.id.tv_income, 3);
        viewIdMap.put(com.galvolia.user.R.id.iv_income, 4);
        viewIdMap.put(com.galvolia.user.R.id.action_outlay, 5);
        viewIdMap.put(com.galvolia.user.R.id.tv_outlay, 6);
        viewIdMap.put(com.galvolia.user.R.id.iv_outlay, 7);
        viewIdMap.put(com.galvolia.user.R.id.mViewPage, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityContributionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the nine-slot array in one walk over the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    private ActivityContributionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.obriren.core.ui.custom.CustomViewPager) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Registered as contained, so the title's rebinds are driven from this binding's
        // executeBindings.
        setContainedBinding(this.titleInclude);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root was found by its binding tag, which is reset to null once the view is resolved.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mask with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Passes the invalidation on to the title, whose flags are separate from this mask.
        titleInclude.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With a clear mask here, only the title can still have work pending.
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
        // Only BR._all sets bit 0x1; other ids report no change.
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
            // There are no bound views here, so the pass just clears the mask and delegates to the
            // title.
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
