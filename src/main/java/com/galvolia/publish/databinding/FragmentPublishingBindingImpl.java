/*
 * Finds the seven views of a form layout whose root is a SmartRefreshLayout and stores them in the
 * base class's fields through the constructor. mapBindings fills a seven-slot array from the
 * static id table. The root goes to refreshLayout, and the other slots are cast to the inputs, the
 * switch, its container and the publish text. The layout binds no variables, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty bit under the instance
 * lock.
 */
package com.galvolia.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.R;

public class FragmentPublishingBindingImpl extends FragmentPublishingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root SmartRefreshLayout. R.id.number in slot 1 becomes numberInput,
        // R.id.action_open_synchronize_price in slot 5 becomes syncPriceSwitch, and
        // R.id.actionPublish in slot 6 becomes publishText.
        sViewsWithIds.put(R.id.number, 1);
        sViewsWithIds.put(R.id.totalPrice, 2);
        sViewsWithIds.put(R.id.minNumber, 3);
        sViewsWithIds.put(R.id.ll_synchronize_price, 4);
        sViewsWithIds.put(R.id.action_open_synchronize_price, 5);
        sViewsWithIds.put(R.id.actionPublish, 6);
    }
    /**
     * Every bit is set at first, so hasPendingBindings is true before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentPublishingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPublishingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        // The root is already stored as refreshLayout, so its tag is cleared through that field.
        // setRootTag then stores this binding on the root view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Set dirty flags
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag 0x1 marks the binding dirty. requestRebind then schedules
            // executeBindings, which resets it to 0.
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
        // The observed-field count is 0, so this never asks for a rebind.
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
