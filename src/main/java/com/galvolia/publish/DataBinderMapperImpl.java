/*
 * Resolves data-binding classes for this module's 39 layouts by translating between three keys:
 * Android layout resource ids, the tag string carried by a layout's root view, and a compact local
 * id that selects a switch branch. A layout id enters through INTERNAL_LAYOUT_ID_LOOKUP, which
 * turns it into a local id from 1 to 39. getDataBinder then checks the root view's tag against the
 * one string accepted for that layout and builds the matching binding. getLayoutId runs the
 * reverse path, from tag string to layout id, through a separate lazily built map, and
 * convertBrIdToString turns a binding variable id into its name. Ids outside this module yield
 * null or 0, and collectDependencies supplies five further mappers; every table is filled once in
 * a static initializer and only read afterwards.
 */
package com.galvolia.publish;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.databinding.ActivityMyPublishedBindingImpl;
import com.galvolia.publish.databinding.ActivityOrderBuyerBeingComplainedDetailBindingImpl;
import com.galvolia.publish.databinding.ActivityOrderBuyerComplaintBindingImpl;
import com.galvolia.publish.databinding.ActivityOrderBuyerComplaintDetailBindingImpl;
import com.galvolia.publish.databinding.ActivityOrderBuyerCompletedBindingImpl;
import com.galvolia.publish.databinding.ActivityOrderInvalidBindingImpl;
import com.galvolia.publish.databinding.ActivityOrderPayBindingImpl;
import com.galvolia.publish.databinding.ActivityOrderReleaseBindingImpl;
import com.galvolia.publish.databinding.ActivityOrderSellerBeingComplainedDetailBindingImpl;
import com.galvolia.publish.databinding.ActivityOrderSellerComplaintBindingImpl;
import com.galvolia.publish.databinding.ActivityOrderSellerComplaintDetailBindingImpl;
import com.galvolia.publish.databinding.ActivityOrderSellerCompletedBindingImpl;
import com.galvolia.publish.databinding.ActivityOrderWaitPayBindingImpl;
import com.galvolia.publish.databinding.ActivityOrderWaitReleaseBindingImpl;
import com.galvolia.publish.databinding.ActivityPostOrderConfirmBindingImpl;
import com.galvolia.publish.databinding.FragmentImmediateOrderBindingImpl;
import com.galvolia.publish.databinding.FragmentImmediatingBindingImpl;
import com.galvolia.publish.databinding.FragmentLooseOrderBindingImpl;
import com.galvolia.publish.databinding.FragmentMarketBindingImpl;
import com.galvolia.publish.databinding.FragmentPublishBindingImpl;
import com.galvolia.publish.databinding.FragmentPublishingBindingImpl;
import com.galvolia.publish.databinding.IncludeOrderBuyerInfoBindingImpl;
import com.galvolia.publish.databinding.IncludeOrderBuyerPayInfoBindingImpl;
import com.galvolia.publish.databinding.IncludeOrderComplaintInfoBindingImpl;
import com.galvolia.publish.databinding.IncludeOrderComplaintReasonBindingImpl;
import com.galvolia.publish.databinding.IncludeOrderComplaintTimeInfoBindingImpl;
import com.galvolia.publish.databinding.IncludeOrderContactBindingImpl;
import com.galvolia.publish.databinding.IncludeOrderHeadInfoBindingImpl;
import com.galvolia.publish.databinding.IncludeOrderPayImgBindingImpl;
import com.galvolia.publish.databinding.IncludeOrderSellerInfoBindingImpl;
import com.galvolia.publish.databinding.IncludeOrderSellerPayInfoBindingImpl;
import com.galvolia.publish.databinding.IncludeOrderTimeInfoBindingImpl;
import com.galvolia.publish.databinding.IncludeOrderTradingInfoBindingImpl;
import com.galvolia.publish.databinding.IncludeOrderUploadBindingImpl;
import com.galvolia.publish.databinding.ItemImmediateOrderListBindingImpl;
import com.galvolia.publish.databinding.ItemLooseOrderListBindingImpl;
import com.galvolia.publish.databinding.ItemMarketOrderListBindingImpl;
import com.galvolia.publish.databinding.ItemPostOrderListBindingImpl;
import com.galvolia.publish.databinding.ItemPostPublishListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup uses static tables, so instances hold no state of their own and any number of them
 * give identical answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 39 with no gaps, and none is 0. SparseIntArray.get returns 0 for a
   * missing key, so 0 is reserved to mean that a layout id belongs to no layout here. A new
   * constant must be positive and distinct, or it would be mistaken for that case or for another
   * layout.
   */
  private static final int LAYOUT_ACTIVITYMYPUBLISHED = 1;

  private static final int LAYOUT_ACTIVITYORDERBUYERBEINGCOMPLAINEDDETAIL = 2;

  private static final int LAYOUT_ACTIVITYORDERBUYERCOMPLAINT = 3;

  private static final int LAYOUT_ACTIVITYORDERBUYERCOMPLAINTDETAIL = 4;

  private static final int LAYOUT_ACTIVITYORDERBUYERCOMPLETED = 5;

  private static final int LAYOUT_ACTIVITYORDERINVALID = 6;

  private static final int LAYOUT_ACTIVITYORDERPAY = 7;

  private static final int LAYOUT_ACTIVITYORDERRELEASE = 8;

  private static final int LAYOUT_ACTIVITYORDERSELLERBEINGCOMPLAINEDDETAIL = 9;

  private static final int LAYOUT_ACTIVITYORDERSELLERCOMPLAINT = 10;

  private static final int LAYOUT_ACTIVITYORDERSELLERCOMPLAINTDETAIL = 11;

  private static final int LAYOUT_ACTIVITYORDERSELLERCOMPLETED = 12;

  private static final int LAYOUT_ACTIVITYORDERWAITPAY = 13;

  private static final int LAYOUT_ACTIVITYORDERWAITRELEASE = 14;

  private static final int LAYOUT_ACTIVITYPOSTORDERCONFIRM = 15;

  private static final int LAYOUT_FRAGMENTIMMEDIATEORDER = 16;

  private static final int LAYOUT_FRAGMENTIMMEDIATING = 17;

  private static final int LAYOUT_FRAGMENTLOOSEORDER = 18;

  private static final int LAYOUT_FRAGMENTMARKET = 19;

  private static final int LAYOUT_FRAGMENTPUBLISH = 20;

  private static final int LAYOUT_FRAGMENTPUBLISHING = 21;

  /**
   * The order of these constants only has to agree with the put calls and switch cases that use
   * them; the numbers are private and are never handed out of this class.
   */
  private static final int LAYOUT_INCLUDEORDERBUYERINFO = 22;

  private static final int LAYOUT_INCLUDEORDERBUYERPAYINFO = 23;

  private static final int LAYOUT_INCLUDEORDERCOMPLAINTINFO = 24;

  private static final int LAYOUT_INCLUDEORDERCOMPLAINTREASON = 25;

  private static final int LAYOUT_INCLUDEORDERCOMPLAINTTIMEINFO = 26;

  private static final int LAYOUT_INCLUDEORDERCONTACT = 27;

  private static final int LAYOUT_INCLUDEORDERHEADINFO = 28;

  private static final int LAYOUT_INCLUDEORDERPAYIMG = 29;

  private static final int LAYOUT_INCLUDEORDERSELLERINFO = 30;

  private static final int LAYOUT_INCLUDEORDERSELLERPAYINFO = 31;

  private static final int LAYOUT_INCLUDEORDERTIMEINFO = 32;

  private static final int LAYOUT_INCLUDEORDERTRADINGINFO = 33;

  private static final int LAYOUT_INCLUDEORDERUPLOAD = 34;

  private static final int LAYOUT_ITEMIMMEDIATEORDERLIST = 35;

  private static final int LAYOUT_ITEMLOOSEORDERLIST = 36;

  private static final int LAYOUT_ITEMMARKETORDERLIST = 37;

  private static final int LAYOUT_ITEMPOSTORDERLIST = 38;

  /**
   * 39 is both the highest local id and the number of layouts, and it is the capacity given to
   * both lookup tables.
   */
  private static final int LAYOUT_ITEMPOSTPUBLISHLIST = 39;

  /**
   * Keyed by R.layout resource id and valued by local id, and sized for exactly the 39 puts below
   * so it never has to grow. Because a missing key reads as 0, callers need no separate
   * containment check before using the result.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Each put pairs a layout resource with its local constant. For example,
    // R.layout.fragment_market maps to 19, which getDataBinder then routes to the fragment_market
    // case. A layout left out of this block is treated as foreign even if it has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_published, LAYOUT_ACTIVITYMYPUBLISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_buyer_being_complained_detail, LAYOUT_ACTIVITYORDERBUYERBEINGCOMPLAINEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_buyer_complaint, LAYOUT_ACTIVITYORDERBUYERCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_buyer_complaint_detail, LAYOUT_ACTIVITYORDERBUYERCOMPLAINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_buyer_completed, LAYOUT_ACTIVITYORDERBUYERCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_invalid, LAYOUT_ACTIVITYORDERINVALID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_pay, LAYOUT_ACTIVITYORDERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_release, LAYOUT_ACTIVITYORDERRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_seller_being_complained_detail, LAYOUT_ACTIVITYORDERSELLERBEINGCOMPLAINEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_seller_complaint, LAYOUT_ACTIVITYORDERSELLERCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_seller_complaint_detail, LAYOUT_ACTIVITYORDERSELLERCOMPLAINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_seller_completed, LAYOUT_ACTIVITYORDERSELLERCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_wait_pay, LAYOUT_ACTIVITYORDERWAITPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_wait_release, LAYOUT_ACTIVITYORDERWAITRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_order_confirm, LAYOUT_ACTIVITYPOSTORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_immediate_order, LAYOUT_FRAGMENTIMMEDIATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_immediating, LAYOUT_FRAGMENTIMMEDIATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loose_order, LAYOUT_FRAGMENTLOOSEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market, LAYOUT_FRAGMENTMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish, LAYOUT_FRAGMENTPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publishing, LAYOUT_FRAGMENTPUBLISHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_buyer_info, LAYOUT_INCLUDEORDERBUYERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_buyer_pay_info, LAYOUT_INCLUDEORDERBUYERPAYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_complaint_info, LAYOUT_INCLUDEORDERCOMPLAINTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_complaint_reason, LAYOUT_INCLUDEORDERCOMPLAINTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_complaint_time_info, LAYOUT_INCLUDEORDERCOMPLAINTTIMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_contact, LAYOUT_INCLUDEORDERCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_head_info, LAYOUT_INCLUDEORDERHEADINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_pay_img, LAYOUT_INCLUDEORDERPAYIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_seller_info, LAYOUT_INCLUDEORDERSELLERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_seller_pay_info, LAYOUT_INCLUDEORDERSELLERPAYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_time_info, LAYOUT_INCLUDEORDERTIMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_trading_info, LAYOUT_INCLUDEORDERTRADINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_upload, LAYOUT_INCLUDEORDERUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_immediate_order_list, LAYOUT_ITEMIMMEDIATEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loose_order_list, LAYOUT_ITEMLOOSEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_order_list, LAYOUT_ITEMMARKETORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_order_list, LAYOUT_ITEMPOSTORDERLIST);
    // This last put brings the table to 39 entries, matching the capacity it was created with.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_publish_list, LAYOUT_ITEMPOSTPUBLISHLIST);
  }

  /**
   * Builds a new list and new mapper instances on every call, so no two callers share the returned
   * list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each entry is the mapper of another module or library. For a layout id absent from
    // INTERNAL_LAYOUT_ID_LOOKUP, the methods here return null or 0, and one of these dependency
    // mappers is expected to answer for that id instead.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.galvolia.ui.DataBinderMapperImpl());
    result.add(new com.obriren.core.DataBinderMapperImpl());
    result.add(new com.obriren.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout with a single root view in three steps: layout id to local id,
   * local id to the one accepted tag, and tag to a new binding tied to the given component and
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table yields 0, the sentinel that skips every check below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's layouts are validated. A foreign id falls through to the final null
    // without reading the view at all, which leaves other mappers free to claim it.
    if(localizedLayoutId > 0) {
      // The tag is read once before dispatch because every branch compares against it.
      final Object tag = view.getTag();
      // A null tag is reported with a plain RuntimeException, distinct from the per-layout
      // IllegalArgumentException thrown when a tag is present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 39 local ids has exactly one case here, so a positive id always ends in either
      // a return or a throw inside the switch.
      switch(localizedLayoutId) {
        // Every case has the same shape: compare the tag with the layout name wrapped as
        // "layout/<name>_0", build the binding on a match, and otherwise throw with the received
        // tag in the message.
        case  LAYOUT_ACTIVITYMYPUBLISHED: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // match instead of causing a ClassCastException.
          if ("layout/activity_my_published_0".equals(tag)) {
            // Nothing is cached, so two calls with the same view create two separate binding
            // instances.
            return new ActivityMyPublishedBindingImpl(component, view);
          }
          // Reaching this throw means the layout id belongs to this module but the view's tag
          // names something else, such as a view inflated from another layout and passed with this
          // id.
          throw new IllegalArgumentException("The tag for activity_my_published is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERBUYERBEINGCOMPLAINEDDETAIL: {
          if ("layout/activity_order_buyer_being_complained_detail_0".equals(tag)) {
            return new ActivityOrderBuyerBeingComplainedDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_buyer_being_complained_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERBUYERCOMPLAINT: {
          if ("layout/activity_order_buyer_complaint_0".equals(tag)) {
            return new ActivityOrderBuyerComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_buyer_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERBUYERCOMPLAINTDETAIL: {
          if ("layout/activity_order_buyer_complaint_detail_0".equals(tag)) {
            return new ActivityOrderBuyerComplaintDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_buyer_complaint_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERBUYERCOMPLETED: {
          if ("layout/activity_order_buyer_completed_0".equals(tag)) {
            return new ActivityOrderBuyerCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_buyer_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERINVALID: {
          if ("layout/activity_order_invalid_0".equals(tag)) {
            return new ActivityOrderInvalidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_invalid is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERPAY: {
          if ("layout/activity_order_pay_0".equals(tag)) {
            return new ActivityOrderPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERRELEASE: {
          if ("layout/activity_order_release_0".equals(tag)) {
            return new ActivityOrderReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_release is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSELLERBEINGCOMPLAINEDDETAIL: {
          if ("layout/activity_order_seller_being_complained_detail_0".equals(tag)) {
            return new ActivityOrderSellerBeingComplainedDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_seller_being_complained_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSELLERCOMPLAINT: {
          if ("layout/activity_order_seller_complaint_0".equals(tag)) {
            return new ActivityOrderSellerComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_seller_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSELLERCOMPLAINTDETAIL: {
          if ("layout/activity_order_seller_complaint_detail_0".equals(tag)) {
            return new ActivityOrderSellerComplaintDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_seller_complaint_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSELLERCOMPLETED: {
          if ("layout/activity_order_seller_completed_0".equals(tag)) {
            return new ActivityOrderSellerCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_seller_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERWAITPAY: {
          if ("layout/activity_order_wait_pay_0".equals(tag)) {
            return new ActivityOrderWaitPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_wait_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERWAITRELEASE: {
          if ("layout/activity_order_wait_release_0".equals(tag)) {
            return new ActivityOrderWaitReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_wait_release is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTORDERCONFIRM: {
          if ("layout/activity_post_order_confirm_0".equals(tag)) {
            return new ActivityPostOrderConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_order_confirm is invalid. Received: " + tag);
        }
        // Fragment layouts use the same one-tag check; only the literal and the binding class
        // differ.
        case  LAYOUT_FRAGMENTIMMEDIATEORDER: {
          if ("layout/fragment_immediate_order_0".equals(tag)) {
            return new FragmentImmediateOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_immediate_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMMEDIATING: {
          if ("layout/fragment_immediating_0".equals(tag)) {
            return new FragmentImmediatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_immediating is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOOSEORDER: {
          if ("layout/fragment_loose_order_0".equals(tag)) {
            return new FragmentLooseOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loose_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKET: {
          if ("layout/fragment_market_0".equals(tag)) {
            return new FragmentMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUBLISH: {
          if ("layout/fragment_publish_0".equals(tag)) {
            return new FragmentPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUBLISHING: {
          if ("layout/fragment_publishing_0".equals(tag)) {
            return new FragmentPublishingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publishing is invalid. Received: " + tag);
        }
        // Layouts with local ids 22 to 34 go through the same check as the activity and fragment
        // layouts, with no extra handling.
        case  LAYOUT_INCLUDEORDERBUYERINFO: {
          if ("layout/include_order_buyer_info_0".equals(tag)) {
            return new IncludeOrderBuyerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_buyer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEORDERBUYERPAYINFO: {
          if ("layout/include_order_buyer_pay_info_0".equals(tag)) {
            return new IncludeOrderBuyerPayInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_buyer_pay_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEORDERCOMPLAINTINFO: {
          if ("layout/include_order_complaint_info_0".equals(tag)) {
            return new IncludeOrderComplaintInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_complaint_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEORDERCOMPLAINTREASON: {
          if ("layout/include_order_complaint_reason_0".equals(tag)) {
            return new IncludeOrderComplaintReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_complaint_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEORDERCOMPLAINTTIMEINFO: {
          if ("layout/include_order_complaint_time_info_0".equals(tag)) {
            return new IncludeOrderComplaintTimeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_complaint_time_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEORDERCONTACT: {
          if ("layout/include_order_contact_0".equals(tag)) {
            return new IncludeOrderContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEORDERHEADINFO: {
          if ("layout/include_order_head_info_0".equals(tag)) {
            return new IncludeOrderHeadInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_head_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEORDERPAYIMG: {
          if ("layout/include_order_pay_img_0".equals(tag)) {
            return new IncludeOrderPayImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_pay_img is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEORDERSELLERINFO: {
          if ("layout/include_order_seller_info_0".equals(tag)) {
            return new IncludeOrderSellerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_seller_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEORDERSELLERPAYINFO: {
          if ("layout/include_order_seller_pay_info_0".equals(tag)) {
            return new IncludeOrderSellerPayInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_seller_pay_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEORDERTIMEINFO: {
          if ("layout/include_order_time_info_0".equals(tag)) {
            return new IncludeOrderTimeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_time_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEORDERTRADINGINFO: {
          if ("layout/include_order_trading_info_0".equals(tag)) {
            return new IncludeOrderTradingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_trading_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEORDERUPLOAD: {
          if ("layout/include_order_upload_0".equals(tag)) {
            return new IncludeOrderUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_upload is invalid. Received: " + tag);
        }
        // List item layouts are resolved the same way. Each call creates a new binding, so every
        // item view gets its own instance.
        case  LAYOUT_ITEMIMMEDIATEORDERLIST: {
          if ("layout/item_immediate_order_list_0".equals(tag)) {
            return new ItemImmediateOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_immediate_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOOSEORDERLIST: {
          if ("layout/item_loose_order_list_0".equals(tag)) {
            return new ItemLooseOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loose_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMARKETORDERLIST: {
          if ("layout/item_market_order_list_0".equals(tag)) {
            return new ItemMarketOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_market_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTORDERLIST: {
          if ("layout/item_post_order_list_0".equals(tag)) {
            return new ItemPostOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTPUBLISHLIST: {
          if ("layout/item_post_publish_list_0".equals(tag)) {
            return new ItemPostPublishListBindingImpl(component, view);
          }
          // This is the last case. Adding a layout means adding a constant, a put in both lookup
          // tables, and a case here, all using the same name inside the tag literal.
          throw new IllegalArgumentException("The tag for item_post_publish_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every known id either
    // returns or throws inside the switch.
    return null;
  }

  /**
   * This variant takes several root views for a single layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the layout id is looked up, so no tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same 0 sentinel separates this module's layouts from foreign ones, as in the single-view
    // method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are not inspected.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag still throws, matching the single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here has a multi-view branch, so every path that does not throw ends here with
    // null.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder, mapping a tag string back to its R.layout id and
   * returning 0 for anything unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once and does not cause InnerLayoutIdLookup to be loaded.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys runs InnerLayoutIdLookup's static initializer, and later calls
    // reuse the filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, because returning tmpVal directly for a missing
    // key would throw a NullPointerException. For example, "layout/fragment_market_0" gives
    // R.layout.fragment_market, while "layout/fragment_market_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Ids 0 to 9 map to names through a single array lookup with no fallback to other tables.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not listed in BR, so callers receive null for an
    // unregistered id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * This is a holder class like InnerLayoutIdLookup. The array is built on the first
   * convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 10 matches the ten entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // One entry per BR id: the binding variable names this module can report.
      sKeys.put(0, "_all");
      // Changing a string here changes only the name reported for that id. The id stays the same,
      // and the layout lookups are unaffected.
      sKeys.put(1, "data");
      sKeys.put(2, "bean");
      sKeys.put(3, "dataDto");
      sKeys.put(4, "marketOrderInfo");
      sKeys.put(5, "marketOrderMode");
      sKeys.put(6, "mode");
      sKeys.put(7, "orderDetail");
      sKeys.put(8, "orderDetailMode");
      // Keys must stay unique, because a second put with the same key would replace the earlier
      // name without any error.
      sKeys.put(9, "orderDetailsItem");
    }
  }

  /**
   * The tag-to-layout map sits in a nested class so the JVM builds it on the first getLayoutId
   * call that reaches it, rather than when DataBinderMapperImpl itself loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 39 rounds up to 64 buckets, giving a resize threshold of 48 at the
     * default 0.75 load factor, so all 39 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each key must match, character for character, the literal that getDataBinder accepts for
      // the same layout. Otherwise getLayoutId would resolve a tag that getDataBinder then rejects
      // when building the binding.
      sKeys.put("layout/activity_my_published_0", R.layout.activity_my_published);
      sKeys.put("layout/activity_order_buyer_being_complained_detail_0", R.layout.activity_order_buyer_being_complained_detail);
      sKeys.put("layout/activity_order_buyer_complaint_0", R.layout.activity_order_buyer_complaint);
      sKeys.put("layout/activity_order_buyer_complaint_detail_0", R.layout.activity_order_buyer_complaint_detail);
      sKeys.put("layout/activity_order_buyer_completed_0", R.layout.activity_order_buyer_completed);
      sKeys.put("layout/activity_order_invalid_0", R.layout.activity_order_invalid);
      sKeys.put("layout/activity_order_pay_0", R.layout.activity_order_pay);
      sKeys.put("layout/activity_order_release_0", R.layout.activity_order_release);
      sKeys.put("layout/activity_order_seller_being_complained_detail_0", R.layout.activity_order_seller_being_complained_detail);
      sKeys.put("layout/activity_order_seller_complaint_0", R.layout.activity_order_seller_complaint);
      sKeys.put("layout/activity_order_seller_complaint_detail_0", R.layout.activity_order_seller_complaint_detail);
      sKeys.put("layout/activity_order_seller_completed_0", R.layout.activity_order_seller_completed);
      sKeys.put("layout/activity_order_wait_pay_0", R.layout.activity_order_wait_pay);
      sKeys.put("layout/activity_order_wait_release_0", R.layout.activity_order_wait_release);
      sKeys.put("layout/activity_post_order_confirm_0", R.layout.activity_post_order_confirm);
      // The values are resource ids, not local constants, so a result from getLayoutId can be
      // passed straight back into getDataBinder as its layoutId.
      sKeys.put("layout/fragment_immediate_order_0", R.layout.fragment_immediate_order);
      sKeys.put("layout/fragment_immediating_0", R.layout.fragment_immediating);
      sKeys.put("layout/fragment_loose_order_0", R.layout.fragment_loose_order);
      sKeys.put("layout/fragment_market_0", R.layout.fragment_market);
      sKeys.put("layout/fragment_publish_0", R.layout.fragment_publish);
      sKeys.put("layout/fragment_publishing_0", R.layout.fragment_publishing);
      sKeys.put("layout/include_order_buyer_info_0", R.layout.include_order_buyer_info);
      sKeys.put("layout/include_order_buyer_pay_info_0", R.layout.include_order_buyer_pay_info);
      sKeys.put("layout/include_order_complaint_info_0", R.layout.include_order_complaint_info);
      sKeys.put("layout/include_order_complaint_reason_0", R.layout.include_order_complaint_reason);
      sKeys.put("layout/include_order_complaint_time_info_0", R.layout.include_order_complaint_time_info);
      sKeys.put("layout/include_order_contact_0", R.layout.include_order_contact);
      sKeys.put("layout/include_order_head_info_0", R.layout.include_order_head_info);
      sKeys.put("layout/include_order_pay_img_0", R.layout.include_order_pay_img);
      sKeys.put("layout/include_order_seller_info_0", R.layout.include_order_seller_info);
      sKeys.put("layout/include_order_seller_pay_info_0", R.layout.include_order_seller_pay_info);
      sKeys.put("layout/include_order_time_info_0", R.layout.include_order_time_info);
      sKeys.put("layout/include_order_trading_info_0", R.layout.include_order_trading_info);
      sKeys.put("layout/include_order_upload_0", R.layout.include_order_upload);
      sKeys.put("layout/item_immediate_order_list_0", R.layout.item_immediate_order_list);
      sKeys.put("layout/item_loose_order_list_0", R.layout.item_loose_order_list);
      sKeys.put("layout/item_market_order_list_0", R.layout.item_market_order_list);
      sKeys.put("layout/item_post_order_list_0", R.layout.item_post_order_list);
      // This map holds 39 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP, so both
      // directions of the mapping cover the same set of layouts.
      sKeys.put("layout/item_post_publish_list_0", R.layout.item_post_publish_list);
    }
  }
}
