/*
 * Holds one response envelope as a plain mutable bean: an int code, a String msg and a nested
 * DataDTO payload, each read and written only through its own getter and setter pair. DataDTO
 * carries one order record, with every scalar value kept as an unparsed String and the detail rows
 * as a List of unknown element type. No method validates, converts or derives anything, so
 * whatever a caller passes in is exactly what later reads return, nulls included. No call order is
 * required; fields never set keep Java defaults, 0 for code and null for the rest.
 */
package com.galvolia.publish.mode;

import java.util.List;

/**
 * The implicit public no-argument constructor plus JavaBeans-style accessors let an instance be
 * built empty and filled field by field; nothing ties code, msg and data together, so any mix,
 * such as a nonzero code alongside a non-null data object, is stored as given.
 */
public class MarketOrderInfoMode {

    /**
     * Kept as a primitive int, so an envelope whose code was never set reads as 0 and cannot be
     * told apart from one explicitly set to 0.
     */
    private int code;
    /**
     * Null until setData is called, so a chained read such as getData().getOrderNo() throws
     * NullPointerException unless data was set first.
     */
    private DataDTO data;
    private String msg;

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored DataDTO reference itself, not a copy, so changes made through it are seen
     * by every holder of this envelope.
     */
    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Replaces the whole payload reference; passing null clears it, and the previous DataDTO is
     * left untouched for anyone still holding it.
     */
    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so it can be created without an enclosing envelope, as new
     * MarketOrderInfoMode.DataDTO(), and attached later with setData.
     */
    public static class DataDTO {

        /**
         * Every amount, count, time and flag below is a String, so no parsing or format check
         * happens here; "12.50" and "abc" are stored alike, and any arithmetic needs parsing by
         * the caller, which can throw NumberFormatException on non-numeric text.
         */
        private String accountBalance;
        private String acquisitionOrderDemandShowPayType;
        private String archive;
        private String assetsType;
        private String cny;
        private String completedNum;
        private String convertTodayNum;
        /**
         * Times are held as text as received; nothing orders createTime, updateTime, expireTime
         * and finishTime, so a finishTime earlier than createTime is stored without complaint.
         */
        private String createTime;
        private String demandType;
        private String demandUserName;
        private String expireTime;
        private String finishTime;
        /**
         * frozenNum, haveInHandNum, incompleteNum, completedNum and toBeReceivedNum are
         * independent strings; nothing keeps them in step with num, so setting num to "10" leaves
         * every one of them as it was.
         */
        private String frozenNum;
        private String haveInHandNum;
        private String id;
        private String incompleteNum;
        /**
         * A String rather than a boolean, so any text, including null, is accepted.
         */
        private String isRevoked;
        private String mobile;
        private String num;
        private String orderDemandMatchingStatus;
        private String orderNo;
        private String payProveImg;
        private String payType;
        private String placeAnOrderTime;
        /**
         * practicalServiceFee and serviceFee are separate values with no calculation linking them;
         * MarketOrderMode in the same package has no practicalServiceFee field, so a
         * field-by-field copy into that type drops this value.
         */
        private String practicalServiceFee;
        private String price;
        private String receiveMinimumAcquisitionNum;
        private String releaseTimeFormat;
        private String sellAmount;
        private String serviceFee;
        private String status;
        private String statusContent;
        private String toBeReceivedNum;
        private String totalAmount;
        private String updateTime;
        private String userId;
        private String username;
        /**
         * The wildcard element type means entries can be read only as Object and nothing but null
         * can be added through this reference.
         */
        private List<?> orderDetailsVOS;

        public String getAccountBalance() {
            return accountBalance;
        }

        public String getAcquisitionOrderDemandShowPayType() {
            return acquisitionOrderDemandShowPayType;
        }

        public String getArchive() {
            return archive;
        }

        public String getAssetsType() {
            return assetsType;
        }

        public String getCny() {
            return cny;
        }

        public String getCompletedNum() {
            return completedNum;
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

        public String getFinishTime() {
            return finishTime;
        }

        public String getFrozenNum() {
            return frozenNum;
        }

        public String getHaveInHandNum() {
            return haveInHandNum;
        }

        public String getId() {
            return id;
        }

        public String getIncompleteNum() {
            return incompleteNum;
        }

        /**
         * Named getIsRevoked rather than isRevoked because the field is a String; under JavaBeans
         * naming an is-prefixed getter applies only to boolean properties.
         */
        public String getIsRevoked() {
            return isRevoked;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNum() {
            return num;
        }

        public String getOrderDemandMatchingStatus() {
            return orderDemandMatchingStatus;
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

        public String getPracticalServiceFee() {
            return practicalServiceFee;
        }

        public String getPrice() {
            return price;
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

        public String getServiceFee() {
            return serviceFee;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusContent() {
            return statusContent;
        }

        public String getToBeReceivedNum() {
            return toBeReceivedNum;
        }

        public String getTotalAmount() {
            return totalAmount;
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

        /**
         * Returns the stored list itself, so a caller that modifies it changes this payload's
         * contents too; null if never set.
         */
        public List<?> getOrderDetailsVOS() {
            return orderDetailsVOS;
        }

        /**
         * Setters store the argument as given with no trimming, validation or null check, and each
         * touches only its own field.
         */
        public void setAccountBalance(String accountBalance) {
            this.accountBalance = accountBalance;
        }

        public void setAcquisitionOrderDemandShowPayType(String acquisitionOrderDemandShowPayType) {
            this.acquisitionOrderDemandShowPayType = acquisitionOrderDemandShowPayType;
        }

        public void setArchive(String archive) {
            this.archive = archive;
        }

        public void setAssetsType(String assetsType) {
            this.assetsType = assetsType;
        }

        public void setCny(String cny) {
            this.cny = cny;
        }

        public void setCompletedNum(String completedNum) {
            this.completedNum = completedNum;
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

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public void setFrozenNum(String frozenNum) {
            this.frozenNum = frozenNum;
        }

        public void setHaveInHandNum(String haveInHandNum) {
            this.haveInHandNum = haveInHandNum;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIncompleteNum(String incompleteNum) {
            this.incompleteNum = incompleteNum;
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

        public void setOrderDemandMatchingStatus(String orderDemandMatchingStatus) {
            this.orderDemandMatchingStatus = orderDemandMatchingStatus;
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

        public void setPracticalServiceFee(String practicalServiceFee) {
            this.practicalServiceFee = practicalServiceFee;
        }

        public void setPrice(String price) {
            this.price = price;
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

        public void setServiceFee(String serviceFee) {
            this.serviceFee = serviceFee;
        }

        /**
         * Setting status leaves statusContent unchanged, so the text can describe an earlier
         * status unless both are set.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusContent(String statusContent) {
            this.statusContent = statusContent;
        }

        public void setToBeReceivedNum(String toBeReceivedNum) {
            this.toBeReceivedNum = toBeReceivedNum;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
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
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here.
         */
        public void setOrderDetailsVOS(List<?> orderDetailsVOS) {
            this.orderDetailsVOS = orderDetailsVOS;
        }
    }
}
