/*
 * Holds one order's summary as string fields with plain getters and setters. Nothing is parsed,
 * derived or checked, so every value is returned exactly as it was set, null included.
 */
package com.galvolia.publish.mode;

/**
 * Many field names match those in OrderDetailMode, but no code here converts between the two
 * classes. Each object is filled separately, and values only agree if the code that sets them
 * keeps them in step.
 */
public class OrderMode {
    /**
     * appealTime and appealTimeFormat are independent fields. Setting one does not update the
     * other, and the same holds for succTime with succTimeFormat and expireTime with
     * expireTimeDiff.
     */
    private String appealTime;
    private String appealTimeFormat;
    private String archive;
    private String areaType;
    private String assetsType;
    private String beOverdueDropStarCountdown;
    private String createTime;
    private String demandType;
    private String demandTypeContent;
    private String expireTime;
    /**
     * Stored text, not computed from expireTime or the current time. It stays whatever was last
     * set, even as time passes, until the setter runs again.
     */
    private String expireTimeDiff;
    private String id;
    private String invalidTimeFormat;
    /**
     * Unlike OrderDetailMode, nothing here parses num. Any text, including an empty string or
     * null, is accepted and returned unchanged.
     */
    private String num;
    private String orderDemandId;
    private String orderNo;
    private String orderType;
    private String payTime;
    /**
     * getPayType here returns this raw code as stored. This differs from
     * OrderDetailMode.OrderDetailsVOSBean, whose getter maps the code to a display label.
     */
    private String payType;
    private String price;
    private String serviceFee;
    private String status;
    /**
     * statusContent is kept apart from status, and neither is derived from the other. A change to
     * status through its setter leaves statusContent as it was.
     */
    private String statusContent;
    private String succTime;
    private String succTimeFormat;
    private String totalAmount;
    /**
     * Like createTime and payTime, this is an opaque string. No format is enforced or parsed, so
     * comparing or sorting by it depends entirely on the text that was set.
     */
    private String updateTime;
    private String userId;

    public String getAppealTime() {
        return appealTime;
    }

    public String getAppealTimeFormat() {
        return appealTimeFormat;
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

    public String getCreateTime() {
        return createTime;
    }

    public String getDemandType() {
        return demandType;
    }

    public String getDemandTypeContent() {
        return demandTypeContent;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getExpireTimeDiff() {
        return expireTimeDiff;
    }

    public String getId() {
        return id;
    }

    public String getInvalidTimeFormat() {
        return invalidTimeFormat;
    }

    public String getNum() {
        return num;
    }

    public String getOrderDemandId() {
        return orderDemandId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }

    public String getPrice() {
        return price;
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

    public String getSuccTime() {
        return succTime;
    }

    public String getSuccTimeFormat() {
        return succTimeFormat;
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

    public void setAppealTime(String appealTime) {
        this.appealTime = appealTime;
    }

    public void setAppealTimeFormat(String appealTimeFormat) {
        this.appealTimeFormat = appealTimeFormat;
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

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDemandType(String demandType) {
        this.demandType = demandType;
    }

    public void setDemandTypeContent(String demandTypeContent) {
        this.demandTypeContent = demandTypeContent;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setExpireTimeDiff(String expireTimeDiff) {
        this.expireTimeDiff = expireTimeDiff;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvalidTimeFormat(String invalidTimeFormat) {
        this.invalidTimeFormat = invalidTimeFormat;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOrderDemandId(String orderDemandId) {
        this.orderDemandId = orderDemandId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public void setSuccTime(String succTime) {
        this.succTime = succTime;
    }

    public void setSuccTimeFormat(String succTimeFormat) {
        this.succTimeFormat = succTimeFormat;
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
}
