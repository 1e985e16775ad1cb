/*
 * Typed entry point to the activity_web_notitle layout. The static inflate and bind methods
 * delegate to DataBindingUtil, for new views and existing views respectively. No view fields are
 * exposed.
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
 * Binding of layout activity_web_notitle.
 */
public abstract class ActivityWebNotitleBinding extends ViewDataBinding {
  /**
   * Only the concrete subclass constructs this; callers obtain instances through inflate or bind.
   */
  protected ActivityWebNotitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWebNotitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.activity_web_notitle; root may be null, and attachToRoot decides whether
    // the tree is added to it.
    return DataBindingUtil.inflate(inflater, R.layout.activity_web_notitle, root, attachToRoot);
  }

  @Nullable
  public static ActivityWebNotitleBinding bind(@NonNull View view) {
    // DataBindingUtil hands back the binding already attached to the view if one exists.
    return DataBindingUtil.bind(view);
  }
}
