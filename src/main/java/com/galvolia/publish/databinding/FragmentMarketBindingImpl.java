/*
 * Builds the views of a layout made of a LinearLayout root, a refresh container and a
 * RecyclerView, and passes the last two to the base class while keeping the root privately. No
 * variables are bound. The dirty flag is only set by invalidateAll and cleared by executeBindings,
 * both under the instance lock, and hasPendingBindings reads it.
 */
package com.galvolia.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.R;

public class FragmentMarketBindingImpl extends FragmentMarketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.refresh fills slot 1, which becomes refreshLayout, and R.id.mRecycler fills slot 2,
        // which becomes recyclerView. Slot 0 is the root.
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.mRecycler, 2);
    }
    /**
     * All bits start set, so hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentMarketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 covers the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag mapBindings used to find the root is cleared. setRootTag then attaches this
        // binding to the root, and invalidateAll requests the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Set dirty flags
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Check if dirty flag is on
     * @return true if dirty
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observed fields exist, so no field change ever requests a rebind.
        return false;
    }


    /**
     * Clears the dirty flags; this layout binds no expressions.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
