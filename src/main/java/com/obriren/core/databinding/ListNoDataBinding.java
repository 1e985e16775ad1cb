/*
 * Base binding type for list_no_data, holding the ivNoData image and the tvNoData text. The static
 * inflate and bind go through DataBindingUtil, which supplies a subclass that fills both fields.
 */
package com.obriren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obriren.core.R;

/**
 * Binding of layout list_no_data.
 */
public abstract class ListNoDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView tvNoData;

  /**
   * Arguments are matched by position: the image first, then the text.
   */
  protected ListNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivNoData, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ListNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.list_no_data; attachToRoot false keeps the view detached.
    return DataBindingUtil.inflate(inflater, R.layout.list_no_data, root, attachToRoot);
  }

  @Nullable
  public static ListNoDataBinding bind(@NonNull View view) {
    // May return null, so callers check before using the two fields.
    return DataBindingUtil.bind(view);
  }
}
