/*
 * Binds the problem-detail screen's inflated views into the fields of ActivityProblemDetailBinding
 * and keeps the included title binding in step with this one. The two static tables tell
 * mapBindings which array slot each view lands in. Slot 0 is the root layout, slot 1 is the
 * included title, and slots 2 to 9 are the views found by id. The private constructor casts each
 * slot to the type the base constructor expects, registers the title as a contained binding and
 * marks the binding dirty. Each later bind pass only clears the local flags and runs the title's
 * pending bindings.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.BR;
import com.galvolia.user.R;

public class ActivityProblemDetailBindingImpl extends ActivityProblemDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: root at 0, the include at 1, plus the eight ids below. The same 10 is passed
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The view in slot 0 contains the include_simple_title layout, and that layout's binding
        // is stored in slot 1.
        sIncludes.setIncludes(0, new String[] {"include_simple_title"}, new int[] {1}, new int[] {com.obriren.core.R.layout.include_simple_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_type, 2);
        sViewsWithIds.put(R.id.tv_type, 3);
        sViewsWithIds.put(R.id.tv_info, 4);
        sViewsWithIds.put(R.id.ll_result, 5);
        sViewsWithIds.put(R.id.tv_handleResult, 6);
        sViewsWithIds.put(R.id.tv_remark, 7);
        sViewsWithIds.put(R.id.ll_image, 8);
        sViewsWithIds.put(R.id.recycler, 9);
    }

    public ActivityProblemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityProblemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed field, which is why onFieldChange handles only id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.contentLayout1.setTag(null);
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones by this point. invalidateAll
        // replaces that with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.obriren.core.databinding.IncludeSimpleTitleBinding TitleBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. A change to a single
        // property of the title is left to the title and reported as no change.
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
            // The flags are cleared before the title runs, so a change that arrives during the
            // bind sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBinding);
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
