package com.galvolia.user.mode;

import java.util.List;

/**
 * Reply of the asset record list: data holds one page of records, and may be null.
 */
public class ConchDetailMode {
    private List<RecordMode> data;

    public List<RecordMode> getData() {
        return data;
    }

    /**
     * One record row. num is the amount as sent, without a sign.
     */
    public static class RecordMode {
        private String createTime;
        private String description;
        private String num;

        public String getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }

        public String getNum() {
            return num;
        }
    }
}
