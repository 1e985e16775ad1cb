/*
 * Holds the views of a form with two text inputs, a delete icon beside each, a confirm text and
 * the shared title header, exposed as public final fields for screen code. The layout declares no
 * variables, so nothing is bound from data and these fields are the whole interface.
 */
package com.galvolia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityAuthAlipayBinding extends ViewDataBinding {


    @NonNull
    public final AppCompatEditText accountEdit;

    @NonNull
    public final AppCompatEditText nameEdit;

    @NonNull
    public final AppCompatImageView nameDeleteImage;

    @NonNull
    public final AppCompatImageView numDeleteImage;

    @NonNull
    public final AppCompatTextView okText;

    @NonNull
    public final IncludeSimpleTitleBinding titleInclude;

    /**
     * Each field is set once here from views the subclass has already resolved, so the references
     * stay fixed for the life of the binding.
     */
    protected ActivityAuthAlipayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText accountEdit, AppCompatEditText nameEdit, AppCompatImageView nameDeleteImage, AppCompatImageView numDeleteImage, AppCompatTextView okText, IncludeSimpleTitleBinding titleInclude, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountEdit = accountEdit;
        this.nameEdit = nameEdit;
        this.nameDeleteImage = nameDeleteImage;
        this.numDeleteImage = numDeleteImage;
        this.okText = okText;
        this.titleInclude = titleInclude;
    }

}
