package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * The user's used and expired vouchers.
 */
public class VoucherHisListResult extends BaseResult {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * A used or expired voucher, shaped as VoucherListResult's.
     */
    public static class DataListBean extends VoucherListResult.DataListBean {
    }
}
