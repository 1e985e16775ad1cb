/*
 * Holds one record of market order data as plain fields, each with a getter and a setter, and no
 * other logic. Every field except orderDetailsVOS is a String, including counts, prices,
 * percentages, times and flag-like values, so any numeric, time or boolean meaning must be parsed
 * by whoever reads them. With no constructor declared, fields start null and change only through
 * their setters, which take any argument, null included, without checks or conversion.
 */
package com.galvolia.ui.mode;

import java.util.List;

public class MarketInfoMode {


    /**
     * Kept as text, so two ids compare with equals rather than by number.
     */
    private String id;
    private String assetsType;
    private String mobile;
    private String releaseTimeFormat;
    private String userId;
    private String orderNo;
    private String realName;

    //转出价格
    private String transferPrice;
    //用户名
    private String username;

    //可售金额
    private String sellAmount;

    /**
     * A String rather than a boolean, so callers compare its text and must handle null when
     * nothing was set.
     */
    private String isRevoked;
    /**
     * The status code, with statusContent beside it as text, both kept as plain strings with no
     * link enforced between them.
     */
    private String status;

    private String statusContent;
    //转出数量
    private String transferNum;
    //限时购截至时间
    private String expireTime;
    private String syncStatus;

    private String syncType;
    private String demandType;
    /**
     * Stored as text with no parsing here; its meaning comes from whoever sets it.
     */
    private String cny;
    //开放申购后的申购总数
    private String totalAmount;
    private String payType;
    //总数
    private String sumNum;
    //未完成数
    private String incompleteNum;
    //已完成
    private String completedNum;
    //数量
    private String num;
    /**
     * A String, so arithmetic with num or price needs parsing first, and a null or non-numeric
     * value fails only at that point.
     */
    private String price;

    //进行中的百分比
    private String haveInHandPercent;

    //未完成人百分比
    private String incompletePercent;
    //完成人百分比
    private String completedPercent;
    //冻结数量
    private String frozenNum;
    //转换数量如果有
    private String convertTodayNum;
    //申购用户
    private String demandUserName;
    //开放申购后结束时间
    private String expireTimeFormat;
    //如果有待接收数量
    private String toBeReceivedNum;
    //开放申购截至时间
    private String appealEndTime;
    /**
     * The wildcard type lets any list be stored, but readers get elements only as Object and can
     * add nothing except null.
     */
    private List<?> orderDetailsVOS;
    /**
     * Timestamps such as this one and updateTime are strings, so their format is whatever the
     * setter received.
     */
    private String createTime;

    private String accountBalance;
    //已进行数量
    private String haveInHandNum;

    /**
     * Image reference kept as a String; loading it, if done, happens outside this class.
     */
    private String payProveImg;

    private String updateTime;
    private String placeAnOrderTime;
    //限时购 正常转化 申诉
    private String timelyOrderType;
    /**
     * Stored as text like the other flag-like fields, with no meaning applied in this class.
     */
    private String archive;

    private String appealStartTime;

    //申请开放申购的
    private String appealDescription;
    private String acquisitionOrderDemandShowPayType;
    private String totalDemandNum;
    private String sellUserReleaseHour;
    //申诉图片验证
    private String appealProblemImg;
    private String receiveMinimumAcquisitionNum;
    private String finishTime;
    private String serviceFee;
    /**
     * Status values here are text, so comparing them needs equals, not ==.
     */
    private String orderDemandMatchingStatus;

    private String welfareTransferNum;
    //福利类型
    private String welfareReleaseType;
    //福利释放的 数量
    private String welfareReleaseNum;
    //转出福利的价格
    private String welfareTransferPrice;


    /**
     * Like every getter here, returns the stored value unchanged, which is null if the setter
     * never ran.
     */
    public String getWelfareReleaseNum() {
        return welfareReleaseNum;
    }

    public void setWelfareReleaseNum(String welfareReleaseNum) {
        this.welfareReleaseNum = welfareReleaseNum;
    }

    public String getWelfareTransferNum() {
        return welfareTransferNum;
    }

    public void setWelfareTransferNum(String welfareTransferNum) {
        this.welfareTransferNum = welfareTransferNum;
    }

    public String getWelfareTransferPrice() {
        return welfareTransferPrice;
    }

    public void setWelfareTransferPrice(String welfareTransferPrice) {
        this.welfareTransferPrice = welfareTransferPrice;
    }

    public String getWelfareReleaseType() {
        return welfareReleaseType;
    }

    public void setWelfareReleaseType(String welfareReleaseType) {
        this.welfareReleaseType = welfareReleaseType;
    }

    /**
     * Returns the raw text; no mapping to a fixed set of states exists in this class.
     */
    public String getOrderDemandMatchingStatus() {
        return orderDemandMatchingStatus;
    }

    public void setOrderDemandMatchingStatus(String orderDemandMatchingStatus) {
        this.orderDemandMatchingStatus = orderDemandMatchingStatus;
    }

    /**
     * The fee stays text; parsing it to a number is the caller's job and may fail on null or empty
     * text.
     */
    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    /**
     * A minimum amount stored as text, so no range or ordering is enforced against other amounts.
     */
    public String getReceiveMinimumAcquisitionNum() {
        return receiveMinimumAcquisitionNum;
    }

    public void setReceiveMinimumAcquisitionNum(String receiveMinimumAcquisitionNum) {
        this.receiveMinimumAcquisitionNum = receiveMinimumAcquisitionNum;
    }

    public String getAppealProblemImg() {
        return appealProblemImg;
    }

    public void setAppealProblemImg(String appealProblemImg) {
        this.appealProblemImg = appealProblemImg;
    }

    /**
     * Stored as text, not as an int or a duration.
     */
    public String getSellUserReleaseHour() {
        return sellUserReleaseHour;
    }

    public void setSellUserReleaseHour(String sellUserReleaseHour) {
        this.sellUserReleaseHour = sellUserReleaseHour;
    }

    public String getTotalDemandNum() {
        return totalDemandNum;
    }

    public void setTotalDemandNum(String totalDemandNum) {
        this.totalDemandNum = totalDemandNum;
    }

    public String getAcquisitionOrderDemandShowPayType() {
        return acquisitionOrderDemandShowPayType;
    }

    public void setAcquisitionOrderDemandShowPayType(String acquisitionOrderDemandShowPayType) {
        this.acquisitionOrderDemandShowPayType = acquisitionOrderDemandShowPayType;
    }

    public String getAppealDescription() {
        return appealDescription;
    }

    public void setAppealDescription(String appealDescription) {
        this.appealDescription = appealDescription;
    }

    public String getAppealStartTime() {
        return appealStartTime;
    }

    public void setAppealStartTime(String appealStartTime) {
        this.appealStartTime = appealStartTime;
    }

    /**
     * The raw value as received; this class does not turn it into a boolean.
     */
    public String getArchive() {
        return archive;
    }

    public void setArchive(String archive) {
        this.archive = archive;
    }

    public String getTimelyOrderType() {
        return timelyOrderType;
    }

    public void setTimelyOrderType(String timelyOrderType) {
        this.timelyOrderType = timelyOrderType;
    }

    public String getPlaceAnOrderTime() {
        return placeAnOrderTime;
    }

    public void setPlaceAnOrderTime(String placeAnOrderTime) {
        this.placeAnOrderTime = placeAnOrderTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getPayProveImg() {
        return payProveImg;
    }

    public void setPayProveImg(String payProveImg) {
        this.payProveImg = payProveImg;
    }

    public String getHaveInHandNum() {
        return haveInHandNum;
    }

    public void setHaveInHandNum(String haveInHandNum) {
        this.haveInHandNum = haveInHandNum;
    }

    /**
     * Balance as text; rounding and currency handling are left to the reader.
     */
    public String getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the same list object that was stored, so changes made through it are seen by this
     * record and by other holders of the list.
     */
    public List<?> getOrderDetailsVOS() {
        return orderDetailsVOS;
    }

    /**
     * Keeps the given reference without copying, and null is accepted.
     */
    public void setOrderDetailsVOS(List<?> orderDetailsVOS) {
        this.orderDetailsVOS = orderDetailsVOS;
    }

    public String getAppealEndTime() {
        return appealEndTime;
    }

    public void setAppealEndTime(String appealEndTime) {
        this.appealEndTime = appealEndTime;
    }

    public String getToBeReceivedNum() {
        return toBeReceivedNum;
    }

    public void setToBeReceivedNum(String toBeReceivedNum) {
        this.toBeReceivedNum = toBeReceivedNum;
    }

    public String getExpireTimeFormat() {
        return expireTimeFormat;
    }

    public void setExpireTimeFormat(String expireTimeFormat) {
        this.expireTimeFormat = expireTimeFormat;
    }

    public String getDemandUserName() {
        return demandUserName;
    }

    public void setDemandUserName(String demandUserName) {
        this.demandUserName = demandUserName;
    }

    public String getConvertTodayNum() {
        return convertTodayNum;
    }

    public void setConvertTodayNum(String convertTodayNum) {
        this.convertTodayNum = convertTodayNum;
    }

    public String getFrozenNum() {
        return frozenNum;
    }

    public void setFrozenNum(String frozenNum) {
        this.frozenNum = frozenNum;
    }

    /**
     * Percentages are strings, so nothing here checks that they sum to 100 or fall in a valid
     * range.
     */
    public String getCompletedPercent() {
        return completedPercent;
    }

    public void setCompletedPercent(String completedPercent) {
        this.completedPercent = completedPercent;
    }

    public String getIncompletePercent() {
        return incompletePercent;
    }

    public void setIncompletePercent(String incompletePercent) {
        this.incompletePercent = incompletePercent;
    }

    public String getHaveInHandPercent() {
        return haveInHandPercent;
    }

    public void setHaveInHandPercent(String haveInHandPercent) {
        this.haveInHandPercent = haveInHandPercent;
    }

    /**
     * Quantity as text; "0", an empty string and null are different values to this class.
     */
    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCompletedNum() {
        return completedNum;
    }

    public void setCompletedNum(String completedNum) {
        this.completedNum = completedNum;
    }

    public String getIncompleteNum() {
        return incompleteNum;
    }

    public void setIncompleteNum(String incompleteNum) {
        this.incompleteNum = incompleteNum;
    }

    /**
     * The total, incomplete and completed counts are stored separately, and nothing makes sure
     * they agree.
     */
    public String getSumNum() {
        return sumNum;
    }

    public void setSumNum(String sumNum) {
        this.sumNum = sumNum;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getCny() {
        return cny;
    }

    public void setCny(String cny) {
        this.cny = cny;
    }

    public String getDemandType() {
        return demandType;
    }

    public void setDemandType(String demandType) {
        this.demandType = demandType;
    }

    public String getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public String getSyncType() {
        return syncType;
    }

    public void setSyncType(String syncType) {
        this.syncType = syncType;
    }

    /**
     * Two expiry fields exist, expireTime and expireTimeFormat, and they are set independently, so
     * one can change without the other.
     */
    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getTransferNum() {
        return transferNum;
    }

    public void setTransferNum(String transferNum) {
        this.transferNum = transferNum;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getReleaseTimeFormat() {
        return releaseTimeFormat;
    }

    public void setReleaseTimeFormat(String releaseTimeFormat) {
        this.releaseTimeFormat = releaseTimeFormat;
    }

    public String getTransferPrice() {
        return transferPrice;
    }

    public void setTransferPrice(String transferPrice) {
        this.transferPrice = transferPrice;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSellAmount() {
        return sellAmount;
    }

    public void setSellAmount(String sellAmount) {
        this.sellAmount = sellAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusContent() {
        return statusContent;
    }

    public void setStatusContent(String statusContent) {
        this.statusContent = statusContent;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Returns the text flag as stored; a null result means it was never set.
     */
    public String getIsRevoked() {
        return isRevoked;
    }

    public void setIsRevoked(String isRevoked) {
        this.isRevoked = isRevoked;
    }

    public String getAssetsType() {
        return assetsType;
    }

    public void setAssetsType(String assetsType) {
        this.assetsType = assetsType;
    }

    /**
     * Last accessor pair; like the rest it only returns or replaces the field.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
