/*
 * Abstract binding for the main layout that exposes the bottom menu and the view pager as public
 * fields. The line view passed to the constructor is kept in no field.
 */
package com.galvolia.posting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.ui.custom.BottomMenuView;
import com.obriren.core.ui.custom.CustomViewPager;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomMenuView bottomMenuView;

  @NonNull
  public final CustomViewPager viewPager;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomMenuView bottomMenuView, View line, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenuView = bottomMenuView;
    this.viewPager = viewPager;
  }
}
