/*
 * Declares one row of the immediate order list, which exposes two text views for quantity and
 * total amount and holds a bindable MarketOrderMode. Callers pass each row's MarketOrderMode to
 * setMarketOrderMode, and the implementing class formats its number and total amount into the two
 * views.
 */
package com.galvolia.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.mode.MarketOrderMode;

/**
 * Holds the two text views and the bound MarketOrderMode for one immediate order list row.
 */
public abstract class ItemImmediateOrderListBinding extends ViewDataBinding  {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView quantityView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView totalAmountView;
    /**
     * Row data that the implementing class reads on every rebind. When it is null, nulls are
     * passed on for formatting.
     */
    @Bindable
    protected MarketOrderMode marketOrderMode;
    protected ItemImmediateOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
                                         , androidx.appcompat.widget.AppCompatImageView ivBg, androidx.appcompat.widget.AppCompatTextView turnOutBtn
                                         , androidx.appcompat.widget.AppCompatTextView quantityView, androidx.appcompat.widget.AppCompatTextView totalAmountView)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.quantityView = quantityView;
        this.totalAmountView = totalAmountView;
    }
    /**
     * Implemented by setting this field, marking it dirty and requesting a rebind.
     */
    public abstract void setMarketOrderMode(@Nullable MarketOrderMode marketOrderMode);
}
