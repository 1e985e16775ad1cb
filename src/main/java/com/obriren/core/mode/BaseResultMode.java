package com.obriren.core.mode;

/**
 * A reply with typed data.
 */
public class BaseResultMode<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
