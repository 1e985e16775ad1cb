package com.obriren.core.net;

import android.text.TextUtils;

import com.obriren.core.base.BaseApplication;

/**
 * Addresses of the backend, from the app's http_ip and http_port.
 */
public class API {

    public static String getBaseUrl() {
        BaseApplication app = BaseApplication.getInstance();
        return TextUtils.isEmpty(app.http_port) ? app.http_ip : app.http_ip + ":" + app.http_port;
    }

    /**
     * Where the web pages (user agreement, privacy policy) are served.
     */
    public static String getWebBaseUrl() {
        return getBaseUrl() + "/h5/";
    }
}
