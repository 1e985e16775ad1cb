/*
 * Declares the global card level screen as final fields. These cover a header block of top layout,
 * image, name, fee and info texts, three numbered tabs each with a layout, a text and a tag image,
 * a CustomViewPager, and the binding of the included simple title. A concrete subclass passes the
 * views to the constructor in alphabetical field order, and the constructor stores each one
 * unchanged.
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

/**
 * Binding for the global card level layout: the card header with rank name and fee, three pledge
 * tabs and their pager, under the included title.
 */
public abstract class ActivityGlobalCardLevelBinding extends ViewDataBinding {
  /**
   * The text in the header next to nameText and infoText.
   */
  @NonNull
  public final TextView freeText;

  @NonNull
  public final TextView infoText;

  /**
   * The three itemTagImage fields match tabItemLayout and tabItemText fields by their trailing
   * number 1 to 3.
   */
  @NonNull
  public final AppCompatImageView itemTagImage1;

  @NonNull
  public final AppCompatImageView itemTagImage2;

  @NonNull
  public final AppCompatImageView itemTagImage3;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout tabItemLayout1;

  @NonNull
  public final RelativeLayout tabItemLayout2;

  @NonNull
  public final RelativeLayout tabItemLayout3;

  @NonNull
  public final TextView tabItemText1;

  @NonNull
  public final TextView tabItemText2;

  @NonNull
  public final TextView tabItemText3;

  /**
   * The included title's binding, reached as an object rather than as a plain view.
   */
  @NonNull
  public final IncludeSimpleTitleBinding titleInclude;

  @NonNull
  public final AppCompatImageView topImage;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Sixteen views in field order; a subclass must pass them in exactly this order, since several
   * share a type and a swap would still compile.
   */
  protected ActivityGlobalCardLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView freeText,
      TextView infoText,
      AppCompatImageView itemTagImage1,
      AppCompatImageView itemTagImage2,
      AppCompatImageView itemTagImage3,
      TextView nameText,
      RelativeLayout tabItemLayout1,
      RelativeLayout tabItemLayout2,
      RelativeLayout tabItemLayout3,
      TextView tabItemText1,
      TextView tabItemText2,
      TextView tabItemText3,
      IncludeSimpleTitleBinding titleInclude,
      AppCompatImageView topImage,
      RelativeLayout topLayout,
      CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeText = freeText;
    this.infoText = infoText;
    this.itemTagImage1 = itemTagImage1;
    this.itemTagImage2 = itemTagImage2;
    this.itemTagImage3 = itemTagImage3;
    this.nameText = nameText;
    this.tabItemLayout1 = tabItemLayout1;
    this.tabItemLayout2 = tabItemLayout2;
    this.tabItemLayout3 = tabItemLayout3;
    this.tabItemText1 = tabItemText1;
    this.tabItemText2 = tabItemText2;
    this.tabItemText3 = tabItemText3;
    this.titleInclude = titleInclude;
    this.topImage = topImage;
    this.topLayout = topLayout;
    this.viewPager = viewPager;
  }
}
