/*
 * Declares the proof upload binding, which exposes one ImageView, proofImage, and has no bindable
 * variable, so there is no setter.
 */
package com.galvolia.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the payment proof upload block.
 */
public abstract class IncludeOrderUploadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView proofImage;

  protected IncludeOrderUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView proofImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.proofImage = proofImage;
  }
}
