/*
 * Connects the complaint detail layout's views to the abstract holder and drives the rebinding of
 * its five included sub-layouts. The constructor fills a 14-slot array from the inflated root,
 * hands the typed slots up and links each include as contained. Invalidation and include changes
 * set bits in dirtyFlags under this object's lock. executeBindings clears those bits and runs each
 * include's own bindings. This binding writes no text into its own views.
 */
package com.galvolia.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.BR;
import com.galvolia.publish.mode.OrderDetailMode;
import com.obriren.core.R;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public class ActivityOrderSellerComplaintDetailBindingImpl extends ActivityOrderSellerComplaintDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray views;
    static {
        // Slot 0, the RelativeLayout root, includes the title into slot 6. Slot 1, the content
        // column, includes the reason, seller info, pay info and time info layouts into slots 2 to
        // 5, in that order.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes.setIncludes(0, new String[]{"include_simple_title"}, new int[]{6}, new int[]{R.layout.include_simple_title});
        includes.setIncludes(1, new String[]{"include_order_complaint_reason", "include_order_seller_info", "include_order_seller_pay_info", "include_order_complaint_time_info"}, new int[]{2, 3, 4, 5}, new int[]{com.galvolia.publish.R.layout.include_order_complaint_reason, com.galvolia.publish.R.layout.include_order_seller_info, com.galvolia.publish.R.layout.include_order_seller_pay_info, com.galvolia.publish.R.layout.include_order_complaint_time_info});
        // Views found by id take slots 7 to 13. tv_1 lands in slot 11, which the constructor
        // passes on as summaryText.
        views = new SparseIntArray();
        views.put(com.galvolia.publish.R.id.scrollView, 7);
        views.put(com.galvolia.publish.R.id.headBg, 8);
        views.put(com.galvolia.publish.R.id.orderStatusImg, 9);
        views.put(com.galvolia.publish.R.id.complaintTitle, 10);
        views.put(com.galvolia.publish.R.id.tv_1, 11);
        views.put(com.galvolia.publish.R.id.orderTips, 12);
        views.put(com.galvolia.publish.R.id.payImg, 13);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;

    public ActivityOrderSellerComplaintDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills all 14 slots in one walk of the view tree, then delegates to the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, views));
    }
    private ActivityOrderSellerComplaintDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed fields, one per include, matching ids 0 to 4 in onFieldChange. Every cast
        // is tied to the slot numbers in the static tables, so reordering either side breaks the
        // other.
        super(bindingComponent, root, 5
            , (IncludeOrderComplaintReasonBinding) bindings[2]
            , (TextView) bindings[10]
            , (ImageView) bindings[8]
            , (IncludeOrderComplaintTimeInfoBinding) bindings[5]
            , (IncludeOrderSellerInfoBinding) bindings[3]
            , (IncludeOrderSellerPayInfoBinding) bindings[4]
            , (ImageView) bindings[9]
            , (TextView) bindings[12]
            , (ImageView) bindings[13]
            , (NestedScrollView) bindings[7]
            , (IncludeSimpleTitleBinding) bindings[6]
            , (TextView) bindings[11]
            );
        // Links each include to this binding as its container.
        setContainedBinding(this.complaintReason);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tags that were used to locate the two layouts during mapping.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setContainedBinding(this.complaintTimeInfo);
        setContainedBinding(this.sellerInfo);
        setContainedBinding(this.sellerPayInfo);
        setContainedBinding(this.simpleTitle);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        this.invalidateAll();
    }
    /**
     * Bit layout: 0x1 time info, 0x2 seller info, 0x4 pay info, 0x8 title, 0x10 reason, 0x40 full
     * invalidation. The start value -1 has every bit set, so the binding counts as pending until
     * its first pass.
     */
    private long dirtyFlags = -1;
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for the orderDetailMode id after calling the setter, and false for any
        // other id.
        boolean variableSet = true;
        if (BR.orderDetailMode == variableId) {
            setOrderDetailMode((com.galvolia.publish.mode.OrderDetailMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x40, then invalidates the five includes so each of them
                // also rebinds on the next pass.
                dirtyFlags = 0x40L;
        }
        this.complaintReason.invalidateAll();
        this.sellerInfo.invalidateAll();
        this.sellerPayInfo.invalidateAll();
        this.complaintTimeInfo.invalidateAll();
        this.simpleTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags first, then each include in reason, seller, pay, time, title
        // order. The first one with work ends the check.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.complaintReason.hasPendingBindings()) {
            return true;
        }
        if (this.sellerInfo.hasPendingBindings()) {
            return true;
        }
        if (this.sellerPayInfo.hasPendingBindings()) {
            return true;
        }
        if (this.complaintTimeInfo.hasPendingBindings()) {
            return true;
        }
        if (this.simpleTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids follow registration order, which differs from the include order in the
        // constructor: 0 time info, 1 seller info, 2 pay info, 3 title, 4 reason. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onComplaintTimeInfoChanged((IncludeOrderComplaintTimeInfoBinding) object, fieldId);
            case 1 :
                return onSellerInfoChanged((IncludeOrderSellerInfoBinding) object, fieldId);
            case 2 :
                return onSellerPayInfoChanged((IncludeOrderSellerPayInfoBinding) object, fieldId);
            case 3 :
                return onSimpleTitleChanged((IncludeSimpleTitleBinding) object, fieldId);
            case 4 :
                return onComplaintReasonChanged((IncludeOrderComplaintReasonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onComplaintTimeInfoChanged(IncludeOrderComplaintTimeInfoBinding Obj, int fieldId) {
        // Only BR._all, a change of the whole include, sets this binding's bit. Other fieldIds
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSellerInfoChanged(IncludeOrderSellerInfoBinding Obj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSellerPayInfoChanged(IncludeOrderSellerPayInfoBinding Obj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSimpleTitleChanged(IncludeSimpleTitleBinding Obj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onComplaintReasonChanged(IncludeOrderComplaintReasonBinding Obj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setOrderDetailMode(@Nullable OrderDetailMode OrderDetailMode) {
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock without being read, because no view of this layout
        // depends on them. For example, after a reason change sets 0x10, the pass simply resets
        // the flags to 0 and runs the includes.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Each include then binds its own pending changes, in reason, seller, pay, time info,
        // title order.
        androidx.databinding.ViewDataBinding.executeBindingsOn(complaintReason);
        androidx.databinding.ViewDataBinding.executeBindingsOn(sellerInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(sellerPayInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(complaintTimeInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(simpleTitle);
    }
}
