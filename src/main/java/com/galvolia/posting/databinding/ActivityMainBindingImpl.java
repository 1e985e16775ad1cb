/*
 * Concrete binding for the main activity layout. The constructor maps the inflated tree into a
 * four-slot array by view id and passes slots 1 to 3 to the parent. After that it tracks only a
 * dirty flag, because this binding has no variables or expressions to evaluate.
 */
package com.galvolia.posting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.posting.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These slot numbers are the array indexes that the private constructor reads; slot 0 is
        // the root layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.bottomMenuView, 3);
    }

    private @NonNull
    final LinearLayout rootLayout;
    /**
     * Starts with all bits set, so the binding counts as dirty until executeBindings clears it.
     */
    private long dirtyFlags = -1;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 is the root plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observable fields, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
                , (com.obriren.core.ui.custom.BottomMenuView) bindings[3]
                , (android.view.View) bindings[2]
                , (com.obriren.core.ui.custom.CustomViewPager) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done, and setRootTag then records this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets the dirty flag and calls requestRebind, so a new binding starts out pending.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so executing only marks the binding clean.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means work is pending; executeBindings resets the flags to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return false;
    }
}
