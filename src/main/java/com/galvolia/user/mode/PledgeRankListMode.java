package com.galvolia.user.mode;

import java.util.List;

/**
 * Reply of the pledge rank list for one type. data may be null.
 */
public class PledgeRankListMode {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * One pledge row. The dates are only set on pledges already made; pledgeFee is a percentage.
     */
    public static class DataDTO {
        private String endDate;
        private String id;
        private String pledgeDay;
        private String pledgeFee;
        private String pledgeNum;
        private String startDate;

        public String getEndDate() {
            return endDate;
        }

        public String getId() {
            return id;
        }

        public String getPledgeDay() {
            return pledgeDay;
        }

        public String getPledgeFee() {
            return pledgeFee;
        }

        public String getPledgeNum() {
            return pledgeNum;
        }

        public String getStartDate() {
            return startDate;
        }
    }
}
