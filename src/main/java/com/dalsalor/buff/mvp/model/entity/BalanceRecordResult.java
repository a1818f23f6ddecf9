/*
 * Holds one page of balance records as nested plain beans: BalanceRecordResult wraps a
 * DataPageBean, which carries the total page count and the list of ResultBean rows. The classes
 * have no logic, and each getter returns its field as set. A field that is never set stays at
 * Java's default: null for strings and lists, 0 for the numbers. The code and message come from
 * BaseResult.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * A page of balance records.
 */
public class BalanceRecordResult extends BaseResult {
    /**
     * Null until set, so readers check it before reaching totalPages or result.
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
         * 0 when never set.
         */
        private int totalPages;
        /**
         * Null when never set. It is returned as is, not copied, so changes made through the
         * getter change this bean.
         */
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
            private String symbol;
            /**
             * balance and amount are kept as text, not numbers, so they are shown as received and
             * must be parsed before any arithmetic.
             */
            private String balance;
            private String amount;
            private String typeName;
            /**
             * A long that is 0 when never set.
             */
            private long createtime;

            public String getSymbol() {
                return symbol;
            }

            public void setSymbol(String symbol) {
                this.symbol = symbol;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public long getCreatetime() {
                return createtime;
            }

            public void setCreatetime(long createtime) {
                this.createtime = createtime;
            }
        }
    }
}
