package com.obriren.core.mode;

/**
 * A reply whose data is a plain string (an image URL, an amount, a level name).
 */
public class StringMode {

    private String msg;
    private String data;

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
