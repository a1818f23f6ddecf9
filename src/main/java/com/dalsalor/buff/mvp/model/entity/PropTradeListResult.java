/*
 * Holds one page of the user's prop orders, reached through getDataPage().getResult(). Each row
 * carries an order id, the goods and game names, a money text, a status message and an int status.
 * Every row field has a getter and setter except status, which has only a getter.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * One page of the user's prop orders.
 */
public class PropTradeListResult extends BaseResult {
    /**
     * Null until setDataPage is called.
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
         * Stored by reference as passed to setResult; it reads null, not empty, until set.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {
            private String orderId;
            private String goodsName;
            private String classifygameName;
            /**
             * The amount as text, shown as given; summing the rows would need each value parsed
             * first.
             */
            private String money;
            private String statusMsg;
            /** 1 待付款, 2 待发货, 3 待收货, 4 已完成 (the tabs' states). */
            private int status;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getClassifygameName() {
                return classifygameName;
            }

            public void setClassifygameName(String classifygameName) {
                this.classifygameName = classifygameName;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getStatusMsg() {
                return statusMsg;
            }

            public void setStatusMsg(String statusMsg) {
                this.statusMsg = statusMsg;
            }

            /**
             * With no setter, status can be written only from inside this class or by reflection.
             * It reads 0 when never filled, which matches none of the four tab states.
             */
            public int getStatus() {
                return status;
            }
        }
    }
}
