/*
 * Holds the views of two tabs, each with a RelativeLayout, an icon and a text, plus another
 * RelativeLayout and a CustomViewPager, all as public final fields set once by a subclass. The
 * constructor only copies its arguments and forwards the binding component, the root and the
 * observed-field count to ViewDataBinding.
 */
package com.galvolia.publish.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.ui.custom.CustomViewPager;

public abstract class FragmentPublishBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView tab0Icon;

  @NonNull
  public final AppCompatImageView tab1Icon;

  @NonNull
  public final AppCompatTextView text0;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final RelativeLayout myLayout;

  @NonNull
  public final RelativeLayout tab0Layout;

  @NonNull
  public final RelativeLayout tab1Layout;

  /**
   * The icons of the two tabs share a type, and so do their texts and layouts. A swapped argument
   * in the subclass's super call would therefore compile and bind the wrong view.
   */
  protected FragmentPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView tab0Icon, AppCompatImageView tab1Icon, AppCompatTextView text0,
      AppCompatTextView text1, CustomViewPager viewPager, RelativeLayout myLayout,
      RelativeLayout tab0Layout, RelativeLayout tab1Layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab0Icon = tab0Icon;
    this.tab1Icon = tab1Icon;
    this.text0 = text0;
    this.text1 = text1;
    this.viewPager = viewPager;
    this.myLayout = myLayout;
    this.tab0Layout = tab0Layout;
    this.tab1Layout = tab1Layout;
  }
}
