/*
 * Holds one market order record as a flat mutable bean, with a getter and setter per field and no
 * other behaviour. Every scalar value, including counts, prices, percentages, hours and times, is
 * kept as an unparsed String, and the detail rows as a List of unknown element type.
 * MarketOrderListMode holds these records in its list; this class shares many field names with
 * MarketOrderInfoMode.DataDTO but no supertype, so moving data between them goes field by field.
 * Nothing derives one field from another, so related values agree only if whoever fills the object
 * sets them to agree.
 */
package com.galvolia.publish.mode;

import java.util.List;

/**
 * Instances start with every field null through the implicit no-argument constructor; equality and
 * hashing come from Object, so two records holding identical values compare unequal.
 */
public class MarketOrderMode {

    /**
     * All values are Strings so the holder never rejects input: "0", "", "1e3" and null are stored
     * alike, and numeric work such as multiplying price by num needs parsing by the caller, which
     * can throw NumberFormatException on non-numeric text.
     */
    private String accountBalance;
    private String acquisitionOrderDemandShowPayType;
    /**
     * acquisitionUserConfirmPayHour, beOverdueDropStarCountdown and sellUserReleaseHour are text;
     * no unit or range is checked, and no timer runs from them here.
     */
    private String acquisitionUserConfirmPayHour;
    /**
     * The appeal fields are independent; appealEndTime may be set without appealStartTime, and no
     * order between the two times is enforced.
     */
    private String appealDescription;
    private String appealEndTime;
    private String appealProblemImg;
    private String appealStartTime;
    private String archive;
    private String areaType;
    private String assetsType;
    private String beOverdueDropStarCountdown;
    private String cancelTime;
    /**
     * cny, price, totalAmount and sellAmount are not tied by any calculation here; with price "2"
     * and num "5", totalAmount is whatever was last set, not "10".
     */
    private String cny;
    private String completedNum;
    /**
     * completedPercent, haveInHandPercent and incompletePercent are stored, not computed: with num
     * "10" and completedNum "4", completedPercent stays null until set, and a stored "90" is not
     * corrected to match.
     */
    private String completedPercent;
    private String convertTodayNum;
    private String createTime;
    private String demandType;
    private String demandUserName;
    /**
     * expireTime and expireTimeFormat, like releaseTimeFormat and succTimeFormat, are separate
     * fields; setting expireTime leaves expireTimeFormat unchanged, so the two can disagree.
     */
    private String expireTime;
    private String expireTimeFormat;
    private String finishTime;
    private String frozenNum;
    private String haveInHandNum;
    private String haveInHandPercent;
    private String id;
    private String incompleteNum;
    private String incompletePercent;
    /**
     * A String, not a boolean, so any text or null is accepted.
     */
    private String isRevoked;
    private String mobile;
    private String num;
    /**
     * orderDemandMatchingNum and orderDemandMatchingStatus are set separately; nothing checks that
     * a status agrees with the count.
     */
    private String orderDemandMatchingNum;
    private String orderDemandMatchingStatus;
    private String orderNo;
    private String payProveImg;
    private String payType;
    private String placeAnOrderTime;
    private String price;
    /**
     * realName, mobile, username and demandUserName are stored as given; nothing here links one to
     * another.
     */
    private String realName;
    private String receiveMinimumAcquisitionNum;
    private String releaseTimeFormat;
    private String sellAmount;
    private String sellUserReleaseHour;
    /**
     * serviceDealerStatus is separate from status and statusContent; a status change leaves
     * statusContent as it was, so the text can describe an older state.
     */
    private String serviceDealerStatus;
    private String serviceFee;
    private String status;
    private String statusContent;
    private String succTimeFormat;
    /**
     * sumNum, totalDemandNum and num are unrelated at this level; none is recalculated when
     * another changes.
     */
    private String sumNum;
    /**
     * syncStatus and syncType are plain text markers; this class performs no synchronisation based
     * on them.
     */
    private String syncStatus;
    private String syncType;
    /**
     * timelyOrderType, areaType, demandType and assetsType accept any text; no set of allowed
     * values is checked.
     */
    private String timelyOrderType;
    private String toBeReceivedNum;
    private String totalAmount;
    private String totalDemandNum;
    /**
     * transferNum with transferPrice and welfareTransferNum with welfareTransferPrice form pairs
     * only by name; each can be set without the other, and no total is kept.
     */
    private String transferNum;
    private String transferPrice;
    private String updateTime;
    private String userId;
    private String username;
    private String welfareReleaseNum;
    private String welfareReleaseType;
    private String welfareTransferNum;
    private String welfareTransferPrice;
    /**
     * Declared with a wildcard, so entries read back only as Object and nothing but null can be
     * added through this reference.
     */
    private List<?> orderDetailsVOS;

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

    public String getId() {
        return id;
    }

    public String getIncompleteNum() {
        return incompleteNum;
    }

    public String getIncompletePercent() {
        return incompletePercent;
    }

    /**
     * Named getIsRevoked because the property is a String; the JavaBeans is-prefix getter applies
     * only to boolean properties.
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

    public String getOrderDemandMatchingNum() {
        return orderDemandMatchingNum;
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

    public String getServiceDealerStatus() {
        return serviceDealerStatus;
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

    public String getSyncStatus() {
        return syncStatus;
    }

    public String getSyncType() {
        return syncType;
    }

    public String getTimelyOrderType() {
        return timelyOrderType;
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

    public String getTransferNum() {
        return transferNum;
    }

    public String getTransferPrice() {
        return transferPrice;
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

    public String getWelfareReleaseNum() {
        return welfareReleaseNum;
    }

    public String getWelfareReleaseType() {
        return welfareReleaseType;
    }

    public String getWelfareTransferNum() {
        return welfareTransferNum;
    }

    public String getWelfareTransferPrice() {
        return welfareTransferPrice;
    }

    /**
     * Returns the field reference itself rather than a copy, so modifications to the returned list
     * alter this record.
     */
    public List<?> getOrderDetailsVOS() {
        return orderDetailsVOS;
    }

    /**
     * Setters assign the argument directly with no null check, trimming or validation, and each
     * changes only its own field, so no setter has a side effect on another.
     */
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

    /**
     * Changing num does not touch completedNum, incompleteNum, haveInHandNum, frozenNum or any
     * percent field; those keep their old values until set themselves.
     */
    public void setNum(String num) {
        this.num = num;
    }

    public void setOrderDemandMatchingNum(String orderDemandMatchingNum) {
        this.orderDemandMatchingNum = orderDemandMatchingNum;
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

    public void setServiceDealerStatus(String serviceDealerStatus) {
        this.serviceDealerStatus = serviceDealerStatus;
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

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public void setSyncType(String syncType) {
        this.syncType = syncType;
    }

    public void setTimelyOrderType(String timelyOrderType) {
        this.timelyOrderType = timelyOrderType;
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

    public void setTransferNum(String transferNum) {
        this.transferNum = transferNum;
    }

    public void setTransferPrice(String transferPrice) {
        this.transferPrice = transferPrice;
    }

    /**
     * updateTime is not refreshed by any other setter; changing a field leaves updateTime as it
     * was.
     */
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
     * The welfare setters store each value on its own; welfareReleaseType is free text and does
     * not decide whether welfareReleaseNum may be set.
     */
    public void setWelfareReleaseNum(String welfareReleaseNum) {
        this.welfareReleaseNum = welfareReleaseNum;
    }

    public void setWelfareReleaseType(String welfareReleaseType) {
        this.welfareReleaseType = welfareReleaseType;
    }

    public void setWelfareTransferNum(String welfareTransferNum) {
        this.welfareTransferNum = welfareTransferNum;
    }

    public void setWelfareTransferPrice(String welfareTransferPrice) {
        this.welfareTransferPrice = welfareTransferPrice;
    }

}
