/*
 * Fills the given route map with the twenty-seven routes of the "user" group: one fragment and
 * twenty-six activities. Each entry pairs a mixed-case key with a RouteMeta built from the route
 * type, the target class, the key in lower case, the group name "user", and the same null, -1 and
 * Integer.MIN_VALUE arguments. The method only writes to the map it is given and keeps no state of
 * its own.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galvolia.user.ui.activity.AccountManageActivity;
import com.galvolia.user.ui.activity.AuthAlipayActivity;
import com.galvolia.user.ui.activity.BindingBankCardActivity;
import com.galvolia.user.ui.activity.ContributionDetailActivity;
import com.galvolia.user.ui.activity.DealerBindingAlipayActivity;
import com.galvolia.user.ui.activity.DealerBindingBankCardActivity;
import com.galvolia.user.ui.activity.DealerShellDetailActivity;
import com.galvolia.user.ui.activity.GlobalCardLevelActivity;
import com.galvolia.user.ui.activity.IntegrityStarLevelActivity;
import com.galvolia.user.ui.activity.LevelInfoActivity;
import com.galvolia.user.ui.activity.LoginActivity;
import com.galvolia.user.ui.activity.LoginByCodeActivity;
import com.galvolia.user.ui.activity.MessageActivity;
import com.galvolia.user.ui.activity.MessageDetailActivity;
import com.galvolia.user.ui.activity.MyAccountActivity;
import com.galvolia.user.ui.activity.MyDealerActivity;
import com.galvolia.user.ui.activity.ProblemActivity;
import com.galvolia.user.ui.activity.ProblemDetailActivity;
import com.galvolia.user.ui.activity.RecordActivity;
import com.galvolia.user.ui.activity.ReportActivity;
import com.galvolia.user.ui.activity.SetServiceActivity;
import com.galvolia.user.ui.activity.SetTransferPasswordActivity;
import com.galvolia.user.ui.activity.SettingActivity;
import com.galvolia.user.ui.activity.TransferManageActivity;
import com.galvolia.user.ui.activity.TransferToMainAccountActivity;
import com.galvolia.user.ui.activity.UpdateActivity;
import com.galvolia.user.ui.fragment.MineFragment;

import java.util.Map;

/**
 * Has no fields; all of its route data is fixed in loadInto.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The first seven keys start their last segment with a capital letter and the rest with a
    // lowercase one. The stored path is always fully lowercase, so "/user/GlobalCardLevelActivity"
    // is stored with the path "/user/globalcardlevelactivity".
    atlas.put("/user/GlobalCardLevelActivity", RouteMeta.build(RouteType.ACTIVITY, GlobalCardLevelActivity.class, "/user/globalcardlevelactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/IntegrityStarLevelActivity", RouteMeta.build(RouteType.ACTIVITY, IntegrityStarLevelActivity.class, "/user/integritystarlevelactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/LevelInfoActivity", RouteMeta.build(RouteType.ACTIVITY, LevelInfoActivity.class, "/user/levelinfoactivity", "user", null, -1, Integer.MIN_VALUE));
    // The two login classes have separate keys, "/user/LoginActivity" and
    // "/user/LoginByCodeActivity", and their lowercase paths also differ, so neither entry
    // overwrites the other.
    atlas.put("/user/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/loginactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/LoginByCodeActivity", RouteMeta.build(RouteType.ACTIVITY, LoginByCodeActivity.class, "/user/loginbycodeactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/ProblemActivity", RouteMeta.build(RouteType.ACTIVITY, ProblemActivity.class, "/user/problemactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/ProblemDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ProblemDetailActivity.class, "/user/problemdetailactivity", "user", null, -1, Integer.MIN_VALUE));
    // From here the keys begin with a lowercase letter, which sorts after the capitalised keys
    // above. The order of the puts does not change the map's contents, because every key is
    // distinct.
    atlas.put("/user/accountManageActivity", RouteMeta.build(RouteType.ACTIVITY, AccountManageActivity.class, "/user/accountmanageactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/authAlipayActivity", RouteMeta.build(RouteType.ACTIVITY, AuthAlipayActivity.class, "/user/authalipayactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/bindingBankCardActivity", RouteMeta.build(RouteType.ACTIVITY, BindingBankCardActivity.class, "/user/bindingbankcardactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/contributionDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ContributionDetailActivity.class, "/user/contributiondetailactivity", "user", null, -1, Integer.MIN_VALUE));
    // The dealer binding keys target classes separate from the bindingBankCardActivity and
    // authAlipayActivity entries above, so each has its own path.
    atlas.put("/user/dealerBindingAlipayActivity", RouteMeta.build(RouteType.ACTIVITY, DealerBindingAlipayActivity.class, "/user/dealerbindingalipayactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/dealerBindingBankCardActivity", RouteMeta.build(RouteType.ACTIVITY, DealerBindingBankCardActivity.class, "/user/dealerbindingbankcardactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/dealerShellDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DealerShellDetailActivity.class, "/user/dealershelldetailactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/messageActivity", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/user/messageactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/messageDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MessageDetailActivity.class, "/user/messagedetailactivity", "user", null, -1, Integer.MIN_VALUE));
    // This is the group's only fragment route, marked RouteType.FRAGMENT; every other entry here
    // is RouteType.ACTIVITY.
    atlas.put("/user/mineFragment", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/user/minefragment", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/myAccountActivity", RouteMeta.build(RouteType.ACTIVITY, MyAccountActivity.class, "/user/myaccountactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/myDealerActivity", RouteMeta.build(RouteType.ACTIVITY, MyDealerActivity.class, "/user/mydealeractivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/recordActivity", RouteMeta.build(RouteType.ACTIVITY, RecordActivity.class, "/user/recordactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/reportActivity", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/user/reportactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/setServiceActivity", RouteMeta.build(RouteType.ACTIVITY, SetServiceActivity.class, "/user/setserviceactivity", "user", null, -1, Integer.MIN_VALUE));
    // In every entry of this group the last key segment is the class name, with its first letter
    // kept or lowered. For example, SetTransferPasswordActivity is keyed
    // "/user/setTransferPasswordActivity".
    atlas.put("/user/setTransferPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, SetTransferPasswordActivity.class, "/user/settransferpasswordactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/settingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/user/settingactivity", "user", null, -1, Integer.MIN_VALUE));
    // The two transfer routes, transferManageActivity and transferToMainAccountActivity, map to
    // distinct classes and paths.
    atlas.put("/user/transferManageActivity", RouteMeta.build(RouteType.ACTIVITY, TransferManageActivity.class, "/user/transfermanageactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/transferToMainAccountActivity", RouteMeta.build(RouteType.ACTIVITY, TransferToMainAccountActivity.class, "/user/transfertomainaccountactivity", "user", null, -1, Integer.MIN_VALUE));
    // A new route for this group needs a unique "/user/" key, its lowercase path and the group
    // name "user", to match the other puts.
    atlas.put("/user/updateActivity", RouteMeta.build(RouteType.ACTIVITY, UpdateActivity.class, "/user/updateactivity", "user", null, -1, Integer.MIN_VALUE));
  }
}
