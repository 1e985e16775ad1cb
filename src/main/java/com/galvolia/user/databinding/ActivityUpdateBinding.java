/*
 * Holds the views of the app update layout as final fields, filled once by a subclass through the
 * constructor in a fixed argument order.
 */
package com.galvolia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityUpdateBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final AppCompatTextView currentVersion;
    @NonNull
    public final AppCompatTextView newVersionText;
    /**
     * The included title is a nested binding, reached as an object rather than as a view.
     */
    @NonNull
    public final IncludeSimpleTitleBinding simpleTitle;
    @NonNull
    public final AppCompatTextView tvUpdateTips;
    @NonNull
    public final LinearLayoutCompat uploadLayout;

    /**
     * The parameter order must match the subclass call, which casts each mapped slot to the type
     * declared here.
     */
    protected ActivityUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView currentVersion
            , AppCompatImageView logo
            , AppCompatTextView name
            , AppCompatTextView newVersionText
            , IncludeSimpleTitleBinding simpleTitle
            , AppCompatImageView topImage
            , AppCompatImageView topImage2
            , AppCompatTextView tvUpdateTips
            , LinearLayoutCompat uploadLayout) {
        // The base class sizes its observer slots from _localFieldCount, which the subclass passes
        // as 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.currentVersion = currentVersion;
        this.newVersionText = newVersionText;
        this.simpleTitle = simpleTitle;
        this.tvUpdateTips = tvUpdateTips;
        this.uploadLayout = uploadLayout;
    }
}
