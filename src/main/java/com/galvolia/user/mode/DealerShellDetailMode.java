package com.galvolia.user.mode;

/**
 * One row of the dealer's shell detail list. type 2 is income, any other type an outlay.
 */
public class DealerShellDetailMode {
    private String createTime;
    private String description;
    private String num;
    private int type;

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getNum() {
        return num;
    }

    public int getType() {
        return type;
    }
}
