/*
 * Wraps an int code and a msg around one DataDTO, which holds string fields and a list of ListDTO
 * rows. The nesting goes three levels deep, from IntegrityStarLevelMode to DataDTO to each
 * ListDTO, and all nested classes are static, so each can be built without an outer instance.
 * Every value below the top-level code is a String, numbers included, so callers must parse them.
 */
package com.galvolia.user.mode;

import java.util.List;

public class IntegrityStarLevelMode {
    /**
     * Plain int, so it reads 0 until setCode runs; a zero here can't be told apart from an unset
     * code.
     */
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

    /**
     * getList hands back the stored list itself, and a null list stays null rather than turning
     * into an empty one.
     */
    public static class DataDTO {
        private String buyNum;
        private String integrityCode;
        private String integrityName;
        private String integrityType;
        private List<ListDTO> list;
        private String monthSellNum;

        public String getBuyNum() {
            return buyNum;
        }

        public String getIntegrityCode() {
            return integrityCode;
        }

        public String getIntegrityName() {
            return integrityName;
        }

        public String getIntegrityType() {
            return integrityType;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public String getMonthSellNum() {
            return monthSellNum;
        }

        /**
         * Reads protection, which is declared just below; Java allows a method body to use a field
         * declared later in the class, so this order has no effect.
         */
        public String getProtection() {
            return protection;
        }

        private String protection;

        public void setBuyNum(String buyNum) {
            this.buyNum = buyNum;
        }

        public void setIntegrityCode(String integrityCode) {
            this.integrityCode = integrityCode;
        }

        public void setIntegrityName(String integrityName) {
            this.integrityName = integrityName;
        }

        public void setIntegrityType(String integrityType) {
            this.integrityType = integrityType;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public void setMonthSellNum(String monthSellNum) {
            this.monthSellNum = monthSellNum;
        }

        public void setProtection(String protection) {
            this.protection = protection;
        }

        /**
         * Each row carries its own protection value, separate from the one on the enclosing
         * DataDTO, so the two can differ and neither updates the other.
         */
        public static class ListDTO {
            private String code;
            private String conditionMinBuyHqbNum;
            private String limitSellTotal;
            private String name;
            private String protection;
            private String rankCode;
            /**
             * rankCode and rankName are kept side by side as given; nothing here maps one to the
             * other, unlike UserMode.DataDTO.getHqRankCode.
             */
            private String rankName;

            public String getCode() {
                return code;
            }

            public String getConditionMinBuyHqbNum() {
                return conditionMinBuyHqbNum;
            }

            public String getLimitSellTotal() {
                return limitSellTotal;
            }

            public String getName() {
                return name;
            }

            public String getProtection() {
                return protection;
            }

            public String getRankCode() {
                return rankCode;
            }

            public String getRankName() {
                return rankName;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setConditionMinBuyHqbNum(String conditionMinBuyHqbNum) {
                this.conditionMinBuyHqbNum = conditionMinBuyHqbNum;
            }

            public void setLimitSellTotal(String limitSellTotal) {
                this.limitSellTotal = limitSellTotal;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setProtection(String protection) {
                this.protection = protection;
            }

            public void setRankCode(String rankCode) {
                this.rankCode = rankCode;
            }

            public void setRankName(String rankName) {
                this.rankName = rankName;
            }
        }
    }
}
