/*
 * Declares the view references for the message detail screen, three text views and the
 * simple-title include, plus a bindable MessageDetailMode variable. Each implementation must
 * provide the setter for that variable.
 */
package com.galvolia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.mode.MessageDetailMode;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

/**
    消息详情
 */

public abstract class ActivityMessageDetailBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final IncludeSimpleTitleBinding titleInclude;

  @Bindable
  protected MessageDetailMode messageDetail;

  protected ActivityMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameText, AppCompatTextView timeText, AppCompatTextView contentText,
      IncludeSimpleTitleBinding titleInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.titleInclude = titleInclude;
  }

  public abstract void setMessageDetail(@Nullable MessageDetailMode messageDetail);

}
