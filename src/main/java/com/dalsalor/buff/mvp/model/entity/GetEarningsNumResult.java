package com.dalsalor.buff.mvp.model.entity;

/**
 * The earnings totals.
 */
public class GetEarningsNumResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The user's earnings in all and today (an earning's amount is its profit, as in
     * GetEarningsResult).
     */
    public static class DataBean {
        private String totalProfit;
        private String todayProfit;

        public String getTotalProfit() {
            return totalProfit;
        }

        public void setTotalProfit(String totalProfit) {
            this.totalProfit = totalProfit;
        }

        public String getTodayProfit() {
            return todayProfit;
        }

        public void setTodayProfit(String todayProfit) {
            this.todayProfit = todayProfit;
        }
    }
}
