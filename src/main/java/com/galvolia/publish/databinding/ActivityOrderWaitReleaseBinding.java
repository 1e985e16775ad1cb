/*
 * Declares the typed view handles for the wait-for-release order screen and the bindable
 * OrderDetailMode that a subclass writes into them. The constructor receives every mapped view in
 * a fixed parameter order, keeps ten of them as public final fields, and passes the observed-field
 * count up to ViewDataBinding. Callers supply data only through setOrderDetailMode, whose
 * implementation stores it in mode.
 */
package com.galvolia.publish.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.mode.OrderDetailMode;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityOrderWaitReleaseBinding extends ViewDataBinding {
  @NonNull
  public final IncludeOrderContactBinding orderContactInfo;

  @NonNull
  public final TextView orderTips;

  @NonNull
  public final ImageView payImg;

  @NonNull
  public final IncludeOrderTimeInfoBinding orderTimeInfo;

  @NonNull
  public final IncludeSimpleTitleBinding titleBar;

  @NonNull
  public final TextView toBeReceivedNumText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final IncludeOrderTradingInfoBinding tradingInfo;

  @NonNull
  public final TextView tv1Text;

  @NonNull
  public final TextView priceText;

  @Bindable
  protected OrderDetailMode mode;

  /**
   * The parameter order must match the casts in the implementing constructor. Arguments are
   * positional, and several share the type TextView or ImageView, so a swap still compiles.
   */
  protected ActivityOrderWaitReleaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeOrderContactBinding orderContactInfo, TextView orderStatus,
      ImageView orderStatusImg, TextView orderTips, ImageView payImg, NestedScrollView scrollView,
      IncludeOrderTimeInfoBinding orderTimeInfo, IncludeSimpleTitleBinding titleBar,
      TextView toBeReceivedNumText, TextView numText, IncludeOrderTradingInfoBinding tradingInfo,
      TextView tv1Text, TextView priceText) {
    // The orderStatus, orderStatusImg and scrollView arguments are not kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderContactInfo = orderContactInfo;
    this.orderTips = orderTips;
    this.payImg = payImg;
    this.orderTimeInfo = orderTimeInfo;
    this.titleBar = titleBar;
    this.toBeReceivedNumText = toBeReceivedNumText;
    this.numText = numText;
    this.tradingInfo = tradingInfo;
    this.tv1Text = tv1Text;
    this.priceText = priceText;
  }

  public abstract void setOrderDetailMode(@Nullable OrderDetailMode orderDetailMode);
}
