/*
 * Holds, in one DataBean, the detail of one account sale of the user: its title, game name, zone,
 * price and a status message. It shares its first four fields with TransactionDetailsResult's bean
 * and adds statusMsg. The two classes are separate, so a change to one does not reach the other.
 */
package com.dalsalor.buff.mvp.model.entity;

/**
 * Detail of one account sale of the user: the account on sale and its state.
 */
public class SellRecordDetailResult extends BaseResult {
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
         * Price as a double; it reads 0.0 until set.
         */
        private double salemoney;
        /**
         * The state comes as ready text, not a code, so it is shown as given and cannot be matched
         * against fixed values here.
         */
        private String statusMsg;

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
    }
}
