/*
 * Holds the typed views of the post-order confirmation screen, including the input field, the
 * action views and the title include. It also holds the bindable MarketOrderInfoMode.DataDTO that
 * the implementation formats into several of those views. The constructor takes every mapped view
 * positionally and keeps thirteen of them; scrollView and tvTitle are received but not stored.
 * Data arrives only through setMarketOrderInfo.
 */
package com.galvolia.publish.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.mode.MarketOrderInfoMode;
import com.obriren.core.databinding.IncludeSimpleTitleInfoBinding;

public abstract class ActivityPostOrderConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountBalanceText;

  @NonNull
  public final TextView actionAllButton;

  @NonNull
  public final TextView actionCommitButton;

  @NonNull
  public final TextView feesNumberText;

  @NonNull
  public final EditText inputCountEdit;

  @NonNull
  public final TextView minimumAcquisitionText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView nowFeesNumberText;

  @NonNull
  public final IncludeSimpleTitleInfoBinding titleInfo;

  @NonNull
  public final TextView totalNumberText;

  @NonNull
  public final TextView transferOutNumberText;

  @NonNull
  public final TextView tv3Text;

  @NonNull
  public final TextView priceText;

  @Bindable
  protected MarketOrderInfoMode.DataDTO mMarketOrderInfo;

  /**
   * Field names add a Text, Button or Edit suffix to their parameter names. Arguments are
   * positional, so their order must match the casts in the implementing constructor.
   */
  protected ActivityPostOrderConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountBalance, TextView actionAll, TextView actionCommit,
      TextView feesNumber, EditText inputCount, TextView minimumAcquisition, TextView num,
      TextView nowFeesNumber, NestedScrollView scrollView,
      IncludeSimpleTitleInfoBinding titleInfo, TextView totalNumber, TextView transferOutNumber,
      TextView tv3, TextView tvTitle, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBalanceText = accountBalance;
    this.actionAllButton = actionAll;
    this.actionCommitButton = actionCommit;
    this.feesNumberText = feesNumber;
    this.inputCountEdit = inputCount;
    this.minimumAcquisitionText = minimumAcquisition;
    this.numText = num;
    this.nowFeesNumberText = nowFeesNumber;
    this.titleInfo = titleInfo;
    this.totalNumberText = totalNumber;
    this.transferOutNumberText = transferOutNumber;
    this.tv3Text = tv3;
    this.priceText = price;
  }

  public abstract void setMarketOrderInfo(@Nullable MarketOrderInfoMode.DataDTO marketOrderInfo);
}
