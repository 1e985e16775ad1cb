/*
 * Exposes the include_simple_title header as typed fields: the bar itself, a back area holding a
 * back icon, a title text and a notice icon. Bindings come from inflating that layout or from
 * binding a view already inflated from it. The subclass hands all five views to the constructor.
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
 * Binding of layout include_simple_title.
 */
public abstract class IncludeSimpleTitleBinding extends ViewDataBinding {
  /**
   * This is the layout root itself, not a child, since the subclass fills it from slot 0.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView noticeButton;

  /**
   * Stores the views in the order the subclass casts them.
   */
  protected IncludeSimpleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout titleBar, FrameLayout backLayout, ImageView backImage, TextView titleText, ImageView noticeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.backLayout = backLayout;
    this.backImage = backImage;
    this.titleText = titleText;
    this.noticeButton = noticeButton;
  }

  @NonNull
  public static IncludeSimpleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.include_simple_title, root, attachToRoot);
  }

  @Nullable
  public static IncludeSimpleTitleBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
