/*
 * Locates the eight mapped views of a layout with a LinearLayoutCompat root and hands them to the
 * base class, keeping the root in a private field. The constructor gets a nine-slot array from
 * mapBindings via the static id table, casts each slot to its parameter, tags the root with this
 * binding and marks it dirty. No variables or expressions are bound, so the dirty flag is the only
 * state: invalidateAll sets it, executeBindings clears it and hasPendingBindings tests it, each
 * under the instance lock.
 */
package com.galvolia.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.R;

public class FragmentPublishBindingImpl extends FragmentPublishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids differ in name from the fields they fill. Example: R.id.itemTag0 maps to slot 3,
        // which becomes tab0Icon, and R.id.itemText0 maps to slot 2, which becomes text0. Slot 0
        // is the root.
        sViewsWithIds.put(R.id.tabItem0Layout, 1);
        sViewsWithIds.put(R.id.itemText0, 2);
        sViewsWithIds.put(R.id.itemTag0, 3);
        sViewsWithIds.put(R.id.tabItem1Layout, 4);
        sViewsWithIds.put(R.id.itemText1, 5);
        sViewsWithIds.put(R.id.itemTag1, 6);
        sViewsWithIds.put(R.id.rl_my, 7);
        sViewsWithIds.put(R.id.mViewPage, 8);
    }
    /**
     * All bits start set, so a pending binding is reported until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public FragmentPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.obriren.core.ui.custom.CustomViewPager) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // The root has no field in the base class, so it is cast from slot 0 and kept here. Its
        // tag is then cleared, since mapBindings has already used it.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view and schedules the first, expression-free, binding
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so true is returned for any id.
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
        // Zero observed fields means no change can arrive here.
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
