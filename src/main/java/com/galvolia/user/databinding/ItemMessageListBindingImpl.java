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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvolia.user.BR;
import com.galvolia.user.R;
import com.galvolia.user.mode.MessageInfoMode;

public class ItemMessageListBindingImpl extends ItemMessageListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers must match the private constructor: msgLogo is slot 4, and the view with id
    // titleView is slot 5, cast to LinearLayout and passed as tvBot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.msgLogo, 4);
    sViewsWithIds.put(R.id.titleView, 5);
  }

  @NonNull
  private final TextView timeView;

  /**
   * Starts with every bit set. The constructor's invalidateAll() call then replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemMessageListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The private constructor reads slots 0 to 5 of the returned array, so this count moves with
    // the highest slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemMessageListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The titleView field receives slot 1, a slot with no id entry, not the view whose id is
    // titleView.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[1]
        , (RelativeLayout) bindings[0]
        , (LinearLayout) bindings[5]
    );
    // timeView is slot 2 and is held only in this class, not in the parent.
    this.timeView = (TextView) bindings[2];
    // Slots 0 to 3 have no id entry, and these are the views whose tags are cleared.
    this.timeView.setTag(null);
    this.contentView.setTag(null);
    this.titleView.setTag(null);
    this.rootLayout.setTag(null);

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
    MessageInfoMode mode = this.mode;
    java.lang.String modelTitle = null;
    java.lang.String modelContent = null;
    java.lang.String modelCreateTime = null;

    // Bit 0x1 comes from setMode and 0x2 from invalidateAll(), and either one triggers the reads.
    // For example, flags 0x2 give 0x2 & 0x3 = 2.
    if (((dirtyFlags & 0x3L) != 0)) {
      // read mode.title
      if ((mode != null)) {
        modelTitle = mode.getTitle();
        // read mode.content
        modelContent = mode.getContent();
        // read mode.createTime
        modelCreateTime = mode.getCreateTime();
      }
    }
    if (((dirtyFlags & 0x3L) != 0)) {
      TextViewBindingAdapter.setText(this.timeView, modelCreateTime);
      TextViewBindingAdapter.setText(this.contentView, modelContent);
      TextViewBindingAdapter.setText(this.titleView, modelTitle);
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
  public void setMode(@Nullable MessageInfoMode Mode) {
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
            setMode((MessageInfoMode) variable);
            return true;
        }
        return false;
    }
}
