/*
 * Declares the dealer shell detail screen as final fields: an income tab and an outlay tab, each
 * with a layout, an icon and a text, a CustomViewPager and the binding of the included simple
 * title. A concrete subclass locates each view and passes them to the constructor, which stores
 * them in the fields one to one.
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
 * Binding for the dealer shell detail layout: income and outlay tabs over a pager, under the
 * included title.
 */
public abstract class ActivityDealerShellDetailBinding extends ViewDataBinding {
  /**
   * The income tab; incomeIcon and incomeText are its icon and label.
   */
  @NonNull
  public final RelativeLayout actionIncome;

  /**
   * The outlay tab; outlayIcon and outlayText are its icon and label.
   */
  @NonNull
  public final RelativeLayout actionOutlay;

  @NonNull
  public final AppCompatImageView incomeIcon;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final AppCompatImageView outlayIcon;

  @NonNull
  public final TextView outlayText;

  @NonNull
  public final IncludeSimpleTitleBinding titleInclude;

  /**
   * The pager below the two tabs.
   */
  @NonNull
  public final CustomViewPager viewPager;

  /**
   * The eight views arrive in the same order as the fields are declared; the first three arguments
   * go to ViewDataBinding.
   */
  protected ActivityDealerShellDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionIncome,
      RelativeLayout actionOutlay,
      AppCompatImageView incomeIcon,
      TextView incomeText,
      AppCompatImageView outlayIcon,
      TextView outlayText,
      IncludeSimpleTitleBinding titleInclude,
      CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIncome = actionIncome;
    this.actionOutlay = actionOutlay;
    this.incomeIcon = incomeIcon;
    this.incomeText = incomeText;
    this.outlayIcon = outlayIcon;
    this.outlayText = outlayText;
    this.titleInclude = titleInclude;
    this.viewPager = viewPager;
  }
}
