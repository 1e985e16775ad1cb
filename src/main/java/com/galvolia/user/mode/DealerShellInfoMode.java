/*
 * Carries three values, amount, frozenAmount and lockStock, all as strings, so any arithmetic on
 * them needs parsing by the caller, and each stays null until its setter runs.
 */
package com.galvolia.user.mode;

public class DealerShellInfoMode {
    private String amount;
    private String frozenAmount;
    private String lockStock;

    public String getAmount() {
        return amount;
    }

    public String getFrozenAmount() {
        return frozenAmount;
    }

    public String getLockStock() {
        return lockStock;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setFrozenAmount(String frozenAmount) {
        this.frozenAmount = frozenAmount;
    }

    public void setLockStock(String lockStock) {
        this.lockStock = lockStock;
    }
}
