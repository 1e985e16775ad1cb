package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.R;

public class ItemProblemMessageListBindingImpl extends ItemProblemMessageListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers must match the private constructor: msgLogo 1 is logoView, titleView 2 is
    // tvBot, msgTitle 3 is the titleView field, tv_time 4 is timeView and msgContent 5 is
    // contentView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.msgLogo, 1);
    sViewsWithIds.put(R.id.titleView, 2);
    sViewsWithIds.put(R.id.msgTitle, 3);
    sViewsWithIds.put(R.id.tv_time, 4);
    sViewsWithIds.put(R.id.msgContent, 5);
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll() call then replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemProblemMessageListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The private constructor reads slots 0 to 5 of the returned array, so this count moves with
    // the highest slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemProblemMessageListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (RelativeLayout) bindings[0]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[4]
    );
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
