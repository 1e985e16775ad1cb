package com.obriren.core.lnterface;

/**
 * Answer of a request made through HttpUtil: the reply body and the api path.
 */
public interface MyHttpCallBack {

    void success(String data, String msg);

    void error(String msg, String desc);
}
