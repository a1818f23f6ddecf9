package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * Response to an image upload; dataList holds the ids of the stored images.
 */
public class UploadResult extends BaseResult {

    private List<Integer> dataList;

    public List<Integer> getDataList() {
        return dataList;
    }

    public void setDataList(List<Integer> dataList) {
        this.dataList = dataList;
    }
}
