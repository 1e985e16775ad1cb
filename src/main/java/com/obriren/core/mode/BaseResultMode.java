package com.obriren.core.mode;

/**
 * A reply with typed data.
 */
public class BaseResultMode<T> {

    private int code;
    private T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
