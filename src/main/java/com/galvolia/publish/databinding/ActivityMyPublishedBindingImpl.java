/*
 * Maps the published-items layout into a four-slot array and passes the views to the abstract
 * base. It registers the title include as a contained binding and then marks everything dirty.
 * When the include reports a whole-object change, a bit is set in dirtyFlags. executeBindings
 * clears the flags and forwards the pass to the include, because this layout binds no data of its
 * own. Every access to dirtyFlags is synchronized on the instance.
 */
package com.galvolia.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.publish.BR;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obriren.core.R;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public class ActivityMyPublishedBindingImpl extends ActivityMyPublishedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Slot 0 is the root, which includes include_simple_title into slot 1. The length of 4
        // passed to mapBindings must reach past slot 3, the highest slot used.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[] {"include_simple_title"},
                new int[] {1}, new int[] {R.layout.include_simple_title});
        viewIdMap = new SparseIntArray();
        // refresh and rvList have no expressions, but are captured here into slots 2 and 3 so the
        // base class can expose them.
        viewIdMap.put(com.galvolia.publish.R.id.refresh, 2);
        viewIdMap.put(com.galvolia.publish.R.id.rvList, 3);
    }

    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;

    // bit set of pending rebinds; -1 marks everything dirty
    private long dirtyFlags = -1L;

    public ActivityMyPublishedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private ActivityMyPublishedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 means the title include is observed as local field 0, which is the case
        // that onFieldChange switches on.
        super(bindingComponent, root, 1
            ,(SmartRefreshLayout) bindings[2]
            ,(RecyclerView) bindings[3]
            ,(IncludeSimpleTitleBinding) bindings[1]
        );

        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);

        setContainedBinding(this.simpleTitle);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The title include owns bit 0x1, so 0x2 stands alone as the full-rebind bit.
                // Assigning it overwrites any bits already set.
                dirtyFlags = 0x2L;
        }

        this.simpleTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title include counts as pending here as well.
        if(this.simpleTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleTitle((IncludeSimpleTitleBinding) object, fieldId);

        }
        return false;
    }
    private boolean onChangeSimpleTitle(IncludeSimpleTitleBinding simpleTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // BR._all is the only field id that marks this binding dirty. Any other id
                        // returns false.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include runs, so a change reported during the pass sets
            // a new bit for the next pass.
            dirtyFlags = 0;
        }
            		ViewDataBinding.executeBindingsOn(this.simpleTitle);
    }

    }
