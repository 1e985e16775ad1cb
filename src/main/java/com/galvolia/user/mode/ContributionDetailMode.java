package com.galvolia.user.mode;

/**
 * One contribution detail row. num is the amount as sent; an expense may already carry "-".
 */
public class ContributionDetailMode {
    private String createTime;
    private String description;
    private String num;

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getNum() {
        return num;
    }
}
