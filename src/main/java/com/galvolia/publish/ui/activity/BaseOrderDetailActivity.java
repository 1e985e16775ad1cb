/*
 * Base screen for order detail pages, plus a static router to them. openOrderPage stores the order
 * id in a static field and starts the page that matches a status code through ARouterUtil, passing
 * title and a page index to the targets that take them. When an instance is created, onCreate runs
 * initViews and then loadData, whose default fetches the detail for the stored id, keeps it in
 * orderDetail and calls onDetailLoaded. initViews and onDetailLoaded are empty here and public, so
 * a subclass can override them. The static orderId is the only link between the router and the
 * loaded page.
 */
package com.galvolia.publish.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvolia.publish.mode.OrderDetailMode;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.mode.BaseResultMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.ToastUtils;

import java.lang.reflect.Type;
import java.util.Map;

@Route(path = "/order/baseOrderDetailActivity")
public class BaseOrderDetailActivity extends BaseActivity {
    /**
     * Static, so every detail page shares it: openOrderPage writes it and loadOrderDetail reads
     * it, and the last id routed applies to all instances.
     */
    public static String orderId;
    /**
     * Null until loadOrderDetail succeeds; it is set just before onDetailLoaded runs, so that hook
     * can read it.
     */
    public OrderDetailMode orderDetail;

    /**
     * An empty orderId keeps the previously stored id, and orderId must not be null because
     * isEmpty is called on it. A status with no case, such as 16, still stores the id but opens
     * nothing. Statuses 0 to 4, 8 and 9 ignore title and params.
     */
    public static void openOrderPage(int status, String orderId, String title){
        if (!orderId.isEmpty()) BaseOrderDetailActivity.orderId = orderId;
        Map<String, Object> params = ARouterUtil.getMap();
        switch (status){
            case 0:
                //订单支付
                ARouterUtil.starActivity("/order/orderPayActivity");
                break;
            case 1:
                //等待付款
                ARouterUtil.starActivity("/order/orderWaitPayActivity");
                break;
            case 2:
                //等待放行
                ARouterUtil.starActivity("/order/orderWaitReleaseActivity");
                break;
            case 3:
                //放行
                ARouterUtil.starActivity("/order/orderReleaseActivity");
                break;
            case 4:
                //已完成（买入）
                ARouterUtil.starActivity("/order/orderBuyerCompletedActivity");
                break;
            case 5:
                //已完成（卖出）
                params.put("title",title);
                ARouterUtil.starActivity("/order/orderSellerCompletedActivity",params);
                break;
            case 6:
                //无效订单
                params.put("page",0);
                params.put("title",title);
                ARouterUtil.starActivity("/order/orderInvalidActivity",params);
                break;
            case 7:
                //无效订单
                params.put("page",1);
                params.put("title",title);
                ARouterUtil.starActivity("/order/orderInvalidActivity",params);
                break;
            case 8:
                //买入订单申诉
                ARouterUtil.starActivity("/order/orderBuyerComplaintActivity");
                break;
            case 9:
                //卖出订单申诉
                ARouterUtil.starActivity("/order/orderSellerComplaintActivity");
                break;
            case 10:
                //买方申诉详情
                params.put("page",0);
                ARouterUtil.starActivity("/order/orderBuyerComplaintDetailActivity",params);
                break;
            case 11:
                //卖方被申诉详情
                params.put("page",0);
                ARouterUtil.starActivity("/order/orderSellerBeingComplainedDetailActivity",params);
                break;
            case 12:
                //买方申诉详情
                params.put("page",1);
                ARouterUtil.starActivity("/order/orderBuyerComplaintDetailActivity",params);
                break;
            case 13:
                //卖方被申诉详情
                params.put("page",1);
                ARouterUtil.starActivity("/order/orderSellerBeingComplainedDetailActivity",params);
                break;
            case 14:
                //买方申诉详情
                params.put("page",2);
                ARouterUtil.starActivity("/order/orderBuyerComplaintDetailActivity",params);
                break;
            case 15:
                //卖方被申诉详情
                params.put("page",2);
                ARouterUtil.starActivity("/order/orderSellerBeingComplainedDetailActivity",params);
                break;
            case 17:
                //卖方申诉详情
                params.put("page",0);
                ARouterUtil.starActivity("/order/orderSellerComplaintDetailActivity",params);
                break;
            case 18:
                //买方被申诉详情
                params.put("page",0);
                ARouterUtil.starActivity("/order/orderBuyerBeingComplainedDetailActivity",params);
                break;
            case 19:
                //卖方申诉详情
                params.put("page",1);
                ARouterUtil.starActivity("/order/orderSellerComplaintDetailActivity",params);
                break;
            case 20:
                //买方被申诉详情
                params.put("page",1);
                ARouterUtil.starActivity("/order/orderBuyerBeingComplainedDetailActivity",params);
                break;
            case 21:
                //卖方申诉详情
                params.put("page",2);
                ARouterUtil.starActivity("/order/orderSellerComplaintDetailActivity",params);
                break;
            case 22:
                //买方被申诉详情
                params.put("page",2);
                ARouterUtil.starActivity("/order/orderBuyerBeingComplainedDetailActivity",params);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // UI
        initViews();

        // 数据
        loadData();
    }


    /**
     * 加载订单详情数据
     */
    public void loadOrderDetail() {
        // POSTs the static orderId as id, then stores the reply's data in orderDetail and calls
        // onDetailLoaded. On error a toast shows errorMsg, orderDetail keeps its old value and the
        // hook is not called.
        new HttpUtil(activity)
                .setPath("/hqyz-order/v1/orderDemandMatching/findOrderDemandMatchingInfoById")
                .setParamKeys("id")
                .setParamValues(orderId)
                .post(new MyHttpCallBack() {
                    @Override
                    public void success(String result, String otherMsg) {
                        Type type = new TypeToken<BaseResultMode<OrderDetailMode>>() {
                        }.getType();
                        BaseResultMode<OrderDetailMode> resultMode = new Gson().fromJson(result, type);
                        orderDetail = resultMode.getData();
                        onDetailLoaded();
                    }

                    @Override
                    public void error(String errorMsg, String otherMsg) {
                        ToastUtils.showToast(BaseOrderDetailActivity.this, errorMsg);
                    }
                });
    }

    public void initViews() {
    }

    /**
     * Default load step; an override that does not call loadOrderDetail skips the detail request.
     */
    public void loadData() {
        loadOrderDetail();
    }

    public void onDetailLoaded() {

    }
}
