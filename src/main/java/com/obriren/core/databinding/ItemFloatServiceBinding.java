/*
 * Binding for the item_float_service layout with no view fields. It lets callers inflate that
 * layout or bind a view already inflated from it, and reach the root through the base class.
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
 * Binding of layout item_float_service.
 */
public abstract class ItemFloatServiceBinding extends ViewDataBinding {
  /**
   * No views to keep, so the constructor only forwards its arguments to the base class.
   */
  protected ItemFloatServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFloatServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_float_service, root, attachToRoot);
  }

  @Nullable
  public static ItemFloatServiceBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
