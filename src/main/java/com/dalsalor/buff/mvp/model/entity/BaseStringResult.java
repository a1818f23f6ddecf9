package com.dalsalor.buff.mvp.model.entity;

/**
 * A response that carries one text value under dataList.
 */
public class BaseStringResult extends BaseResult {
    private String dataList;

    public String getDataList() {
        return dataList;
    }

    public void setDataList(String dataList) {
        this.dataList = dataList;
    }
}
