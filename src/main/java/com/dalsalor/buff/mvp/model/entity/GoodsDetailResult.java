/*
 * Carries the detail of one market good under data: its name, the name of its game, the server
 * names it applies to and its sale price. Unlike a MarketPropListResult row it holds no goods id,
 * icon, device or original price, so those cannot be read from this object.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * Response to a goods detail request: the market goods (named as in MarketPropListResult).
 */
public class GoodsDetailResult extends BaseResult {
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
         * Server names only, not ids; null until set and possibly empty.
         */
        private List<String> serverNameList;
        /**
         * A double, so a price such as 9.9 is held in binary floating point and may need rounding
         * to two places before display.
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

        public List<String> getServerNameList() {
            return serverNameList;
        }

        public void setServerNameList(List<String> serverNameList) {
            this.serverNameList = serverNameList;
        }

        public double getSalesPrice() {
            return salesPrice;
        }

        public void setSalesPrice(double salesPrice) {
            this.salesPrice = salesPrice;
        }
    }
}
