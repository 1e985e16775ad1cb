/*
 * Binds the global card level layout, a RelativeLayout root with an included simple title, to the
 * sixteen fields of ActivityGlobalCardLevelBinding. mapBindings fills seventeen slots, with the
 * root at 0, the title binding at 1 and the header views, the three tabs and the pager at 2 to 16.
 * The title is the single observed local field, and a change of all its properties sets flag 0x1.
 * invalidateAll sets 0x2 and cascades to the title. executeBindings only resets the flags and runs
 * the title's bindings, as this layout declares no variables.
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

public class ActivityGlobalCardLevelBindingImpl extends ActivityGlobalCardLevelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seventeen slots; the include lives in the root at index 0 and its binding takes slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(0, new String[] {"include_simple_title"}, new int[] {1}, new int[] {com.obriren.core.R.layout.include_simple_title});
    sViewsWithIds = new SparseIntArray();
    // Header views occupy slots 2 to 6: topLayout, topImage, name, free and levelInfo.
    sViewsWithIds.put(R.id.topLayout, 2);
    sViewsWithIds.put(R.id.topImage, 3);
    sViewsWithIds.put(R.id.name, 4);
    sViewsWithIds.put(R.id.free, 5);
    sViewsWithIds.put(R.id.levelInfo, 6);
    // Each tab takes three consecutive slots as layout, text, tag: tab 1 is 7, 8, 9, tab 2 is 10,
    // 11, 12 and tab 3 is 13, 14, 15, leaving 16 for the pager.
    sViewsWithIds.put(R.id.tabItem1Layout, 7);
    sViewsWithIds.put(R.id.itemText1, 8);
    sViewsWithIds.put(R.id.itemTag1, 9);
    sViewsWithIds.put(R.id.tabItem2Layout, 10);
    sViewsWithIds.put(R.id.itemText2, 11);
    sViewsWithIds.put(R.id.itemTag2, 12);
    sViewsWithIds.put(R.id.tabItem3Layout, 13);
    sViewsWithIds.put(R.id.itemText3, 14);
    sViewsWithIds.put(R.id.itemTag3, 15);
    sViewsWithIds.put(R.id.mViewPage, 16);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityGlobalCardLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seventeen slots, indices 0 to 16, matching the highest slot cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivityGlobalCardLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example freeText is slot 5 (R.id.free), infoText slot 6 (R.id.levelInfo), nameText slot
    // 4 (R.id.name), and tab 2's tag image itemTagImage2 is slot 12.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (com.obriren.core.ui.custom.CustomViewPager) bindings[16]
        );
    // The root RelativeLayout is held privately; topLayout at slot 2 is a separate view inside it.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Drops the layout tag matched at inflation, before setRootTag stores this binding on the
    // root.
    this.mboundView0.setTag(null);
    // Links the title so its changes reach onFieldChange as local field 0.
    setContainedBinding(this.titleInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The full-invalidation flag 0x2 replaces whatever flags were set.
      mDirtyFlags = 0x2L;
    }
    // Forwards the invalidation so the title also rebinds.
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
    // Checked after this binding's own flags, so a pending title alone is enough to report true.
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
        // Only local field 0, the title include, is observed; any other id falls through to false.
        return onChangeTitleInclude((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTitleInclude(com.obriren.core.databinding.IncludeSimpleTitleBinding TitleInclude, int fieldId) {
    // A change of a single named property of the title is ignored here; only the all-properties id
    // sets flag 0x1.
    if (fieldId == BR._all) {
      synchronized(this) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The title's bindings are run as part of this binding's pass rather than on their own
    // schedule.
    ViewDataBinding.executeBindingsOn(titleInclude);
  }

  /**
   * Holds -1 only until the constructor's invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): titleInclude
      flag 1 (0x2L): invalidate all
  flag mapping end*/
}
