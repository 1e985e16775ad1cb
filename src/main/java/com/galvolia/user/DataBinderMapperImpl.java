/*
 * Resolves layout resource ids and root-view tags to the concrete binding classes for this
 * module's layouts, as this module's entry in the androidx data binding mapper chain. A layout id
 * is first turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder
 * switches on that index. The root view's tag must then equal the expected tag string exactly
 * before the matching BindingImpl is built. getLayoutId goes the other way, from tag string to
 * layout id, and convertBrIdToString turns a BR id into its property name. collectDependencies
 * lists the mappers of other modules, so layouts and ids not known here can be resolved there.
 */
package com.galvolia.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.databinding.ActivityAccountManageBindingImpl;
import com.galvolia.user.databinding.ActivityAuthAlipayBindingImpl;
import com.galvolia.user.databinding.ActivityBindingBankCardBindingImpl;
import com.galvolia.user.databinding.ActivityContributionDetailBindingImpl;
import com.galvolia.user.databinding.ActivityDealerBindingAlipayBindingImpl;
import com.galvolia.user.databinding.ActivityDealerBindingBankCardBindingImpl;
import com.galvolia.user.databinding.ActivityDealerShellDetailBindingImpl;
import com.galvolia.user.databinding.ActivityGlobalCardLevelBindingImpl;
import com.galvolia.user.databinding.ActivityIntegrityStarLevelBindingImpl;
import com.galvolia.user.databinding.ActivityLevelInfoBindingImpl;
import com.galvolia.user.databinding.ActivityLoginBindingImpl;
import com.galvolia.user.databinding.ActivityLoginByCodeBindingImpl;
import com.galvolia.user.databinding.ActivityMessageBindingImpl;
import com.galvolia.user.databinding.ActivityMessageDetailBindingImpl;
import com.galvolia.user.databinding.ActivityMyAccountBindingImpl;
import com.galvolia.user.databinding.ActivityMyDealerBindingImpl;
import com.galvolia.user.databinding.ActivityProblemBindingImpl;
import com.galvolia.user.databinding.ActivityProblemDetailBindingImpl;
import com.galvolia.user.databinding.ActivityRecordBindingImpl;
import com.galvolia.user.databinding.ActivityReportBindingImpl;
import com.galvolia.user.databinding.ActivitySetTransferPasswordBindingImpl;
import com.galvolia.user.databinding.ActivitySetserviceBindingImpl;
import com.galvolia.user.databinding.ActivitySettingBindingImpl;
import com.galvolia.user.databinding.ActivityTransferManageBindingImpl;
import com.galvolia.user.databinding.ActivityTransferToMainAccountBindingImpl;
import com.galvolia.user.databinding.ActivityUpdateBindingImpl;
import com.galvolia.user.databinding.DialogChooseAddAccountBindingImpl;
import com.galvolia.user.databinding.FragmentMineBindingImpl;
import com.galvolia.user.databinding.FragmentRecyclerViewBindingImpl;
import com.galvolia.user.databinding.ItemAccountBindingImpl;
import com.galvolia.user.databinding.ItemConchDetailBindingImpl;
import com.galvolia.user.databinding.ItemContributionDetailBindingImpl;
import com.galvolia.user.databinding.ItemDealerShellDetailBindingImpl;
import com.galvolia.user.databinding.ItemGalleryBindingImpl;
import com.galvolia.user.databinding.ItemGlobalCardLevelBindingImpl;
import com.galvolia.user.databinding.ItemMessageListBindingImpl;
import com.galvolia.user.databinding.ItemProblemMessageListBindingImpl;
import com.galvolia.user.databinding.ItemReportBindingImpl;
import com.galvolia.user.databinding.ItemSystemMessageListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static and filled during class initialization, so all
 * instances share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indices run from 1 to 39 with no gaps and no repeats. 0 stays unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of
   * this module". A new layout needs a fresh positive index, a put below, a case in the switch and
   * a layoutTagMap entry.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTMANAGE = 1;

  private static final int LAYOUT_ACTIVITYAUTHALIPAY = 2;

  private static final int LAYOUT_ACTIVITYBINDINGBANKCARD = 3;

  private static final int LAYOUT_ACTIVITYCONTRIBUTIONDETAIL = 4;

  private static final int LAYOUT_ACTIVITYDEALERBINDINGALIPAY = 5;

  private static final int LAYOUT_ACTIVITYDEALERBINDINGBANKCARD = 6;

  private static final int LAYOUT_ACTIVITYDEALERSHELLDETAIL = 7;

  private static final int LAYOUT_ACTIVITYGLOBALCARDLEVEL = 8;

  private static final int LAYOUT_ACTIVITYINTEGRITYSTARLEVEL = 9;

  private static final int LAYOUT_ACTIVITYLEVELINFO = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYLOGINBYCODE = 12;

  private static final int LAYOUT_ACTIVITYMESSAGE = 13;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 14;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 15;

  private static final int LAYOUT_ACTIVITYMYDEALER = 16;

  private static final int LAYOUT_ACTIVITYPROBLEM = 17;

  private static final int LAYOUT_ACTIVITYPROBLEMDETAIL = 18;

  private static final int LAYOUT_ACTIVITYRECORD = 19;

  private static final int LAYOUT_ACTIVITYREPORT = 20;

  private static final int LAYOUT_ACTIVITYSETTRANSFERPASSWORD = 21;

  private static final int LAYOUT_ACTIVITYSETSERVICE = 22;

  private static final int LAYOUT_ACTIVITYSETTING = 23;

  private static final int LAYOUT_ACTIVITYTRANSFERMANAGE = 24;

  private static final int LAYOUT_ACTIVITYTRANSFERTOMAINACCOUNT = 25;

  private static final int LAYOUT_ACTIVITYUPDATE = 26;

  private static final int LAYOUT_DIALOGCHOOSEADDACCOUNT = 27;

  private static final int LAYOUT_FRAGMENTMINE = 28;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEW = 29;

  private static final int LAYOUT_ITEMACCOUNT = 30;

  private static final int LAYOUT_ITEMCONCHDETAIL = 31;

  private static final int LAYOUT_ITEMCONTRIBUTIONDETAIL = 32;

  private static final int LAYOUT_ITEMDEALERSHELLDETAIL = 33;

  private static final int LAYOUT_ITEMGALLERY = 34;

  private static final int LAYOUT_ITEMGLOBALCARDLEVEL = 35;

  private static final int LAYOUT_ITEMMESSAGELIST = 36;

  private static final int LAYOUT_ITEMPROBLEMMESSAGELIST = 37;

  private static final int LAYOUT_ITEMREPORT = 38;

  /**
   * 39 is also the number of layouts, which is why INTERNAL_LAYOUT_ID_LOOKUP and layoutTagMap are
   * both sized 39.
   */
  private static final int LAYOUT_ITEMSYSTEMMESSAGELIST = 39;

  // Maps R.layout ids to the local LAYOUT_* indices used by getDataBinder
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Each put pairs a layout resource id with its index. If two R.layout values were equal, the
    // later put would overwrite the earlier one without any error, so the code depends on the ids
    // being distinct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_manage, LAYOUT_ACTIVITYACCOUNTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_alipay, LAYOUT_ACTIVITYAUTHALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_bank_card, LAYOUT_ACTIVITYBINDINGBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contribution_detail, LAYOUT_ACTIVITYCONTRIBUTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dealer_binding_alipay, LAYOUT_ACTIVITYDEALERBINDINGALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dealer_binding_bank_card, LAYOUT_ACTIVITYDEALERBINDINGBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dealer_shell_detail, LAYOUT_ACTIVITYDEALERSHELLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_global_card_level, LAYOUT_ACTIVITYGLOBALCARDLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integrity_star_level, LAYOUT_ACTIVITYINTEGRITYSTARLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_level_info, LAYOUT_ACTIVITYLEVELINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_by_code, LAYOUT_ACTIVITYLOGINBYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_account, LAYOUT_ACTIVITYMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_dealer, LAYOUT_ACTIVITYMYDEALER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_problem, LAYOUT_ACTIVITYPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_problem_detail, LAYOUT_ACTIVITYPROBLEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_transfer_password, LAYOUT_ACTIVITYSETTRANSFERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setservice, LAYOUT_ACTIVITYSETSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_manage, LAYOUT_ACTIVITYTRANSFERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_to_main_account, LAYOUT_ACTIVITYTRANSFERTOMAINACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update, LAYOUT_ACTIVITYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_add_account, LAYOUT_DIALOGCHOOSEADDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycler_view, LAYOUT_FRAGMENTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account, LAYOUT_ITEMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conch_detail, LAYOUT_ITEMCONCHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contribution_detail, LAYOUT_ITEMCONTRIBUTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dealer_shell_detail, LAYOUT_ITEMDEALERSHELLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery, LAYOUT_ITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_global_card_level, LAYOUT_ITEMGLOBALCARDLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_list, LAYOUT_ITEMMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_problem_message_list, LAYOUT_ITEMPROBLEMMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report, LAYOUT_ITEMREPORT);
    // After this last put the table holds one entry per LAYOUT_* constant; a layout left out here
    // could never reach its case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_message_list, LAYOUT_ITEMSYSTEMMESSAGELIST);
  }

  /**
   * Returns a new list on each call, holding the mappers of five other modules in a fixed order;
   * the capacity of 5 matches the number of adds. The library's merging mapper consults these for
   * layouts and BR ids that this mapper does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each entry is a new instance, so nothing is shared between calls to this method.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.galvolia.ui.DataBinderMapperImpl());
    result.add(new com.obriren.core.DataBinderMapperImpl());
    result.add(new com.obriren.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. An id that is not in this module yields null, while
   * a known id with a missing or mismatched tag throws instead. For example, R.layout.item_report
   * maps to 38, and a root tagged "layout/item_report_0" yields a new ItemReportBindingImpl bound
   * through the given component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, the SparseIntArray default, rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids of this module pass; for any other id the tag is never read and control goes
    // straight to the final return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so a known layout whose root has no tag fails with a
      // RuntimeException rather than with the IllegalArgumentException used for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so for a known index control never leaves
      // the switch. Only an index outside 1 to 39 would fall through, and the lookup cannot
      // produce one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTMANAGE: {
          // String.equals needs the tag to be a String with exactly this text; a tag of any other
          // type never matches and ends in the throw below.
          if ("layout/activity_account_manage_0".equals(tag)) {
            return new ActivityAccountManageBindingImpl(component, view);
          }
          // The message includes the received tag. A root tagged "layout/item_account_0" passed
          // with this layout id reports that value, which shows that the view and the layout id
          // don't belong together.
          throw new IllegalArgumentException("The tag for activity_account_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHALIPAY: {
          if ("layout/activity_auth_alipay_0".equals(tag)) {
            return new ActivityAuthAlipayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_alipay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGBANKCARD: {
          if ("layout/activity_binding_bank_card_0".equals(tag)) {
            return new ActivityBindingBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRIBUTIONDETAIL: {
          if ("layout/activity_contribution_detail_0".equals(tag)) {
            return new ActivityContributionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contribution_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEALERBINDINGALIPAY: {
          if ("layout/activity_dealer_binding_alipay_0".equals(tag)) {
            return new ActivityDealerBindingAlipayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dealer_binding_alipay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEALERBINDINGBANKCARD: {
          // This dealer bank card layout and activity_binding_bank_card at index 3 each have their
          // own index, tag and binding class, so one can't be bound as the other.
          if ("layout/activity_dealer_binding_bank_card_0".equals(tag)) {
            return new ActivityDealerBindingBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dealer_binding_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEALERSHELLDETAIL: {
          if ("layout/activity_dealer_shell_detail_0".equals(tag)) {
            return new ActivityDealerShellDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dealer_shell_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGLOBALCARDLEVEL: {
          if ("layout/activity_global_card_level_0".equals(tag)) {
            return new ActivityGlobalCardLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_global_card_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRITYSTARLEVEL: {
          if ("layout/activity_integrity_star_level_0".equals(tag)) {
            return new ActivityIntegrityStarLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integrity_star_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEVELINFO: {
          if ("layout/activity_level_info_0".equals(tag)) {
            return new ActivityLevelInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_level_info is invalid. Received: " + tag);
        }
        // Login and login-by-code are separate layouts with separate tags; exact matching keeps a
        // view of one from binding as the other, even though their names share a prefix.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINBYCODE: {
          if ("layout/activity_login_by_code_0".equals(tag)) {
            return new ActivityLoginByCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_by_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
          if ("layout/activity_message_detail_0".equals(tag)) {
            return new ActivityMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYACCOUNT: {
          if ("layout/activity_my_account_0".equals(tag)) {
            return new ActivityMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDEALER: {
          if ("layout/activity_my_dealer_0".equals(tag)) {
            return new ActivityMyDealerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_dealer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROBLEM: {
          if ("layout/activity_problem_0".equals(tag)) {
            return new ActivityProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROBLEMDETAIL: {
          if ("layout/activity_problem_detail_0".equals(tag)) {
            return new ActivityProblemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_problem_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORD: {
          if ("layout/activity_record_0".equals(tag)) {
            return new ActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTRANSFERPASSWORD: {
          if ("layout/activity_set_transfer_password_0".equals(tag)) {
            return new ActivitySetTransferPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_transfer_password is invalid. Received: " + tag);
        }
        // activity_setservice and activity_setting have similar names, but their exact tags and
        // their distinct indices 22 and 23 keep them apart.
        case  LAYOUT_ACTIVITYSETSERVICE: {
          if ("layout/activity_setservice_0".equals(tag)) {
            return new ActivitySetserviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setservice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERMANAGE: {
          if ("layout/activity_transfer_manage_0".equals(tag)) {
            return new ActivityTransferManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERTOMAINACCOUNT: {
          if ("layout/activity_transfer_to_main_account_0".equals(tag)) {
            return new ActivityTransferToMainAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_to_main_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATE: {
          if ("layout/activity_update_0".equals(tag)) {
            return new ActivityUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
        }
        // The dialog layout has the same contract as the activities: an inflated dialog root
        // without a tag reaches the RuntimeException above, and a wrong tag reaches this throw.
        case  LAYOUT_DIALOGCHOOSEADDACCOUNT: {
          if ("layout/dialog_choose_add_account_0".equals(tag)) {
            return new DialogChooseAddAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_add_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECYCLERVIEW: {
          if ("layout/fragment_recycler_view_0".equals(tag)) {
            return new FragmentRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recycler_view is invalid. Received: " + tag);
        }
        // Each call builds a new binding object for the given root; nothing is cached per view
        // here.
        case  LAYOUT_ITEMACCOUNT: {
          if ("layout/item_account_0".equals(tag)) {
            return new ItemAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONCHDETAIL: {
          if ("layout/item_conch_detail_0".equals(tag)) {
            return new ItemConchDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conch_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRIBUTIONDETAIL: {
          if ("layout/item_contribution_detail_0".equals(tag)) {
            return new ItemContributionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contribution_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALERSHELLDETAIL: {
          if ("layout/item_dealer_shell_detail_0".equals(tag)) {
            return new ItemDealerShellDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dealer_shell_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERY: {
          if ("layout/item_gallery_0".equals(tag)) {
            return new ItemGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGLOBALCARDLEVEL: {
          if ("layout/item_global_card_level_0".equals(tag)) {
            return new ItemGlobalCardLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_global_card_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGELIST: {
          if ("layout/item_message_list_0".equals(tag)) {
            return new ItemMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROBLEMMESSAGELIST: {
          if ("layout/item_problem_message_list_0".equals(tag)) {
            return new ItemProblemMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_problem_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORT: {
          if ("layout/item_report_0".equals(tag)) {
            return new ItemReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
        }
        // The last case covers index 39 and closes the range. A fortieth layout would need its
        // constant, lookup entry, case and layoutTagMap entry, all added together.
        case  LAYOUT_ITEMSYSTEMMESSAGELIST: {
          if ("layout/item_system_message_list_0".equals(tag)) {
            return new ItemSystemMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_system_message_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that this mapper does not know; null lets the caller try another
    // mapper.
    return null;
  }

  // No layout in this module binds multiple root views; only the tag is validated
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so no tag is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same index table as the single-view overload, so both overloads recognize the same
    // set of layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null comes back both for unknown ids and for known ids whose first view has a tag.
    return null;
  }

  /**
   * Maps a root-view tag string back to its layout resource id, the reverse of the tag check in
   * getDataBinder. For example, "layout/item_gallery_0" gives R.layout.item_gallery, which
   * INTERNAL_LAYOUT_ID_LOOKUP maps to index 34.
   */
  @Override
  public int getLayoutId(String tag) {
    // The first call initializes InnerLayoutIdLookup, so layoutTagMap is built only when a tag is
    // first looked up. A null tag finds no entry, because HashMap accepts a null key.
    Integer tmpVal = InnerLayoutIdLookup.layoutTagMap.get(tag);
    // 0 means "not a tag of this module"; a found Integer is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name registered for a BR id, or null when localId is not one of 0 to 10.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first call initializes the holder class, so brNameMap is built
    // lazily; SparseArray.get yields null for a missing key.
    String tmpVal = InnerBrLookup.brNameMap.get(localId);
    return tmpVal;
  }

  /**
   * Holder class: its static block runs when it is first accessed, not when DataBinderMapperImpl
   * is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 11 equals the number of entries put below.
     */
    static final SparseArray<String> brNameMap = new SparseArray<String>(11);

    static {
      // Id 0 holds the "_all" entry. "data" and "user" come next, and ids 3 to 10 follow in
      // alphabetical order of their names.
      brNameMap.put(0, "_all");
      brNameMap.put(1, "data");
      brNameMap.put(2, "user");
      brNameMap.put(3, "account");
      brNameMap.put(4, "contributionDetail");
      brNameMap.put(5, "dealerAccountInfo");
      brNameMap.put(6, "dealerInfo");
      brNameMap.put(7, "messageDetail");
      brNameMap.put(8, "mode");
      brNameMap.put(9, "transferInfoMode");
      // userInfo at 10 is the highest id; convertBrIdToString returns null for 11 and above and
      // for any negative id.
      brNameMap.put(10, "userInfo");
    }
  }

  /**
   * Second holder class. Its map is keyed by tag text and sized 39 to match its 39 puts, one per
   * LAYOUT_* constant.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutTagMap = new HashMap<String, Integer>(39);

    static {
      // All values come from com.galvolia.user.R. A layout with the same name in another module has a
      // different id and is not covered here.
      layoutTagMap.put("layout/activity_account_manage_0", com.galvolia.user.R.layout.activity_account_manage);
      // Each key is the same literal that getDataBinder compares against, so a tag string changed
      // in one place must be changed in the other; otherwise getLayoutId and getDataBinder
      // disagree.
      layoutTagMap.put("layout/activity_auth_alipay_0", com.galvolia.user.R.layout.activity_auth_alipay);
      layoutTagMap.put("layout/activity_binding_bank_card_0", com.galvolia.user.R.layout.activity_binding_bank_card);
      layoutTagMap.put("layout/activity_contribution_detail_0", com.galvolia.user.R.layout.activity_contribution_detail);
      layoutTagMap.put("layout/activity_dealer_binding_alipay_0", com.galvolia.user.R.layout.activity_dealer_binding_alipay);
      layoutTagMap.put("layout/activity_dealer_binding_bank_card_0", com.galvolia.user.R.layout.activity_dealer_binding_bank_card);
      layoutTagMap.put("layout/activity_dealer_shell_detail_0", com.galvolia.user.R.layout.activity_dealer_shell_detail);
      layoutTagMap.put("layout/activity_global_card_level_0", com.galvolia.user.R.layout.activity_global_card_level);
      layoutTagMap.put("layout/activity_integrity_star_level_0", com.galvolia.user.R.layout.activity_integrity_star_level);
      layoutTagMap.put("layout/activity_level_info_0", com.galvolia.user.R.layout.activity_level_info);
      layoutTagMap.put("layout/activity_login_0", com.galvolia.user.R.layout.activity_login);
      layoutTagMap.put("layout/activity_login_by_code_0", com.galvolia.user.R.layout.activity_login_by_code);
      layoutTagMap.put("layout/activity_message_0", com.galvolia.user.R.layout.activity_message);
      layoutTagMap.put("layout/activity_message_detail_0", com.galvolia.user.R.layout.activity_message_detail);
      layoutTagMap.put("layout/activity_my_account_0", com.galvolia.user.R.layout.activity_my_account);
      layoutTagMap.put("layout/activity_my_dealer_0", com.galvolia.user.R.layout.activity_my_dealer);
      layoutTagMap.put("layout/activity_problem_0", com.galvolia.user.R.layout.activity_problem);
      layoutTagMap.put("layout/activity_problem_detail_0", com.galvolia.user.R.layout.activity_problem_detail);
      layoutTagMap.put("layout/activity_record_0", com.galvolia.user.R.layout.activity_record);
      layoutTagMap.put("layout/activity_report_0", com.galvolia.user.R.layout.activity_report);
      layoutTagMap.put("layout/activity_set_transfer_password_0", com.galvolia.user.R.layout.activity_set_transfer_password);
      layoutTagMap.put("layout/activity_setservice_0", com.galvolia.user.R.layout.activity_setservice);
      layoutTagMap.put("layout/activity_setting_0", com.galvolia.user.R.layout.activity_setting);
      layoutTagMap.put("layout/activity_transfer_manage_0", com.galvolia.user.R.layout.activity_transfer_manage);
      layoutTagMap.put("layout/activity_transfer_to_main_account_0", com.galvolia.user.R.layout.activity_transfer_to_main_account);
      layoutTagMap.put("layout/activity_update_0", com.galvolia.user.R.layout.activity_update);
      layoutTagMap.put("layout/dialog_choose_add_account_0", com.galvolia.user.R.layout.dialog_choose_add_account);
      layoutTagMap.put("layout/fragment_mine_0", com.galvolia.user.R.layout.fragment_mine);
      layoutTagMap.put("layout/fragment_recycler_view_0", com.galvolia.user.R.layout.fragment_recycler_view);
      layoutTagMap.put("layout/item_account_0", com.galvolia.user.R.layout.item_account);
      layoutTagMap.put("layout/item_conch_detail_0", com.galvolia.user.R.layout.item_conch_detail);
      layoutTagMap.put("layout/item_contribution_detail_0", com.galvolia.user.R.layout.item_contribution_detail);
      layoutTagMap.put("layout/item_dealer_shell_detail_0", com.galvolia.user.R.layout.item_dealer_shell_detail);
      layoutTagMap.put("layout/item_gallery_0", com.galvolia.user.R.layout.item_gallery);
      layoutTagMap.put("layout/item_global_card_level_0", com.galvolia.user.R.layout.item_global_card_level);
      layoutTagMap.put("layout/item_message_list_0", com.galvolia.user.R.layout.item_message_list);
      layoutTagMap.put("layout/item_problem_message_list_0", com.galvolia.user.R.layout.item_problem_message_list);
      layoutTagMap.put("layout/item_report_0", com.galvolia.user.R.layout.item_report);
      // The last key matches case 39 in getDataBinder; with the other 38 keys, every tag accepted
      // there resolves here to its layout id.
      layoutTagMap.put("layout/item_system_message_list_0", com.galvolia.user.R.layout.item_system_message_list);
    }
  }
}
