/*
 * Gives typed access to its dialog layout, which exposes no child views, only the root kept by
 * ViewDataBinding. The inflate method builds the tree and binding in one call. The bind method
 * wraps a view already inflated from that layout.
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
 * Binding of layout dialog_auth_alipay_commit.
 */
public abstract class DialogAuthAlipayCommitBinding extends ViewDataBinding {
  protected DialogAuthAlipayCommitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogAuthAlipayCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil chooses the concrete binding class from the layout id, so the result is the
    // subclass for this same layout.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_auth_alipay_commit, root, attachToRoot);
  }

  @Nullable
  public static DialogAuthAlipayCommitBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
