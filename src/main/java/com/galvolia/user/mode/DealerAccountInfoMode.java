/*
 * Holds one account record as strings, with two checks that read a status field and a default
 * flag. Both checks compare against the text "1" by calling equals on the field, so each field
 * must be set before its check runs.
 */
package com.galvolia.user.mode;

public class DealerAccountInfoMode {
    private String acctNo;
    private String acctRealName;
    private String bankName;
    private String hasDef;
    private String id;
    private String openAcctBankName;
    private String serviceDealerStatus;
    private String type;
    private String userId;

    public String getAcctNo() {
        return acctNo;
    }

    public String getAcctRealName() {
        return acctRealName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getHasDef() {
        return hasDef;
    }

    public String getId() {
        return id;
    }

    public String getOpenAcctBankName() {
        return openAcctBankName;
    }

    public String getServiceDealerStatus() {
        return serviceDealerStatus;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setAcctNo(String acctNo) {
        this.acctNo = acctNo;
    }

    public void setAcctRealName(String acctRealName) {
        this.acctRealName = acctRealName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setHasDef(String hasDef) {
        this.hasDef = hasDef;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOpenAcctBankName(String openAcctBankName) {
        this.openAcctBankName = openAcctBankName;
    }

    public void setServiceDealerStatus(String serviceDealerStatus) {
        this.serviceDealerStatus = serviceDealerStatus;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Throws NullPointerException when serviceDealerStatus is null, unlike
     * UserMode.DataDTO.isDealer, which puts the literal first; "1" gives true, while "01" or " 1"
     * give false.
     */
    public boolean isDealerAccount() {
        return getServiceDealerStatus().equals("1");
    }

    /**
     * Applies the same rule as isDealerAccount to hasDef: only the exact text "1" is true, and a
     * null hasDef throws NullPointerException.
     */
    public boolean isDefault() {
        return getHasDef().equals("1");
    }
}
