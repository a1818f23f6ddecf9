/*
 * Holds one page of account purchase records: dataPage wraps a result list of ResultBean rows, and
 * each row pairs an order's id, title, game name, amount and status. AccountSellRecordResult
 * subclasses it, so sales pages share this same shape and any change here reaches both.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * One page of the user's account purchases.
 */
public class AccountBuyRecordResult extends BaseResult {
    /**
     * Null until setDataPage runs, so callers must check it before reading result.
     */
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    public static class DataPageBean {
        /**
         * The setter stores the given list reference, so getResult returns that same list, and
         * changes made through either side show in both.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {
            private int id;
            private String saletradetitle;
            private String pfgamename;
            /**
             * The amount is held as a double, and a row where it was never set reads 0.0.
             */
            private double salemoney;
            /**
             * Nothing links statusMsg to status: each is set on its own, so setting one leaves the
             * other unchanged.
             */
            private String statusMsg;
            private int status;
            private String orderId;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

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

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }
        }
    }
}
