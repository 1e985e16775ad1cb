/*
 * Declares the view references of one payout account row plus a bindable account value, which a
 * subclass stores and writes into the name and number texts. The icon, switch and action icons are
 * only referenced here; what they show or do is set by callers.
 */
package com.galvolia.user.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.galvolia.user.mode.DealerAccountInfoMode;

/**
 * One payout account row: icon, real name and number bound to the account, the default switch and
 * the open and delete actions.
 */
public abstract class ItemAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView accountIcon;

  @NonNull
  public final AppCompatTextView accountNoText;

  @NonNull
  public final AppCompatTextView accountRealNameText;

  @NonNull
  public final AppCompatImageView actionOpenIcon;

  /**
   * Not bound to the account; callers set its checked state.
   */
  @NonNull
  public final SwitchCompat defaultSwitch;

  @NonNull
  public final AppCompatImageView deleteIcon;

  /**
   * Null until the setter is called; it is read back through getDealerAccountInfo.
   */
  @Bindable
  protected DealerAccountInfoMode mDealerAccountInfo;

  protected ItemAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView accountIcon,
      AppCompatTextView accountNoText,
      AppCompatTextView accountRealNameText,
      AppCompatImageView actionOpenIcon,
      SwitchCompat defaultSwitch,
      AppCompatImageView deleteIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountIcon = accountIcon;
    this.accountNoText = accountNoText;
    this.accountRealNameText = accountRealNameText;
    this.actionOpenIcon = actionOpenIcon;
    this.defaultSwitch = defaultSwitch;
    this.deleteIcon = deleteIcon;
  }

  /**
   * The implementation stores the value and schedules a rebind that rewrites the name and number;
   * null clears both texts.
   */
  public abstract void setDealerAccountInfo(@Nullable DealerAccountInfoMode dealerAccountInfo);

  @Nullable
  public DealerAccountInfoMode getDealerAccountInfo() {
    return mDealerAccountInfo;
  }
}
