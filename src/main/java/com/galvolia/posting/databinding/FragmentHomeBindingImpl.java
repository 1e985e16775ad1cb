/*
 * Binds the home fragment layout's views and no data expressions. Each view ID listed in the
 * static table is mapped to a fixed slot in the bindings array, with slot 0 reserved for the root
 * RelativeLayout. The array is built by mapBindings and its slots are handed in a fixed order to
 * the superclass constructor. The layout declares no variables or observable fields. Because of
 * that, the dirty-flag methods only track whether a rebind was requested, and executeBindings just
 * clears that request.
 */
package com.galvolia.posting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvolia.posting.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 17 come from this table, while slot 0 is the root; the superclass constructor
        // arguments follow their own order, for example slot 7 (itemTag0) is passed first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.todayCount, 2);
        sViewsWithIds.put(R.id.todayPrice, 3);
        sViewsWithIds.put(R.id.ll_top_item, 4);
        sViewsWithIds.put(R.id.tabItem0Layout, 5);
        sViewsWithIds.put(R.id.itemText0, 6);
        sViewsWithIds.put(R.id.itemTag0, 7);
        sViewsWithIds.put(R.id.tabItem1Layout, 8);
        sViewsWithIds.put(R.id.itemText1, 9);
        sViewsWithIds.put(R.id.itemTag1, 10);
        sViewsWithIds.put(R.id.tabItem2Layout, 11);
        sViewsWithIds.put(R.id.itemText2, 12);
        sViewsWithIds.put(R.id.itemTag2, 13);
        sViewsWithIds.put(R.id.searchLayout, 14);
        sViewsWithIds.put(R.id.searchEdit, 15);
        sViewsWithIds.put(R.id.searchBtn, 16);
        sViewsWithIds.put(R.id.mViewPage, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the total number of slots, covering 0 through 17, so a new view ID needs both a
        // table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, matching onFieldChange, which never
        // reports a change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.obriren.core.ui.custom.CustomViewPager) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The root has no entry in the ID table, so mapBindings places it in slot 0; clearing its
        // tag drops the layout marker used during mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be found from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first, empty, pass of executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a binding pass only resets the dirty state.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from invalidateAll until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used, because there are no variables that would need bits of their
            // own.
            mDirtyFlags = 0b1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return false;
    }
}
