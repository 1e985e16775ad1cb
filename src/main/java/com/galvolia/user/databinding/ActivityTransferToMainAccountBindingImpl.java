/*
 * Binds the transfer-to-main-account layout, where the one value-driven view is the transfer limit
 * text. setTransferInfoMode() stores the model and sets a dirty bit. On the next pass,
 * executeBindings() takes a snapshot of the bits and, when the variable or a full rebind is
 * marked, reads the limit string from the model and writes it to sureTransferLimit. It then
 * forwards the pass to the included title binding.
 */
package com.galvolia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvolia.user.BR;
import com.galvolia.user.R;
import com.galvolia.user.mode.TransferInfoMode;
import com.obriren.core.databinding.IncludeSimpleTitleInfoBinding;

/**
 * Dirty bits: 0x1 means the title include changed, 0x2 means transferInfoMode was set, and 0x4
 * means a full rebind from invalidateAll().
 */
public class ActivityTransferToMainAccountBindingImpl extends ActivityTransferToMainAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The title include sits inside slot 1, the amountLayout container, rather than the root,
        // and its binding goes to slot 3.
        includedLayouts.setIncludes(1, new String[]{"include_simple_title_info"}, new int[]{3}, new int[]{com.obriren.core.R.layout.include_simple_title_info});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.amount, 4);
        viewIdMap.put(R.id.actionAll, 5);
        viewIdMap.put(R.id.accountNumber, 6);
        viewIdMap.put(R.id.transferNumber, 7);
        viewIdMap.put(R.id.totalNumber, 8);
        viewIdMap.put(R.id.actionCommit, 9);
    }

    /**
     * Starts at -1, so every bit, including 0x2 and 0x4, is set until invalidateAll() replaces the
     * value with 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTransferToMainAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private ActivityTransferToMainAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[9], (android.widget.EditText) bindings[4], (android.widget.RelativeLayout) bindings[1], (android.widget.TextView) bindings[2], (IncludeSimpleTitleInfoBinding) bindings[3], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7]);
        // Clears the mapping marker tags on the two views found without an id entry: the include's
        // container in slot 1 and the limit text in slot 2.
        this.amountLayout.setTag(null);
        this.sureTransferLimit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(simpleTitleInfo);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        simpleTitleInfo.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (simpleTitleInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSimpleTitleInfo(((IncludeSimpleTitleInfoBinding) variable), fieldId);
        }
        return false;
    }

    private boolean onChangeSimpleTitleInfo(IncludeSimpleTitleInfoBinding SimpleTitleInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTransferInfoMode(@Nullable TransferInfoMode TransferInfoMode) {
        // The field is written before the bit is set, so a pass that sees 0x2 reads the new value.
        this.mTransferInfoMode = TransferInfoMode;
        synchronized (this) {
            // Only the variable bit is added. The text is refreshed on the next executeBindings()
            // pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the variable changed, then asks for a pass. Setting
        // the same object again still sets the bit and rebinds.
        notifyPropertyChanged(BR.transferInfoMode);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter call during the pass sets a fresh bit
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransferInfoMode transferInfoMode = mTransferInfoMode;
        java.lang.String javaLangStringSureTransferTotalNumUpperLimit = null;

        // The mask 0x6 covers the variable bit 0x2 and the full-rebind bit 0x4. After
        // invalidateAll() the flags are 4, and 4 & 6 = 4, so the text is refreshed. A title-only
        // change gives 1 & 6 = 0 and skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            // With no model set, the limit stays null and the text view is given null.
            if (transferInfoMode != null) {
                // read transferInfoMode.sureTransferTotalNumUpperLimit
                javaLangStringSureTransferTotalNumUpperLimit = transferInfoMode.getSureTransferTotalNumUpperLimit();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sureTransferLimit, javaLangStringSureTransferTotalNumUpperLimit);
        }
        executeBindingsOn(simpleTitleInfo);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the transferInfoMode id is accepted. Any other id returns false, and a value of the
        // wrong type fails at the cast with a ClassCastException.
        if (BR.transferInfoMode == variableId) {
            setTransferInfoMode((TransferInfoMode) variable);
            return true;
        }
        return false;
    }
}
