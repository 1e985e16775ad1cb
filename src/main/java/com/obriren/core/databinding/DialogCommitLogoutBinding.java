/*
 * Gives typed access to the dialog_commit_logout layout: a message TextView and a confirm
 * TextView. DataBindingUtil builds the subclass in inflate or bind. The subclass hands both views
 * to the protected constructor, which stores them in public final fields.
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
 * Binding of layout dialog_commit_logout.
 */
public abstract class DialogCommitLogoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView confirmButton;

  /**
   * messageText comes from bindings slot 1 and confirmButton from slot 2, so the parameter order
   * decides which view lands in which field.
   */
  protected DialogCommitLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageText, TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static DialogCommitLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_commit_logout, root, attachToRoot);
  }

  @Nullable
  public static DialogCommitLogoutBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
