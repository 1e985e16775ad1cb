/*
 * Declares the account screen's binding. It holds public final fields for layouts, amount text
 * views and an included title binding, plus a bindable UserAccountMode in mAccount. A subclass
 * calls the constructor with the views in a fixed positional order, and fifteen of the twenty-four
 * views passed in are kept in fields. setAccount is left abstract, and the implementing subclass
 * writes the amount texts from mAccount when it binds.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.mode.UserAccountMode;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contributionDetailLayout;

  @NonNull
  public final LinearLayout exchangeRecordsLayout;

  @NonNull
  public final LinearLayout exchangeRecords2Layout;

  @NonNull
  public final LinearLayout transferRecordsLayout;

  @NonNull
  public final LinearLayout transferRecords2Layout;

  @NonNull
  public final LinearLayout transferToMainLayout;

  @NonNull
  public final TextView jbAllowAmountView;

  @NonNull
  public final TextView jbFrozenAmountView;

  @NonNull
  public final TextView jbTotalAmountView;

  @NonNull
  public final TextView numView;

  @NonNull
  public final TextView hqbAllowAmountView;

  @NonNull
  public final TextView hqbFrozenAmountView;

  @NonNull
  public final TextView hqbTotalAmountView;

  @NonNull
  public final IncludeSimpleTitleBinding titleBinding;

  @NonNull
  public final TextView contributionNumView;

  /**
   * Set through setAccount and read by the subclass when binding runs. It may be null, and in that
   * case the amount views get null text.
   */
  @Bindable
  protected UserAccountMode mAccount;

  /**
   * Arguments are matched by position, not by name: for example, tvContributionNum is stored as
   * contributionNumView. Callers must pass the views in exactly this order, or a field ends up
   * holding a different view.
   */
  protected ActivityMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contributionDetailLayout, LinearLayout exchangeRecordsLayout,
      LinearLayout exchangeRecords2Layout, LinearLayout transferRecordsLayout,
      LinearLayout transferRecords2Layout, LinearLayout transferToMainLayout,
      TextView jbAllowAmountView, TextView jbFrozenAmountView, TextView jbTotalAmountView,
      ImageView iv4, LinearLayout llNumber1, LinearLayout llNumber2, TextView numView,
      RelativeLayout rlGoldShell, TextView hqbAllowAmountView, TextView hqbFrozenAmountView,
      TextView hqbTotalAmountView, NestedScrollView scrollView, IncludeSimpleTitleBinding titleBinding,
      TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tvContributionNum) {
    // The subclass passes 1 as _localFieldCount, which is the single observed included title.
    super(_bindingComponent, _root, _localFieldCount);
    this.contributionDetailLayout = contributionDetailLayout;
    this.exchangeRecordsLayout = exchangeRecordsLayout;
    this.exchangeRecords2Layout = exchangeRecords2Layout;
    this.transferRecordsLayout = transferRecordsLayout;
    this.transferRecords2Layout = transferRecords2Layout;
    this.transferToMainLayout = transferToMainLayout;
    this.jbAllowAmountView = jbAllowAmountView;
    this.jbFrozenAmountView = jbFrozenAmountView;
    this.jbTotalAmountView = jbTotalAmountView;
    this.numView = numView;
    this.hqbAllowAmountView = hqbAllowAmountView;
    this.hqbFrozenAmountView = hqbFrozenAmountView;
    this.hqbTotalAmountView = hqbTotalAmountView;
    this.titleBinding = titleBinding;
    this.contributionNumView = tvContributionNum;
  }

  /**
   * Implementations store the account, mark it dirty and request a rebind. The annotation allows
   * null.
   */
  public abstract void setAccount(@Nullable UserAccountMode account);
}
