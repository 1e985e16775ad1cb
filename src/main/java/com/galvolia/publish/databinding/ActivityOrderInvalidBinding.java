/*
 * Holds the typed view fields and the bindable OrderDetailMode for the invalid-order screen. The
 * subclass maps views from its binding array by position and implements setMode. Of the ten views
 * the constructor receives, it keeps eight, storing the parameter named title as titleView.
 */
package com.galvolia.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.mode.OrderDetailMode;

public abstract class ActivityOrderInvalidBinding extends ViewDataBinding {

    /**
     * Parameters are matched by position with the subclass's super call, so their order must stay
     * in step with it.
     */
    protected ActivityOrderInvalidBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancelTimeView
        , android.widget.TextView placeOrderTimeView
        , android.widget.ImageView orderStatusImg
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView title
        , com.obriren.core.databinding.IncludeSimpleTitleBinding titleInclude
        , android.widget.TextView totalAmountView
        , android.widget.TextView quantityView
        , android.widget.TextView tv_1
        , android.widget.TextView priceView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTimeView = cancelTimeView;
        this.placeOrderTimeView = placeOrderTimeView;
        this.titleView = title;
        this.titleInclude = titleInclude;
        this.totalAmountView = totalAmountView;
        this.quantityView = quantityView;
        this.tv1 = tv_1;
        this.priceView = priceView;
    }
    // variables
    @Bindable
    protected OrderDetailMode mode;

    /**
     * An implementation stores the value in mode and requests a rebind so the text views pick up
     * the new strings.
     */
    public abstract void setMode(@Nullable OrderDetailMode Mode);
    // view holders
    @NonNull
    public final android.widget.TextView cancelTimeView;
    @NonNull
    public final android.widget.TextView placeOrderTimeView;
    /**
     * This is a plain TextView, separate from titleInclude, which is the included title layout's
     * binding.
     */
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final com.obriren.core.databinding.IncludeSimpleTitleBinding titleInclude;
    @NonNull
    public final android.widget.TextView totalAmountView;
    @NonNull
    public final android.widget.TextView quantityView;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.TextView priceView;

}
