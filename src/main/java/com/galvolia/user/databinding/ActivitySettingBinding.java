/*
 * Holds typed references to a settings screen: five LinearLayoutCompat item layouts, a
 * LinearLayout container, three AppCompatTextView fields, a plain View divider and the included
 * title binding. Each field is final and set once from the constructor argument of the same name.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat firstItemLayout;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final LinearLayoutCompat secondItemLayout;

    @NonNull
    public final AppCompatTextView firstItemText;

    @NonNull
    public final LinearLayoutCompat thirdItemLayout;

    @NonNull
    public final AppCompatTextView secondItemText;

    @NonNull
    public final LinearLayoutCompat fourthItemLayout;

    @NonNull
    public final LinearLayoutCompat fifthItemLayout;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final IncludeSimpleTitleBinding titleBinding;

    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Arguments interleave layouts and texts (first layout, container, second layout, first text,
     * third layout, second text). As a result, the five LinearLayoutCompat parameters differ only
     * by position, and a caller that swaps them still compiles.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat firstItemLayout, LinearLayout containerLayout
        , LinearLayoutCompat secondItemLayout, AppCompatTextView firstItemText
        , LinearLayoutCompat thirdItemLayout, AppCompatTextView secondItemText
        , LinearLayoutCompat fourthItemLayout, LinearLayoutCompat fifthItemLayout
        , View divider, IncludeSimpleTitleBinding titleBinding
        , AppCompatTextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstItemLayout = firstItemLayout;
        this.containerLayout = containerLayout;
        this.secondItemLayout = secondItemLayout;
        this.firstItemText = firstItemText;
        this.thirdItemLayout = thirdItemLayout;
        this.secondItemText = secondItemText;
        this.fourthItemLayout = fourthItemLayout;
        this.fifthItemLayout = fifthItemLayout;
        this.divider = divider;
        this.titleBinding = titleBinding;
        this.footerText = footerText;
    }

}
