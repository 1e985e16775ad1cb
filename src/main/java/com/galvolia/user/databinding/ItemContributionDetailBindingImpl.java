/*
 * Connects a contribution row layout to its model. mapBindings collects the layout's five views
 * into an array whose slots the constructor hands to the base class. Setting the row, directly or
 * through setVariable, records a dirty bit and requests a rebind. executeBindings later takes and
 * clears the dirty bits under the lock and, if any is set, copies the row's description and
 * creation time into their text views.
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

public class ItemContributionDetailBindingImpl extends ItemContributionDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These views have ids but no binding expression and take slots 3 and 4 of the bindings array;
    // slot 0 is the root and the two bound text views take slots 1 and 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_type, 3);
    sViewsWithIds.put(R.id.tv_num, 4);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ItemContributionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemContributionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because no observable is watched; slot 4 (tv_num) becomes
    // amountText and slot 3 (iv_type) becomes typeIcon.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.descriptionText.setTag(null);
    this.timeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting flag 1 alone is enough: executeBindings tests the mask 0x3, so either bit
      // refreshes both texts.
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
    if (BR.contributionDetail == variableId) {
      setContributionDetail((com.galvolia.user.mode.ContributionDetailMode) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setContributionDetail(@Nullable com.galvolia.user.mode.ContributionDetailMode contributionDetail) {
    this.mContributionDetail = contributionDetail;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.contributionDetail);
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
    // With a null row, both texts are set to null.
    com.galvolia.user.mode.ContributionDetailMode contributionDetail = mContributionDetail;
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.descriptionText, contributionDetail != null ? contributionDetail.getDescription() : null);
      TextViewBindingAdapter.setText(this.timeText, contributionDetail != null ? contributionDetail.getCreateTime() : null);
    }
  }

  private long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): contributionDetail
      flag 1 (0x2L): invalidate all
  flag mapping end*/
}
