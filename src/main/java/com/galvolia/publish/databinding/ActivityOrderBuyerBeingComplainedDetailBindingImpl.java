/*
 * Maps the complaint detail layout into a 14-slot array and wires five included bindings. The root
 * in slot 0 includes the title bar into slot 6. The child layout in slot 1 includes the trading,
 * buyer, payment and complaint-time sections into slots 2 to 5. viewIdMap puts seven more views
 * into slots 7 to 13. Each include is observed as a local field with its own dirty bit, and a full
 * invalidation sets bit 0x40. executeBindings forwards the pass to the includes, so this layout
 * writes no view values itself.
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

public class ActivityOrderBuyerBeingComplainedDetailBindingImpl extends ActivityOrderBuyerBeingComplainedDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // The slot count of 14 must be one past the highest slot used, which is 13, held by
        // payImg.
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts.setIncludes(0, new String[] {"include_simple_title"},
                new int[] {6}, new int[] {R.layout.include_simple_title});
        // Index 1 is the LinearLayout in slot 1. Its four include names map in order to slots 2,
        // 3, 4 and 5.
        includedLayouts.setIncludes(1, new String[] {"include_order_trading_info", "include_order_buyer_info", "include_order_buyer_pay_info", "include_order_complaint_time_info"},
                new int[] {2, 3, 4, 5}, new int[] {com.galvolia.publish.R.layout.include_order_trading_info, com.galvolia.publish.R.layout.include_order_buyer_info, com.galvolia.publish.R.layout.include_order_buyer_pay_info, com.galvolia.publish.R.layout.include_order_complaint_time_info});
        viewIdMap = new SparseIntArray();
        // These ids carry no expressions, but they are still captured so the base class can expose
        // the views as fields.
        viewIdMap.put(com.galvolia.publish.R.id.scrollView, 7);
        viewIdMap.put(com.galvolia.publish.R.id.headBg, 8);
        viewIdMap.put(com.galvolia.publish.R.id.orderStatusImg, 9);
        viewIdMap.put(com.galvolia.publish.R.id.complaintTitle, 10);
        viewIdMap.put(com.galvolia.publish.R.id.tv_1, 11);
        viewIdMap.put(com.galvolia.publish.R.id.orderTips, 12);
        viewIdMap.put(com.galvolia.publish.R.id.payImg, 13);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout childLayout;

    // bit set of pending rebinds; -1 marks everything dirty
    private long dirtyFlags = -1L;

    public ActivityOrderBuyerBeingComplainedDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }

    private ActivityOrderBuyerBeingComplainedDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 matches the five includes that onFieldChange dispatches by
        // index 0 to 4.
        super(bindingComponent, root, 5
            ,(TextView) bindings[10]
            ,(ImageView) bindings[8]
            ,(IncludeOrderComplaintTimeInfoBinding) bindings[5]
            ,(IncludeOrderBuyerInfoBinding) bindings[3]

            ,(IncludeOrderBuyerPayInfoBinding) bindings[4]

            ,(ImageView) bindings[9]
            ,(TextView) bindings[12]
            ,(ImageView) bindings[13]
            ,(NestedScrollView) bindings[7]
            ,(IncludeSimpleTitleBinding) bindings[6]
            ,(IncludeOrderTradingInfoBinding) bindings[2]
            ,(TextView) bindings[11]
        );

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.childLayout = (LinearLayout) bindings[1];
        this.childLayout.setTag(null);

        // Each include is registered as contained so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.complaintTimeInfo);
        setContainedBinding(this.buyerInfo);

        setContainedBinding(this.buyerPayInfo);
        setContainedBinding(this.simpleTitle);
        setContainedBinding(this.tradingInfo);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller this binding has no such
        // variable.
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
                // 0x40 lies above the five include bits, 0x1 through 0x10, so this value alone
                // signals a full rebind. Assigning it replaces any bits already set.
                dirtyFlags = 0x40L;
        }

        // All five includes are invalidated before requestRebind so that the scheduled pass also
        // reaches their views.
        this.tradingInfo.invalidateAll();
        this.buyerInfo.invalidateAll();
        this.buyerPayInfo.invalidateAll();
        this.complaintTimeInfo.invalidateAll();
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
        // The checks return on the first include with pending work. Their order does not change
        // the result.
        if(this.tradingInfo.hasPendingBindings()) {
            return true;
        }
        if(this.buyerInfo.hasPendingBindings()) {
            return true;
        }
        if(this.buyerPayInfo.hasPendingBindings()) {
            return true;
        }
        if(this.complaintTimeInfo.hasPendingBindings()) {
            return true;
        }
        if(this.simpleTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow this mapping: 0 complaint time, 1 buyer, 2 pay, 3 title, 4
        // trading. Each handler sets a distinct bit; for example, id 2 sets 0x4 and id 4 sets
        // 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeComplaintTimeInfo((IncludeOrderComplaintTimeInfoBinding) object, fieldId);
            case 1 :
                return onChangeBuyerInfo((IncludeOrderBuyerInfoBinding) object, fieldId);
            case 2 :
                return onChangeBuyerPayInfo((IncludeOrderBuyerPayInfoBinding) object, fieldId);
            case 3 :
                return onChangeSimpleTitle((IncludeSimpleTitleBinding) object, fieldId);
            case 4 :
                return onChangeTradingInfo((IncludeOrderTradingInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComplaintTimeInfo(IncludeOrderComplaintTimeInfoBinding complaintTimeInfo, int fieldId) {
        switch (fieldId) {
            // BR._all is the only field id that marks this binding dirty. Any other id returns
            // false and schedules nothing.
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBuyerInfo(IncludeOrderBuyerInfoBinding buyerInfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBuyerPayInfo(IncludeOrderBuyerPayInfoBinding buyerPayInfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSimpleTitle(IncludeSimpleTitleBinding simpleTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTradingInfo(IncludeOrderTradingInfoBinding tradingInfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the includes run, so a change reported
            // during the pass sets a new bit for the next one.
            dirtyFlags = 0;
        }
            		// The includes run in the same order that invalidateAll touches them.
            		ViewDataBinding.executeBindingsOn(this.tradingInfo);
            		ViewDataBinding.executeBindingsOn(this.buyerInfo);
            		ViewDataBinding.executeBindingsOn(this.buyerPayInfo);
            		ViewDataBinding.executeBindingsOn(this.complaintTimeInfo);
            		ViewDataBinding.executeBindingsOn(this.simpleTitle);
    }

    @Override
    public void setMode(@Nullable OrderDetailMode mode) {

    }
    }
