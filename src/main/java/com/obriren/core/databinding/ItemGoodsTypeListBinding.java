/*
 * Base binding type for item_goods_type_list, exposing no views or variables. Callers get an
 * instance through the static inflate or bind, which delegate to DataBindingUtil.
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
 * Binding of layout item_goods_type_list.
 */
public abstract class ItemGoodsTypeListBinding extends ViewDataBinding {
  protected ItemGoodsTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGoodsTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id picks which binding DataBindingUtil builds; attachToRoot false leaves the view
    // detached from root.
    return DataBindingUtil.inflate(inflater, R.layout.item_goods_type_list, root, attachToRoot);
  }

  @Nullable
  public static ItemGoodsTypeListBinding bind(@NonNull View view) {
    // Nullable result, so it is checked before use.
    return DataBindingUtil.bind(view);
  }
}
