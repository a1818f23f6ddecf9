/*
 * Carries a dataList of DataListBean entries, and DataListBean declares no fields, so each entry
 * holds no data of its own.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * Response to authorising the bound phone number.
 */
public class AuthPhoneBean extends BaseResult {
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
