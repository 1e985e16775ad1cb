/*
 * Holds six amounts as strings, three with an hqb prefix and three with a jb prefix, each group
 * split into allow, frozen and total. Nothing here parses any value or checks any relation between
 * allow, frozen and total, so callers must parse before summing or comparing.
 */
package com.galvolia.user.mode;

public class UserAccountMode {
    /**
     * Kept as a String, so "0", "0.00" and null are three different values here.
     */
    private String hqbAllowAmount;
    private String hqbFrozenAmount;
    private String hqbTotalAmount;
    private String jbAllowAmount;
    private String jbFrozenAmount;
    private String jbTotalAmount;

    public String getHqbAllowAmount() {
        return hqbAllowAmount;
    }

    public String getHqbFrozenAmount() {
        return hqbFrozenAmount;
    }

    public String getHqbTotalAmount() {
        return hqbTotalAmount;
    }

    public String getJbAllowAmount() {
        return jbAllowAmount;
    }

    public String getJbFrozenAmount() {
        return jbFrozenAmount;
    }

    public String getJbTotalAmount() {
        return jbTotalAmount;
    }

    public void setHqbAllowAmount(String hqbAllowAmount) {
        this.hqbAllowAmount = hqbAllowAmount;
    }

    public void setHqbFrozenAmount(String hqbFrozenAmount) {
        this.hqbFrozenAmount = hqbFrozenAmount;
    }

    public void setHqbTotalAmount(String hqbTotalAmount) {
        this.hqbTotalAmount = hqbTotalAmount;
    }

    public void setJbAllowAmount(String jbAllowAmount) {
        this.jbAllowAmount = jbAllowAmount;
    }

    public void setJbFrozenAmount(String jbFrozenAmount) {
        this.jbFrozenAmount = jbFrozenAmount;
    }

    public void setJbTotalAmount(String jbTotalAmount) {
        this.jbTotalAmount = jbTotalAmount;
    }
}
