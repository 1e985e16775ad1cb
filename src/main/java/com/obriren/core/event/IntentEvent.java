/*
 * Event object posted through LiveEventBus: type holds a string key such as the constants below,
 * which receivers compare to decide how to react, while data carries an optional payload of any
 * type that receivers must cast themselves.
 */
package com.obriren.core.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class IntentEvent implements LiveEvent {

    public static final String CLOSE_ORDER_PAY = "CLOSE_ORDER_PAY";
    public static final String CLOSE_ORDER_RELEASE = "CLOSE_ORDER_RELEASE";
    public static final String REFRESH_ORDER_LIST = "REFRESH_ORDER_LIST";//刷新订单列表

    public static final String REFRESH_BARTER_PUBLISH_LIST = "REFRESH_BARTER_PUBLISH_LIST";
    public static final String REFRESH_BARTER_HOMEPAGE_GOODS_LIST = "REFRESH_BARTER_HOMEPAGE_GOODS_LIST";

    public static final String REFRESH_BARTER_ORDER_LIST = "REFRESH_BARTER_ORDER_LIST";
    public static final String REFRESH_ACCOUNT_LIST = "REFRESH_ACCOUNT_LIST";

    /**
     * Final and public, so an event's type is fixed at construction, while data stays mutable
     * through setData.
     */
    public final String type;
    private Object data;

    public IntentEvent(String type) {
        this.type = type;
    }

    public Object getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public IntentEvent(String type, Object data) {
        this.type = type;
        this.data = data;
    }
}
