/*
 * Binding for the footer_list_bottom_empty layout with no view fields. It exists to inflate that
 * layout or to bind a view already inflated from it, leaving only the root reachable through the
 * base class.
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
 * Binding of layout footer_list_bottom_empty.
 */
public abstract class FooterListBottomEmptyBinding extends ViewDataBinding {
  /**
   * All three arguments pass to the base class; no views are kept here.
   */
  protected FooterListBottomEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FooterListBottomEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.footer_list_bottom_empty, root, attachToRoot);
  }

  @Nullable
  public static FooterListBottomEmptyBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
