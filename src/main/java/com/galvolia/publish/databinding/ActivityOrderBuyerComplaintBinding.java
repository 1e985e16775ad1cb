/*
 * Abstract binding for a complaint-entry form. It holds the OrderDetailMode as a @Bindable field
 * and exposes the reason input, word counter, upload and commit controls, the order number and
 * time views, and the buyer-info and title includes. The implementation stores the mode in setMode
 * and reads it back during binding.
 */
package com.galvolia.publish.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.mode.OrderDetailMode;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityOrderBuyerComplaintBinding extends ViewDataBinding {

    @Bindable
    protected OrderDetailMode mode;

    @NonNull
    public final TextView commitAction;

    @NonNull
    public final ImageView uploadImgAction;

    @NonNull
    public final EditText reasonInput;

    @NonNull
    public final TextView placeOrderTime;

    @NonNull
    public final IncludeOrderBuyerInfoBinding buyerInfo;

    @NonNull
    public final TextView orderNo;

    @NonNull
    public final IncludeSimpleTitleBinding simpleTitle;

    @NonNull
    public final TextView wordsNumber;


    /**
     * Arguments are positional and must line up with the casts in the implementation's super call.
     */
    protected ActivityOrderBuyerComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount
                                                 , TextView commitAction, ImageView uploadImgAction, LinearLayout bottomAction, EditText reasonInput, TextView placeOrderTime, IncludeOrderBuyerInfoBinding buyerInfo, TextView orderNo, NestedScrollView scrollView, IncludeSimpleTitleBinding simpleTitle, TextView wordsNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commitAction = commitAction;
        this.uploadImgAction = uploadImgAction;

        this.reasonInput = reasonInput;
        this.placeOrderTime = placeOrderTime;
        this.buyerInfo = buyerInfo;
        this.orderNo = orderNo;

        this.simpleTitle = simpleTitle;
        this.wordsNumber = wordsNumber;
    }

    /**
     * Called through setVariable for BR.mode. The annotation allows null.
     */
    public abstract void setMode(@Nullable OrderDetailMode mode);

}
