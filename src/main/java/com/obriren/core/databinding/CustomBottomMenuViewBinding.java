/*
 * Typed entry point to the custom_bottom_menu_view layout, which exposes its root LinearLayout as
 * the public field container. inflate and bind delegate to DataBindingUtil. The subclass passes
 * the root view into this constructor.
 */
package com.obriren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obriren.core.R;

/**
 * Binding of layout custom_bottom_menu_view.
 */
public abstract class CustomBottomMenuViewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and non-null, so callers can add child views to it right after
   * inflating.
   */
  @NonNull
  public final LinearLayout container;

  protected CustomBottomMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * root may be null, and attachToRoot decides whether the inflated tree is added to it.
   */
  @NonNull
  public static CustomBottomMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.custom_bottom_menu_view, root, attachToRoot);
  }

  /**
   * DataBindingUtil returns the binding already attached to the view if one exists.
   */
  @Nullable
  public static CustomBottomMenuViewBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
