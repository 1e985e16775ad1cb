/*
 * Holds typed references to the record screen's two tabs with their text and indicator views, the
 * pager and the included title bar. Each field is final and set once in the constructor.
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

public abstract class ActivityRecordBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView incomeIndicator;

    @NonNull
    public final AppCompatImageView expenseIndicator;

    @NonNull
    public final TextView tvIncome;

    @NonNull
    public final TextView tvExpense;

    @NonNull
    public final CustomViewPager viewPager;

    @NonNull
    public final RelativeLayout incomeTab;

    @NonNull
    public final RelativeLayout expenseTab;

    @NonNull
    public final IncludeSimpleTitleBinding titleBar;

    /**
     * The subclass passes views by position. The first image, text and tab layout feed the income
     * fields, and the second of each feed the expense fields, so reordering parameters here
     * silently swaps the two tabs.
     */
    protected ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView itemTag1Image, AppCompatImageView itemTag2Image
        , TextView itemText1, TextView itemText2
        , CustomViewPager viewPager
        , RelativeLayout tabItem1Layout, RelativeLayout tabItem2Layout
        , IncludeSimpleTitleBinding titleBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.incomeIndicator = itemTag1Image;
        this.expenseIndicator = itemTag2Image;
        this.tvIncome = itemText1;
        this.tvExpense = itemText2;
        this.viewPager = viewPager;
        this.incomeTab = tabItem1Layout;
        this.expenseTab = tabItem2Layout;
        this.titleBar = titleBinding;
    }

}
