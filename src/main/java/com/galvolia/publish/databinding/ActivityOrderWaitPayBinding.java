/*
 * Declares the view holder for the order awaiting payment screen. A subclass passes in the views
 * and four included sub-bindings (contact, payment image, time info and title), and this class
 * keeps them in final fields for callers. One bound OrderDetailMode is held for the subclass to
 * set through setOrderDetailMode and to read when it writes texts.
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

public abstract class ActivityOrderWaitPayBinding extends ViewDataBinding {
    @NonNull
    public final IncludeOrderContactBinding contactInfo;
    @NonNull
    public final TextView payStatusText;
    @NonNull
    public final IncludeOrderPayImgBinding payImgInfo;
    @NonNull
    public final IncludeOrderTimeInfoBinding timeInfo;
    @NonNull
    public final IncludeSimpleTitleBinding simpleTitle;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView totalText;
    @Bindable
    protected OrderDetailMode orderDetailMode;

    /**
     * Assigns fields by parameter position, so a subclass must pass the views in exactly this
     * order; each stored reference is declared non-null.
     */
    protected ActivityOrderWaitPayBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeOrderContactBinding contactInfo, ImageView headBg, TextView payStatusText, IncludeOrderPayImgBinding payImgInfo, NestedScrollView scrollView, IncludeOrderTimeInfoBinding timeInfo, TextView titleView, IncludeSimpleTitleBinding simpleTitle, TextView priceText, TextView numberText, TextView timeText, TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactInfo = contactInfo;
        this.payStatusText = payStatusText;
        this.payImgInfo = payImgInfo;
        this.timeInfo = timeInfo;
        this.simpleTitle = simpleTitle;
        this.priceText = priceText;
        this.numberText = numberText;
        this.timeText = timeText;
        this.totalText = totalText;
    }

    /**
     * Takes null too; what null shows on screen depends on the subclass.
     */
    public abstract void setOrderDetailMode(@Nullable OrderDetailMode orderDetailMode);
}
