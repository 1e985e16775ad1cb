/*
 * Exposes the content, logo, title, root and time views of an item layout as public fields. No
 * variables are declared, so callers fill the views themselves and the Impl's rebind only clears
 * its dirty flags.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProblemMessageListBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView timeView;

  /**
   * The Impl maps msgContent, msgLogo, msgTitle and tv_time into contentView, logoView, titleView
   * and timeView, and it takes the root from slot 0.
   */
  protected ItemProblemMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentView, ImageView logoView, TextView titleView, RelativeLayout rootLayout,
      LinearLayout tvBot, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.logoView = logoView;
    this.titleView = titleView;
    this.rootLayout = rootLayout;
    this.timeView = timeView;
  }
}
