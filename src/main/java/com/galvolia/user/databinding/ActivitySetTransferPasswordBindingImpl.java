/*
 * Fills ActivitySetTransferPasswordBinding from the password screen's inflated views and relays
 * bind work to the included title. mapBindings spreads the views over sixteen slots according to
 * the two static tables. The private constructor casts them into the base fields and keeps slot 0
 * as the root LinearLayout. After it registers the title as contained, tags the root and marks the
 * binding dirty, each bind pass just clears the local flags and runs the title's pending bindings.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.BR;
import com.galvolia.user.R;

public class ActivitySetTransferPasswordBindingImpl extends ActivitySetTransferPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root, 1 is the title include, and 2 to 15 hold the fourteen ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"include_simple_title"}, new int[] {1}, new int[] {com.obriren.core.R.layout.include_simple_title});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run down the form: the phone and code row takes 2 to 6, the first password
        // row 7 to 10, the second password row 11 to 14, and the commit button 15.
        sViewsWithIds.put(R.id.phoneText, 2);
        sViewsWithIds.put(R.id.codeText, 3);
        sViewsWithIds.put(R.id.codeEdit, 4);
        sViewsWithIds.put(R.id.codeDelete, 5);
        sViewsWithIds.put(R.id.sendCodeBtn, 6);
        sViewsWithIds.put(R.id.passwordText1, 7);
        sViewsWithIds.put(R.id.passwordEdit1, 8);
        sViewsWithIds.put(R.id.password1Delete, 9);
        sViewsWithIds.put(R.id.show1Pwd, 10);
        sViewsWithIds.put(R.id.passwordText2, 11);
        sViewsWithIds.put(R.id.passwordEdit2, 12);
        sViewsWithIds.put(R.id.password2Delete, 13);
        sViewsWithIds.put(R.id.show2Pwd, 14);
        sViewsWithIds.put(R.id.commitBtn, 15);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivitySetTransferPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySetTransferPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Slot 5 (codeDelete) comes
        // first as codeDeleteButton, slot 15 (commitBtn) comes fourth as commitButton, and slot 1,
        // the title, comes last.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marking the title as contained routes its rebind requests through this binding.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // mDirtyFlags already holds all ones from its initializer. invalidateAll sets it to 0x2,
        // resets the title and schedules the first bind.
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
        // The title's own pending work keeps this binding pending even when its local flags are
        // zero.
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
        // Only a whole-object change, BR._all, sets bit 0x1; any other id returns false.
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
            mDirtyFlags = 0;
        }
        // The title binds inside this pass rather than on its own schedule.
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
