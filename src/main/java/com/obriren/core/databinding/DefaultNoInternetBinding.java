/*
 * Gives typed access to the default_no_internet layout: a message TextView plus cancel and retry
 * TextViews. The inflate and bind methods create the binding through DataBindingUtil. The subclass
 * passes the three children into the protected constructor, which stores them in public final
 * fields.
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
 * Binding of layout default_no_internet.
 */
public abstract class DefaultNoInternetBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView retryButton;

  /**
   * _localFieldCount is forwarded unchanged; the subclass passes 0, and the three views come from
   * slots 1 to 3 of its bindings array.
   */
  protected DefaultNoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageText, TextView cancelButton, TextView retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.cancelButton = cancelButton;
    this.retryButton = retryButton;
  }

  @NonNull
  public static DefaultNoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.default_no_internet, root, attachToRoot);
  }

  @Nullable
  public static DefaultNoInternetBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
