/*
 * Declares the abstract binding for a posted-order list row. It holds the status, order type,
 * time, count-down, quantity and amount views together with the OrderMode they display. A subclass
 * passes the mapped views into the constructor in a fixed argument order and implements setMode to
 * store the model and fill the text views.
 */
package com.galvolia.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.mode.OrderMode;

public abstract class ItemPostOrderListBinding extends ViewDataBinding  {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat timeLayout;
    @NonNull
    public final android.widget.RelativeLayout cutDownLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView totalAmountText;
    @NonNull
    public final com.obriren.core.ui.custom.TimeRunBlackLinearLayout cutDownTimeLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView numText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView orderTypeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeText;
    /**
     * Bindable so that notifications for BR.mode reach listeners of this property.
     */
    @Bindable
    protected OrderMode mode;
    protected ItemPostOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
                                       , androidx.appcompat.widget.AppCompatTextView statusText, androidx.appcompat.widget.AppCompatImageView ivBg
                                       , androidx.appcompat.widget.LinearLayoutCompat timeLayout, android.widget.RelativeLayout cutDownLayout
                                       , androidx.appcompat.widget.AppCompatTextView totalAmountText, com.obriren.core.ui.custom.TimeRunBlackLinearLayout cutDownTimeLayout
                                       , androidx.appcompat.widget.AppCompatTextView numText, androidx.appcompat.widget.AppCompatTextView orderTypeText
                                       , androidx.appcompat.widget.AppCompatTextView timeText)
    {
        // The local field count is passed straight to the base class. The subclass shown uses 0
        // because nothing observable is bound.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
        this.timeLayout = timeLayout;
        this.cutDownLayout = cutDownLayout;
        this.totalAmountText = totalAmountText;
        this.cutDownTimeLayout = cutDownTimeLayout;
        this.numText = numText;
        this.orderTypeText = orderTypeText;
        this.timeText = timeText;
    }
    /**
     * The implementation stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setMode(@Nullable OrderMode mode);
}
