/*
 * Base binding type for item_search_history_item, with no view fields. The static inflate and bind
 * delegate to DataBindingUtil to get the concrete subclass.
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
 * Binding of layout item_search_history_item.
 */
public abstract class ItemSearchHistoryItemBinding extends ViewDataBinding {
  protected ItemSearchHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Builds the binding for R.layout.item_search_history_item; with attachToRoot false, root only
    // supplies layout params.
    return DataBindingUtil.inflate(inflater, R.layout.item_search_history_item, root, attachToRoot);
  }

  @Nullable
  public static ItemSearchHistoryItemBinding bind(@NonNull View view) {
    // Nullable result, so callers check it.
    return DataBindingUtil.bind(view);
  }
}
