/*
 * Parses an announcement response with Gson into BaseResultMode<MessageMode> and passes its data
 * payload to the held CommonCallback, while errors are forwarded unchanged. The callback field
 * must be assigned before either result arrives.
 */
package com.galvolia.posting.net;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvolia.user.mode.MessageMode;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.mode.BaseResultMode;
import com.obriren.core.util.LogUtils;

import java.lang.reflect.Type;

/**
 * 获取公告的请求回调
 */
class CommonHttpCallback implements MyHttpCallBack {

    AppApiImpl.CommonCallback callback;


    @Override
    public void success(String str, String requestCode) {
        LogUtils.logError("获取公告="+str);
        // The anonymous TypeToken subclass keeps the generic type so Gson can build the nested
        // MessageMode.
        Type resultType = new TypeToken<BaseResultMode<MessageMode>>() {
        }.getType();
        BaseResultMode<MessageMode> resultMode = new Gson().fromJson(str, resultType);
        callback.onSuccess(resultMode.getData());

    }

    @Override
    public void error(String e, String requestCode) {
        callback.onError(e);
    }



}
