package com.galvolia.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the complaint time block: the appeal start time, and the end time in resultTimeLayout,
 * which the screens hide while the complaint is pending.
 */
public abstract class IncludeOrderComplaintTimeInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView startTimeText;

  @NonNull
  public final android.widget.TextView endTimeText;

  @NonNull
  public final android.widget.LinearLayout resultTimeLayout;

  @Bindable
  protected com.galvolia.publish.mode.OrderDetailMode mMode;

  protected IncludeOrderComplaintTimeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView startTimeText,
      android.widget.TextView endTimeText,
      android.widget.LinearLayout resultTimeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startTimeText = startTimeText;
    this.endTimeText = endTimeText;
    this.resultTimeLayout = resultTimeLayout;
  }

  public abstract void setMode(@Nullable com.galvolia.publish.mode.OrderDetailMode mode);
}
