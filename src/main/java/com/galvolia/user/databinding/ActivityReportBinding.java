/*
 * Exposes the report screen's submit button, content editor, reasons list, counter text and
 * included title bar as final fields that the constructor sets once.
 */
package com.galvolia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityReportBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView btnSubmit;

    @NonNull
    public final AppCompatEditText etContent;

    @NonNull
    public final RecyclerView rvReasons;

    @NonNull
    public final IncludeSimpleTitleBinding titleBar;

    @NonNull
    public final AppCompatTextView tvCount;

    /**
     * The subclass relies on this order: submit button first, then the editor and the list, the
     * title binding fourth and the counter text last. The two AppCompatTextView parameters can be
     * swapped without a compile error.
     */
    protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView commitButton, AppCompatEditText contentEdit
        , RecyclerView recyclerView
        , IncludeSimpleTitleBinding titleBinding
        , AppCompatTextView numberText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = commitButton;
        this.etContent = contentEdit;
        this.rvReasons = recyclerView;
        this.titleBar = titleBinding;
        this.tvCount = numberText;
    }

}
