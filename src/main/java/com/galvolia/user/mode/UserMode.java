/*
 * Extends PublicMode, passing its code and msg strings to the super constructor, and adds a
 * DataDTO payload of profile strings. DataDTO turns raw codes into display values: authType and
 * hqRankCode each pick an Android R.mipmap drawable id, and hqRankCode also becomes a text label.
 * The icon methods read the fields directly, while getHqRankCode returns the label, so no getter
 * here returns the raw rank value.
 */
package com.galvolia.user.mode;

import com.galvolia.user.R;
import com.obriren.core.mode.PublicMode;

public class UserMode extends PublicMode {

    private DataDTO data;

    /**
     * No no-argument constructor is declared, so any code creating a UserMode must supply code and
     * msg, which go straight to PublicMode.
     */
    public UserMode(String code, String msg) {
        super(code, msg);
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private String integrityCode;
        private String authType;
        private String dealerStatus;
        private String hasConvertPwd;
        private String hqRankCode;
        private String id;
        private String mobile;
        private String parentId;
        private String realName;
        private String transactionLimit;
        private String username;

        /**
         * "2" gives the advanced icon and "1" the primary one; any other value, including null or
         * "0", gives the no-auth icon. Putting the literal first keeps a null authType from
         * throwing.
         */
        public int getAuthImageId() {
            if ("2".equals(authType))
                return R.mipmap.auth_advanced_icon;
            else if ("1".equals(authType))
                return R.mipmap.auth_primary_icon;
            else
                return R.mipmap.auth_no_icon;
        }

        public String getAuthType() {
            return authType;
        }

        /**
         * Compares the raw hqRankCode field, not the label from getHqRankCode, which would match
         * none of these cases. Only "1" to "6" have their own icons; "7" falls through every test
         * to class_level_1, as do null and "0", so rank 1 and any unmatched code share an icon.
         */
        public int getClassImageId() {
            if ("6".equals(hqRankCode))
                return R.mipmap.class_level_6;
            else if ("5".equals(hqRankCode))
                return R.mipmap.class_level_5;
            else if ("4".equals(hqRankCode))
                return R.mipmap.class_level_4;
            else if ("3".equals(hqRankCode))
                return R.mipmap.class_level_3;
            else if ("2".equals(hqRankCode))
                return R.mipmap.class_level_2;
            else if ("1".equals(hqRankCode))
                return R.mipmap.class_level_1;
            else
                return R.mipmap.class_level_1;
        }

        public String getDealerStatus() {
            return dealerStatus;
        }

        public String getHasConvertPwd() {
            return hasConvertPwd;
        }

        /**
         * Returns a display label, not the stored code: "7" yields 银级·银二卡. An unknown code is
         * returned as is, and a null hqRankCode is returned as null.
         * Passing this result back into setHqRankCode stores the label instead of the code.
         */
        public String getHqRankCode() {
            if (hqRankCode == null)
                return null;
            // The null check above is needed because a switch on a null String throws
            // NullPointerException.
            switch (hqRankCode) {
                // "0" has its own label, and "1" through "20" run in four groups of five, each
                // group sharing the text before the dot.
                case "0":
                    return "游客";
                case "1":
                    return "铜级·铜一卡";
                case "2":
                    return "铜级·铜二卡";
                case "3":
                    return "铜级·铜三卡";
                case "4":
                    return "铜级·铜四卡";
                case "5":
                    return "铜级·铜五卡";
                case "6":
                    return "银级·银一卡";
                case "7":
                    return "银级·银二卡";
                case "8":
                    return "银级·银三卡";
                case "9":
                    return "银级·银四卡";
                case "10":
                    return "银级·银五卡";
                case "11":
                    return "金级·金一卡";
                case "12":
                    return "金级·金二卡";
                case "13":
                    return "金级·金三卡";
                case "14":
                    return "金级·金四卡";
                case "15":
                    return "金级·金五卡";
                case "16":
                    return "钻级·钻一卡";
                case "17":
                    return "钻级·钻二卡";
                case "18":
                    return "钻级·钻三卡";
                case "19":
                    return "钻级·钻四卡";
                case "20":
                    return "钻级·钻五卡";
                // Codes outside "0" to "20", such as "21" or "abc", come back unchanged, so the
                // result may be a raw code rather than a label.
                default:
                    return hqRankCode;
            }

        }

        public String getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getParentId() {
            return parentId;
        }

        public String getRealName() {
            return realName;
        }

        public String getTransactionLimit() {
            return transactionLimit;
        }

        public String getUsername() {
            return username;
        }

        public void setAuthType(String authType) {
            this.authType = authType;
        }

        public void setDealerStatus(String dealerStatus) {
            this.dealerStatus = dealerStatus;
        }

        public void setHasConvertPwd(String hasConvertPwd) {
            this.hasConvertPwd = hasConvertPwd;
        }

        /**
         * Stores the raw code that both getHqRankCode and getClassImageId read; storing a label
         * from getHqRankCode here makes getClassImageId fall back to class_level_1.
         */
        public void setHqRankCode(String hqRankCode) {
            this.hqRankCode = hqRankCode;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setTransactionLimit(String transactionLimit) {
            this.transactionLimit = transactionLimit;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getIntegrityCode() {
            return integrityCode;
        }

        public void setIntegrityCode(String integrityCode) {
            this.integrityCode = integrityCode;
        }

        /**
         * Returns false when dealerStatus is null. Only the exact text "1" counts as
         * a dealer.
         */
        public boolean isDealer() {
            return "1".equals(getDealerStatus());
        }
    }
}
