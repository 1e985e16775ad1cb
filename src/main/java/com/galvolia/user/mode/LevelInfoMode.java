/*
 * Wraps an int code and a msg around a list of DataDTO rows, each holding an int code, a dealFee
 * string and a name. PledgeRankMode uses the same row shape, but there data is a single object
 * instead of a list.
 */
package com.galvolia.user.mode;

import java.util.List;

public class LevelInfoMode {
    private int code;
    private List<DataDTO> data;
    private String msg;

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

    public static class DataDTO {
        /**
         * This per-row int code is separate from the top-level code field, and both default to 0.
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
