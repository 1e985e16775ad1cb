/*
 * Fills ActivitySetserviceBinding from the service-settings screen's inflated views and relays
 * bind work to the included title. mapBindings places the views into thirteen slots according to
 * the two static tables. The private constructor casts every slot to the base constructor's
 * parameter types and keeps slot 0 as the root LinearLayout. It then registers the title as
 * contained, tags the root and marks everything dirty. Each bind pass only clears the local flags
 * and runs the title's pending bindings.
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

public class ActivitySetserviceBindingImpl extends ActivitySetserviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 is the title include, and 2 to 12 hold the eleven ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"include_simple_title"}, new int[] {1}, new int[] {com.obriren.core.R.layout.include_simple_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.currentService, 2);
        sViewsWithIds.put(R.id.spinner, 3);
        sViewsWithIds.put(R.id.saveNew, 4);
        sViewsWithIds.put(R.id.httpSetMain, 5);
        // The https button takes slot 6 and the http button slot 7, the reverse of their order in
        // the constructor call below.
        sViewsWithIds.put(R.id.radioBtnHttpsMain, 6);
        sViewsWithIds.put(R.id.radioBtnHttpMain, 7);
        sViewsWithIds.put(R.id.hostMain, 8);
        sViewsWithIds.put(R.id.hostEditMain, 9);
        sViewsWithIds.put(R.id.portMain, 10);
        sViewsWithIds.put(R.id.portEditMain, 11);
        sViewsWithIds.put(R.id.saveAndUse, 12);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivitySetserviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySetserviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: radioBtnHttpMain at slot 7 is passed as radioBtnHttp, ahead of slot 6 for
        // radioBtnHttps. hostEditMain at slot 9 becomes hostEdit, and portEditMain at slot 11
        // becomes portEdit.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Spinner) bindings[3]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it. setRootTag then stores this binding
        // on the root under its own tag key.
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here; the title's state is reset by its own invalidateAll
                // just after.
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
        // A pending title keeps this binding pending even when mDirtyFlags is zero.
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
        // Only BR._all marks bit 0x1; a single-property change returns false.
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
