/*
 * Fills the given route map with the twenty routes of the "order" group: four fragments and
 * sixteen activities. Each entry is keyed by a mixed-case path. Its RouteMeta is built from a
 * route type, a target class, the same path in lower case, the group name "order", and the same
 * null, -1 and Integer.MIN_VALUE arguments. loadInto only writes to the map it is given and keeps
 * no state, so calling it again puts the same values under the same keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galvolia.publish.ui.activity.BaseOrderDetailActivity;
import com.galvolia.publish.ui.activity.MyPublishedActivity;
import com.galvolia.publish.ui.activity.OrderConfirmActivity;
import com.galvolia.publish.ui.activity.OrderInvalidActivity;
import com.galvolia.publish.ui.activity.buyer.OrderBuyerBeingComplainedDetailActivity;
import com.galvolia.publish.ui.activity.buyer.OrderBuyerComplaintActivity;
import com.galvolia.publish.ui.activity.buyer.OrderBuyerComplaintDetailActivity;
import com.galvolia.publish.ui.activity.buyer.OrderBuyerCompletedActivity;
import com.galvolia.publish.ui.activity.buyer.OrderPayActivity;
import com.galvolia.publish.ui.activity.buyer.OrderWaitReleaseActivity;
import com.galvolia.publish.ui.activity.seller.OrderReleaseActivity;
import com.galvolia.publish.ui.activity.seller.OrderSellerBeingComplainedDetailActivity;
import com.galvolia.publish.ui.activity.seller.OrderSellerComplaintActivity;
import com.galvolia.publish.ui.activity.seller.OrderSellerComplaintDetailActivity;
import com.galvolia.publish.ui.activity.seller.OrderSellerCompletedActivity;
import com.galvolia.publish.ui.activity.seller.OrderWaitPayActivity;
import com.galvolia.publish.ui.fragment.LooseOrderFragment;
import com.galvolia.publish.ui.fragment.MarketFragment;
import com.galvolia.publish.ui.fragment.OrderFragment;
import com.galvolia.publish.ui.fragment.PublishFragment;

import java.util.Map;

/**
 * Implements the route-group interface so the routing library can ask it to add its entries; the
 * class has no fields.
 */
public class ARouter$$Group$$order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Key and stored path differ only in case: "/order/MyPublishedActivity" becomes
    // "/order/mypublishedactivity". Uppercase sorts before lowercase, so this key is listed ahead
    // of "/order/baseOrderDetailActivity".
    atlas.put("/order/MyPublishedActivity", RouteMeta.build(RouteType.ACTIVITY, MyPublishedActivity.class, "/order/mypublishedactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/baseOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, BaseOrderDetailActivity.class, "/order/baseorderdetailactivity", "order", null, -1, Integer.MIN_VALUE));
    // Fragment routes use RouteType.FRAGMENT; their other arguments match the activity entries.
    atlas.put("/order/looseOrderFragment", RouteMeta.build(RouteType.FRAGMENT, LooseOrderFragment.class, "/order/looseorderfragment", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/marketFragment", RouteMeta.build(RouteType.FRAGMENT, MarketFragment.class, "/order/marketfragment", "order", null, -1, Integer.MIN_VALUE));
    // The segment mineOrderFragment targets OrderFragment, so callers must use this key rather
    // than one derived from the class name.
    atlas.put("/order/mineOrderFragment", RouteMeta.build(RouteType.FRAGMENT, OrderFragment.class, "/order/mineorderfragment", "order", null, -1, Integer.MIN_VALUE));
    // Classes from the buyer and seller subpackages sit among the other entries in key order. Not
    // every such key names its side: orderPayActivity targets a buyer class and
    // orderReleaseActivity targets a seller class.
    atlas.put("/order/orderBuyerBeingComplainedDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OrderBuyerBeingComplainedDetailActivity.class, "/order/orderbuyerbeingcomplaineddetailactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/orderBuyerComplaintActivity", RouteMeta.build(RouteType.ACTIVITY, OrderBuyerComplaintActivity.class, "/order/orderbuyercomplaintactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/orderBuyerComplaintDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OrderBuyerComplaintDetailActivity.class, "/order/orderbuyercomplaintdetailactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/orderBuyerCompletedActivity", RouteMeta.build(RouteType.ACTIVITY, OrderBuyerCompletedActivity.class, "/order/orderbuyercompletedactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/orderConfirmActivity", RouteMeta.build(RouteType.ACTIVITY, OrderConfirmActivity.class, "/order/orderconfirmactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/orderInvalidActivity", RouteMeta.build(RouteType.ACTIVITY, OrderInvalidActivity.class, "/order/orderinvalidactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/orderPayActivity", RouteMeta.build(RouteType.ACTIVITY, OrderPayActivity.class, "/order/orderpayactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/orderReleaseActivity", RouteMeta.build(RouteType.ACTIVITY, OrderReleaseActivity.class, "/order/orderreleaseactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/orderSellerBeingComplainedDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OrderSellerBeingComplainedDetailActivity.class, "/order/ordersellerbeingcomplaineddetailactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/orderSellerComplaintActivity", RouteMeta.build(RouteType.ACTIVITY, OrderSellerComplaintActivity.class, "/order/ordersellercomplaintactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/orderSellerComplaintDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OrderSellerComplaintDetailActivity.class, "/order/ordersellercomplaintdetailactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/orderSellerCompletedActivity", RouteMeta.build(RouteType.ACTIVITY, OrderSellerCompletedActivity.class, "/order/ordersellercompletedactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/orderWaitPayActivity", RouteMeta.build(RouteType.ACTIVITY, OrderWaitPayActivity.class, "/order/orderwaitpayactivity", "order", null, -1, Integer.MIN_VALUE));
    // A Map holds one value per key, so a second put with the same string would overwrite the
    // first; all twenty keys here are distinct.
    atlas.put("/order/orderWaitReleaseActivity", RouteMeta.build(RouteType.ACTIVITY, OrderWaitReleaseActivity.class, "/order/orderwaitreleaseactivity", "order", null, -1, Integer.MIN_VALUE));
    // A new route for this group needs its own put with a unique "/order/" key, its lowercase path
    // and the group name "order", to match the other entries.
    atlas.put("/order/publishFragment", RouteMeta.build(RouteType.FRAGMENT, PublishFragment.class, "/order/publishfragment", "order", null, -1, Integer.MIN_VALUE));
  }
}
