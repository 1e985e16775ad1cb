/*
 * Declares the view holder for the seller complaint detail screen. A subclass passes in the views
 * and five included sub-bindings (reason, time info, seller info, pay info and title), and this
 * class keeps them in final fields for callers to read. It holds no bound order field of its own.
 * The single setter, setOrderDetailMode, is left to the subclass.
 */
package com.galvolia.publish.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.mode.OrderDetailMode;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityOrderSellerComplaintDetailBinding extends ViewDataBinding {
    @NonNull
    public final IncludeOrderComplaintReasonBinding complaintReason;
    @NonNull
    public final TextView complaintTitle;
    @NonNull
    public final ImageView headBg;
    @NonNull
    public final IncludeOrderComplaintTimeInfoBinding complaintTimeInfo;
    @NonNull
    public final IncludeOrderSellerInfoBinding sellerInfo;
    @NonNull
    public final IncludeOrderSellerPayInfoBinding sellerPayInfo;
    @NonNull
    public final ImageView orderStatusImg;
    @NonNull
    public final TextView orderTips;
    @NonNull
    public final ImageView payImg;
    @NonNull
    public final IncludeSimpleTitleBinding simpleTitle;
    @NonNull
    public final TextView summaryText;

    /**
     * Passes the component, root and observed-field count to ViewDataBinding, then assigns fields
     * by parameter position. A subclass must supply the views in exactly this order.
     */
    protected ActivityOrderSellerComplaintDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeOrderComplaintReasonBinding complaintReason, TextView complaintTitle, ImageView headBg, IncludeOrderComplaintTimeInfoBinding complaintTimeInfo, IncludeOrderSellerInfoBinding sellerInfo, IncludeOrderSellerPayInfoBinding sellerPayInfo, ImageView orderStatusImg, TextView orderTips, ImageView payImg, NestedScrollView scrollView, IncludeSimpleTitleBinding simpleTitle, TextView summaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.complaintReason = complaintReason;
        this.complaintTitle = complaintTitle;
        this.headBg = headBg;
        this.complaintTimeInfo = complaintTimeInfo;
        this.sellerInfo = sellerInfo;
        this.sellerPayInfo = sellerPayInfo;
        this.orderStatusImg = orderStatusImg;
        this.orderTips = orderTips;
        this.payImg = payImg;
        this.simpleTitle = simpleTitle;
        this.summaryText = summaryText;
    }

    /**
     * Accepts null; the subclass decides what, if anything, is kept from the value.
     */
    public abstract void setOrderDetailMode(@Nullable OrderDetailMode orderDetailMode);
}
