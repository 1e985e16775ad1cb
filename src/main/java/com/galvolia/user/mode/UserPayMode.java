/*
 * Holds one account entry as eleven strings, with the same fields as MyAssetMode.DataDTO. Compared
 * with DealerAccountInfoMode it adds archive, createTime and updateTime but lacks
 * serviceDealerStatus. AccountListMode keeps a list of these. No field is parsed or checked, and
 * no helper reads hasDef, so callers decide what a default entry means.
 */
package com.galvolia.user.mode;

public class UserPayMode {
    private String acctNo;
    private String acctRealName;
    private String archive;
    private String bankName;
    /**
     * createTime and updateTime are plain strings, so ordering entries by time needs parsing,
     * since text order may not match time order.
     */
    private String createTime;
    /**
     * Kept as text; DealerAccountInfoMode.isDefault treats only "1" as default, but this class
     * applies no such rule and accepts null.
     */
    private String hasDef;
    private String id;
    private String openAcctBankName;
    private String type;
    private String updateTime;
    private String userId;

    public String getAcctNo() {
        return acctNo;
    }

    public String getAcctRealName() {
        return acctRealName;
    }

    public String getArchive() {
        return archive;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCreateTime() {
        return createTime;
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

    public String getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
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

    public void setArchive(String archive) {
        this.archive = archive;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
