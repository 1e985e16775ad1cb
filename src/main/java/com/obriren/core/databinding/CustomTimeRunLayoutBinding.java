/*
 * Gives typed access to the custom_time_run_layout layout, with no child view fields beyond the
 * root held by ViewDataBinding. The inflate method builds the view tree and its binding in one
 * call. The bind method wraps a view already inflated from that layout. Both calls go through
 * DataBindingUtil.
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
 * Binding of layout custom_time_run_layout.
 */
public abstract class CustomTimeRunLayoutBinding extends ViewDataBinding {
  /**
   * Protected, so only a subclass builds this; it adds no state of its own to ViewDataBinding.
   */
  protected CustomTimeRunLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomTimeRunLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.custom_time_run_layout, root, attachToRoot);
  }

  @Nullable
  public static CustomTimeRunLayoutBinding bind(@NonNull View view) {
    // If view already carries a binding, DataBindingUtil returns that one instead of making a new
    // one.
    return DataBindingUtil.bind(view);
  }
}
