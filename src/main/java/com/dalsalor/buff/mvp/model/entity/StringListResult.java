package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * Arbitration types: the reasons an arbitration may be applied for.
 */
public class StringListResult extends BaseResult {
    private List<String> dataList;

    public List<String> getDataList() {
        return dataList;
    }

    public void setDataList(List<String> dataList) {
        this.dataList = dataList;
    }
}
