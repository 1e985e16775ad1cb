/*
 * Base binding type for item_spinner_list, exposing three views: the centent text, the close image
 * and the line view. The static inflate and bind go through DataBindingUtil, so a concrete
 * subclass fills these fields in.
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
 * Binding of layout item_spinner_list.
 */
public abstract class ItemSpinnerListBinding extends ViewDataBinding {
  @NonNull
  public final TextView centent;

  @NonNull
  public final ImageView close;

  @NonNull
  public final View line;

  /**
   * Stores the three views in the order given; a subclass must pass them as centent, close, line,
   * because the arguments are matched by position.
   */
  protected ItemSpinnerListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView centent, ImageView close, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centent = centent;
    this.close = close;
    this.line = line;
  }

  @NonNull
  public static ItemSpinnerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.item_spinner_list; attachToRoot false keeps the view detached.
    return DataBindingUtil.inflate(inflater, R.layout.item_spinner_list, root, attachToRoot);
  }

  @Nullable
  public static ItemSpinnerListBinding bind(@NonNull View view) {
    // May return null, so callers check before reading the fields.
    return DataBindingUtil.bind(view);
  }
}
