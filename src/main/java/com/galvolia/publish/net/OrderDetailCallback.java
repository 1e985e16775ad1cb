/*
 * Adapts MyHttpCallBack to an OrderApiImpl.CommonCallback for order details. success parses the
 * reply into BaseResultMode<OrderDetailMode> and passes its data to callback.onSuccess, and error
 * passes errorMsg to callback.onError. callback must be set before use.
 */
package com.galvolia.publish.net;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvolia.publish.mode.OrderDetailMode;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.mode.BaseResultMode;

import java.lang.reflect.Type;

class OrderDetailCallback implements MyHttpCallBack {
    OrderApiImpl.CommonCallback callback;

    @Override
    public void success(String result, String otherMsg) {
        Type type = new TypeToken<BaseResultMode<OrderDetailMode>>() {
        }.getType();
        BaseResultMode<OrderDetailMode> resultMode = new Gson().fromJson(result, type);
        callback.onSuccess(resultMode.getData());
    }

    @Override
    public void error(String errorMsg, String otherMsg) {
        callback.onError(errorMsg);
    }
}
