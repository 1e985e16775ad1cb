/*
 * Base binding for a layout that declares no variables and exposes no view fields; the Impl
 * subclass binds nothing and only tracks dirty flags.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemGalleryBinding extends ViewDataBinding {
  protected ItemGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imShowGallery, ImageView ivDel) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
