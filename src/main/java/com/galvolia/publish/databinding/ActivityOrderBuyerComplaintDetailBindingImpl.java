/*
 * Binds the buyer complaint detail screen's view tree. A static table tells mapBindings which
 * slots of a 13-entry array hold the root, the content column, four included layouts and seven
 * views found by id, and the constructor passes those slots to the superclass and registers each
 * include as a contained binding. No data is written into views here: executeBindings clears the
 * dirty bits and runs the four included bindings, hasPendingBindings asks all of them, and
 * invalidateAll marks everything stale before scheduling a rebind. An include that reports a
 * whole-object change comes back through onFieldChange, which sets that include's own dirty bit.
 */
package com.galvolia.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.BR;
import com.galvolia.publish.mode.OrderDetailMode;

public class ActivityOrderBuyerComplaintDetailBindingImpl extends ActivityOrderBuyerComplaintDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 13 slots are laid out as follows: 0 is the root RelativeLayout and 1 the content
        // LinearLayout, 2 to 4 are the three includes nested inside slot 1, 5 is the title include
        // under the root, and 6 to 12 are views located only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
            0,
            new String[] {"include_simple_title"},
            new int[] {5},
            new int[] {com.obriren.core.R.layout.include_simple_title});
        sIncludes.setIncludes(
            1,
            new String[] {"include_order_complaint_reason", "include_order_buyer_info", "include_order_complaint_time_info"},
            new int[] {2, 3, 4},
            new int[] {com.galvolia.publish.R.layout.include_order_complaint_reason, com.galvolia.publish.R.layout.include_order_buyer_info, com.galvolia.publish.R.layout.include_order_complaint_time_info});
        // Maps resource ids to slot indexes for views that carry an id but no binding tag, so
        // mapBindings can still place them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvolia.publish.R.id.scrollView, 6);
        sViewsWithIds.put(com.galvolia.publish.R.id.headBg, 7);
        sViewsWithIds.put(com.galvolia.publish.R.id.orderStatusImg, 8);
        sViewsWithIds.put(com.galvolia.publish.R.id.complaintTitle, 9);
        sViewsWithIds.put(com.galvolia.publish.R.id.tv_1, 10);
        sViewsWithIds.put(com.galvolia.publish.R.id.orderTips, 11);
        sViewsWithIds.put(com.galvolia.publish.R.id.complaintImg, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public ActivityOrderBuyerComplaintDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array using both static tables, so the
        // size 13 must cover the highest slot index, 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityOrderBuyerComplaintDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 is the local observed field count, one per include, matching the four cases
        // in onFieldChange. The casts are positional against the superclass constructor, so
        // reordering either side would hand views to the wrong fields.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[12]
            , (com.galvolia.publish.databinding.IncludeOrderComplaintReasonBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.galvolia.publish.databinding.IncludeOrderComplaintTimeInfoBinding) bindings[4]
            , (com.galvolia.publish.databinding.IncludeOrderBuyerInfoBinding) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Makes this binding the container of the include, so a rebind the include requests is
        // routed through this binding.
        setContainedBinding(this.complaintReasonInfo);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view, so it does not stay in
        // the view.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setContainedBinding(this.complaintTimeInfo);
        setContainedBinding(this.buyerInfo);
        setContainedBinding(this.simpleTitle);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Runs last, after every field is assigned, because it calls invalidateAll on each include
        // and schedules the first bind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only the flags are reset under the lock; the includes are run outside it, and each one
        // checks its own pending state.
        synchronized(this) {
                this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(complaintReasonInfo);
        ViewDataBinding.executeBindingsOn(buyerInfo);
        ViewDataBinding.executeBindingsOn(complaintTimeInfo);
        ViewDataBinding.executeBindingsOn(simpleTitle);
    }

    /**
     * Returns on the first source of pending work: its own flags, read under the lock, and then
     * each include in turn.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (complaintReasonInfo.hasPendingBindings()) {
            return true;
        }
        if (buyerInfo.hasPendingBindings()) {
            return true;
        }
        if (complaintTimeInfo.hasPendingBindings()) {
            return true;
        }
        if (simpleTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.mode is recognised; any other id returns false so the caller can tell the
        // variable does not belong to this layout, and a value of the wrong type fails at the
        // cast.
        if (BR.mode == variableId) {
            setMode((com.galvolia.publish.mode.OrderDetailMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // it to zero.
            this.dirtyFlags = 0x20L;
        }
        complaintReasonInfo.invalidateAll();
        buyerInfo.invalidateAll();
        complaintTimeInfo.invalidateAll();
        simpleTitle.invalidateAll();
        // Schedules a later executeBindings instead of binding right away, so several
        // invalidations in a row lead to one pass.
        requestRebind();
    }

    @Override
    public void setMode(@Nullable OrderDetailMode Mode) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 map to time info, buyer info, title and reason, which is not the slot
        // order 2 to 5. A true result tells the framework this binding needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeComplaintTimeInfoBinding((com.galvolia.publish.databinding.IncludeOrderComplaintTimeInfoBinding) object, fieldId);
            case 1 :
                return onChangeBuyerInfoBinding((com.galvolia.publish.databinding.IncludeOrderBuyerInfoBinding) object, fieldId);
            case 2 :
                return onChangeSimpleTitleBinding((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
            case 3 :
                return onChangeComplaintReasonBinding((com.galvolia.publish.databinding.IncludeOrderComplaintReasonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComplaintReasonBinding(com.galvolia.publish.databinding.IncludeOrderComplaintReasonBinding ComplaintReasonBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets the reason bit 0x8 and returns true; any other
        // field id returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComplaintTimeInfoBinding(com.galvolia.publish.databinding.IncludeOrderComplaintTimeInfoBinding ComplaintTimeInfoBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBuyerInfoBinding(com.galvolia.publish.databinding.IncludeOrderBuyerInfoBinding BuyerInfoBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleTitleBinding(com.obriren.core.databinding.IncludeSimpleTitleBinding SimpleTitleBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Starts as all ones so the binding counts as pending even before the constructor's
     * invalidateAll overwrites it.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): complaintTimeInfo
        flag 1 (0x2L): buyerInfo
        flag 2 (0x4L): simpleTitle
        flag 3 (0x8L): complaintReasonInfo
    flag mapping end*/
}
