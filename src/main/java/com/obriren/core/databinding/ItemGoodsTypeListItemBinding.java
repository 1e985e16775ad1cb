/*
 * Base binding type for item_goods_type_list_item, with no view fields. The static inflate and
 * bind route through DataBindingUtil, which supplies the concrete subclass.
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
 * Binding of layout item_goods_type_list_item.
 */
public abstract class ItemGoodsTypeListItemBinding extends ViewDataBinding {
  protected ItemGoodsTypeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGoodsTypeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses R.layout.item_goods_type_list_item so DataBindingUtil picks the binding for this
    // layout; attachToRoot false keeps the view detached.
    return DataBindingUtil.inflate(inflater, R.layout.item_goods_type_list_item, root, attachToRoot);
  }

  @Nullable
  public static ItemGoodsTypeListItemBinding bind(@NonNull View view) {
    // May yield null, so callers check it.
    return DataBindingUtil.bind(view);
  }
}
