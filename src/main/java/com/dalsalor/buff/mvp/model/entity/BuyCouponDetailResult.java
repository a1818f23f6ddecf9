/*
 * Wraps the data of one voucher on sale in a DataBean with plain getters and setters and no logic.
 * The amounts are split by type: reduceAmount and fullAmount are ints, while money is text.
 */
package com.dalsalor.buff.mvp.model.entity;

/**
 * The voucher on sale to buy: its name, amount, condition and price (named as CouponListResult's).
 */
public class BuyCouponDetailResult extends BaseResult {
    /**
     * Null until set; readers check it before use.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String couponName;
        private int reduceAmount;
        private int fullAmount;
        /**
         * An int, not a boolean, so any value a reader tests for must match what the sender uses.
         * It is 0 when never set.
         */
        private int isThreshold;
        /**
         * Text, so it is shown as received and must be parsed before arithmetic.
         */
        private String money;

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public int getReduceAmount() {
            return reduceAmount;
        }

        public void setReduceAmount(int reduceAmount) {
            this.reduceAmount = reduceAmount;
        }

        public int getFullAmount() {
            return fullAmount;
        }

        public void setFullAmount(int fullAmount) {
            this.fullAmount = fullAmount;
        }

        public int getIsThreshold() {
            return isThreshold;
        }

        public void setIsThreshold(int isThreshold) {
            this.isThreshold = isThreshold;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
