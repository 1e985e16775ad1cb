/*
 * Declares the view holder for the seller complaint screen. A subclass receives every view and
 * included sub-binding already looked up and keeps them in final fields, which callers then read
 * directly. The one bound value is an OrderDetailMode held in a protected field. Subclasses fill
 * that field through setOrderDetailMode and turn it into the order time and order number texts.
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

public abstract class ActivityOrderSellerComplaintBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionCommit;
    @NonNull
    public final EditText inputReason;
    @NonNull
    public final TextView placeTimeText;
    @NonNull
    public final IncludeOrderSellerInfoBinding sellerInfo;
    @NonNull
    public final TextView orderNoText;
    @NonNull
    public final ImageView payImg;
    @NonNull
    public final IncludeOrderSellerPayInfoBinding sellerPayInfo;
    @NonNull
    public final IncludeSimpleTitleBinding simpleTitle;
    @NonNull
    public final TextView wordsNumber;
    @Bindable
    protected OrderDetailMode orderDetailMode;

    /**
     * Passes the binding component, the root and the observed-field count to ViewDataBinding, then
     * assigns fields by parameter position. A subclass must therefore hand views over in exactly
     * this order, and each stored reference is declared non-null.
     */
    protected ActivityOrderSellerComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionCommit, LinearLayout bottomAction, EditText inputReason, TextView placeTimeText, IncludeOrderSellerInfoBinding sellerInfo, TextView orderNoText, ImageView payImg, IncludeOrderSellerPayInfoBinding sellerPayInfo, NestedScrollView scrollView, IncludeSimpleTitleBinding simpleTitle, TextView wordsNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionCommit = actionCommit;
        this.inputReason = inputReason;
        this.placeTimeText = placeTimeText;
        this.sellerInfo = sellerInfo;
        this.orderNoText = orderNoText;
        this.payImg = payImg;
        this.sellerPayInfo = sellerPayInfo;
        this.simpleTitle = simpleTitle;
        this.wordsNumber = wordsNumber;
    }

    /**
     * Takes null as well; what the screen shows for null depends on the subclass.
     */
    public abstract void setOrderDetailMode(@Nullable OrderDetailMode orderDetailMode);
}
