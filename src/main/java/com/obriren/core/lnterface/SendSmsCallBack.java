package com.obriren.core.lnterface;

/**
 * 发送短信回调
 */

public interface SendSmsCallBack {

    /**
     * 发送成功
     */
    void onSuccess();

    /**
     * 发送失败
     *
     * @param errCode 错误码
     */
    void onError(int errCode);

    /**
     * A third callback, separate from the success and error results.
     */
    void close();
}
