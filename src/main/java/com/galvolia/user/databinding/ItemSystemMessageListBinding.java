/*
 * Holds title, content and root views plus a bindable mode for an item layout. On rebind, the Impl
 * subclass copies the mode's title, content and create time into titleView, contentView and a
 * private time view. It passes null to all three when mode is null.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.mode.MessageMode;

public abstract class ItemSystemMessageListBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RelativeLayout rootLayout;

  @Bindable
  protected MessageMode mode;

  protected ItemSystemMessageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentView, ImageView msgLogo, TextView titleView,
      RelativeLayout rootLayout, LinearLayout tvBot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.titleView = titleView;
    this.rootLayout = rootLayout;
  }

  /**
   * Implementations set dirty bit 0x1, notify BR.mode and request a rebind.
   */
  public abstract void setMode(@Nullable MessageMode mode);
}
