/*
 * Exposes four text views of an item layout for callers to fill directly; no variables are
 * declared, so the Impl's rebind only clears its dirty flags.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGlobalCardLevelBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnView;

  @NonNull
  public final TextView dayView;

  @NonNull
  public final TextView numView;

  @NonNull
  public final TextView timeView;

  /**
   * The Impl passes slots 4, 2, 1 and 3, which its id table maps to tv_btn, tv_day, tv_num and
   * tv_time.
   */
  protected ItemGlobalCardLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnView, TextView dayView, TextView numView, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnView = btnView;
    this.dayView = dayView;
    this.numView = numView;
    this.timeView = timeView;
  }
}
