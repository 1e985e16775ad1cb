/*
 * Declares a RecyclerView held inside a SmartRefreshLayout as two final fields. A concrete
 * subclass finds both views and passes them to the constructor.
 */
package com.galvolia.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A list inside a pull-to-refresh layout, shared by the list fragments of several modules.
 */
public abstract class FragmentRecycleViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The refresh layout comes after the list in the argument order, opposite to their positions in
   * the bindings array.
   */
  protected FragmentRecycleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
