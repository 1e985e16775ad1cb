/*
 * Abstract binding for a contact row with name, mobile and call views, driven by an
 * OrderDetailMode that the subclass reads when it rebinds.
 */
package com.galvolia.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the counterparty contact row: name, mobile and the call button.
 */
public abstract class IncludeOrderContactBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView mobileText;

  @NonNull
  public final android.widget.TextView callButton;

  /**
   * Kept for the subclass's executeBindings.
   */
  @Bindable
  protected com.galvolia.publish.mode.OrderDetailMode mMode;

  protected IncludeOrderContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView nameText,
      android.widget.TextView mobileText,
      android.widget.TextView callButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.mobileText = mobileText;
    this.callButton = callButton;
  }

  /**
   * The subclass stores the value, sets its dirty bit and requests a rebind.
   */
  public abstract void setMode(@Nullable com.galvolia.publish.mode.OrderDetailMode mode);
}
