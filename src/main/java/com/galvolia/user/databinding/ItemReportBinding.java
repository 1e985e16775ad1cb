/*
 * Exposes the single checked text view of an item layout as nameView; with no variables declared,
 * the Impl binds nothing and only resets its dirty flags on rebind.
 */
package com.galvolia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemReportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckedTextView nameView;

  protected ItemReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckedTextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
  }
}
