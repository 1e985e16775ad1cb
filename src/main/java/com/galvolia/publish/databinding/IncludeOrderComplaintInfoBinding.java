package com.galvolia.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the complaint info block. The layout holds no bound or named views.
 */
public abstract class IncludeOrderComplaintInfoBinding extends ViewDataBinding {
  protected IncludeOrderComplaintInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
