/*
 * Declares the payment-account binding, which exposes text views for pay type, account number and
 * holder name. It also holds a bindable OrderDetailsVOSBean, a type nested in OrderDetailMode,
 * which the implementing class reads whenever it rebinds.
 */
package com.galvolia.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the account that receives the payment: pay type, account number and holder name.
 */
public abstract class IncludeOrderSellerPayInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView payTypeText;

  @NonNull
  public final android.widget.TextView acctNoText;

  @NonNull
  public final android.widget.TextView acctNameText;

  /**
   * May be null; the implementing class then writes null text to all three views.
   */
  @Bindable
  protected com.galvolia.publish.mode.OrderDetailMode.OrderDetailsVOSBean mBean;

  protected IncludeOrderSellerPayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView payTypeText,
      android.widget.TextView acctNoText,
      android.widget.TextView acctNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payTypeText = payTypeText;
    this.acctNoText = acctNoText;
    this.acctNameText = acctNameText;
  }

  public abstract void setBean(@Nullable com.galvolia.publish.mode.OrderDetailMode.OrderDetailsVOSBean bean);
}
