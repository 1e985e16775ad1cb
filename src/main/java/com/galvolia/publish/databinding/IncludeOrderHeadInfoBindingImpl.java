/*
 * Shows an OrderDetailMode's status content in statusText. areaTypeView and countdownLayout are
 * taken by id and never written. The constructor maps four views, clears the tags of the root and
 * statusText and forces a first pass. setMode stores the mode and sets bit 0x1 under the lock
 * before requesting a rebind. executeBindings takes the flags and writes the status text.
 */
package com.galvolia.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.BR;

public class IncludeOrderHeadInfoBindingImpl extends IncludeOrderHeadInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no expression go after the bound one: areaTypeView to slot 2 and
        // countdownLayout to slot 3.
        sViewsWithIds.put(com.galvolia.publish.R.id.areaTypeView, 2);
        sViewsWithIds.put(com.galvolia.publish.R.id.countdownLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeOrderHeadInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, statusText at 1 and the id-only views at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeOrderHeadInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is zero, so no observable is watched and onFieldChange has no case.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.obriren.core.ui.custom.TimeRunBlackLinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and statusText carry binding tags to clear.
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a pass with no changed variable and still passes the 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.mode (6) is accepted; other ids return false.
        if (BR.mode == variableId) {
            setMode((com.galvolia.publish.mode.OrderDetailMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMode(@Nullable com.galvolia.publish.mode.OrderDetailMode Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // OR keeps any bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock keeps a concurrent setMode from losing its bit.
            mDirtyFlags = 0;
        }
        java.lang.String modeStatusContent = null;
        com.galvolia.publish.mode.OrderDetailMode mode = mMode;

        // Example: flags of 0x2 give 0x2 & 0x3 = 2, so the status text is refreshed even when no
        // mode has been set.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null mode leaves the status null, which clears statusText.
                if (mode != null) {
                    // read mode.statusContent
                    modeStatusContent = mode.getStatusContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, modeStatusContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mode
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
