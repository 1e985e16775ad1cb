/*
 * Declares the typed handles for the order payment screen: six text views, a
 * TimeRunBlackLinearLayout and six included layout bindings (contact, buyer pay info, order time
 * info, title, trading info, upload), plus the bindable OrderDetailMode. The subclass passes
 * eighteen views by position, and the constructor keeps thirteen of them as public final fields.
 * The other five, contactLayout, orderStatusImg, tv_1, scrollView and title, are not stored.
 */
package com.galvolia.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.mode.OrderDetailMode;

public abstract class ActivityOrderPayBinding extends ViewDataBinding {

    /**
     * Parameters are positional, so the subclass's super call must list its binding-array slots in
     * exactly this order.
     */
    protected ActivityOrderPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView payTitleView
        , android.widget.TextView payAmountView
        , android.widget.LinearLayout contactLayout
        , com.galvolia.publish.databinding.IncludeOrderContactBinding contactInclude
        , com.obriren.core.ui.custom.TimeRunBlackLinearLayout timeRunLayout
        , android.widget.ImageView orderStatusImg
        , android.widget.TextView tv_1
        , com.galvolia.publish.databinding.IncludeOrderBuyerPayInfoBinding buyerPayInfoInclude
        , androidx.core.widget.NestedScrollView scrollView
        , com.galvolia.publish.databinding.IncludeOrderTimeInfoBinding orderTimeInfoInclude
        , android.widget.TextView title
        , com.obriren.core.databinding.IncludeSimpleTitleBinding titleInclude
        , android.widget.TextView orderNoView
        , android.widget.TextView priceView
        , com.galvolia.publish.databinding.IncludeOrderTradingInfoBinding tradingInfoInclude
        , android.widget.TextView remarkView
        , android.widget.TextView statusView
        , com.galvolia.publish.databinding.IncludeOrderUploadBinding uploadInclude
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payTitleView = payTitleView;
        this.payAmountView = payAmountView;
        this.contactInclude = contactInclude;
        // The layout is kept with its concrete custom type, so callers can use its own methods
        // without casting.
        this.timeRunLayout = timeRunLayout;
        this.buyerPayInfoInclude = buyerPayInfoInclude;
        this.orderTimeInfoInclude = orderTimeInfoInclude;
        this.titleInclude = titleInclude;
        this.orderNoView = orderNoView;
        this.priceView = priceView;
        this.tradingInfoInclude = tradingInfoInclude;
        this.remarkView = remarkView;
        this.statusView = statusView;
        this.uploadInclude = uploadInclude;
    }
    // variables
    @Bindable
    protected OrderDetailMode mode;

    /**
     * An implementation stores the value in mode and requests a rebind so the bound views refresh.
     */
    public abstract void setMode(@Nullable OrderDetailMode Mode);
    // view holders
    @NonNull
    public final android.widget.TextView payTitleView;
    @NonNull
    public final android.widget.TextView payAmountView;
    @NonNull
    public final com.galvolia.publish.databinding.IncludeOrderContactBinding contactInclude;
    @NonNull
    public final com.obriren.core.ui.custom.TimeRunBlackLinearLayout timeRunLayout;
    @NonNull
    public final com.galvolia.publish.databinding.IncludeOrderBuyerPayInfoBinding buyerPayInfoInclude;
    @NonNull
    public final com.galvolia.publish.databinding.IncludeOrderTimeInfoBinding orderTimeInfoInclude;
    @NonNull
    public final com.obriren.core.databinding.IncludeSimpleTitleBinding titleInclude;
    @NonNull
    public final android.widget.TextView orderNoView;
    @NonNull
    public final android.widget.TextView priceView;
    @NonNull
    public final com.galvolia.publish.databinding.IncludeOrderTradingInfoBinding tradingInfoInclude;
    @NonNull
    public final android.widget.TextView remarkView;
    @NonNull
    public final android.widget.TextView statusView;
    @NonNull
    public final com.galvolia.publish.databinding.IncludeOrderUploadBinding uploadInclude;

}
