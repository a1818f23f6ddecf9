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

    /**
     * A voucher this recharge can use, shaped as VoucherListResult's and picked by its couponId.
     */
    public static class DataSuitListBean extends VoucherListResult.DataListBean {

        private int couponId;

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }
    }

    /**
     * A voucher this recharge cannot use, shaped as VoucherListResult's.
     */
    public static class DataNoSuitListBean extends VoucherListResult.DataListBean {
    }
}
