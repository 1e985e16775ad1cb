/*
 * Abstract binding for an order head with a status text, a label and a countdown view of the
 * custom TimeRunBlackLinearLayout type, fed by an OrderDetailMode.
 */
package com.galvolia.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the order head: status text, the immediate-order label and the countdown.
 */
public abstract class IncludeOrderHeadInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView statusText;

  @NonNull
  public final android.widget.TextView areaTypeView;

  /**
   * A custom view type, handed over already cast by the subclass's constructor.
   */
  @NonNull
  public final com.obriren.core.ui.custom.TimeRunBlackLinearLayout countdownLayout;

  /**
   * Read by the subclass when it rebinds.
   */
  @Bindable
  protected com.galvolia.publish.mode.OrderDetailMode mMode;

  protected IncludeOrderHeadInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView statusText,
      android.widget.TextView areaTypeView,
      com.obriren.core.ui.custom.TimeRunBlackLinearLayout countdownLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
    this.areaTypeView = areaTypeView;
    this.countdownLayout = countdownLayout;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setMode(@Nullable com.galvolia.publish.mode.OrderDetailMode mode);
}
