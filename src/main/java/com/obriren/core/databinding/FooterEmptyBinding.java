/*
 * Binding for the footer_empty layout that holds no view fields. Callers use it to inflate that
 * layout or to bind a view already inflated from it, and reach the root through the base class.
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
 * Binding of layout footer_empty.
 */
public abstract class FooterEmptyBinding extends ViewDataBinding {
  /**
   * No views to store, so every argument goes to the base class.
   */
  protected FooterEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FooterEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.footer_empty, root, attachToRoot);
  }

  @Nullable
  public static FooterEmptyBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
