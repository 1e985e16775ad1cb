/*
 * Abstract binding for the home fragment layout that exposes sixteen views as public final fields.
 * They are title and search views, a LinearLayoutCompat with a CustomViewPager, and numbered
 * image, text and RelativeLayout views. The constructor takes seventeen views in an order unlike
 * the field order. It stores each one in the field of the same name, except rootLayout, which is
 * kept nowhere.
 */
package com.galvolia.posting.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.ui.custom.CustomViewPager;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Each field is assigned exactly once in the constructor and, being final, cannot be replaced
   * later.
   */
  @NonNull
  public final AppCompatTextView firstBottomText;

  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final RelativeLayout fourthLayout;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final AppCompatTextView secondBottomText;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final AppCompatImageView thirdImageView;

  @NonNull
  public final RelativeLayout thirdLayout;

  @NonNull
  public final AppCompatTextView thirdTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final LinearLayoutCompat tabLayout;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Many parameters share a type; for example, six are AppCompatTextView. Passing two of them in
   * swapped order still compiles and binds the wrong views without any error.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView firstImageView, AppCompatImageView secondImageView,
      AppCompatImageView thirdImageView, AppCompatTextView firstTextView,
      AppCompatTextView secondTextView, AppCompatTextView thirdTextView,
      LinearLayoutCompat rootLayout, LinearLayoutCompat tabLayout, CustomViewPager viewPager,
      AppCompatTextView titleTextView, AppCompatEditText searchEditText,
      RelativeLayout firstLayout, RelativeLayout secondLayout, RelativeLayout thirdLayout,
      RelativeLayout fourthLayout, AppCompatTextView firstBottomText,
      AppCompatTextView secondBottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    // rootLayout is skipped between the text views and tabLayout. Both are LinearLayoutCompat, so
    // their arguments must not be swapped either.
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.titleTextView = titleTextView;
    this.searchEditText = searchEditText;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.firstBottomText = firstBottomText;
    this.secondBottomText = secondBottomText;
  }
}
