package com.obriren.core.lnterface;

/**
 * 获取信息回调
 */
public interface GetInfoCallBack<T> {

    /**
     * 获取消息
     * <p>
     * boolean refresh 是否需要强制刷新
     */
    T fetchInfo(boolean refresh, OnCompleteListener onCompleteListener);
}
