/*
 * Exposes the close icon and password field of the dialog_safe_password layout as typed fields. A
 * binding comes from inflating the layout or from binding a view that was already inflated from
 * it. Subclasses supply the views to the constructor, which stores them once.
 */
package com.obriren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obriren.core.R;
import com.obriren.core.ui.custom.PasswordEditText;

/**
 * Binding of layout dialog_safe_password.
 */
public abstract class DialogSafePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final PasswordEditText passwordEdit;

  /**
   * Views arrive already looked up; the local field count goes straight to the base class.
   */
  protected DialogSafePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImage, PasswordEditText passwordEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.passwordEdit = passwordEdit;
  }

  @NonNull
  public static DialogSafePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_safe_password, root, attachToRoot);
  }

  @Nullable
  public static DialogSafePasswordBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
