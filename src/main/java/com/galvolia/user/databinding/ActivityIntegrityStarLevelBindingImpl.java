/*
 * Builds the integrity star level binding by walking the inflated layout once, collecting its
 * views into an 18-slot array and passing the slots to the parent's fields. The layout binds no
 * values of its own, and the only observed local field is the included title binding, so dirty
 * tracking covers just that include and a full invalidation. Construction ends with invalidateAll,
 * which schedules a first pass of executeBindings; each pass only forwards pending work to the
 * included title.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.BR;
import com.galvolia.user.R;

public class ActivityIntegrityStarLevelBindingImpl extends ActivityIntegrityStarLevelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    // Index 0 is the parent view that holds the include, and index 1 is the array slot where the
    // include's binding is stored; 18 matches the count given to mapBindings.
    sIncludes.setIncludes(0, new String[] {"include_simple_title"}, new int[] {1}, new int[] {com.obriren.core.R.layout.include_simple_title});
    sViewsWithIds = new SparseIntArray();
    // Views needing only a reference are found by id and placed in slots 2 to 17; each slot number
    // must match the cast used for it in the private constructor.
    sViewsWithIds.put(R.id.scrollView, 2);
    sViewsWithIds.put(R.id.cardView, 3);
    sViewsWithIds.put(R.id.tv1, 4);
    sViewsWithIds.put(R.id.tv2, 5);
    sViewsWithIds.put(R.id.iv_up, 6);
    sViewsWithIds.put(R.id.tv3, 7);
    sViewsWithIds.put(R.id.tv4, 8);
    sViewsWithIds.put(R.id.view_pager1, 9);
    sViewsWithIds.put(R.id.iv5, 10);
    sViewsWithIds.put(R.id.tv5, 11);
    sViewsWithIds.put(R.id.iv6, 12);
    sViewsWithIds.put(R.id.tv6, 13);
    sViewsWithIds.put(R.id.iv7, 14);
    sViewsWithIds.put(R.id.tv7, 15);
    sViewsWithIds.put(R.id.iv8, 16);
    sViewsWithIds.put(R.id.tv8, 17);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityIntegrityStarLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityIntegrityStarLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count of 1 is the included title, observed as local field 0 and handled in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.viewpager2.widget.ViewPager2) bindings[9]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the included binding to this one, so changes in it reach onFieldChange with local
    // field id 0.
    setContainedBinding(this.titleInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment, not OR, replaces any pending flags with the invalidate-all bit.
      mDirtyFlags = 0x2L;
    }
    titleInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Still counts as pending while the included title has work, even when this binding's own
    // flags are clear.
    if (titleInclude.hasPendingBindings()) {
      return true;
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
    switch (localFieldId) {
      case 0:
        return onChangeTitleInclude((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTitleInclude(com.obriren.core.databinding.IncludeSimpleTitleBinding TitleInclude, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Marks the include bit; returning true tells the base class the change matters, so a
        // rebind is requested.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared under the same lock, so a change that arrives during the pass
      // sets fresh flags for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(titleInclude);
  }

  /**
   * All bits are set until the constructor's invalidateAll overwrites the value with 0x2.
   */
  private long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): titleInclude
      flag 1 (0x2L): invalidate all
  flag mapping end*/
}
