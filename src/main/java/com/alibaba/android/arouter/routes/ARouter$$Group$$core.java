/*
 * Adds the core group's single route to the atlas that ARouter fills: the web page path resolves
 * to WebActivity as an activity route, with no parameter type map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obriren.core.ui.activity.WebActivity;

import java.util.Map;

/**
 * Registers the core group's routes; every key starts with "/core/".
 */
public class ARouter$$Group$$core implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its camel case, but the path stored in RouteMeta is lower case; the group
    // "core" must match the group this class is registered under.
    atlas.put("/core/webActivity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/core/webactivity", "core", null, -1, Integer.MIN_VALUE));
  }
}
