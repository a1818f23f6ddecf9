/*
 * Holds, in one DataBean, the detail of one account on sale: its title, game name, zone and price.
 * The same four fields appear in SellRecordDetailResult's bean, which adds a status message. The
 * two beans are separate classes and share no code.
 */
package com.dalsalor.buff.mvp.model.entity;

/**
 * Detail of one account on sale (named as in RoleSaleListResult and the sale AccountSellPresenter sends).
 */
public class TransactionDetailsResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String saletradetitle;
        private String pfgamename;
        private String accountzone;
        /**
         * salemoney is a double, so sums of prices can show binary rounding, such as 0.1 plus 0.2
         * giving 0.30000000000000004. It reads 0.0 when never set.
         */
        private double salemoney;

        public String getSaletradetitle() {
            return saletradetitle;
        }

        public void setSaletradetitle(String saletradetitle) {
            this.saletradetitle = saletradetitle;
        }

        public String getPfgamename() {
            return pfgamename;
        }

        public void setPfgamename(String pfgamename) {
            this.pfgamename = pfgamename;
        }

        public String getAccountzone() {
            return accountzone;
        }

        public void setAccountzone(String accountzone) {
            this.accountzone = accountzone;
        }

        public double getSalemoney() {
            return salemoney;
        }

        public void setSalemoney(double salemoney) {
            this.salemoney = salemoney;
        }
    }
}
