/*
 * Builds one account row binding from a seven-slot view array and writes the account's real name
 * and number into two texts whenever the account is set. setDealerAccountInfo, also reached
 * through setVariable, stores the value, marks bit 0x1 and requests a rebind; executeBindings
 * reads the value on the next pass. The account object is not observed, so edits made to it after
 * it was set show only when the setter is called again.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvolia.user.BR;
import com.galvolia.user.R;

public class ItemAccountBindingImpl extends ItemAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 6 are views reached only by id; slot 0 is the root, and slots 1 and 2 are the two
    // bound texts.
    sViewsWithIds.put(R.id.iv_type, 3);
    sViewsWithIds.put(R.id.action_open_default, 4);
    sViewsWithIds.put(R.id.action_open, 5);
    sViewsWithIds.put(R.id.action_delete, 6);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ItemAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: the account is a plain variable, not an observed one, so onFieldChange
    // never fires for it.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.SwitchCompat) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.accountRealNameText.setTag(null);
    this.accountNoText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is invalidate all; it passes the 0x3 mask, so the first pass writes the texts even
      // before any account is set, leaving them null.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.dealerAccountInfo == variableId) {
      setDealerAccountInfo((com.galvolia.user.mode.DealerAccountInfoMode) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setDealerAccountInfo(@Nullable com.galvolia.user.mode.DealerAccountInfoMode dealerAccountInfo) {
    // The value is stored before the flag is set, so the next pass reads it.
    this.mDealerAccountInfo = dealerAccountInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dealerAccountInfo);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.galvolia.user.mode.DealerAccountInfoMode dealerAccountInfo = mDealerAccountInfo;
    // Mask 0x3 covers the account bit and invalidate all; for example, setting an account gives
    // flags 0x1, and 0x1 & 0x3 = 1, so both texts are rewritten.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null account clears both texts.
      TextViewBindingAdapter.setText(this.accountRealNameText, dealerAccountInfo != null ? dealerAccountInfo.getAcctRealName() : null);
      TextViewBindingAdapter.setText(this.accountNoText, dealerAccountInfo != null ? dealerAccountInfo.getAcctNo() : null);
    }
  }

  private long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): dealerAccountInfo
      flag 1 (0x2L): invalidate all
  flag mapping end*/
}
