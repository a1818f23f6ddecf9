package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * One page of game search results.
 */
public class SearchGameListResult extends BaseResult {

    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    public static class DataPageBean {

        /**
         * The games found, in the classify lists' shape, so that a row offers their download.
         */
        private List<ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean> result;

        public List<ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean> result) {
            this.result = result;
        }
    }
}
