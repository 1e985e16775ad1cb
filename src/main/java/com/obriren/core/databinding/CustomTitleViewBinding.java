/*
 * Gives typed access to the custom_title_view layout through its root RelativeLayout, exposed as
 * container. The static inflate and bind methods go through DataBindingUtil, which builds the
 * matching subclass. That subclass passes the root view into the protected constructor.
 */
package com.obriren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obriren.core.R;

/**
 * Binding of layout custom_title_view.
 */
public abstract class CustomTitleViewBinding extends ViewDataBinding {
  /**
   * Same view as the binding root; the subclass takes it from slot 0 of its bindings array.
   */
  @NonNull
  public final RelativeLayout container;

  protected CustomTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static CustomTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.custom_title_view, root, attachToRoot);
  }

  @Nullable
  public static CustomTitleViewBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
