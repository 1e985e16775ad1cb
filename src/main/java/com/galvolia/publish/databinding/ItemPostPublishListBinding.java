/*
 * Declares the abstract binding for a row in the posted-publish list. It holds the button, the
 * completed, in-progress and unfinished counts with their progress views, the minimum receive
 * text, the quantity and amount, the time text, and the DataDTO they display. A subclass passes
 * the mapped views in a fixed argument order and fills them in setDataDto. The three plain View
 * fields are progress indicators, and the binding shown writes no values into them.
 */
package com.galvolia.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.mode.MyPublishListMode;

public abstract class ItemPostPublishListBinding extends ViewDataBinding  {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView completedNumText;
    @NonNull
    public final android.view.View completedProgress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView receiveMinimumText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView numText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView totalAmountText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView uselessTimeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tv2Text;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView haveInHandText;
    @NonNull
    public final android.view.View underwayProgress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView incompleteNumText;
    @NonNull
    public final android.view.View unfinishedProgress;
    /**
     * Bindable so that a change notified with BR.dataDto reaches listeners of this property.
     */
    @Bindable
    protected MyPublishListMode.DataDTO dataDto;
    protected ItemPostPublishListBinding(Object _bindingComponent, View _root, int _localFieldCount
                                         , androidx.appcompat.widget.AppCompatTextView btnText, androidx.appcompat.widget.AppCompatTextView completedNumText
                                         , android.view.View completedProgress, androidx.appcompat.widget.AppCompatTextView receiveMinimumText
                                         , androidx.appcompat.widget.AppCompatTextView numText, androidx.cardview.widget.CardView orderProgress
                                         , androidx.appcompat.widget.AppCompatTextView totalAmountText, androidx.appcompat.widget.AppCompatTextView uselessTimeText
                                         , androidx.appcompat.widget.AppCompatTextView tv2Text, android.view.View underwayEmpty
                                         , androidx.appcompat.widget.AppCompatTextView haveInHandText, android.view.View underwayProgress
                                         , androidx.appcompat.widget.AppCompatTextView incompleteNumText, android.view.View unfinishedProgress)
    {
        // The local field count goes straight to the base class, and 0 is passed because no
        // observable fields are bound.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnText = btnText;
        this.completedNumText = completedNumText;
        this.completedProgress = completedProgress;
        this.receiveMinimumText = receiveMinimumText;
        this.numText = numText;
        this.totalAmountText = totalAmountText;
        this.uselessTimeText = uselessTimeText;
        this.tv2Text = tv2Text;
        this.haveInHandText = haveInHandText;
        this.underwayProgress = underwayProgress;
        this.incompleteNumText = incompleteNumText;
        this.unfinishedProgress = unfinishedProgress;
    }
    /**
     * The implementation keeps the row's DataDTO, marks it dirty and requests a rebind.
     */
    public abstract void setDataDto(@Nullable MyPublishListMode.DataDTO dataDto);
}
