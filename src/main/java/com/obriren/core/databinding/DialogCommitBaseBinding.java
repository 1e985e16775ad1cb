/*
 * Gives typed access to the dialog_commit_base layout: an image, title and message TextViews, an
 * EditText for input, and cancel and confirm TextViews. The inflate and bind methods get the
 * concrete subclass through DataBindingUtil. That subclass passes the six views into the protected
 * constructor, which stores them in public final fields for callers to use directly.
 */
package com.obriren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obriren.core.R;

/**
 * Binding of layout dialog_commit_base.
 */
public abstract class DialogCommitBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * The only editable view; no binding expression writes to it, so its text is left entirely to
   * callers and the user.
   */
  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * The six views arrive in slot order 1 to 6 from the subclass's bindings array.
   */
  protected DialogCommitBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView topImage, TextView titleText, TextView messageText, EditText inputEdit, TextView cancelButton, TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topImage = topImage;
    this.titleText = titleText;
    this.messageText = messageText;
    this.inputEdit = inputEdit;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static DialogCommitBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_commit_base, root, attachToRoot);
  }

  @Nullable
  public static DialogCommitBaseBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
