package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.R;

public class ItemReportBindingImpl extends ItemReportBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 must match the cast in the private constructor, where ctv_name becomes nameView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ctv_name, 1);
  }

  @NonNull
  private final LinearLayoutCompat rootLayout;

  /**
   * Starts with every bit set. The constructor's invalidateAll() call then replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemReportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The private constructor reads slots 0 and 1 of the returned array, so this count moves with
    // the highest slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemReportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatCheckedTextView) bindings[1]
    );
    // Slot 0 must be a LinearLayoutCompat, or this cast fails at construction.
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    // Only the root, slot 0, lacks an id entry, and it alone has its tag cleared.
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  // Nothing is bound; only clears the dirty flags.
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // Whether any binding is still pending.
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  // Marks all bindings as dirty.
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // No observed fields, so field changes never need a rebind.
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
