/*
 * Declares the typed views and includes of a seller-side complaint detail screen and the abstract
 * setMode that a concrete binding supplies. The includes cover complaint time, seller info, seller
 * payment and the title bar, alongside header images and text labels. The constructor copies the
 * mapped arguments into public final fields that are set once.
 */
package com.galvolia.publish.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.mode.OrderDetailMode;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityOrderSellerBeingComplainedDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView complaintTitleText;

    @NonNull
    public final ImageView headBgImage;

    @NonNull
    public final IncludeOrderComplaintTimeInfoBinding complaintTimeInfo;

    @NonNull
    public final IncludeOrderSellerInfoBinding sellerInfo;

    @NonNull
    public final IncludeOrderSellerPayInfoBinding sellerPayInfo;

    @NonNull
    public final ImageView orderStatusImage;

    @NonNull
    public final TextView orderTipsText;

    @NonNull
    public final IncludeSimpleTitleBinding titleBar;

    /**
     * Filled from slot 10, the view with id tv_1.
     */
    @NonNull
    public final TextView statusLabel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and must equal the number of includes the
     * subclass observes in onFieldChange. The arguments follow the order in which the subclass
     * casts its slots.
     */
    protected ActivityOrderSellerBeingComplainedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView complaintTitleText
        , ImageView headBgImage
        , IncludeOrderComplaintTimeInfoBinding complaintTimeInfo
        , IncludeOrderSellerInfoBinding sellerInfo
        , IncludeOrderSellerPayInfoBinding sellerPayInfo
        , ImageView orderStatusImage
        , TextView orderTipsText
        , androidx.core.widget.NestedScrollView scrollView
        , IncludeSimpleTitleBinding titleBar
        , TextView statusLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.complaintTitleText = complaintTitleText;
        this.headBgImage = headBgImage;
        this.complaintTimeInfo = complaintTimeInfo;
        this.sellerInfo = sellerInfo;
        this.sellerPayInfo = sellerPayInfo;
        this.orderStatusImage = orderStatusImage;
        this.orderTipsText = orderTipsText;
        this.titleBar = titleBar;
        this.statusLabel = statusLabel;
    }

    public abstract void setMode(@Nullable OrderDetailMode Mode);

}
