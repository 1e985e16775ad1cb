/*
 * Exposes the icon image, doc image and label of the item_bottom_menu layout as typed fields. A
 * binding comes from inflating that layout or from binding a view already inflated from it. The
 * concrete subclass looks up the three views and passes them to the constructor, which stores them
 * once.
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
 * Binding of layout item_bottom_menu.
 */
public abstract class ItemBottomMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView docImage;

  @NonNull
  public final TextView label;

  /**
   * Argument order matches slots 1 to 3, which the subclass casts.
   */
  protected ItemBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, ImageView docImage, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.docImage = docImage;
    this.label = label;
  }

  @NonNull
  public static ItemBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_bottom_menu, root, attachToRoot);
  }

  @Nullable
  public static ItemBottomMenuBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
