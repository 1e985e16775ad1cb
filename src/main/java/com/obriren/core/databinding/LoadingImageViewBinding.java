/*
 * Base binding type for loading_image_view, with no view fields. The static inflate and bind hand
 * off to DataBindingUtil to get the concrete subclass.
 */
package com.obriren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obriren.core.R;

/**
 * Binding of layout loading_image_view.
 */
public abstract class LoadingImageViewBinding extends ViewDataBinding {
  protected LoadingImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoadingImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.loading_image_view; with attachToRoot false, root only supplies layout
    // params.
    return DataBindingUtil.inflate(inflater, R.layout.loading_image_view, root, attachToRoot);
  }

  @Nullable
  public static LoadingImageViewBinding bind(@NonNull View view) {
    // Nullable result, so callers check it.
    return DataBindingUtil.bind(view);
  }
}
