/*
 * Binding for the dialog_user_agreement layout with no view fields of its own. It only lets
 * callers inflate that layout or bind an existing view of it, then reach the root through the base
 * class.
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
 * Binding of layout dialog_user_agreement.
 */
public abstract class DialogUserAgreementBinding extends ViewDataBinding {
  /**
   * No views to store; all three arguments go to the base class.
   */
  protected DialogUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_user_agreement, root, attachToRoot);
  }

  @Nullable
  public static DialogUserAgreementBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
