/*
 * Exposes the views of the include_simple_title_info header as typed fields: the root layout, a
 * back area with its icon, a title text, a right icon, a message icon and a plain View named
 * titleBarHint. A binding is obtained by inflating that layout or by binding a view already
 * inflated from it. The subclass passes all seven views to the constructor.
 */
package com.obriren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obriren.core.R;

/**
 * Binding of layout include_simple_title_info.
 */
public abstract class IncludeSimpleTitleInfoBinding extends ViewDataBinding {
  /**
   * Holds the layout root, which the subclass takes from slot 0.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ImageView messageButton;

  /**
   * Typed as View, so only base View methods apply to it.
   */
  @NonNull
  public final View titleBarHint;

  /**
   * Keeps each view as given, in the subclass's cast order.
   */
  protected IncludeSimpleTitleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout titleLayout, FrameLayout backLayout, ImageView backImage, TextView titleText, ImageView rightImage, ImageView messageButton, View titleBarHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.backLayout = backLayout;
    this.backImage = backImage;
    this.titleText = titleText;
    this.rightImage = rightImage;
    this.messageButton = messageButton;
    this.titleBarHint = titleBarHint;
  }

  @NonNull
  public static IncludeSimpleTitleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.include_simple_title_info, root, attachToRoot);
  }

  @Nullable
  public static IncludeSimpleTitleInfoBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
