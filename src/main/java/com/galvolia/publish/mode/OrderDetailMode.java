/*
 * Holds an order's detail data as string fields that are set and read back unchanged, plus a list
 * of nested per-row beans in orderDetailsVOS. Two getters, getCompleteWidth and
 * getHaveInHandWidth, derive pixel widths for progress bars. They parse completedNum or
 * haveInHandNum against num and scale a fixed dp span converted through DpiUtils. The nested bean
 * does no arithmetic, but turns its stored pay-type code into a display label when read. No setter
 * validates or converts its input, so the number fields must already hold parseable text before
 * either width getter runs.
 */
package com.galvolia.publish.mode;

import com.obriren.core.base.BaseApplication;
import com.obriren.core.util.DpiUtils;

import java.util.List;

/**
 * Every field starts null and keeps whatever its setter last stored. Each getter of this outer
 * class returns the stored reference as is, except the two width getters, which compute a new int
 * on each call and cache nothing.
 */
public class OrderDetailMode {
    private String accountBalance;
    private String acquisitionOrderDemandShowPayType;
    private String acquisitionUserConfirmPayHour;
    private String appealDescription;
    private String appealEndTime;
    private String appealProblemImg;
    private String appealStartTime;
    private String archive;
    private String areaType;
    private String assetsType;
    private String beOverdueDropStarCountdown;
    private String cancelTime;
    private String cny;
    /**
     * Must hold decimal text that Double.parseDouble accepts, such as "30" or "12.5", whenever
     * getCompleteWidth is called. Plain reads through getCompletedNum place no such demand.
     */
    private String completedNum;
    /**
     * Stored text only. Nothing here recomputes it from completedNum and num, so it can differ
     * from the share that getCompleteWidth draws.
     */
    private String completedPercent;
    private String convertTodayNum;
    private String createTime;
    private String demandType;
    private String demandUserName;
    private String expireTime;
    private String expireTimeFormat;
    private String finishTime;
    private String frozenNum;
    /**
     * The numerator for getHaveInHandWidth, with the same parsing demand as completedNum.
     * haveInHandPercent beside it is likewise stored text and is not derived from it.
     */
    private String haveInHandNum;
    private String haveInHandPercent;
    private String id;
    private String incompleteNum;
    private String incompletePercent;
    private String isRevoked;
    private String mobile;
    /**
     * The shared denominator of both width getters. It must parse as a number, and its value sets
     * the scale. When a count equals num, that bar takes the full span.
     */
    private String num;
    private String orderDemandMatchingNum;
    private String orderDemandMatchingStatus;
    /**
     * The setter stores the caller's list reference and the getter hands that same reference back.
     * Changes made to the list through either side show through the other. The field stays null
     * until set.
     */
    private List<OrderDetailsVOSBean> orderDetailsVOS;
    private String orderNo;
    private String payProveImg;
    private String payType;
    private String placeAnOrderTime;
    private String price;
    private String realName;
    private String receiveMinimumAcquisitionNum;
    private String releaseTimeFormat;
    private String sellAmount;
    private String sellUserReleaseHour;
    private String serviceFee;
    private String status;
    private String statusContent;
    private String succTimeFormat;
    private String sumNum;
    private String toBeReceivedNum;
    private String totalAmount;
    private String totalDemandNum;
    private String updateTime;
    private String userId;
    private String username;

    public String getAccountBalance() {
        return accountBalance;
    }

    public String getAcquisitionOrderDemandShowPayType() {
        return acquisitionOrderDemandShowPayType;
    }
    public String getAcquisitionUserConfirmPayHour() {
        return acquisitionUserConfirmPayHour;
    }

    public String getAppealDescription() {
        return appealDescription;
    }

    public String getAppealEndTime() {
        return appealEndTime;
    }

    public String getAppealProblemImg() {
        return appealProblemImg;
    }

    public String getAppealStartTime() {
        return appealStartTime;
    }

    public String getArchive() {
        return archive;
    }

    public String getAreaType() {
        return areaType;
    }

    public String getAssetsType() {
        return assetsType;
    }

    public String getBeOverdueDropStarCountdown() {
        return beOverdueDropStarCountdown;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public String getCny() {
        return cny;
    }

    // Bar width: screen width (375dp) minus four 16dp margins, scaled by completed share
    public int getCompleteWidth() {
        // Both strings are parsed again on every call. A null completedNum or num makes
        // Double.parseDouble throw NullPointerException, and text that is not a number throws
        // NumberFormatException, so the caller gets no width.
        BaseApplication.getInstance();
        // The int span is promoted to double before the multiply, so there is no int overflow, and
        // the final cast truncates toward zero. Example: if dp2px(375) gave 1125 and dp2px(16)
        // gave 48, the span is 1125 - 192 = 933. With completedNum "30" and num "120", 933 * 30 /
        // 120 = 233.25, giving 233. If num is "0", a positive numerator gives Infinity, which
        // casts to Integer.MAX_VALUE, and "0"/"0" gives NaN, which casts to 0.
        return (int) ((DpiUtils.dp2px(375) - DpiUtils.dp2px(16) * 4) * Double.parseDouble(completedNum) / Double.parseDouble(num));
    }

    public String getCompletedNum() {
        return completedNum;
    }

    public String getCompletedPercent() {
        return completedPercent;
    }

    public String getConvertTodayNum() {
        return convertTodayNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDemandType() {
        return demandType;
    }

    public String getDemandUserName() {
        return demandUserName;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getExpireTimeFormat() {
        return expireTimeFormat;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getFrozenNum() {
        return frozenNum;
    }

    public String getHaveInHandNum() {
        return haveInHandNum;
    }

    public String getHaveInHandPercent() {
        return haveInHandPercent;
    }

    /**
     * Uses the same formula as getCompleteWidth, but with haveInHandNum as the numerator. Both
     * bars therefore share the span and the denominator num, and their widths add up only as far
     * as the two counts do.
     */
    public int getHaveInHandWidth() {
        BaseApplication.getInstance();
        // Example: with the same 933 px span, haveInHandNum "45" and num "120" give 933 * 45 / 120
        // = 349.875, truncated to 349. A null or non-numeric haveInHandNum or num throws from
        // Double.parseDouble, just as in getCompleteWidth.
        return (int) ((DpiUtils.dp2px(375) - DpiUtils.dp2px(16) * 4) * Double.parseDouble(haveInHandNum) / Double.parseDouble(num));
    }

    public String getId() {
        return id;
    }

    public String getIncompleteNum() {
        return incompleteNum;
    }

    public String getIncompletePercent() {
        return incompletePercent;
    }

    public String getIsRevoked() {
        return isRevoked;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNum() {
        return num;
    }

    public String getOrderDemandMatchingNum() {
        return orderDemandMatchingNum;
    }

    public String getOrderDemandMatchingStatus() {
        return orderDemandMatchingStatus;
    }

    public List<OrderDetailsVOSBean> getOrderDetailsVOS() {
        return orderDetailsVOS;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayProveImg() {
        return payProveImg;
    }

    public String getPayType() {
        return payType;
    }

    public String getPlaceAnOrderTime() {
        return placeAnOrderTime;
    }

    public String getPrice() {
        return price;
    }

    public String getRealName() {
        return realName;
    }

    public String getReceiveMinimumAcquisitionNum() {
        return receiveMinimumAcquisitionNum;
    }

    public String getReleaseTimeFormat() {
        return releaseTimeFormat;
    }

    public String getSellAmount() {
        return sellAmount;
    }

    public String getSellUserReleaseHour() {
        return sellUserReleaseHour;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusContent() {
        return statusContent;
    }

    public String getSuccTimeFormat() {
        return succTimeFormat;
    }

    public String getSumNum() {
        return sumNum;
    }

    public String getToBeReceivedNum() {
        return toBeReceivedNum;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalDemandNum() {
        return totalDemandNum;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setAcquisitionOrderDemandShowPayType(String acquisitionOrderDemandShowPayType) {
        this.acquisitionOrderDemandShowPayType = acquisitionOrderDemandShowPayType;
    }
    public void setAcquisitionUserConfirmPayHour(String acquisitionUserConfirmPayHour) {
        this.acquisitionUserConfirmPayHour = acquisitionUserConfirmPayHour;
    }

    public void setAppealDescription(String appealDescription) {
        this.appealDescription = appealDescription;
    }

    public void setAppealEndTime(String appealEndTime) {
        this.appealEndTime = appealEndTime;
    }

    public void setAppealProblemImg(String appealProblemImg) {
        this.appealProblemImg = appealProblemImg;
    }

    public void setAppealStartTime(String appealStartTime) {
        this.appealStartTime = appealStartTime;
    }

    public void setArchive(String archive) {
        this.archive = archive;
    }

    public void setAreaType(String areaType) {
        this.areaType = areaType;
    }

    public void setAssetsType(String assetsType) {
        this.assetsType = assetsType;
    }

    public void setBeOverdueDropStarCountdown(String beOverdueDropStarCountdown) {
        this.beOverdueDropStarCountdown = beOverdueDropStarCountdown;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setCny(String cny) {
        this.cny = cny;
    }

    public void setCompletedNum(String completedNum) {
        this.completedNum = completedNum;
    }

    public void setCompletedPercent(String completedPercent) {
        this.completedPercent = completedPercent;
    }

    public void setConvertTodayNum(String convertTodayNum) {
        this.convertTodayNum = convertTodayNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDemandType(String demandType) {
        this.demandType = demandType;
    }

    public void setDemandUserName(String demandUserName) {
        this.demandUserName = demandUserName;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setExpireTimeFormat(String expireTimeFormat) {
        this.expireTimeFormat = expireTimeFormat;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setFrozenNum(String frozenNum) {
        this.frozenNum = frozenNum;
    }

    public void setHaveInHandNum(String haveInHandNum) {
        this.haveInHandNum = haveInHandNum;
    }

    public void setHaveInHandPercent(String haveInHandPercent) {
        this.haveInHandPercent = haveInHandPercent;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncompleteNum(String incompleteNum) {
        this.incompleteNum = incompleteNum;
    }

    public void setIncompletePercent(String incompletePercent) {
        this.incompletePercent = incompletePercent;
    }

    public void setIsRevoked(String isRevoked) {
        this.isRevoked = isRevoked;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOrderDemandMatchingNum(String orderDemandMatchingNum) {
        this.orderDemandMatchingNum = orderDemandMatchingNum;
    }

    public void setOrderDemandMatchingStatus(String orderDemandMatchingStatus) {
        this.orderDemandMatchingStatus = orderDemandMatchingStatus;
    }

    public void setOrderDetailsVOS(List<OrderDetailsVOSBean> orderDetailsVOS) {
        this.orderDetailsVOS = orderDetailsVOS;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayProveImg(String payProveImg) {
        this.payProveImg = payProveImg;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPlaceAnOrderTime(String placeAnOrderTime) {
        this.placeAnOrderTime = placeAnOrderTime;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setReceiveMinimumAcquisitionNum(String receiveMinimumAcquisitionNum) {
        this.receiveMinimumAcquisitionNum = receiveMinimumAcquisitionNum;
    }

    public void setReleaseTimeFormat(String releaseTimeFormat) {
        this.releaseTimeFormat = releaseTimeFormat;
    }

    public void setSellAmount(String sellAmount) {
        this.sellAmount = sellAmount;
    }

    public void setSellUserReleaseHour(String sellUserReleaseHour) {
        this.sellUserReleaseHour = sellUserReleaseHour;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusContent(String statusContent) {
        this.statusContent = statusContent;
    }

    public void setSuccTimeFormat(String succTimeFormat) {
        this.succTimeFormat = succTimeFormat;
    }

    public void setSumNum(String sumNum) {
        this.sumNum = sumNum;
    }

    public void setToBeReceivedNum(String toBeReceivedNum) {
        this.toBeReceivedNum = toBeReceivedNum;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalDemandNum(String totalDemandNum) {
        this.totalDemandNum = totalDemandNum;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * One element of orderDetailsVOS. Being a static nested class, it holds no reference to an
     * enclosing OrderDetailMode and can be created and filled on its own. All fields are strings
     * that default to null, and only getPayType transforms what was stored.
     */
    public static class OrderDetailsVOSBean {
        private String archive;
        private String createTime;
        private String demandMobile;
        private String demandParentId;
        private String demandRealName;
        private String demandUserId;
        private String demandUsername;
        private String id;
        private String mobile;
        private String orderId;
        private String parentId;
        private String payProveImg;
        /**
         * Holds the raw code as set. Unlike the other fields, it cannot be read back raw, because
         * getPayType only returns the mapped label.
         */
        private String payType;
        private String realName;
        private String updateTime;
        private String userAccountId;
        private String userAcctBankName;
        private String userAcctNo;
        private String userAcctRealName;
        private String userId;
        private String username;

        public String getArchive() {
            return archive;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDemandMobile() {
            return demandMobile;
        }

        public String getDemandParentId() {
            return demandParentId;
        }

        public String getDemandRealName() {
            return demandRealName;
        }

        public String getDemandUserId() {
            return demandUserId;
        }

        public String getDemandUsername() {
            return demandUsername;
        }

        public String getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getParentId() {
            return parentId;
        }

        public String getPayProveImg() {
            return payProveImg;
        }

        public String getPayType() {
            // A switch on a String calls hashCode on it, so a null payType throws
            // NullPointerException here instead of reaching the default label. Matching is exact
            // and case-sensitive: " 2" or "02" do not match "2".
            switch (payType) {
                case "2":
                    return  "微信";
                case "3":
                    return "银行卡";
                default:
                    // Every value other than "2" and "3" lands here, including "1", an empty
                    // string or an unknown code. So an unrecognised code is shown as this label
                    // rather than flagged.
                    return "支付宝";
            }
        }

        public String getRealName() {
            return realName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserAccountId() {
            return userAccountId;
        }

        public String getUserAcctBankName() {
            return userAcctBankName;
        }

        public String getUserAcctNo() {
            return userAcctNo;
        }

        public String getUserAcctRealName() {
            return userAcctRealName;
        }

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public void setArchive(String archive) {
            this.archive = archive;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDemandMobile(String demandMobile) {
            this.demandMobile = demandMobile;
        }

        public void setDemandParentId(String demandParentId) {
            this.demandParentId = demandParentId;
        }

        public void setDemandRealName(String demandRealName) {
            this.demandRealName = demandRealName;
        }

        public void setDemandUserId(String demandUserId) {
            this.demandUserId = demandUserId;
        }

        public void setDemandUsername(String demandUsername) {
            this.demandUsername = demandUsername;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setPayProveImg(String payProveImg) {
            this.payProveImg = payProveImg;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserAccountId(String userAccountId) {
            this.userAccountId = userAccountId;
        }

        public void setUserAcctBankName(String userAcctBankName) {
            this.userAcctBankName = userAcctBankName;
        }

        public void setUserAcctNo(String userAcctNo) {
            this.userAcctNo = userAcctNo;
        }

        public void setUserAcctRealName(String userAcctRealName) {
            this.userAcctRealName = userAcctRealName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
