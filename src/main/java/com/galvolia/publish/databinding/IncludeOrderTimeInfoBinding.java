/*
 * Declares the binding for the order number and placed-order time, which exposes two text views
 * and a bindable OrderDetailMode. The implementing class fills the views from that mode.
 */
package com.galvolia.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the order number and the time the order was placed.
 */
public abstract class IncludeOrderTimeInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView orderNoText;

  @NonNull
  public final android.widget.TextView placeOrderTimeText;

  /**
   * The implementing class reads the order number and placed-order time getters from this value.
   * When it is null, both views get null text.
   */
  @Bindable
  protected com.galvolia.publish.mode.OrderDetailMode mMode;

  protected IncludeOrderTimeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView orderNoText,
      android.widget.TextView placeOrderTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderNoText = orderNoText;
    this.placeOrderTimeText = placeOrderTimeText;
  }

  public abstract void setMode(@Nullable com.galvolia.publish.mode.OrderDetailMode mode);
}
