package com.obriren.core.lnterface;

/**
 * Progress and end of a download made through HttpUtil.download.
 */
public interface MyHttpCallBackInDownLoad {

    void onProgress(long progress, String msg);

    void onComplete(String path, String msg);
}
