/*
 * Base binding type for item_footer_limit_tips, holding the tvTips text view. Its static inflate
 * and bind go through DataBindingUtil, so callers receive a concrete subclass such as
 * ItemFooterLimitTipsBindingImpl and never construct one directly.
 */
package com.obriren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obriren.core.R;

/**
 * Binding of layout item_footer_limit_tips.
 */
public abstract class ItemFooterLimitTipsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * A subclass passes in the view it located; this only stores tvTips and forwards the rest to
   * ViewDataBinding.
   */
  protected ItemFooterLimitTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTips = tvTips;
  }

  @NonNull
  public static ItemFooterLimitTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new view stays detached.
    return DataBindingUtil.inflate(inflater, R.layout.item_footer_limit_tips, root, attachToRoot);
  }

  @Nullable
  public static ItemFooterLimitTipsBinding bind(@NonNull View view) {
    // Marked nullable, so callers check the result before using tvTips.
    return DataBindingUtil.bind(view);
  }
}
