/*
 * Wraps an int code and a msg around one DataDTO record holding times, a handle flag, an id, image
 * URLs, a remark and a type. ProblemMessageMode has the same fields plus updateTime, so a record
 * built from this DataDTO has no updateTime to carry over.
 */
package com.galvolia.user.mode;

public class ProblemInfoMode {
    private int code;
    private DataDTO data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataDTO {
        /**
         * Kept as text, with no date parsing anywhere in this class.
         */
        private String createTime;
        private String handleResult;
        /**
         * hasHandle and type are ints, so an unset value reads 0, the same as an explicit
         * setHasHandle(0) or setType(0).
         */
        private int hasHandle;
        private String id;
        /**
         * A single String, not a list; this class does no splitting into separate URLs.
         */
        private String imgUrls;
        private String remark;
        private int type;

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
    }
}
