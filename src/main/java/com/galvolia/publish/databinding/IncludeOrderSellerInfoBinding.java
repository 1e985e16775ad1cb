/*
 * Declares the seller order summary binding, which exposes three text views to callers. It also
 * holds a bindable OrderDetailMode, which the implementing class reads to fill those views on each
 * rebind.
 */
package com.galvolia.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the seller order summary: total amount, number and price.
 */
public abstract class IncludeOrderSellerInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView totalAmountText;

  @NonNull
  public final android.widget.TextView numText;

  @NonNull
  public final android.widget.TextView priceText;

  /**
   * The implementing class reads this value's total amount, number and price getters. A null value
   * makes all three views receive null text.
   */
  @Bindable
  protected com.galvolia.publish.mode.OrderDetailMode mMode;

  protected IncludeOrderSellerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView totalAmountText,
      android.widget.TextView numText,
      android.widget.TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.totalAmountText = totalAmountText;
    this.numText = numText;
    this.priceText = priceText;
  }

  public abstract void setMode(@Nullable com.galvolia.publish.mode.OrderDetailMode mode);
}
