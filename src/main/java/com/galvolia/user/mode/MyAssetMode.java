/*
 * Wraps an int code and a msg around a list of DataDTO records, each an account entry kept
 * entirely as strings. DataDTO has the same eleven fields as UserPayMode, but the two types are
 * distinct, so a value of one can't be passed where the other is expected without copying it field
 * by field.
 */
package com.galvolia.user.mode;

import java.util.List;

public class MyAssetMode {
    private int code;
    /**
     * getData returns this list object itself; a null list stays null, so callers must check it
     * before iterating.
     */
    private List<DataDTO> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Unlike DealerAccountInfoMode, this record has no isDefault helper, so the caller must
     * interpret hasDef itself; createTime and updateTime are strings and are not parsed here.
     */
    public static class DataDTO {
        private String acctNo;
        private String acctRealName;
        private String archive;
        private String bankName;
        private String createTime;
        /**
         * Kept as text rather than a boolean, so "1", "true" and null are all distinct values to
         * whoever reads it.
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
}
