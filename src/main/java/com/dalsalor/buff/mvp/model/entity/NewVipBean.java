package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * VIP data of a game; the detail page hands data on to its VIP tab.
 */
public class NewVipBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The game's price for each VIP level.
         */
        private List<VipListBean> vipList;

        public List<VipListBean> getVipList() {
            return vipList;
        }

        public void setVipList(List<VipListBean> vipList) {
            this.vipList = vipList;
        }

        public static class VipListBean {

            private String name;
            /**
             * Rates as strings, as in GameRechargeListResult: "0.8" is 8折.
             */
            private String fristDiscount;
            private String refillDiscont;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getFristDiscount() {
                return fristDiscount;
            }

            public void setFristDiscount(String fristDiscount) {
                this.fristDiscount = fristDiscount;
            }

            public String getRefillDiscont() {
                return refillDiscont;
            }

            public void setRefillDiscont(String refillDiscont) {
                this.refillDiscont = refillDiscont;
            }
        }
    }
}
