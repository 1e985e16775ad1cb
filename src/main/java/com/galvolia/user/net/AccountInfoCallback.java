/*
 * Turns an HTTP callback into a typed one: success parses the JSON body with Gson as
 * BaseResultMode<AccountInfoMode> and passes its data on, and error passes the first string on.
 */
package com.galvolia.user.net;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvolia.user.mode.AccountInfoMode;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.mode.BaseResultMode;

import java.lang.reflect.Type;

class AccountInfoCallback implements MyHttpCallBack {
    /**
     * Must be assigned before a response arrives, since both handlers call it directly.
     */
    UserApiImpl.CommonCallback callback;

    @Override
    public void success(String str, String str2) {
        Type type = new TypeToken<BaseResultMode<AccountInfoMode>>() {
        }.getType();
        this.callback.onSuccess((AccountInfoMode) ((BaseResultMode) new Gson().fromJson(str, type)).getData());
    }

    @Override
    public void error(String str, String str2) {
        this.callback.onError(str);
    }
}
