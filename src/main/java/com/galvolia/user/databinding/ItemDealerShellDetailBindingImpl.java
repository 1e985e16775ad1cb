package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvolia.user.BR;
import com.galvolia.user.R;
import com.galvolia.user.mode.DealerShellDetailMode;

public class ItemDealerShellDetailBindingImpl extends ItemDealerShellDetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers must match the casts in the private constructor: iv_type fills slot 3
    // (typeIcon) and tv_shell fills slot 4 (shellName).
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_type, 3);
    sViewsWithIds.put(R.id.tv_shell, 4);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Starts with every bit set. The constructor's invalidateAll() call then replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemDealerShellDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The private constructor reads slots 0 to 4 of the returned array, so this count moves with
    // the highest slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemDealerShellDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[2]
    );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Slots 0, 1 and 2 have no entry in sViewsWithIds, and only these have their tags cleared.
    this.rootLayout.setTag(null);
    this.description.setTag(null);
    this.createTime.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  // Applies the pending mode values to the views.
  @Override
  protected void executeBindings() {
    // Flags are copied and zeroed under the lock, so a setMode that lands after this point sets
    // its bit again and is not lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    } // end synchronized (this)
    DealerShellDetailMode mode = this.mode;
    java.lang.String modeDescription = null;
    java.lang.String modeCreateTime = null;

    // Bit 0x1 comes from setMode and 0x2 from invalidateAll(), and either one triggers the reads.
    // For example, flags 0x1 give 0x1 & 0x3 = 1.
    if (((dirtyFlags & 0x3L) != 0)) {
      // read mode.description
      if ((mode != null)) {
        modeDescription = mode.getDescription();
        // read mode.createTime
        modeCreateTime = mode.getCreateTime();
      }
    }
    if (((dirtyFlags & 0x3L) != 0)) {
      TextViewBindingAdapter.setText(this.description, modeDescription);
      TextViewBindingAdapter.setText(this.createTime, modeCreateTime);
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  // No observed fields, so field changes never need a rebind.
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setMode(@Nullable DealerShellDetailMode Mode) {
    this.mode = Mode;
    synchronized (this) {
      // The mode is stored before the bit is set, so a pass that sees the bit reads this mode.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.mode);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.mode == variableId) {
            setMode((DealerShellDetailMode) variable);
            return true;
        }
        return false;
    }
}
