/*
 * Abstract binding for a block with one text view, fed by an OrderDetailMode.
 */
package com.galvolia.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the complaint reason block: shows the appeal description of the order.
 */
public abstract class IncludeOrderComplaintReasonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView reasonText;

  /**
   * Held for the subclass, which reads it when it rebinds.
   */
  @Bindable
  protected com.galvolia.publish.mode.OrderDetailMode mMode;

  protected IncludeOrderComplaintReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView reasonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonText = reasonText;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setMode(@Nullable com.galvolia.publish.mode.OrderDetailMode mode);
}
