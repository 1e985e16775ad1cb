/*
 * Declares the typed view and include fields of an order-release screen, along with the abstract
 * setMode that a concrete binding must supply. The subclass passes every mapped view and include
 * to the constructor in a fixed parameter order, and the constructor copies the arguments into
 * public final fields that stay fixed for the binding's life.
 */
package com.galvolia.publish.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.mode.OrderDetailMode;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityOrderReleaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionComplaintView;

    @NonNull
    public final TextView actionConfirmView;

    @NonNull
    public final IncludeOrderContactBinding contactInfo;

    @NonNull
    public final TextView serviceFeeText;

    @NonNull
    public final IncludeOrderHeadInfoBinding headInfo;

    @NonNull
    public final ImageView payImage;

    @NonNull
    public final IncludeOrderSellerPayInfoBinding sellerPayInfo;

    @NonNull
    public final IncludeOrderTimeInfoBinding timeInfo;

    @NonNull
    public final IncludeSimpleTitleBinding titleBar;

    @NonNull
    public final TextView totalPriceAndNumberText;

    @NonNull
    public final TextView numText;

    @NonNull
    public final TextView priceText;

    @Bindable
    protected OrderDetailMode orderDetailMode;

    /**
     * _localFieldCount goes straight to ViewDataBinding and must equal the number of includes the
     * subclass observes in onFieldChange. The arguments arrive in the order the subclass casts its
     * binding slots.
     */
    protected ActivityOrderReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionComplaintView
        , TextView actionConfirmView
        , LinearLayout bottomAction
        , IncludeOrderContactBinding contactInfo
        , TextView serviceFeeText
        , IncludeOrderHeadInfoBinding headInfo
        , ImageView payImage
        , IncludeOrderSellerPayInfoBinding sellerPayInfo
        , androidx.core.widget.NestedScrollView scrollView
        , IncludeOrderTimeInfoBinding timeInfo
        , IncludeSimpleTitleBinding titleBar
        , TextView totalPriceAndNumberText
        , TextView numText
        , TextView priceText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionComplaintView = actionComplaintView;
        this.actionConfirmView = actionConfirmView;
        this.contactInfo = contactInfo;
        this.serviceFeeText = serviceFeeText;
        this.headInfo = headInfo;
        this.payImage = payImage;
        this.sellerPayInfo = sellerPayInfo;
        this.timeInfo = timeInfo;
        this.titleBar = titleBar;
        this.totalPriceAndNumberText = totalPriceAndNumberText;
        this.numText = numText;
        this.priceText = priceText;
    }

    /**
     * ActivityOrderReleaseBindingImpl stores the mode, marks it dirty and schedules a rebind. Null
     * is permitted and leaves the bound texts empty of values.
     */
    public abstract void setMode(@Nullable OrderDetailMode Mode);

}
