package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * Amounts the user can pick in the recharge price popup.
 */
public class PriceListResult extends BaseResult {

    private List<Integer> dataList;

    public List<Integer> getDataList() {
        return dataList;
    }

    public void setDataList(List<Integer> dataList) {
        this.dataList = dataList;
    }
}
