/*
 * Static request helpers for the order service. Each method builds an HttpUtil on the given
 * activity, sets an endpoint path and, where the method takes them, passes the key and value
 * arrays on unchanged. It then issues a POST for actions (appeal, payment, release, publishing) or
 * a GET for queries (statistics, paged market list, my matched orders). The MyHttpCallBack parses
 * the JSON reply with Gson into a BaseResultMode of the endpoint's type and hands its data field
 * to the caller's CommonCallback, while HttpUtil failures go to onError. No state is kept between
 * calls.
 */
package com.galvolia.publish.net;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvolia.publish.mode.MarketOrderListMode;
import com.galvolia.publish.mode.OrderMode;
import com.galvolia.ui.mode.MarketInfoMode;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.mode.BaseResultMode;
import com.obriren.core.net.HttpUtil;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 订单相关的API接口
 */
public class OrderApiImpl {

    /**
     * 通用回调接口
     */
    public interface CommonCallback<T> {
        /**
         * Receives the data field of the parsed reply, which Gson leaves null when the reply has
         * no such field; the reply code is not checked before this call, except in the two release
         * methods.
         */
        void onSuccess(T data);

        /**
         * Receives HttpUtil's errorMsg text; the otherMsg argument of the HTTP callback is
         * dropped.
         */
        void onError(String message);
    }

    /**
     * 售出或收购用户申诉接口
     */
    public static void sellOrAcquisitionAppeal(AppCompatActivity activity, String[] keys, String[] values, CommonCallback<String> callback) {
        // Appeal by the selling or acquiring side: POSTs the caller's keys and values and reports
        // the data string on success.
        new HttpUtil(activity)
                .setPath("/hqyz-order/v1/orderDemandMatching/sellOrAcquisitionUserAppeal")
                .setParamKeys(keys)
                .setParamValues(values)
                .post(new MyHttpCallBack() {
                    @Override
                    public void success(String result, String otherMsg) {
                        // The anonymous TypeToken subclass keeps the generic argument
                        // BaseResultMode<String> at runtime, which Gson needs to type data; a
                        // plain class literal would lose it to erasure.
                        Type type = new TypeToken<BaseResultMode<String>>() {
                        }.getType();
                        BaseResultMode<String> resultMode = new Gson().fromJson(result, type);
                        // Any reply that reaches success is passed on as success, whatever its
                        // code.
                        callback.onSuccess(resultMode.getData());
                    }

                    @Override
                    public void error(String errorMsg, String otherMsg) {
                        // errorMsg is forwarded as is; nothing here retries or shows UI, so that
                        // is left to the caller.
                        callback.onError(errorMsg);
                    }
                });
    }

    /**
     * 收购用户完成付款接口
     */
    public static void acquisitionCompletePayment(AppCompatActivity activity, String[] keys, String[] values, CommonCallback<String> callback) {
        // Marks payment as done from the acquiring side, using the same POST-and-forward pattern
        // as the appeal call.
        new HttpUtil(activity)
                .setPath("/hqyz-order/v1/orderDemandMatching/acquisitionUserCompletePayment")
                .setParamKeys(keys)
                .setParamValues(values)
                .post(new MyHttpCallBack() {
                    @Override
                    public void success(String result, String otherMsg) {
                        Type type = new TypeToken<BaseResultMode<String>>() {
                        }.getType();
                        BaseResultMode<String> resultMode = new Gson().fromJson(result, type);
                        callback.onSuccess(resultMode.getData());
                    }

                    @Override
                    public void error(String errorMsg, String otherMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }

    /**
     * 售出用户确认放行接口
     */
    public static void sellUserConfirmRelease(AppCompatActivity activity, String[] keys, String[] values,  CommonCallback<String> callback) {
        // Seller confirms the release: a POST with the caller's parameters, and the data string is
        // forwarded.
        new HttpUtil(activity)
                .setPath("/hqyz-order/v1/orderDemandMatching/sellUserConfirmRelease")
                .setParamKeys(keys)
                .setParamValues(values)
                .post(new MyHttpCallBack() {
                    @Override
                    public void success(String result, String otherMsg) {
                        Type type = new TypeToken<BaseResultMode<String>>() {
                        }.getType();
                        BaseResultMode<String> resultMode = new Gson().fromJson(result, type);
                        callback.onSuccess(resultMode.getData());
                    }

                    @Override
                    public void error(String errorMsg, String otherMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }


    /**
     * GET with no parameters; the reply's data is parsed straight into MarketInfoMode for the
     * caller.
     */
    public static void getOrderDemandStatistics(AppCompatActivity activity,  CommonCallback<MarketInfoMode> callback) {
        new HttpUtil(activity)
                .setPath("/hqyz-order/v1/orderDemand/findOrderDemandStatistics")
                .get(new MyHttpCallBack() {
                    @Override
                    public void success(String result, String otherMsg) {
                        Type type = new TypeToken<BaseResultMode<MarketInfoMode>>() {
                        }.getType();
                        BaseResultMode<MarketInfoMode> resultMode = new Gson().fromJson(result, type);
                        callback.onSuccess(resultMode.getData());
                    }

                    @Override
                    public void error(String errorMsg, String otherMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }

    /**
     * Paged market list by GET. Paging values travel only in keys and values, so this method adds
     * no defaults, and the whole MarketOrderListMode page object is passed on.
     */
    public static void getOrderDemandByPage(AppCompatActivity activity, String[] keys, String[] values,   CommonCallback<MarketOrderListMode> callback) {
        new HttpUtil(activity)
                .setPath("/hqyz-order/v1/orderDemand/findOrderDemandByPage")
                .setParamKeys(keys)
                .setParamValues(values)
                .get(new MyHttpCallBack() {
                    @Override
                    public void success(String result, String otherMsg) {
                        Type type = new TypeToken<BaseResultMode<MarketOrderListMode>>() {
                        }.getType();
                        BaseResultMode<MarketOrderListMode> resultMode = new Gson().fromJson(result, type);
                        callback.onSuccess(resultMode.getData());
                    }

                    @Override
                    public void error(String errorMsg, String otherMsg) {
                        callback.onError(errorMsg);
                    }
                });

    }

    /**
     * 获取我的订单列表数据
     */
    public static void getMyOrderDemandMatching(AppCompatActivity activity, String[] keys, String[] values, CommonCallback<List<OrderMode>>callback) {
        // GET returning a list; the TypeToken names List<OrderMode> so that Gson builds OrderMode
        // elements instead of generic maps.
        new HttpUtil(activity)
                .setPath("/hqyz-order/v1/orderDemandMatching/findMyOrderDemandMatching")
                .setParamKeys(keys)
                .setParamValues(values)
                .get(new MyHttpCallBack() {
                    @Override
                    public void success(String result, String otherMsg) {
                        Type type = new TypeToken<BaseResultMode<List<OrderMode>>>() {
                        }.getType();
                        BaseResultMode<List<OrderMode>> resultMode = new Gson().fromJson(result, type);
                        callback.onSuccess(resultMode.getData());
                    }

                    @Override
                    public void error(String errorMsg, String otherMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }

    /**
     * 发布福利订单需求接口
     *
     * @param activity 当前activity
     * @param keys     参数key数组
     * @param values   参数value数组
     */
    public static void releaseWelfareOrderDemand(AppCompatActivity activity, String[] keys, String[] values, CommonCallback<String> callback) {
        // POSTs a welfare order demand; unlike the calls above, success can deliver an empty
        // string instead of data.
        new HttpUtil(activity)
                .setPath("/hqyz-order/v1/orderDemand/releaseWelfareOrderDemand")
                .setParamKeys(keys)
                .setParamValues(values)
                .post(new MyHttpCallBack() {
                    @Override
                    public void success(String result, String otherMsg) {
                        Type type = new TypeToken<BaseResultMode<String>>() {
                        }.getType();
                        BaseResultMode<String> resultMode = new Gson().fromJson(result, type);
                        // 仅在 code 为 10093 时回传 data，否则回传空串
                        if (resultMode.getCode() == 10093) {
                            callback.onSuccess(resultMode.getData());
                        } else {
                            callback.onSuccess("");
                        }
                    }

                    @Override
                    public void error(String errorMsg, String otherMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }

    /**
     * 发布收购订单需求接口
     *
     * @param activity 当前activity
     * @param keys     参数key数组
     * @param values   参数value数组
     */
    public static void releasePurchaseOrderDemand(AppCompatActivity activity, String[] keys, String[] values, CommonCallback<String> callback) {
        // Purchase-order counterpart of the welfare call: the same POST, the same code test and
        // the same empty-string fallback, with only the path differing.
        new HttpUtil(activity)
                .setPath("/hqyz-order/v1/orderDemand/releasePurchaseOrderDemand")
                .setParamKeys(keys)
                .setParamValues(values)
                .post(new MyHttpCallBack() {
                    @Override
                    public void success(String result, String otherMsg) {
                        Type type = new TypeToken<BaseResultMode<String>>() {
                        }.getType();
                        BaseResultMode<String> resultMode = new Gson().fromJson(result, type);
                        // 仅在 code 为 10093 时回传 data，否则回传空串
                        if (resultMode.getCode() == 10093) {
                            callback.onSuccess(resultMode.getData());
                        } else {
                            callback.onSuccess("");
                        }
                    }

                    @Override
                    public void error(String errorMsg, String otherMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }

}
