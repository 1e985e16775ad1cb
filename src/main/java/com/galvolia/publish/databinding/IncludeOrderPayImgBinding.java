/*
 * Abstract binding for a block whose one exposed view is statusImage, with no variables.
 */
package com.galvolia.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the payment status image block.
 */
public abstract class IncludeOrderPayImgBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView statusImage;

  /**
   * The subclass passes statusImage in, already cast from its mapped views.
   */
  protected IncludeOrderPayImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView statusImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusImage = statusImage;
  }
}
