/*
 * Builds the mine tab binding from a 28-slot view array and keeps the profile header in step with
 * the user-info variable. Setting user info marks bit 0x2 and requests a rebind; executeBindings
 * then copies the name, mobile, two icons and rank into five views, and afterwards forwards
 * pending work to the included title info. Bit 0x1 tracks changes in that include and bit 0x4 a
 * full invalidation, and only 0x2 or 0x4 cause the header views to be rewritten.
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

public class FragmentMineBindingImpl extends FragmentMineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(28);
    // The include sits in the root view (slot 0), and its binding is stored in slot 6.
    sIncludes.setIncludes(0, new String[] {"include_simple_title_info"}, new int[] {6}, new int[] {com.obriren.core.R.layout.include_simple_title_info});
    // Slots 7 to 27 are views reached only by id; slots 1 to 5 are absent here because they hold
    // the bound header views, whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 7);
    sViewsWithIds.put(R.id.headLayout, 8);
    sViewsWithIds.put(R.id.userLevelLayout, 9);
    sViewsWithIds.put(R.id.realNameLayout, 10);
    sViewsWithIds.put(R.id.gotoMyAccountLayout, 11);
    sViewsWithIds.put(R.id.integrityLayout, 12);
    sViewsWithIds.put(R.id.globalLayout, 13);
    sViewsWithIds.put(R.id.serviceProviderLayout, 14);
    sViewsWithIds.put(R.id.tabItem1Layout, 15);
    sViewsWithIds.put(R.id.itemText1, 16);
    sViewsWithIds.put(R.id.itemTag1, 17);
    sViewsWithIds.put(R.id.tabItem2Layout, 18);
    sViewsWithIds.put(R.id.itemText2, 19);
    sViewsWithIds.put(R.id.itemTag2, 20);
    sViewsWithIds.put(R.id.tabItem3Layout, 21);
    sViewsWithIds.put(R.id.itemText3, 22);
    sViewsWithIds.put(R.id.itemTag3, 23);
    sViewsWithIds.put(R.id.tabItem4Layout, 24);
    sViewsWithIds.put(R.id.itemText4, 25);
    sViewsWithIds.put(R.id.itemTag4, 26);
    sViewsWithIds.put(R.id.mViewPage, 27);
  }

  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count of 1 is the included title info, observed as local field 0.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.RelativeLayout) bindings[24]
        , (com.obriren.core.databinding.IncludeSimpleTitleInfoBinding) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (com.obriren.core.ui.custom.CustomViewPager) bindings[27]
        );
    // The root is a coordinator layout, kept only so its tag can be cleared.
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The five views that receive bound values have their tags cleared once the mapping pass has
    // found them.
    this.nicknameText.setTag(null);
    this.mobileText.setTag(null);
    this.authIcon.setTag(null);
    this.classIcon.setTag(null);
    this.rankText.setTag(null);
    setContainedBinding(this.titleInfo);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the invalidate-all bit; it passes the 0x6 test in executeBindings, so the header is
      // written even if user info was never set.
      mDirtyFlags = 0x4L;
    }
    titleInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleInfo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the user-info variable is accepted; any other id returns false and changes nothing.
    if (BR.userInfo == variableId) {
      setUserInfo((com.galvolia.user.mode.UserMode.DataDTO) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setUserInfo(@Nullable com.galvolia.user.mode.UserMode.DataDTO userInfo) {
    // The field is written before the flag, so the pass that sees 0x2 reads the new value.
    this.mUserInfo = userInfo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells listeners on this binding that user info changed, then asks for a rebind, which runs
    // executeBindings later rather than here.
    notifyPropertyChanged(BR.userInfo);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeTitleInfo((com.obriren.core.databinding.IncludeSimpleTitleInfoBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTitleInfo(com.obriren.core.databinding.IncludeSimpleTitleInfoBinding TitleInfo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Records that the include changed; returning true makes the base class request a rebind.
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
    com.galvolia.user.mode.UserMode.DataDTO userInfo = mUserInfo;
    // Mask 0x6 is user info plus invalidate all. After setUserInfo the flags are 0x2, and 0x2 &
    // 0x6 = 2, so the header is rewritten; after only an include change they are 0x1, and 0x1 &
    // 0x6 = 0, so the header is left as it is.
    if ((dirtyFlags & 0x6L) != 0) {
      // A null user info sets each text to null and each icon to resource 0, which clears the
      // header rather than keeping the old values.
      TextViewBindingAdapter.setText(this.nicknameText, userInfo != null ? userInfo.getUsername() : null);
      TextViewBindingAdapter.setText(this.mobileText, userInfo != null ? userInfo.getMobile() : null);
      this.authIcon.setImageResource(userInfo != null ? userInfo.getAuthImageId() : 0);
      this.classIcon.setImageResource(userInfo != null ? userInfo.getClassImageId() : 0);
      TextViewBindingAdapter.setText(this.rankText, userInfo != null ? userInfo.getHqRankCode() : null);
    }
    // Runs the included title's pending bindings after the header, on every pass, whichever bits
    // were set.
    ViewDataBinding.executeBindingsOn(titleInfo);
  }

  private long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): titleInfo
      flag 1 (0x2L): userInfo
      flag 2 (0x4L): invalidate all
  flag mapping end*/
}
