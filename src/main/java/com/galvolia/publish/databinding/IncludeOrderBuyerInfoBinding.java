/*
 * Binds an order's total amount, number and price to three text views. The order detail is held in
 * the bindable orderDetail field, and a subclass writes its values into the views.
 */
package com.galvolia.publish.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.mode.OrderDetailMode;

public abstract class IncludeOrderBuyerInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView totalAmountText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView priceText;

  /**
   * Read by the subclass's executeBindings. Set it through setOrderDetail so the change is flagged
   * and a rebind is requested.
   */
  @Bindable
  protected OrderDetailMode orderDetail;

  protected IncludeOrderBuyerInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView totalAmountText, TextView numText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.totalAmountText = totalAmountText;
    this.numText = numText;
    this.priceText = priceText;
  }

  /**
   * Declared nullable. With null, the three texts are set from null strings.
   */
  public abstract void setOrderDetail(@Nullable OrderDetailMode orderDetail);
}
