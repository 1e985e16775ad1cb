/*
 * Typed entry point to the custom_time_run_black_layout layout. It exposes the layout's time_text
 * view as the public field timeText, which the subclass supplies to the constructor. inflate and
 * bind delegate to DataBindingUtil.
 */
package com.obriren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obriren.core.R;

/**
 * Binding of layout custom_time_run_black_layout.
 */
public abstract class CustomTimeRunBlackLayoutBinding extends ViewDataBinding {
  /**
   * Non-null once constructed; it refers to the view with id time_text.
   */
  @NonNull
  public final TextView timeText;

  protected CustomTimeRunBlackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeText;
  }

  /**
   * Inflates R.layout.custom_time_run_black_layout; a null root is allowed, and attachToRoot
   * decides whether the tree is added to it.
   */
  @NonNull
  public static CustomTimeRunBlackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.custom_time_run_black_layout, root, attachToRoot);
  }

  /**
   * DataBindingUtil reuses a binding already attached to the view.
   */
  @Nullable
  public static CustomTimeRunBlackLayoutBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
