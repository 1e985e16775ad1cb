/*
 * Fills the given route map with the three routes of the "app" group: one fragment and two
 * activities. Each is keyed by a mixed-case path, with the path stored in lower case, the group
 * "app", and the same null, -1 and Integer.MIN_VALUE arguments.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galvolia.posting.ui.activity.MainActivity;
import com.galvolia.posting.ui.activity.WelcomeActivity;
import com.galvolia.posting.ui.fragment.HomeFragment;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // For example, the key "/app/homePageFragment" is stored with the path
    // "/app/homepagefragment".
    atlas.put("/app/homePageFragment", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/app/homepagefragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/mainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/mainactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/welcomeActivity", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/app/welcomeactivity", "app", null, -1, Integer.MIN_VALUE));
  }
}
