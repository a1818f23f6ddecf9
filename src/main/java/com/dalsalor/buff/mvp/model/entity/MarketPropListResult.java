/*
 * Carries one page of market props under dataPage: the total page count and the rows for this
 * page. Each row names the prop and its game (icon and name), the device it targets, the server
 * names it applies to, and its sale and original prices. Unlike GetServerListResult, the page
 * object and its list are not pre-created, so a caller checks both for null before reading rows.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * One page of props on sale in the market.
 */
public class MarketPropListResult extends BaseResult {

    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    public static class DataPageBean {

        /**
         * Total pages in the listing; 0 when absent. Comparing the requested page with it tells
         * whether more remain: on page 3 of 3 there are none.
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
             * Numeric id of the prop; 0 when absent.
             */
            private int goodsId;
            private String classifygameIcon;
            private String classifygameName;
            /**
             * Device the prop is for: 0 all, 1 Android, 2 iOS, 3 H5.
             */
            private int goodsDevice;
            private String goodsName;
            /**
             * Server names only; may be null or empty.
             */
            private List<String> serverNameList;
            /**
             * Both prices are doubles; with costPrice 12 and salesPrice 9.9 there is an original
             * price to show, while costPrice 0 leaves only salesPrice.
             */
            private double salesPrice;
            /**
             * The original price; 0 means none is shown.
             */
            private double costPrice;
            private String changeName;

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public String getClassifygameIcon() {
                return classifygameIcon;
            }

            public void setClassifygameIcon(String classifygameIcon) {
                this.classifygameIcon = classifygameIcon;
            }

            public String getClassifygameName() {
                return classifygameName;
            }

            public void setClassifygameName(String classifygameName) {
                this.classifygameName = classifygameName;
            }

            public int getGoodsDevice() {
                return goodsDevice;
            }

            /**
             * No check on the value: anything outside 0 to 3 is stored as given.
             */
            public void setGoodsDevice(int goodsDevice) {
                this.goodsDevice = goodsDevice;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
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

            public double getCostPrice() {
                return costPrice;
            }

            /**
             * Any nonzero value, negative ones included, is stored as given; only 0 is the
             * no-price case.
             */
            public void setCostPrice(double costPrice) {
                this.costPrice = costPrice;
            }

            public String getChangeName() {
                return changeName;
            }

            public void setChangeName(String changeName) {
                this.changeName = changeName;
            }
        }
    }
}
