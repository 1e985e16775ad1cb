/*
 * Holds the views of a form with a label text, an account input, a name input and the shared title
 * header, exposed as public final fields. No variables are declared here, so data flows into these
 * inputs only through code that uses the fields.
 */
package com.galvolia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityDealerBindingAlipayBinding extends ViewDataBinding {


    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatEditText accountEdit;

    @NonNull
    public final AppCompatEditText nameEdit;

    @NonNull
    public final IncludeSimpleTitleBinding titleInclude;

    /**
     * Stores each resolved view once, in the field of the same name.
     */
    protected ActivityDealerBindingAlipayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView labelText, AppCompatEditText accountEdit, AppCompatEditText nameEdit, IncludeSimpleTitleBinding titleInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.accountEdit = accountEdit;
        this.nameEdit = nameEdit;
        this.titleInclude = titleInclude;
    }

}
