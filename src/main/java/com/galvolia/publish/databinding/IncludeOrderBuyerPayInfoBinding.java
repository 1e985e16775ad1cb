/*
 * Holds an item's views as public final fields: a LinearLayout container, an icon, and title,
 * amount and status texts, all set once through the protected constructor. The item's data is one
 * OrderDetailMode.OrderDetailsVOSBean, held in the bindable orderDetailsItem field. A concrete
 * subclass must set that field through setOrderDetailsItem.
 */
package com.galvolia.publish.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.mode.OrderDetailMode;

public abstract class IncludeOrderBuyerPayInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  /**
   * Nested bean type of OrderDetailMode. Assign it only through setOrderDetailsItem so the
   * subclass can flag the change.
   */
  @Bindable
  protected OrderDetailMode.OrderDetailsVOSBean orderDetailsItem;

  protected IncludeOrderBuyerPayInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, ImageView icon, TextView titleText,
      TextView amountText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.titleText = titleText;
    this.amountText = amountText;
    this.statusText = statusText;
  }

  /**
   * Declared nullable, so every implementation must accept null.
   */
  public abstract void setOrderDetailsItem(@Nullable OrderDetailMode.OrderDetailsVOSBean orderDetailsItem);
}
