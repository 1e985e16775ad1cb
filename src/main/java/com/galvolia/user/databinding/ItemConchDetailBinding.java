/*
 * Holds the four view references of an asset record row, each set once by the constructor; the
 * layout binds no data, so callers fill every view themselves.
 */
package com.galvolia.user.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * One asset record row: type image, description, time and amount.
 */
public abstract class ItemConchDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Arguments follow field-name order, so countText comes first even though its view has the
   * highest slot in the subclass's array.
   */
  protected ItemConchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView countText,
      AppCompatImageView imageView,
      AppCompatTextView timeText,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.imageView = imageView;
    this.timeText = timeText;
    this.titleText = titleText;
  }
}
