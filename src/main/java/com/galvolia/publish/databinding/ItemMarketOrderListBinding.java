/*
 * Declares the abstract binding for a market-order list row. It keeps the two text views for
 * quantity and total amount and the MarketOrderMode they display, and leaves storing the model and
 * filling the views to setMode in a subclass.
 */
package com.galvolia.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.mode.MarketOrderMode;

public abstract class ItemMarketOrderListBinding extends ViewDataBinding  {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView numText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView totalAmountText;
    /**
     * Marked Bindable so that notifyPropertyChanged with BR.mode reaches observers of this
     * property.
     */
    @Bindable
    protected MarketOrderMode mode;
    protected ItemMarketOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
                                         , androidx.appcompat.widget.AppCompatImageView ivBg, androidx.appcompat.widget.AppCompatTextView turnOutBtn
                                         , androidx.appcompat.widget.AppCompatTextView numText, androidx.appcompat.widget.AppCompatTextView totalAmountText)
    {
        // The local field count tells the base class how many observable fields to watch. The
        // subclass shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.numText = numText;
        this.totalAmountText = totalAmountText;
    }
    public abstract void setMode(@Nullable MarketOrderMode mode);
}
