/*
 * Carries two strings, availableAmount and sureTransferTotalNumUpperLimit, with no parsing or
 * check between them, so comparing the amount against the limit needs both parsed by the caller.
 */
package com.galvolia.user.mode;

public class TransferInfoMode {
    private String availableAmount;
    private String sureTransferTotalNumUpperLimit;

    public String getAvailableAmount() {
        return availableAmount;
    }

    public String getSureTransferTotalNumUpperLimit() {
        return sureTransferTotalNumUpperLimit;
    }

    public void setAvailableAmount(String availableAmount) {
        this.availableAmount = availableAmount;
    }

    public void setSureTransferTotalNumUpperLimit(String sureTransferTotalNumUpperLimit) {
        this.sureTransferTotalNumUpperLimit = sureTransferTotalNumUpperLimit;
    }
}
