/*
 * Holds one page of coupon purchase records: dataPage wraps the result list, and each ResultBean
 * is one order with its payment, its state and the coupon that was bought. payType, status,
 * couponType and isThreshold are int codes, while money, period and createTime stay strings as
 * received, so any arithmetic on money needs a parse first. Every field is plain state written by
 * setters and stays null or zero until then.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * One page of coupon purchase records.
 */
public class VoucherRecordListResult extends BaseResult {

    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    public static class DataPageBean {

        /**
         * The rows as set, in the order given; null until set.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {

            /**
             * Kept as a string, so two ids are compared with equals, not ==.
             */
            private String orderId;
            /**
             * A string here, unlike the long seconds of WithdrawRecordResult's createTime, so it
             * is shown or parsed as text.
             */
            private String createTime;
            /**
             * 1 Alipay, otherwise WeChat.
             */
            private int payType;
            /**
             * A string, while reduceAmout and fullAmount are ints; add or compare it only after
             * parsing.
             */
            private String money;
            private int number;
            /**
             * 1 cancelled, 2 bought, 3 refunded.
             */
            private int status;
            /**
             * 2 can only be used inside the game.
             */
            private int couponType;
            /**
             * Spelled as the voucher list spells it.
             */
            private int reduceAmout;
            /**
             * 0 means usable at any amount.
             */
            private int isThreshold;
            private int fullAmount;
            private String period;
            private String couponDetails;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * Any value but 1 reads as WeChat, including the 0 a missing field leaves; e.g. 2
             * gives WeChat, 1 gives Alipay.
             */
            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            /**
             * Values outside 1 to 3, including the default 0, match none of the listed states.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getCouponType() {
                return couponType;
            }

            public void setCouponType(int couponType) {
                this.couponType = couponType;
            }

            public int getReduceAmout() {
                return reduceAmout;
            }

            public void setReduceAmout(int reduceAmout) {
                this.reduceAmout = reduceAmout;
            }

            public int getIsThreshold() {
                return isThreshold;
            }

            public void setIsThreshold(int isThreshold) {
                this.isThreshold = isThreshold;
            }

            public int getFullAmount() {
                return fullAmount;
            }

            public void setFullAmount(int fullAmount) {
                this.fullAmount = fullAmount;
            }

            public String getPeriod() {
                return period;
            }

            public void setPeriod(String period) {
                this.period = period;
            }

            public String getCouponDetails() {
                return couponDetails;
            }

            public void setCouponDetails(String couponDetails) {
                this.couponDetails = couponDetails;
            }
        }
    }
}
