/*
 * Returns the created order in a nested DataBean whose getters pass values through unchanged.
 */
package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to creating an order: the order, the amount to pay and the balance of the user.
 */
public class CreateOrderResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The balance is a double while money is a String, so comparing them means parsing first:
         * Double.parseDouble("12.5") gives 12.5, and a null or non-numeric string makes that call
         * throw.
         */
        private double appUserBalance;
        private String money;
        /**
         * Kept as a String and handed on as text.
         */
        private String orderId;

        public double getAppUserBalance() {
            return appUserBalance;
        }

        public void setAppUserBalance(double appUserBalance) {
            this.appUserBalance = appUserBalance;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
