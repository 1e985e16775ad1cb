package com.obriren.core.mode;

/**
 * The envelope every reply starts with: its code and message.
 */
public class PublicMode {

    private String code;
    private String msg;

    public PublicMode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
