package com.galvolia.user.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;
import com.obriren.core.ui.custom.CustomViewPager;

/**
 * Holds typed references to the record screen's two tab items, the pager and the included title,
 * so callers use these fields instead of looking views up.
 */
public abstract class ActivityRecordBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView itemTag1Image;

    @NonNull
    public final AppCompatImageView itemTag2Image;

    @NonNull
    public final TextView itemText1;

    @NonNull
    public final TextView itemText2;

    @NonNull
    public final CustomViewPager viewPager;

    @NonNull
    public final RelativeLayout tabItem1Layout;

    @NonNull
    public final RelativeLayout tabItem2Layout;

    @NonNull
    public final IncludeSimpleTitleBinding titleBinding;

    /**
     * Arguments are positional. The subclass passes slots from its binding array in exactly this
     * order, and each one is stored once in a final field.
     */
    protected ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView itemTag1Image, AppCompatImageView itemTag2Image
        , TextView itemText1, TextView itemText2
        , CustomViewPager viewPager
        , RelativeLayout tabItem1Layout, RelativeLayout tabItem2Layout
        , IncludeSimpleTitleBinding titleBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTag1Image = itemTag1Image;
        this.itemTag2Image = itemTag2Image;
        this.itemText1 = itemText1;
        this.itemText2 = itemText2;
        this.viewPager = viewPager;
        this.tabItem1Layout = tabItem1Layout;
        this.tabItem2Layout = tabItem2Layout;
        this.titleBinding = titleBinding;
    }

}
