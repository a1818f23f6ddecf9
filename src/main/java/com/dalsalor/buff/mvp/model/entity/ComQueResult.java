package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * Response to the common questions request: the questions, each opened by its id.
 */
public class ComQueResult extends BaseResult {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {

        /**
         * The question; WebQueActivity shows its answer by this id.
         */
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
