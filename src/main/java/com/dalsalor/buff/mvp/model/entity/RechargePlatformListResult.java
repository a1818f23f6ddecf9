package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * Platforms a game can be recharged on.
 */
public class RechargePlatformListResult extends BaseResult {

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
