/*
 * Holds, in one DataBean, the goods a prop order is for: the goods name, the game it is classed
 * under and its sale price. The result and bean are plain get and set, and data stays null until
 * setData runs.
 */
package com.dalsalor.buff.mvp.model.entity;

/**
 * The goods a prop order is for (named as in MarketPropListResult).
 */
public class SeePropResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String goodsName;
        private String classifygameName;
        /**
         * salesPrice is a double and reads 0.0 when never set, which cannot be told apart from a
         * price of 0.
         */
        private double salesPrice;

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

        public double getSalesPrice() {
            return salesPrice;
        }

        public void setSalesPrice(double salesPrice) {
            this.salesPrice = salesPrice;
        }
    }
}
