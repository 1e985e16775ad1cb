/*
 * Adds the ui group's single route to ARouter's atlas: the image browsing path resolves to
 * BrowseImageActivity as an activity route, with no parameter type map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obriren.core.ui.activity.BrowseImageActivity;

import java.util.Map;

/**
 * Route group "ui" as arouter-compiler writes it.
 */
public class ARouter$$Group$$ui implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is camel case, while the RouteMeta path is lower case; the group "ui" must match the
    // name the root registers this class under.
    atlas.put("/ui/browseImageActivity", RouteMeta.build(RouteType.ACTIVITY, BrowseImageActivity.class, "/ui/browseimageactivity", "ui", null, -1, Integer.MIN_VALUE));
  }
}
