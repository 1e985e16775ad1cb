/*
 * Declares the typed view handles and the bindable order-detail variable for the completed-order
 * screen. The implementing subclass supplies the views by position from its binding array and
 * defines setMode. The constructor passes the local field count on to ViewDataBinding and keeps
 * nine of the twelve views it receives as public final fields.
 */
package com.galvolia.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.mode.OrderDetailMode;

public abstract class ActivityOrderBuyerCompletedBinding extends ViewDataBinding {

    /**
     * Parameters are matched by position with the subclass's super call, so adding or reordering
     * one must be mirrored there.
     */
    protected ActivityOrderBuyerCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView successTimeView
        , android.widget.TextView placeOrderTimeView
        , android.widget.TextView orderNoView
        , android.widget.ImageView orderStatusImg
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView title
        , com.obriren.core.databinding.IncludeSimpleTitleBinding titleInclude
        , android.widget.TextView quantityView
        , android.widget.TextView totalAmountView
        , android.widget.TextView quantityLabelView
        , android.widget.TextView tv_1
        , android.widget.TextView priceView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.successTimeView = successTimeView;
        this.placeOrderTimeView = placeOrderTimeView;
        this.orderNoView = orderNoView;
        this.titleInclude = titleInclude;
        this.quantityView = quantityView;
        this.totalAmountView = totalAmountView;
        this.quantityLabelView = quantityLabelView;
        // The parameter tv_1 is stored under the field name tv1.
        this.tv1 = tv_1;
        this.priceView = priceView;
    }
    // variables
    @Bindable
    protected OrderDetailMode mode;

    public abstract void setMode(@Nullable OrderDetailMode Mode);
    // view holders
    @NonNull
    public final android.widget.TextView successTimeView;
    @NonNull
    public final android.widget.TextView placeOrderTimeView;
    @NonNull
    public final android.widget.TextView orderNoView;
    @NonNull
    public final com.obriren.core.databinding.IncludeSimpleTitleBinding titleInclude;
    @NonNull
    public final android.widget.TextView quantityView;
    @NonNull
    public final android.widget.TextView totalAmountView;
    @NonNull
    public final android.widget.TextView quantityLabelView;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.TextView priceView;

}
