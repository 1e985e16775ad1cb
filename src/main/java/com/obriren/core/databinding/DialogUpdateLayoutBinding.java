/*
 * Exposes the version text, progress bar and update button of the dialog_update_layout layout as
 * typed fields. A binding comes from inflating the layout or from binding a view already inflated
 * from it. The update button is held as a plain TextView, so only TextView methods are available
 * on it.
 */
package com.obriren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obriren.core.R;

/**
 * Binding of layout dialog_update_layout.
 */
public abstract class DialogUpdateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView versionText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView updateButton;

  /**
   * Stores the three views exactly as passed; their order matches the casts in the concrete
   * subclass.
   */
  protected DialogUpdateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView versionText, ProgressBar progressBar, TextView updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.versionText = versionText;
    this.progressBar = progressBar;
    this.updateButton = updateButton;
  }

  @NonNull
  public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_update_layout, root, attachToRoot);
  }

  @Nullable
  public static DialogUpdateLayoutBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
