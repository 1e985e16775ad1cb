package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.R;

public class ItemGlobalCardLevelBindingImpl extends ItemGlobalCardLevelBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers must match the casts in the private constructor: tv_num is 1, tv_day is 2,
    // tv_time is 3 and tv_btn is 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_num, 1);
    sViewsWithIds.put(R.id.tv_day, 2);
    sViewsWithIds.put(R.id.tv_time, 3);
    sViewsWithIds.put(R.id.tv_btn, 4);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Starts with every bit set. The constructor's invalidateAll() call then replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemGlobalCardLevelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The private constructor reads slots 0 to 4 of the returned array, so this count moves with
    // the highest slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemGlobalCardLevelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order, not slot order: 4, 2, 1, 3.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
    );
    this.rootLayout = (RelativeLayout) bindings[0];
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
