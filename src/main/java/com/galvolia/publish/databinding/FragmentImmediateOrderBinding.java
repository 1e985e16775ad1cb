/*
 * Exposes the two views of the immediate-order fragment layout, a RecyclerView and a
 * SmartRefreshLayout, as public final fields set once in the constructor. There are no bindable
 * variables.
 */
package com.galvolia.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentImmediateOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView orderRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentImmediateOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView orderRecycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderRecycler = orderRecycler;
    this.refreshLayout = refreshLayout;
  }
}
