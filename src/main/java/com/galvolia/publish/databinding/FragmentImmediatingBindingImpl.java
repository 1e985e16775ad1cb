/*
 * Finds the views of one layout once, at construction, and fills the base class's fields from
 * them. The layout binds no variables or expressions, so the only state kept afterwards is a dirty
 * flag. The constructor asks mapBindings for a ten-slot view array using the static id-to-slot
 * table, casts each slot to the matching base constructor parameter, tags the root with this
 * binding and marks everything dirty. After that, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags under the instance lock.
 */
package com.galvolia.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.R;

public class FragmentImmediatingBindingImpl extends FragmentImmediatingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are indices into the array mapBindings returns, and slot 0 is the root, so
        // ids take slots 1 to 9. Example: R.id.totalPrice goes to slot 6, which the constructor
        // casts to totalPriceInput, and R.id.tv_num goes to slot 7, which becomes numText.
        sViewsWithIds.put(R.id.radio_group, 1);
        sViewsWithIds.put(R.id.btn1, 2);
        sViewsWithIds.put(R.id.btn2, 3);
        sViewsWithIds.put(R.id.btn3, 4);
        sViewsWithIds.put(R.id.btn4, 5);
        sViewsWithIds.put(R.id.totalPrice, 6);
        sViewsWithIds.put(R.id.tv_num, 7);
        sViewsWithIds.put(R.id.tv_bottom, 8);
        sViewsWithIds.put(R.id.actionPublish, 9);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentImmediatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentImmediatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // mapBindings has already used the root's tag to put it in slot 0, so the tag is cleared
        // here. setRootTag then stores this binding on the root view so the binding can be found
        // from the view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Set dirty flags
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses. requestRebind then schedules
            // executeBindings, which clears it.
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
        // The base receives a local field count of 0, so no field is observed and no change can
        // ask for a rebind.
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
