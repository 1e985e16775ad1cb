/*
 * Binds the slider check dialog layout, whose root is a RelativeLayout, to the seven views
 * declared by DialogSendMsgBinding. mapBindings walks the inflated tree, fills an eight-slot array
 * by the id table in the static block, and the constructor casts each slot into place. The layout
 * binds no variables, so the dirty flag only tracks whether a rebind is pending and
 * executeBindings just clears it.
 */
package com.galvolia.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.ui.R;

public class DialogSendMsgBindingImpl extends DialogSendMsgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers 1 to 7 are positions in the bindings array; slot 0 is the root, which has no id
    // entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBackground, 1);
    sViewsWithIds.put(R.id.pieceLayout, 2);
    sViewsWithIds.put(R.id.ivPiece, 3);
    sViewsWithIds.put(R.id.ivClose, 4);
    sViewsWithIds.put(R.id.sbSlide, 5);
    sViewsWithIds.put(R.id.tvHint, 6);
    sViewsWithIds.put(R.id.btnConfirm, 7);
  }
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * Starts at -1, but the constructor's invalidateAll replaces it with 0x1 before the binding is
   * used.
   */
  private long mDirtyFlags = -1;

  public DialogSendMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus the seven views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogSendMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.SeekBar) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the layout tag the mapper matched, before setRootTag records this binding on the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this layout uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction or invalidateAll until executeBindings has run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so running the bindings only resets the flag.
        mDirtyFlags = 0;
    }
  }
}
