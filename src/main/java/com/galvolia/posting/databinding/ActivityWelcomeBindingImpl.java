package com.galvolia.posting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.posting.R;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Four ids in slots 1 to 4 plus the root at slot 0 give the size 5 passed to mapBindings.
    sViewsWithIds.put(R.id.emptyView1, 1);
    sViewsWithIds.put(R.id.emptyView2, 2);
    sViewsWithIds.put(R.id.mViewPage, 3);
    sViewsWithIds.put(R.id.openMainBtn, 4);
  }
  @NonNull
  private final RelativeLayout rootLayout;
  /**
   * Starts with all bits set, so the binding reads as dirty until executeBindings clears it.
   */
  private long mDirtyFlags = -1;

  public ActivityWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        , (android.widget.ImageView) bindings[4]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // The tag was needed only to identify this layout and is cleared after mapping.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidateAll sets the dirty flag and calls requestRebind, so a new binding starts out pending.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means work is pending; executeBindings resets the flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    // There are no observable variables in this layout, so no field change is handled.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout declares no variables.
    return false;
  }
}
