/*
 * Declares the mine tab's view references together with one bindable user-info value, which a
 * subclass stores and writes into the profile header. Callers set the data through setUserInfo or
 * the subclass's setVariable and read the last value back through getUserInfo. The constructor
 * stores the views once in final fields, and they are never reassigned.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.galvolia.user.mode.UserMode;
import com.google.android.material.appbar.AppBarLayout;
import com.obriren.core.databinding.IncludeSimpleTitleInfoBinding;
import com.obriren.core.ui.custom.CustomViewPager;

/**
 * Binding for the mine tab: the profile header bound to the user info, the entry rows, four order
 * tabs with their pager, and the included title.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Shows an image resource taken from the user info; id 0 is used when no user info is set.
   */
  @NonNull
  public final AppCompatImageView authIcon;

  /**
   * Filled the same way as authIcon, from a second image id of the user info.
   */
  @NonNull
  public final AppCompatImageView classIcon;

  @NonNull
  public final LinearLayout globalLayout;

  @NonNull
  public final LinearLayout gotoMyAccountLayout;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final LinearLayout integrityLayout;

  /**
   * The four tag icons, four texts and four tab layouts share the numbers 1 to 4, one set for each
   * order tab.
   */
  @NonNull
  public final AppCompatImageView itemTag1Icon;

  @NonNull
  public final AppCompatImageView itemTag2Icon;

  @NonNull
  public final AppCompatImageView itemTag3Icon;

  @NonNull
  public final AppCompatImageView itemTag4Icon;

  @NonNull
  public final TextView itemText1;

  @NonNull
  public final TextView itemText2;

  @NonNull
  public final TextView itemText3;

  @NonNull
  public final TextView itemText4;

  /**
   * mobileText, nicknameText and rankText are written from the user info on each rebind that sees
   * it changed, and are set to null when it is null.
   */
  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final LinearLayout realNameLayout;

  @NonNull
  public final LinearLayout serviceProviderLayout;

  @NonNull
  public final RelativeLayout tabItem1Layout;

  @NonNull
  public final RelativeLayout tabItem2Layout;

  @NonNull
  public final RelativeLayout tabItem3Layout;

  @NonNull
  public final RelativeLayout tabItem4Layout;

  /**
   * A nested binding for the included title layout; its views are reached through it.
   */
  @NonNull
  public final IncludeSimpleTitleInfoBinding titleInfo;

  @NonNull
  public final LinearLayout userLevelLayout;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Marked bindable so that property-change listeners can be told when it changes; it stays null
   * until a value is set.
   */
  @Bindable
  protected UserMode.DataDTO mUserInfo;

  /**
   * View arguments come in field-name order, so each must be cast from the matching binding-array
   * slot; neighbours of the same type, such as the four tab layouts, would still compile if
   * swapped.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      AppCompatImageView authIcon,
      AppCompatImageView classIcon,
      LinearLayout globalLayout,
      LinearLayout gotoMyAccountLayout,
      LinearLayout headLayout,
      LinearLayout integrityLayout,
      AppCompatImageView itemTag1Icon,
      AppCompatImageView itemTag2Icon,
      AppCompatImageView itemTag3Icon,
      AppCompatImageView itemTag4Icon,
      TextView itemText1,
      TextView itemText2,
      TextView itemText3,
      TextView itemText4,
      TextView mobileText,
      TextView nicknameText,
      TextView rankText,
      LinearLayout realNameLayout,
      LinearLayout serviceProviderLayout,
      RelativeLayout tabItem1Layout,
      RelativeLayout tabItem2Layout,
      RelativeLayout tabItem3Layout,
      RelativeLayout tabItem4Layout,
      IncludeSimpleTitleInfoBinding titleInfo,
      LinearLayout userLevelLayout,
      CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.authIcon = authIcon;
    this.classIcon = classIcon;
    this.globalLayout = globalLayout;
    this.gotoMyAccountLayout = gotoMyAccountLayout;
    this.headLayout = headLayout;
    this.integrityLayout = integrityLayout;
    this.itemTag1Icon = itemTag1Icon;
    this.itemTag2Icon = itemTag2Icon;
    this.itemTag3Icon = itemTag3Icon;
    this.itemTag4Icon = itemTag4Icon;
    this.itemText1 = itemText1;
    this.itemText2 = itemText2;
    this.itemText3 = itemText3;
    this.itemText4 = itemText4;
    this.mobileText = mobileText;
    this.nicknameText = nicknameText;
    this.rankText = rankText;
    this.realNameLayout = realNameLayout;
    this.serviceProviderLayout = serviceProviderLayout;
    this.tabItem1Layout = tabItem1Layout;
    this.tabItem2Layout = tabItem2Layout;
    this.tabItem3Layout = tabItem3Layout;
    this.tabItem4Layout = tabItem4Layout;
    this.titleInfo = titleInfo;
    this.userLevelLayout = userLevelLayout;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the value, marks it dirty, notifies listeners and requests a rebind;
   * null is allowed and clears the bound header views.
   */
  public abstract void setUserInfo(@Nullable UserMode.DataDTO userInfo);

  @Nullable
  public UserMode.DataDTO getUserInfo() {
    // Returns the last value passed to the setter, exactly as it was given.
    return mUserInfo;
  }
}
