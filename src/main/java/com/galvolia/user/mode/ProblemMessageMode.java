/*
 * Holds one flat record without a code and msg wrapper: the fields of ProblemInfoMode.DataDTO plus
 * updateTime. Times, id, image URLs and remark stay strings, while hasHandle and type are ints
 * that read 0 until set.
 */
package com.galvolia.user.mode;

public class ProblemMessageMode {
    private String createTime;
    private String handleResult;
    /**
     * Because this is an int it has no null state, so 0 from an unset field and 0 from
     * setHasHandle(0) look the same to getHasHandle.
     */
    private int hasHandle;
    private String id;
    private String imgUrls;
    private String remark;
    private int type;
    private String updateTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getHandleResult() {
        return handleResult;
    }

    public int getHasHandle() {
        return hasHandle;
    }

    public String getId() {
        return id;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public String getRemark() {
        return remark;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHandleResult(String handleResult) {
        this.handleResult = handleResult;
    }

    public void setHasHandle(int hasHandle) {
        this.hasHandle = hasHandle;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
