package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * The tags of the game classification.
 */
public class ClassifyTagListResult extends BaseResult {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {
        private String tagName;

        /**
         * 1 marks the selected tag and 0 the others; the tag list adapter uses it as the row type.
         */
        private int isSelect;

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public int getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }
    }
}
