/*
 * Fills ActivityReportBinding from the report screen's inflated views and relays bind work to the
 * included title bar. mapBindings places the views into six slots according to the two static
 * tables. The private constructor casts each slot, keeps slot 0 as the root LinearLayoutCompat,
 * registers the title as contained, tags the root and marks everything dirty. Bind passes only
 * clear the local flags and run the title's pending bindings.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.BR;
import com.galvolia.user.R;

public class ActivityReportBindingImpl extends ActivityReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root at 0, the include at 1, and the four ids at 2 to 5. The same 6 goes to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"include_simple_title"}, new int[] {1}, new int[] {com.obriren.core.R.layout.include_simple_title});
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.mRecycler lands in slot 2 and becomes rvReasons, and R.id.et_text lands in
        // slot 3 and becomes etContent.
        sViewsWithIds.put(R.id.mRecycler, 2);
        sViewsWithIds.put(R.id.et_text, 3);
        sViewsWithIds.put(R.id.tv_num, 4);
        sViewsWithIds.put(R.id.commitBtn, 5);
    }
    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;

    public ActivityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnSubmit reads slot 5 and tvCount reads slot 4. Any change to the ID order above
        // must be mirrored in these indexes.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's tag is cleared once mapBindings has read it. setRootTag below then attaches
        // this binding to the root view under a keyed tag, so the binding can be found from the
        // view later.
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        // requestRebind only schedules the bind; the views are updated when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 is not observed here and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.obriren.core.databinding.IncludeSimpleTitleBinding TitleBinding, int fieldId) {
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
            // Flags are cleared under the lock before the title runs, so a change that comes in
            // during the title's bind is kept as a new dirty bit.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
