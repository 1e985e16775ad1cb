/*
 * Abstract binding for the splash layout that stores the image and the service text view in public
 * fields. The FrameLayout and RelativeLayout given to the constructor are not kept.
 */
package com.galvolia.posting.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * adLayout holds the view with id adLayout, which the Impl passes as adIndicateImageView.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adLayout;

  /**
   * setService holds the view with id setService, which is the last constructor argument.
   */
  @NonNull
  public final TextView setService;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adIndicateImageView, FrameLayout container, RelativeLayout rootLayout,
      TextView setService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adIndicateImageView;
    this.setService = setService;
  }
}
