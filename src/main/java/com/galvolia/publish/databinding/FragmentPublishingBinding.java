/*
 * Exposes the views of a publishing form as public final fields: number, minimum number and total
 * price inputs, a price-sync switch with its container, a publish text and the refresh container.
 * A subclass passes the found views to the protected constructor, which stores them and forwards
 * the binding component, the root and the observed-field count to ViewDataBinding.
 */
package com.galvolia.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPublishingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat syncPriceSwitch;

  @NonNull
  public final AppCompatTextView publishText;

  @NonNull
  public final LinearLayoutCompat syncPriceLayout;

  @NonNull
  public final AppCompatEditText minNumberInput;

  @NonNull
  public final AppCompatEditText numberInput;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatEditText totalPriceInput;

  /**
   * Three parameters are AppCompatEditText. The subclass must pass them in exactly this order, or
   * the number, minimum number and price inputs are swapped without any error.
   */
  protected FragmentPublishingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat syncPriceSwitch, AppCompatTextView publishText,
      LinearLayoutCompat syncPriceLayout, AppCompatEditText minNumberInput,
      AppCompatEditText numberInput, SmartRefreshLayout refreshLayout,
      AppCompatEditText totalPriceInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.syncPriceSwitch = syncPriceSwitch;
    this.publishText = publishText;
    this.syncPriceLayout = syncPriceLayout;
    this.minNumberInput = minNumberInput;
    this.numberInput = numberInput;
    this.refreshLayout = refreshLayout;
    this.totalPriceInput = totalPriceInput;
  }
}
