/*
 * Adapts the HTTP layer's MyHttpCallBack to an OrderApiImpl.CommonCallback. On success it parses
 * the reply as a BaseResultMode wrapping a list of MyPublishListMode.DataDTO and forwards only the
 * data; on error it forwards the message. callback must be assigned before either method runs.
 */
package com.galvolia.publish.net;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvolia.publish.mode.MyPublishListMode;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.mode.BaseResultMode;

import java.lang.reflect.Type;
import java.util.List;

class MyPublishListCallback implements MyHttpCallBack {
    OrderApiImpl.CommonCallback callback;

    @Override
    public void success(String result, String otherMsg) {
        Type type = new TypeToken<BaseResultMode<List<MyPublishListMode.DataDTO>>>() {
        }.getType();
        BaseResultMode<List<MyPublishListMode.DataDTO>> resultMode = new Gson().fromJson(result, type);
        callback.onSuccess(resultMode.getData());
    }

    @Override
    public void error(String errorMsg, String otherMsg) {
        callback.onError(errorMsg);
    }
}
