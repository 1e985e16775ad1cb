/*
 * Typed entry point to the activity_picture_viewer layout through Android data binding. inflate
 * builds the view tree from the layout resource, and bind wraps a view tree that already exists;
 * both delegate to DataBindingUtil. The class declares no named view fields.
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
 * Binding of layout activity_picture_viewer.
 */
public abstract class ActivityPictureViewerBinding extends ViewDataBinding {
  /**
   * Protected so that only the concrete binding subclass constructs it; callers use inflate or
   * bind.
   */
  protected ActivityPictureViewerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPictureViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root, and root may be null.
    return DataBindingUtil.inflate(inflater, R.layout.activity_picture_viewer, root, attachToRoot);
  }

  @Nullable
  public static ActivityPictureViewerBinding bind(@NonNull View view) {
    // DataBindingUtil returns the binding already attached to this view if there is one.
    return DataBindingUtil.bind(view);
  }
}
