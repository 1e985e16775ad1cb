package com.obriren.core.mode;

/**
 * A log line for the external log app: its kind, text and display colour.
 */
public class LogBean {

    private int type;
    private String info;
    private int color;

    public LogBean(int type, String info, int color) {
        this.type = type;
        this.info = info;
        this.color = color;
    }
}
