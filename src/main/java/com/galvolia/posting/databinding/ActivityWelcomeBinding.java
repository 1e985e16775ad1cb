/*
 * Abstract binding for the welcome layout that stores the ViewPager and the ImageView under new
 * field names. The two plain views given to the constructor are kept in no field.
 */
package com.galvolia.posting.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView openMainButton;

  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView1, View emptyView2, ViewPager mViewPage, ImageView openMainBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = mViewPage;
    this.openMainButton = openMainBtn;
  }
}
