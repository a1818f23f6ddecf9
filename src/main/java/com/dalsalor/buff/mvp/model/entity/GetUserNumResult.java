/*
 * Reports two counts of invited users under data: the overall total and today's. Both are ints
 * that default to 0, so a missing count reads as zero rather than null, while data stays null
 * until set.
 */
package com.dalsalor.buff.mvp.model.entity;

/**
 * The invited user totals.
 */
public class GetUserNumResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * How many users the user brought in all and today.
     */
    public static class DataBean {
        /**
         * Each count is stored as given; no relation between them, such as today's not exceeding
         * the total, is checked here.
         */
        private int totalNum;
        private int todayNum;

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getTodayNum() {
            return todayNum;
        }

        public void setTodayNum(int todayNum) {
            this.todayNum = todayNum;
        }
    }
}
