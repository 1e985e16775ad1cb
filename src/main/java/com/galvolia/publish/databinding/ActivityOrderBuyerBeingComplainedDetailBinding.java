/*
 * Abstract binding for an order complaint detail screen. It exposes title, status and tip views,
 * images, four order-info includes and the shared title bar. All fields are final and assigned
 * once from the constructor. Subclasses implement setMode to accept an OrderDetailMode.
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

public abstract class ActivityOrderBuyerBeingComplainedDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView complaintTitle;

    @NonNull
    public final ImageView headBg;

    @NonNull
    public final IncludeOrderComplaintTimeInfoBinding complaintTimeInfo;

    @NonNull
    public final IncludeOrderBuyerInfoBinding buyerInfo;


    @NonNull
    public final IncludeOrderBuyerPayInfoBinding buyerPayInfo;


    @NonNull
    public final ImageView orderStatusImg;

    @NonNull
    public final TextView orderTips;

    @NonNull
    public final ImageView payImg;

    @NonNull
    public final IncludeSimpleTitleBinding simpleTitle;

    @NonNull
    public final IncludeOrderTradingInfoBinding tradingInfo;

    @NonNull
    public final TextView tv1;


    /**
     * Arguments are positional. The implementation casts each one from its mapped bindings array
     * in this exact order, so reordering the parameters would put views into the wrong fields.
     */
    protected ActivityOrderBuyerBeingComplainedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
                                                             , TextView complaintTitle, ImageView headBg, IncludeOrderComplaintTimeInfoBinding complaintTimeInfo, IncludeOrderBuyerInfoBinding buyerInfo, IncludeOrderBuyerPayInfoBinding buyerPayInfo, ImageView orderStatusImg, TextView orderTips, ImageView payImg, NestedScrollView scrollView, IncludeSimpleTitleBinding simpleTitle, IncludeOrderTradingInfoBinding tradingInfo, TextView tv1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.complaintTitle = complaintTitle;
        this.headBg = headBg;
        this.complaintTimeInfo = complaintTimeInfo;
        this.buyerInfo = buyerInfo;

        this.buyerPayInfo = buyerPayInfo;

        this.orderStatusImg = orderStatusImg;
        this.orderTips = orderTips;
        this.payImg = payImg;

        this.simpleTitle = simpleTitle;
        this.tradingInfo = tradingInfo;
        this.tv1 = tv1;
    }

    /**
     * Implementations receive this through setVariable when the variable id is BR.mode. The
     * annotation allows null.
     */
    public abstract void setMode(@Nullable OrderDetailMode mode);

}
