/*
 * Holds the fixed view references of the integrity star level screen, which a subclass fills from
 * the views it finds in the inflated layout and passes to the constructor. The constructor hands
 * the root and the observed-field count to ViewDataBinding, then stores every view once in a final
 * field, so callers reach each view directly without searching the hierarchy.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

/**
 * Binding for the integrity star level layout: the star card, the level pager and the level
 * conditions inside a scroll view, under the included title.
 */
public abstract class ActivityIntegrityStarLevelBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatImageView starIcon5;

  @NonNull
  public final AppCompatImageView starIcon6;

  @NonNull
  public final AppCompatImageView starIcon7;

  @NonNull
  public final AppCompatImageView starIcon8;

  /**
   * A nested binding for the included title layout rather than a view; the title's own views are
   * reached through it.
   */
  @NonNull
  public final IncludeSimpleTitleBinding titleInclude;

  @NonNull
  public final TextView tv1Text;

  @NonNull
  public final TextView tv2Text;

  @NonNull
  public final TextView tv3Text;

  @NonNull
  public final TextView tv4Text;

  @NonNull
  public final TextView tv5Text;

  @NonNull
  public final TextView tv6Text;

  @NonNull
  public final TextView tv7Text;

  @NonNull
  public final TextView tv8Text;

  @NonNull
  public final AppCompatImageView upIcon;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments arrive in field-name order, not layout order, so a subclass must cast each slot of
   * its binding array to the matching position; two swapped views of the same type would compile
   * and bind the wrong view.
   */
  protected ActivityIntegrityStarLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardView,
      NestedScrollView scrollView,
      AppCompatImageView starIcon5,
      AppCompatImageView starIcon6,
      AppCompatImageView starIcon7,
      AppCompatImageView starIcon8,
      IncludeSimpleTitleBinding titleInclude,
      TextView tv1Text,
      TextView tv2Text,
      TextView tv3Text,
      TextView tv4Text,
      TextView tv5Text,
      TextView tv6Text,
      TextView tv7Text,
      TextView tv8Text,
      AppCompatImageView upIcon,
      ViewPager2 viewPager) {
    // Runs before any field is set, as Java requires, so the base class holds the root and field
    // count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.scrollView = scrollView;
    this.starIcon5 = starIcon5;
    this.starIcon6 = starIcon6;
    this.starIcon7 = starIcon7;
    this.starIcon8 = starIcon8;
    this.titleInclude = titleInclude;
    this.tv1Text = tv1Text;
    this.tv2Text = tv2Text;
    this.tv3Text = tv3Text;
    this.tv4Text = tv4Text;
    this.tv5Text = tv5Text;
    this.tv6Text = tv6Text;
    this.tv7Text = tv7Text;
    this.tv8Text = tv8Text;
    this.upIcon = upIcon;
    this.viewPager = viewPager;
  }
}
