/*
 * Holds the views of a two-tab detail screen, plus the shared title header. There is an income tab
 * and an outlay tab, each a RelativeLayout with a TextView label and an AppCompatImageView, and a
 * CustomViewPager for the pages. The fields are public final so screen code can reach them
 * directly; the layout declares no variables.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;
import com.obriren.core.ui.custom.CustomViewPager;

public abstract class ActivityContributionDetailBinding extends ViewDataBinding {


    @NonNull
    public final RelativeLayout incomeLayout;

    @NonNull
    public final RelativeLayout outlayLayout;

    @NonNull
    public final IncludeSimpleTitleBinding titleInclude;

    @NonNull
    public final AppCompatImageView incomeImage;

    @NonNull
    public final AppCompatImageView outlayImage;

    @NonNull
    public final CustomViewPager viewPager;

    @NonNull
    public final TextView incomeText;

    @NonNull
    public final TextView outlayText;

    /**
     * Each parameter lands in the field of the same name, and the subclass supplies them in this
     * order from its bindings array.
     */
    protected ActivityContributionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout incomeLayout, RelativeLayout outlayLayout, IncludeSimpleTitleBinding titleInclude, AppCompatImageView incomeImage, AppCompatImageView outlayImage, CustomViewPager viewPager, TextView incomeText, TextView outlayText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.incomeLayout = incomeLayout;
        this.outlayLayout = outlayLayout;
        this.titleInclude = titleInclude;
        this.incomeImage = incomeImage;
        this.outlayImage = outlayImage;
        this.viewPager = viewPager;
        this.incomeText = incomeText;
        this.outlayText = outlayText;
    }

}
