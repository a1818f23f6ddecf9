package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * Coupons for a recharge, split into those that suit the order and those that do not.
 */
public class SelectCouponResult extends BaseResult {

    private List<DataSuitListBean> dataSuitList;
    private List<DataNoSuitListBean> dataNoSuitList;

    public List<DataSuitListBean> getDataSuitList() {
        return dataSuitList;
    }

    public void setDataSuitList(List<DataSuitListBean> dataSuitList) {
        this.dataSuitList = dataSuitList;
    }

    public List<DataNoSuitListBean> getDataNoSuitList() {
        return dataNoSuitList;
    }

    public void setDataNoSuitList(List<DataNoSuitListBean> dataNoSuitList) {
        this.dataNoSuitList = dataNoSuitList;
    }

    public static class DataSuitListBean {

        private int couponId;

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }
    }

    public static class DataNoSuitListBean {
    }
}
