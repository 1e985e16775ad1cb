/*
 * Declares the view holder for the completed seller order screen. A subclass passes in the
 * looked-up views and the title include, and callers read them from final fields. It keeps one
 * bound OrderDetailMode, which subclasses set through setOrderDetailMode and turn into the fee,
 * time, order number, quantity and price texts.
 */
package com.galvolia.publish.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.mode.OrderDetailMode;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityOrderSellerCompletedBinding extends ViewDataBinding {
    @NonNull
    public final TextView serviceFeeText;
    @NonNull
    public final TextView succTimeText;
    @NonNull
    public final TextView placeOrderTimeText;
    @NonNull
    public final TextView orderNoText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final IncludeSimpleTitleBinding simpleTitle;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView numText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView priceText;
    @Bindable
    protected OrderDetailMode orderDetailMode;

    /**
     * Assigns fields by parameter position, with serviceFeeText and succTimeText first. A subclass
     * must respect this order exactly.
     */
    protected ActivityOrderSellerCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView serviceFeeText, TextView succTimeText, TextView placeOrderTimeText, TextView orderNoText, ImageView orderStatusImg, NestedScrollView scrollView, TextView titleText, IncludeSimpleTitleBinding simpleTitle, TextView totalText, TextView numText, TextView summaryText, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.serviceFeeText = serviceFeeText;
        this.succTimeText = succTimeText;
        this.placeOrderTimeText = placeOrderTimeText;
        this.orderNoText = orderNoText;
        this.titleText = titleText;
        this.simpleTitle = simpleTitle;
        this.totalText = totalText;
        this.numText = numText;
        this.summaryText = summaryText;
        this.priceText = priceText;
    }

    /**
     * Accepts null; what the texts show then is up to the subclass.
     */
    public abstract void setOrderDetailMode(@Nullable OrderDetailMode orderDetailMode);
}
