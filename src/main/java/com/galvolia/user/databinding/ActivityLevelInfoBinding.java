/*
 * Declares the typed view references for the level-info screen layout: three text views, the
 * shared simple-title include and four ViewPager2 pagers. The generated implementation finds these
 * views by id and passes them to the protected constructor. The constructor stores each one in a
 * public final field for screens to read directly.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

/**
 * 等级信息
 */
public abstract class ActivityLevelInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView contextText;

  @NonNull
  public final TextView freeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final IncludeSimpleTitleBinding titleInclude;

  @NonNull
  public final ViewPager2 viewPager1;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final ViewPager2 viewPager3;

  @NonNull
  public final ViewPager2 viewPager4;

  /**
   * Arguments arrive in the order the implementation passes them from its bindings array.
   * Reordering same-typed parameters here would silently put the wrong view in a field, for
   * example swapping two pagers.
   */
  protected ActivityLevelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contextText, TextView freeText, TextView nameText,
      IncludeSimpleTitleBinding titleInclude, ImageView topIv, ViewPager2 viewPager1,
      ViewPager2 viewPager2, ViewPager2 viewPager3, ViewPager2 viewPager4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contextText = contextText;
    this.freeText = freeText;
    this.nameText = nameText;
    this.titleInclude = titleInclude;
    this.viewPager1 = viewPager1;
    this.viewPager2 = viewPager2;
    this.viewPager3 = viewPager3;
    this.viewPager4 = viewPager4;
  }
}
