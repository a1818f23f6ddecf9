/*
 * Wraps one page of the user's recharge records. The result holds a DataPageBean, which holds the
 * page count and the list of ResultBean rows. Each row gives an order id, the recharged account
 * and a status code. All of it is plain get and set, with no checks.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * One page of the user's recharge records.
 */
public class RechargeRecordResult extends BaseResult {

    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    public static class DataPageBean {

        /**
         * Page count for the whole record set, not the size of result: a page of 10 rows may come
         * with a totalPages of 3. It reads 0 when never set.
         */
        private int totalPages;
        private List<ResultBean> result;

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {

            /**
             * The order id is a String, so it is kept exactly as given, leading zeros included.
             */
            private String orderId;
            private String account;
            /**
             * 7 and 10 ask the user for more account information.
             */
            private int rechargeStatus;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public int getRechargeStatus() {
                return rechargeStatus;
            }

            public void setRechargeStatus(int rechargeStatus) {
                this.rechargeStatus = rechargeStatus;
            }
        }
    }
}
