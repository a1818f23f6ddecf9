/*
 * Carries month card rows under data.result. Each row holds the order id, user name, amount and
 * pay type of a purchase, its status, and three times kept as text: when it was created, when the
 * card takes effect and when it expires. The nested types are named Data and Result, not DataBean
 * and ResultBean, so code written against the other results here does not fit them as is.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * Month card records: the cards bought and the orders that paid for them share one row type.
 */
public class MonthCardDetailResult extends BaseResult {

    /**
     * Null until set; the rows are only reachable through it.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private List<Result> result;

        public List<Result> getResult() {
            return result;
        }

        public void setResult(List<Result> result) {
            this.result = result;
        }

        public static class Result {

            /**
             * Order id as text.
             */
            private String orderId;
            private String username;
            /**
             * Amount kept as text; parse it before any arithmetic.
             */
            private String amount;
            private String payTypeName;
            /**
             * 1 is a successful purchase.
             */
            private int status;
            /**
             * Times are timestamps kept as text; DateUtils.formatTimestamp formats them, and "0"
             * means no date.
             */
            private String createTime;
            /**
             * For a missing date this holds "0" like the other time fields; a null value is a
             * separate case that a check for "0" does not catch.
             */
            private String effectiveTime;
            private String expireTime;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getPayTypeName() {
                return payTypeName;
            }

            public void setPayTypeName(String payTypeName) {
                this.payTypeName = payTypeName;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Any value other than 1 is stored as given and does not mark a successful purchase.
             */
            public void setStatus(int status) {
                this.status = status;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getEffectiveTime() {
                return effectiveTime;
            }

            public void setEffectiveTime(String effectiveTime) {
                this.effectiveTime = effectiveTime;
            }

            public String getExpireTime() {
                return expireTime;
            }

            public void setExpireTime(String expireTime) {
                this.expireTime = expireTime;
            }
        }
    }
}
