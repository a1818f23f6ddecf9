/*
 * Carries the account types a recharge can go to; each entry is a DataListBean with no fields, and
 * the list stays null until setDataList runs.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * Account types a recharge can go to.
 */
public class RechargeAccountTypeResult extends BaseResult {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {
    }
}
