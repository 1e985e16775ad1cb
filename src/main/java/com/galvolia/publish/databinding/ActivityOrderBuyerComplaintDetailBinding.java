/*
 * Abstract binding for a complaint detail screen. It holds header, status and payment images,
 * reason and tip text views, and includes for the complaint reason, complaint time, buyer info and
 * title bar. All fields are final and set once from the constructor, and the implementation
 * supplies setMode to receive an OrderDetailMode.
 */
package com.galvolia.publish.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.mode.OrderDetailMode;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityOrderBuyerComplaintDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView headImg;

    @NonNull
    public final IncludeOrderComplaintReasonBinding complaintReasonInfo;

    @NonNull
    public final TextView reasonText;

    @NonNull
    public final ImageView statusImg;

    @NonNull
    public final IncludeOrderComplaintTimeInfoBinding complaintTimeInfo;

    @NonNull
    public final IncludeOrderBuyerInfoBinding buyerInfo;


    @NonNull
    public final ImageView payImg;

    @NonNull
    public final TextView tipsText;

    @NonNull
    public final IncludeSimpleTitleBinding simpleTitle;

    @NonNull
    public final TextView tipText;


    /**
     * Arguments are positional. The implementation casts each one from its mapped bindings array
     * in this exact order, so reordering the parameters would put views into the wrong fields.
     */
    protected ActivityOrderBuyerComplaintDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
                                                       , ImageView headImg, IncludeOrderComplaintReasonBinding complaintReasonInfo, TextView reasonText, ImageView statusImg, IncludeOrderComplaintTimeInfoBinding complaintTimeInfo, IncludeOrderBuyerInfoBinding buyerInfo, ImageView payImg, TextView tipsText, NestedScrollView scrollView, IncludeSimpleTitleBinding simpleTitle, TextView tipText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImg = headImg;
        this.complaintReasonInfo = complaintReasonInfo;
        this.reasonText = reasonText;
        this.statusImg = statusImg;
        this.complaintTimeInfo = complaintTimeInfo;
        this.buyerInfo = buyerInfo;

        this.payImg = payImg;
        this.tipsText = tipsText;

        this.simpleTitle = simpleTitle;
        this.tipText = tipText;
    }

    /**
     * Reached through setVariable when the variable id is BR.mode. The annotation allows null.
     */
    public abstract void setMode(@Nullable OrderDetailMode mode);

}
