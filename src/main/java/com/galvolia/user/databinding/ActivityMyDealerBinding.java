/*
 * Declares the dealer screen's binding: view fields for two layouts, a SmartRefreshLayout, an
 * included title and three amount text views, plus a bindable DealerShellInfoMode in mDealerInfo.
 * The subclass fills mDealerInfo through setDealerInfo and reads it when binding.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.mode.DealerShellInfoMode;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityMyDealerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat accountManageLayout;

  @NonNull
  public final LinearLayoutCompat serviceProviderDetailLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IncludeSimpleTitleBinding titleBinding;

  @NonNull
  public final TextView lockStockView;

  @NonNull
  public final TextView frozenAmountView;

  @NonNull
  public final AppCompatTextView amountView;

  /**
   * May be null. The subclass then writes null to the three amount views.
   */
  @Bindable
  protected DealerShellInfoMode mDealerInfo;

  /**
   * Views arrive by position and are stored under different names. serviceProviderLayout is stored
   * as serviceProviderDetailLayout. tvLockStock, tvFrozenAmount and tvAmount become lockStockView,
   * frozenAmountView and amountView.
   */
  protected ActivityMyDealerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat accountManageLayout, LinearLayoutCompat serviceProviderLayout,
      SmartRefreshLayout refreshLayout, IncludeSimpleTitleBinding titleBinding,
      AppCompatTextView tv1, TextView tvLockStock, TextView tvFrozenAmount,
      AppCompatTextView tvAmount) {
    // The subclass passes 1 as the local field count, which is the included title.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountManageLayout = accountManageLayout;
    this.serviceProviderDetailLayout = serviceProviderLayout;
    this.refreshLayout = refreshLayout;
    this.titleBinding = titleBinding;
    this.lockStockView = tvLockStock;
    this.frozenAmountView = tvFrozenAmount;
    this.amountView = tvAmount;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind rather than writing the
   * views at once.
   */
  public abstract void setDealerInfo(@Nullable DealerShellInfoMode dealerInfo);
}
