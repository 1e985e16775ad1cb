package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.R;

public class ItemGalleryBindingImpl extends ItemGalleryBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers must match the casts in the private constructor: im_show_gallery is slot 1 and
    // iv_del is slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.im_show_gallery, 1);
    sViewsWithIds.put(R.id.iv_del, 2);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Starts with every bit set. The constructor's invalidateAll() call then replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The private constructor reads slots 0 to 2 of the returned array, so this count moves with
    // the highest slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemGalleryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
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
      // 0x1 is the only flag this class uses.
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
