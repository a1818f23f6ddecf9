/*
 * Holds one page of rebate rows inside a dataPage wrapper; the rows reuse RebateListResult's row
 * type, so code built for that list can take these rows unchanged.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * One page of the user's rebates, in the rows of the rebate records (RebateRecordAdapter).
 */
public class UserRebateResult extends BaseResult {

    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    public static class DataPageBean {

        /**
         * Stays null until set, so readers must check it before iterating.
         */
        private List<RebateListResult.DataPageBean.ResultBean> result;

        public List<RebateListResult.DataPageBean.ResultBean> getResult() {
            return result;
        }

        public void setResult(List<RebateListResult.DataPageBean.ResultBean> result) {
            this.result = result;
        }
    }
}
