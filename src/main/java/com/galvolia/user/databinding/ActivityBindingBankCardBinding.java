/*
 * Holds the views of a card form as public final fields for screen code: a card number input and a
 * holder name input, each with a delete icon, plus a confirm text and the shared title header.
 * With no declared variables, data reaches these views only through code that uses the fields
 * directly.
 */
package com.galvolia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityBindingBankCardBinding extends ViewDataBinding {


    @NonNull
    public final AppCompatEditText cardNumberEdit;

    @NonNull
    public final AppCompatEditText holderNameEdit;

    @NonNull
    public final AppCompatImageView nameDeleteImage;

    @NonNull
    public final AppCompatImageView numDeleteImage;

    @NonNull
    public final AppCompatTextView okText;

    @NonNull
    public final IncludeSimpleTitleBinding titleInclude;

    /**
     * Stores the resolved views once. The parameter order must match the casts in the subclass
     * constructor, since a mismatch would put a view in the wrong field or fail the cast.
     */
    protected ActivityBindingBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText cardNumberEdit, AppCompatEditText holderNameEdit, AppCompatImageView nameDeleteImage, AppCompatImageView numDeleteImage, AppCompatTextView okText, IncludeSimpleTitleBinding titleInclude, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardNumberEdit = cardNumberEdit;
        this.holderNameEdit = holderNameEdit;
        this.nameDeleteImage = nameDeleteImage;
        this.numDeleteImage = numDeleteImage;
        this.okText = okText;
        this.titleInclude = titleInclude;
    }

}
