/*
 * Holds the categories as a list of DataListBean entries, each with only a name. The list is null
 * until set and is returned as is.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * The game classification categories.
 */
public class ClassifyCategoryResult extends BaseResult {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {
        /**
         * Null when never set.
         */
        private String categoryName;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
    }
}
