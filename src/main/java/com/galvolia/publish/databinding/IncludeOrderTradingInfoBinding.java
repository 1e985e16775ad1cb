/*
 * Declares the trading-progress binding, which exposes three amount text views, the progressLayout
 * container and three bar views to callers, along with a bindable OrderDetailMode. The
 * implementing class writes only the completed, in-hand and incomplete amount texts from the mode.
 * The container and bar views are handed over without any values being set.
 */
package com.galvolia.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the trading progress: completed, in-hand and incomplete amounts and their bars.
 */
public abstract class IncludeOrderTradingInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView completedNumText;

  @NonNull
  public final android.widget.TextView haveInHandNumText;

  @NonNull
  public final android.widget.TextView incompleteNumText;

  /**
   * Found through its view ID rather than a binding tag, and never written by the binding itself.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat progressLayout;

  /**
   * completedView, inHandView and incompleteView are plain View instances found by ID; the binding
   * sets no values on them.
   */
  @NonNull
  public final android.view.View completedView;

  @NonNull
  public final android.view.View inHandView;

  @NonNull
  public final android.view.View incompleteView;

  /**
   * Source of the completed, in-hand and incomplete amounts. When it is null, the three amount
   * views receive null text.
   */
  @Bindable
  protected com.galvolia.publish.mode.OrderDetailMode mMode;

  protected IncludeOrderTradingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView completedNumText,
      android.widget.TextView haveInHandNumText,
      android.widget.TextView incompleteNumText,
      androidx.appcompat.widget.LinearLayoutCompat progressLayout,
      android.view.View completedView,
      android.view.View inHandView,
      android.view.View incompleteView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completedNumText = completedNumText;
    this.haveInHandNumText = haveInHandNumText;
    this.incompleteNumText = incompleteNumText;
    this.progressLayout = progressLayout;
    this.completedView = completedView;
    this.inHandView = inHandView;
    this.incompleteView = incompleteView;
  }

  public abstract void setMode(@Nullable com.galvolia.publish.mode.OrderDetailMode mode);
}
