/*
 * Holds a status code, a message and a list of records, each record storing its values as strings
 * and deriving display values from a few of them. The button background, text and text color come
 * from the revocation flag, with the status text as a fallback label. Two bar widths scale the
 * completed and in-progress counts against num over a fixed track width. A time label joins the
 * release time to a suffix picked by the status text. Each derived getter reads fields at call
 * time, so the fields it uses must be set first.
 */
package com.galvolia.publish.mode;

import com.galvolia.publish.R;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.util.DpiUtils;

import java.util.List;

public class MyPublishListMode {
    private int code;
    private String msg;
    /**
     * getData hands back this same list reference, so a caller that edits the list edits this
     * object; it stays null until setData is called.
     */
    private List<DataDTO> data;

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
     * Numeric-looking values such as counts, prices and amounts are kept as strings; only num,
     * completedNum and haveInHandNum are ever parsed, inside the two width getters.
     */
    public static class DataDTO {
        private String acquisitionOrderDemandShowPayType;
        private String appealDescription;
        private String appealEndTime;
        private String appealProblemImg;
        private String appealStartTime;
        private String archive;
        private String areaType;
        private String assetsType;
        private String cny;
        /**
         * Defaults to "0" so getCompleteWidth yields a zero width when this count is never set, as
         * long as num is a nonzero number.
         */
        private String completedNum = "0";
        /**
         * The width getters never read this; they recompute the ratio from completedNum and num.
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
        private String id;
        private String mobile;
        private String num;
        private String orderDemandMatchingStatus;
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
        private String sumNum;
        private String toBeReceivedNum;
        private String totalAmount;
        private String totalDemandNum;
        private String updateTime;
        private String userId;
        private String username;
        /**
         * The element type is left open, so a reader must cast the items it takes out.
         */
        private List<?> orderDetailsVOS;

        /**
         * The balance, incomplete count and the two percents here are read only through their own
         * getters; no derived getter uses them.
         */
        private String accountBalance;
        /**
         * Same "0" default as completedNum, giving getHaveInHandWidth a zero result until a real
         * count arrives.
         */
        private String haveInHandNum = "0";
        private String incompleteNum;
        private String haveInHandPercent;
        private String incompletePercent;

        /**
         * Used as the button label whenever isRevoked is not "1", and as the switch key in
         * getUselessTime.
         */
        private String statusContent;
        /**
         * Compared only against "1" and "2"; every other value, null included, takes the default
         * branch of each button getter.
         */
        private String isRevoked;

        public String getAccountBalance() {
            return accountBalance;
        }

        public String getAcquisitionOrderDemandShowPayType() {
            return acquisitionOrderDemandShowPayType;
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

        /**
         * Calling equals on the literal keeps a null flag from throwing; "1" picks the green
         * shape, "2" the f5f gray shape and anything else the e1e gray shape.
         */
        public int getBtnBgId() {
            if ("1".equals(isRevoked)) {
                return R.drawable.shape_green_r4_bg;
            } else if ("2".equals(isRevoked)) {
                return R.drawable.shape_gray_f5f_r4_bg;
            } else {
                return R.drawable.shape_gray_e1e_r4_bg;
            }
        }

        /**
         * Only "1" swaps in the fixed "撤销" label; "2" and every other value fall back to
         * statusContent, which may be null.
         */
        public String getBtnText() {
            if ("1".equals(isRevoked)) {
                return "撤销";
            }
            return statusContent;
        }

        /**
         * Both "1" and "2" map to black_323, so these two states differ only in background; other
         * values get white text. Needs the BaseApplication instance to exist when called.
         */
        public int getBtnTextColor() {
            if ("1".equals(isRevoked) || "2".equals(isRevoked)) {
                return BaseApplication.getInstance().getResources().getColor(R.color.black_323);
            }
            return BaseApplication.getInstance().getResources().getColor(R.color.white);
        }

        public String getCny() {
            return cny;
        }

        //已完成比例宽度
        public int getCompleteWidth() {
            // The track is dp2px(375) minus four times dp2px(16). Example: if those return 750 and
            // 32, the track is 750 - 128 = 622; completedNum "3" and num "10" give 622 * 3 / 10 =
            // 186.6, which the int cast truncates to 186. Both strings must parse as decimals, or
            // Double.parseDouble throws.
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

        //进行中比例宽度
        public int getHaveInHandWidth() {
            // Same track width and formula as getCompleteWidth, with haveInHandNum as the
            // numerator; for example haveInHandNum "5" of num "10" on a 622 track gives 311.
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

        public String getOrderDemandMatchingStatus() {
            return orderDemandMatchingStatus;
        }

        public List<?> getOrderDetailsVOS() {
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

        /**
         * A switch on a String throws NullPointerException when statusContent is null. "已撤销"
         * appends "撤销"; "已发布" and "匹配中" share one case and append "发布"; any other text skips the
         * switch and appends "失效". With releaseTimeFormat "T" and statusContent "匹配中" the result
         * is "T发布"; a null releaseTimeFormat is concatenated as "null".
         */
        public String getUselessTime() {

            switch (statusContent) {
                case "已撤销":
                    return releaseTimeFormat + "撤销";
                case "已发布":
                case "匹配中":
                    return releaseTimeFormat + "发布";
            }
            return releaseTimeFormat + "失效";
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

        public void setCny(String cny) {
            this.cny = cny;
        }

        /**
         * Passing null here replaces the "0" default, and getCompleteWidth then throws when it
         * parses the field.
         */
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

        /**
         * As with setCompletedNum, a null here makes getHaveInHandWidth throw instead of returning
         * zero.
         */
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

        /**
         * Drives all three button getters at once, so a change here alters background, label and
         * text color together.
         */
        public void setIsRevoked(String isRevoked) {
            this.isRevoked = isRevoked;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        /**
         * Shared denominator of both width getters; it must be a parsable number before either is
         * called.
         */
        public void setNum(String num) {
            this.num = num;
        }

        public void setOrderDemandMatchingStatus(String orderDemandMatchingStatus) {
            this.orderDemandMatchingStatus = orderDemandMatchingStatus;
        }

        public void setOrderDetailsVOS(List<?> orderDetailsVOS) {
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

        /**
         * Becomes the prefix of every string getUselessTime returns.
         */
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

        /**
         * Changes both the fallback button label and the suffix getUselessTime picks.
         */
        public void setStatusContent(String statusContent) {
            this.statusContent = statusContent;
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

        /**
         * Last setter; every setter stores its argument as given, with no parsing or checks.
         */
        public void setUsername(String username) {
            this.username = username;
        }
    }
}
