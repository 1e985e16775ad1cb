/*
 * Wraps an int code and a msg around a single DataDTO holding an int code, a dealFee string and a
 * name. The payload matches LevelInfoMode.DataDTO field for field, but the classes are separate
 * and data here is one object, not a list.
 */
package com.galvolia.user.mode;

public class PledgeRankMode {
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
         * This inner int code is independent of the outer one, and both default to 0.
         */
        private int code;
        private String dealFee;
        private String name;

        public int getCode() {
            return code;
        }

        public String getDealFee() {
            return dealFee;
        }

        public String getName() {
            return name;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setDealFee(String dealFee) {
            this.dealFee = dealFee;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
