/*
 * Resolves Android layout resource ids and inflated root views into concrete data-binding objects
 * for the 36 layouts listed here, and turns binding-variable ids back into names. A static
 * SparseIntArray translates each R.layout id into a small local index. The single-view
 * getDataBinder switches on that index to pick the matching BindingImpl class, after checking the
 * root view's tag string. A nested holder class keeps a HashMap going the other way, from tag
 * string back to R.layout id, and a one-entry SparseArray serves the variable-name lookup. All
 * tables are filled in static initialisers and only read afterwards, so every instance shares them
 * without further setup.
 */
package com.obriren.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.ActivityPictureViewerBindingImpl;
import com.obriren.core.databinding.ActivityWebBindingImpl;
import com.obriren.core.databinding.ActivityWebNotitleBindingImpl;
import com.obriren.core.databinding.CostomerKeyboardBindingImpl;
import com.obriren.core.databinding.CustomBottomMenuViewBindingImpl;
import com.obriren.core.databinding.CustomTimeRunBlackLayoutBindingImpl;
import com.obriren.core.databinding.CustomTimeRunLayoutBindingImpl;
import com.obriren.core.databinding.CustomTitleViewBindingImpl;
import com.obriren.core.databinding.DefaultNoInternetBindingImpl;
import com.obriren.core.databinding.DialogAuthAlipayCommitBindingImpl;
import com.obriren.core.databinding.DialogChooseCameraAlbumBindingImpl;
import com.obriren.core.databinding.DialogCommitBaseBindingImpl;
import com.obriren.core.databinding.DialogCommitLoginBindingImpl;
import com.obriren.core.databinding.DialogCommitLogoutBindingImpl;
import com.obriren.core.databinding.DialogLoadBindingImpl;
import com.obriren.core.databinding.DialogPrimaryAuthenticationBindingImpl;
import com.obriren.core.databinding.DialogSafePasswordBindingImpl;
import com.obriren.core.databinding.DialogUpdateLayoutBindingImpl;
import com.obriren.core.databinding.DialogUserAgreementBindingImpl;
import com.obriren.core.databinding.FooterEmptyBindingImpl;
import com.obriren.core.databinding.FooterListBottomEmptyBindingImpl;
import com.obriren.core.databinding.IncludeMyselfItemBindingImpl;
import com.obriren.core.databinding.IncludeSimpleTitleBindingImpl;
import com.obriren.core.databinding.IncludeSimpleTitleInfoBindingImpl;
import com.obriren.core.databinding.ItemBottomMenuBindingImpl;
import com.obriren.core.databinding.ItemFloatServiceBindingImpl;
import com.obriren.core.databinding.ItemFooterLimitTipsBindingImpl;
import com.obriren.core.databinding.ItemGoodsTypeListBindingImpl;
import com.obriren.core.databinding.ItemGoodsTypeListItemBindingImpl;
import com.obriren.core.databinding.ItemLongimageBindingImpl;
import com.obriren.core.databinding.ItemSearchHistoryItemBindingImpl;
import com.obriren.core.databinding.ItemSpinnerListBindingImpl;
import com.obriren.core.databinding.ListEmptyViewBindingImpl;
import com.obriren.core.databinding.ListNoDataBindingImpl;
import com.obriren.core.databinding.LoadingImageViewBindingImpl;
import com.obriren.core.databinding.ServiceFloatViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every answer comes from the static tables below, so creating several
 * instances costs only the objects themselves.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes run densely from 1 to 36 in the same order as the static block below. None may
   * be 0, because SparseIntArray.get returns 0 for a missing key and getDataBinder treats only
   * values above 0 as known layouts. Adding a layout needs four changes: a new constant, a put in
   * the block below, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYPICTUREVIEWER = 1;

  private static final int LAYOUT_ACTIVITYWEB = 2;

  private static final int LAYOUT_ACTIVITYWEBNOTITLE = 3;

  private static final int LAYOUT_COSTOMERKEYBOARD = 4;

  private static final int LAYOUT_CUSTOMBOTTOMMENUVIEW = 5;

  private static final int LAYOUT_CUSTOMTIMERUNBLACKLAYOUT = 6;

  private static final int LAYOUT_CUSTOMTIMERUNLAYOUT = 7;

  private static final int LAYOUT_CUSTOMTITLEVIEW = 8;

  private static final int LAYOUT_DEFAULTNOINTERNET = 9;

  private static final int LAYOUT_DIALOGAUTHALIPAYCOMMIT = 10;

  private static final int LAYOUT_DIALOGCHOOSECAMERAALBUM = 11;

  private static final int LAYOUT_DIALOGCOMMITBASE = 12;

  private static final int LAYOUT_DIALOGCOMMITLOGIN = 13;

  private static final int LAYOUT_DIALOGCOMMITLOGOUT = 14;

  private static final int LAYOUT_DIALOGLOAD = 15;

  private static final int LAYOUT_DIALOGPRIMARYAUTHENTICATION = 16;

  private static final int LAYOUT_DIALOGSAFEPASSWORD = 17;

  private static final int LAYOUT_DIALOGUPDATELAYOUT = 18;

  private static final int LAYOUT_DIALOGUSERAGREEMENT = 19;

  private static final int LAYOUT_FOOTEREMPTY = 20;

  private static final int LAYOUT_FOOTERLISTBOTTOMEMPTY = 21;

  private static final int LAYOUT_INCLUDEMYSELFITEM = 22;

  private static final int LAYOUT_INCLUDESIMPLETITLE = 23;

  private static final int LAYOUT_INCLUDESIMPLETITLEINFO = 24;

  private static final int LAYOUT_ITEMBOTTOMMENU = 25;

  private static final int LAYOUT_ITEMFLOATSERVICE = 26;

  private static final int LAYOUT_ITEMFOOTERLIMITTIPS = 27;

  private static final int LAYOUT_ITEMGOODSTYPELIST = 28;

  private static final int LAYOUT_ITEMGOODSTYPELISTITEM = 29;

  private static final int LAYOUT_ITEMLONGIMAGE = 30;

  private static final int LAYOUT_ITEMSEARCHHISTORYITEM = 31;

  private static final int LAYOUT_ITEMSPINNERLIST = 32;

  private static final int LAYOUT_LISTEMPTYVIEW = 33;

  private static final int LAYOUT_LISTNODATA = 34;

  private static final int LAYOUT_LOADINGIMAGEVIEW = 35;

  private static final int LAYOUT_SERVICEFLOATVIEW = 36;

  /**
   * Keys are R.layout resource ids and values are the local indexes above; the initial capacity of
   * 36 matches the number of puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Each put pairs one layout resource with its index. If two lines shared a resource id, the
    // later put would overwrite the earlier one, and the first layout could no longer be reached
    // through getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_viewer, LAYOUT_ACTIVITYPICTUREVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_notitle, LAYOUT_ACTIVITYWEBNOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.costomer_keyboard, LAYOUT_COSTOMERKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_bottom_menu_view, LAYOUT_CUSTOMBOTTOMMENUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_time_run_black_layout, LAYOUT_CUSTOMTIMERUNBLACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_time_run_layout, LAYOUT_CUSTOMTIMERUNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_title_view, LAYOUT_CUSTOMTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_no_internet, LAYOUT_DEFAULTNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auth_alipay_commit, LAYOUT_DIALOGAUTHALIPAYCOMMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_camera_album, LAYOUT_DIALOGCHOOSECAMERAALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_commit_base, LAYOUT_DIALOGCOMMITBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_commit_login, LAYOUT_DIALOGCOMMITLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_commit_logout, LAYOUT_DIALOGCOMMITLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_load, LAYOUT_DIALOGLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_primary_authentication, LAYOUT_DIALOGPRIMARYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_safe_password, LAYOUT_DIALOGSAFEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_layout, LAYOUT_DIALOGUPDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_agreement, LAYOUT_DIALOGUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_empty, LAYOUT_FOOTEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_list_bottom_empty, LAYOUT_FOOTERLISTBOTTOMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_myself_item, LAYOUT_INCLUDEMYSELFITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_simple_title, LAYOUT_INCLUDESIMPLETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_simple_title_info, LAYOUT_INCLUDESIMPLETITLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_menu, LAYOUT_ITEMBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_float_service, LAYOUT_ITEMFLOATSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footer_limit_tips, LAYOUT_ITEMFOOTERLIMITTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_type_list, LAYOUT_ITEMGOODSTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_type_list_item, LAYOUT_ITEMGOODSTYPELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_longimage, LAYOUT_ITEMLONGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history_item, LAYOUT_ITEMSEARCHHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_list, LAYOUT_ITEMSPINNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_empty_view, LAYOUT_LISTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_no_data, LAYOUT_LISTNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_image_view, LAYOUT_LOADINGIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_float_view, LAYOUT_SERVICEFLOATVIEW);
  }

  /**
   * Builds a new list on every call holding the androidx base-adapters mapper and the mapper from
   * com.chad.library. These are the mappers this one declares as its dependencies, so removing an
   * entry drops that library's mapper from the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Translates the resource id to a local index, requires the root view to carry a tag, then
   * builds that layout's binding class only when the tag equals the expected "layout/<name>_0"
   * string. It returns null for an id the table does not know. It throws RuntimeException when a
   * known layout's root has no tag, and IllegalArgumentException when the tag holds anything else.
   * Example: R.layout.dialog_load gives index 15, and a tag of "layout/dialog_load_0" yields a
   * DialogLoadBindingImpl; a tag of "layout/list_no_data_0" throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table reads as 0, which the test below treats as unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so a view from a layout outside this table
      // yields null, not an exception, whatever its tag.
      final Object tag = view.getTag();
      // For a known layout, an untagged root is a hard error rather than a null result, so callers
      // cannot mistake it for an id this mapper lacks.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so none falls through. Since the table
      // holds only the values 1 to 36 and each has a case, control reaches the final return only
      // for unknown ids.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPICTUREVIEWER: {
          // The constant sits on the left of equals, so a tag that is not a String simply fails
          // the match and reaches the throw below rather than causing a cast error.
          if ("layout/activity_picture_viewer_0".equals(tag)) {
            return new ActivityPictureViewerBindingImpl(component, view);
          }
          // The message echoes the received tag, which shows what the root actually carried when
          // it does not match this layout.
          throw new IllegalArgumentException("The tag for activity_picture_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBNOTITLE: {
          if ("layout/activity_web_notitle_0".equals(tag)) {
            return new ActivityWebNotitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_notitle is invalid. Received: " + tag);
        }
        case  LAYOUT_COSTOMERKEYBOARD: {
          if ("layout/costomer_keyboard_0".equals(tag)) {
            return new CostomerKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for costomer_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMBOTTOMMENUVIEW: {
          if ("layout/custom_bottom_menu_view_0".equals(tag)) {
            return new CustomBottomMenuViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_bottom_menu_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTIMERUNBLACKLAYOUT: {
          if ("layout/custom_time_run_black_layout_0".equals(tag)) {
            return new CustomTimeRunBlackLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_time_run_black_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTIMERUNLAYOUT: {
          if ("layout/custom_time_run_layout_0".equals(tag)) {
            return new CustomTimeRunLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_time_run_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTITLEVIEW: {
          if ("layout/custom_title_view_0".equals(tag)) {
            return new CustomTitleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_title_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFAULTNOINTERNET: {
          if ("layout/default_no_internet_0".equals(tag)) {
            return new DefaultNoInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for default_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTHALIPAYCOMMIT: {
          if ("layout/dialog_auth_alipay_commit_0".equals(tag)) {
            return new DialogAuthAlipayCommitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auth_alipay_commit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSECAMERAALBUM: {
          if ("layout/dialog_choose_camera_album_0".equals(tag)) {
            return new DialogChooseCameraAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_camera_album is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMITBASE: {
          if ("layout/dialog_commit_base_0".equals(tag)) {
            return new DialogCommitBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_commit_base is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMITLOGIN: {
          if ("layout/dialog_commit_login_0".equals(tag)) {
            return new DialogCommitLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_commit_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMITLOGOUT: {
          if ("layout/dialog_commit_logout_0".equals(tag)) {
            return new DialogCommitLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_commit_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOAD: {
          if ("layout/dialog_load_0".equals(tag)) {
            return new DialogLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_load is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIMARYAUTHENTICATION: {
          if ("layout/dialog_primary_authentication_0".equals(tag)) {
            return new DialogPrimaryAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_primary_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAFEPASSWORD: {
          if ("layout/dialog_safe_password_0".equals(tag)) {
            return new DialogSafePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_safe_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATELAYOUT: {
          if ("layout/dialog_update_layout_0".equals(tag)) {
            return new DialogUpdateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERAGREEMENT: {
          if ("layout/dialog_user_agreement_0".equals(tag)) {
            return new DialogUserAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTEREMPTY: {
          if ("layout/footer_empty_0".equals(tag)) {
            return new FooterEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERLISTBOTTOMEMPTY: {
          if ("layout/footer_list_bottom_empty_0".equals(tag)) {
            return new FooterListBottomEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_list_bottom_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMYSELFITEM: {
          if ("layout/include_myself_item_0".equals(tag)) {
            return new IncludeMyselfItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_myself_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESIMPLETITLE: {
          if ("layout/include_simple_title_0".equals(tag)) {
            return new IncludeSimpleTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_simple_title is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESIMPLETITLEINFO: {
          if ("layout/include_simple_title_info_0".equals(tag)) {
            return new IncludeSimpleTitleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_simple_title_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMMENU: {
          if ("layout/item_bottom_menu_0".equals(tag)) {
            return new ItemBottomMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLOATSERVICE: {
          if ("layout/item_float_service_0".equals(tag)) {
            return new ItemFloatServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_float_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOOTERLIMITTIPS: {
          if ("layout/item_footer_limit_tips_0".equals(tag)) {
            return new ItemFooterLimitTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_footer_limit_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSTYPELIST: {
          if ("layout/item_goods_type_list_0".equals(tag)) {
            return new ItemGoodsTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_type_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSTYPELISTITEM: {
          if ("layout/item_goods_type_list_item_0".equals(tag)) {
            return new ItemGoodsTypeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_type_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLONGIMAGE: {
          if ("layout/item_longimage_0".equals(tag)) {
            return new ItemLongimageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_longimage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHISTORYITEM: {
          if ("layout/item_search_history_item_0".equals(tag)) {
            return new ItemSearchHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPINNERLIST: {
          if ("layout/item_spinner_list_0".equals(tag)) {
            return new ItemSpinnerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spinner_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTEMPTYVIEW: {
          if ("layout/list_empty_view_0".equals(tag)) {
            return new ListEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTNODATA: {
          if ("layout/list_no_data_0".equals(tag)) {
            return new ListNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGIMAGEVIEW: {
          if ("layout/loading_image_view_0".equals(tag)) {
            return new LoadingImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_image_view is invalid. Received: " + tag);
        }
        // This is the last index, 36; it equals both the highest constant and the table capacity,
        // which gives a quick check that the dense numbering is still intact.
        case  LAYOUT_SERVICEFLOATVIEW: {
          if ("layout/service_float_view_0".equals(tag)) {
            return new ServiceFloatViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_float_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP; null signals that this mapper
    // has no binding for the id.
    return null;
  }

  /**
   * Returns null for a null or empty array. For a known layout it checks only that the first root
   * carries a tag, throwing RuntimeException if not. None of the 36 layouts has a case here, so
   * every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length test runs before views[0] is read, so an empty array cannot raise an index
    // exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag check matches the single-view method, but no switch follows it, so a tagged first
    // root of a known layout still falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Looks up a root tag string and returns its R.layout id, or 0 for a null tag or one not in the
   * map. For example, "layout/item_longimage_0" gives R.layout.item_longimage, while
   * "layout/item_longimage_1" gives 0 because keys must match exactly.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also avoids touching InnerLayoutIdLookup, so its table is not built
    // just to answer a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the map is built on the
    // first non-null call. Java class initialisation makes that happen once, even under concurrent
    // calls.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, which avoids a NullPointerException for unknown
    // tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This holder class contains only the tag map, so the map is built when getLayoutId first needs
   * it rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against, so the two tables must
     * stay in step. Otherwise a tag found here could map to a layout whose switch case rejects it,
     * or the reverse.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each key wraps a layout name as "layout/<name>_0", the same literal used in the matching
      // switch case, and maps to that layout's R.layout id.
      sKeys.put("layout/activity_picture_viewer_0", R.layout.activity_picture_viewer);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_web_notitle_0", R.layout.activity_web_notitle);
      sKeys.put("layout/costomer_keyboard_0", R.layout.costomer_keyboard);
      sKeys.put("layout/custom_bottom_menu_view_0", R.layout.custom_bottom_menu_view);
      sKeys.put("layout/custom_time_run_black_layout_0", R.layout.custom_time_run_black_layout);
      sKeys.put("layout/custom_time_run_layout_0", R.layout.custom_time_run_layout);
      sKeys.put("layout/custom_title_view_0", R.layout.custom_title_view);
      sKeys.put("layout/default_no_internet_0", R.layout.default_no_internet);
      sKeys.put("layout/dialog_auth_alipay_commit_0", R.layout.dialog_auth_alipay_commit);
      sKeys.put("layout/dialog_choose_camera_album_0", R.layout.dialog_choose_camera_album);
      sKeys.put("layout/dialog_commit_base_0", R.layout.dialog_commit_base);
      sKeys.put("layout/dialog_commit_login_0", R.layout.dialog_commit_login);
      sKeys.put("layout/dialog_commit_logout_0", R.layout.dialog_commit_logout);
      sKeys.put("layout/dialog_load_0", R.layout.dialog_load);
      sKeys.put("layout/dialog_primary_authentication_0", R.layout.dialog_primary_authentication);
      sKeys.put("layout/dialog_safe_password_0", R.layout.dialog_safe_password);
      sKeys.put("layout/dialog_update_layout_0", R.layout.dialog_update_layout);
      sKeys.put("layout/dialog_user_agreement_0", R.layout.dialog_user_agreement);
      sKeys.put("layout/footer_empty_0", R.layout.footer_empty);
      sKeys.put("layout/footer_list_bottom_empty_0", R.layout.footer_list_bottom_empty);
      sKeys.put("layout/include_myself_item_0", R.layout.include_myself_item);
      sKeys.put("layout/include_simple_title_0", R.layout.include_simple_title);
      sKeys.put("layout/include_simple_title_info_0", R.layout.include_simple_title_info);
      sKeys.put("layout/item_bottom_menu_0", R.layout.item_bottom_menu);
      sKeys.put("layout/item_float_service_0", R.layout.item_float_service);
      sKeys.put("layout/item_footer_limit_tips_0", R.layout.item_footer_limit_tips);
      sKeys.put("layout/item_goods_type_list_0", R.layout.item_goods_type_list);
      sKeys.put("layout/item_goods_type_list_item_0", R.layout.item_goods_type_list_item);
      sKeys.put("layout/item_longimage_0", R.layout.item_longimage);
      sKeys.put("layout/item_search_history_item_0", R.layout.item_search_history_item);
      sKeys.put("layout/item_spinner_list_0", R.layout.item_spinner_list);
      sKeys.put("layout/list_empty_view_0", R.layout.list_empty_view);
      sKeys.put("layout/list_no_data_0", R.layout.list_no_data);
      sKeys.put("layout/loading_image_view_0", R.layout.loading_image_view);
      sKeys.put("layout/service_float_view_0", R.layout.service_float_view);
    }
  }

  /**
   * Maps a binding-variable id to its name. Only id 0 is present, so every other id returns null,
   * because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the variable-name table in its own class, so it is built only when convertBrIdToString
   * first reads it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 matches the single put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, so convertBrIdToString(0) returns "_all" and convertBrIdToString(5)
      // returns null.
      sKeys.put(0, "_all");
    }
  }
}
