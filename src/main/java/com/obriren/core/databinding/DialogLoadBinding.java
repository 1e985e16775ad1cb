/*
 * Gives typed access to the dialog_load layout, which exposes no child views, only the root held
 * by ViewDataBinding. The inflate method creates both the views and the binding. The bind method
 * wraps views that were inflated earlier.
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
 * Binding of layout dialog_load.
 */
public abstract class DialogLoadBinding extends ViewDataBinding {
  protected DialogLoadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the new tree is also added to root as well as its binding being
    // returned.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_load, root, attachToRoot);
  }

  @Nullable
  public static DialogLoadBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
