/*
 * Holds four view references and a bindable mode for an item layout. The Impl subclass fills the
 * fields from its mapped view array. When setMode or invalidateAll marks it dirty, the next rebind
 * copies the mode's description and create time into the description and createTime views.
 */
package com.galvolia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.mode.DealerShellDetailMode;

public abstract class ItemDealerShellDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView typeIcon;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView shellName;

  @NonNull
  public final AppCompatTextView createTime;

  /**
   * While this is null, executeBindings passes null text to both description and createTime.
   */
  @Bindable
  protected DealerShellDetailMode mode;

  protected ItemDealerShellDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView typeIcon, AppCompatTextView description, AppCompatTextView shellName,
      AppCompatTextView createTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeIcon = typeIcon;
    this.description = description;
    this.shellName = shellName;
    this.createTime = createTime;
  }

  /**
   * Implementations store the mode, set dirty bit 0x1, notify BR.mode and request a rebind.
   */
  public abstract void setMode(@Nullable DealerShellDetailMode mode);
}
