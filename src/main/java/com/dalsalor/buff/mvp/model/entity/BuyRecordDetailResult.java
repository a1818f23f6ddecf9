/*
 * Wraps one purchase record in a DataBean of plain fields with getters and setters and no logic.
 * data is null until set, and each DataBean field is null or 0 until set.
 */
package com.dalsalor.buff.mvp.model.entity;

/**
 * Detail of one account purchase: the account bought, its state and, once delivered, its login.
 */
public class BuyRecordDetailResult extends BaseResult {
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
         * A double, unlike the text money fields of other results here, so it needs formatting
         * before it is shown.
         */
        private double salemoney;
        /**
         * Ready-made text to show; no separate status code is carried alongside it.
         */
        private String statusMsg;
        /**
         * salesubaccount and salesubpassword are stored exactly as received and are null until
         * set.
         */
        private String salesubaccount;
        private String salesubpassword;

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

        public String getStatusMsg() {
            return statusMsg;
        }

        public void setStatusMsg(String statusMsg) {
            this.statusMsg = statusMsg;
        }

        public String getSalesubaccount() {
            return salesubaccount;
        }

        public void setSalesubaccount(String salesubaccount) {
            this.salesubaccount = salesubaccount;
        }

        public String getSalesubpassword() {
            return salesubpassword;
        }

        public void setSalesubpassword(String salesubpassword) {
            this.salesubpassword = salesubpassword;
        }
    }
}
