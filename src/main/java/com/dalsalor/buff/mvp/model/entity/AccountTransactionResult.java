/*
 * Holds one page of account transactions, whose rows reuse the ResultBean type nested in
 * RoleSaleListResult, so both lists share one row shape.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * A page of account transactions.
 */
public class AccountTransactionResult extends BaseResult {
    /**
     * Null until setDataPage runs, so read it with a null check.
     */
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    public static class DataPageBean {
        /**
         * Defaults to 0 until set, and nothing here checks it against the size of result.
         */
        private int totalPages;
        /**
         * The accounts on sale, in the rows of the role market (RoleSaleAdapter).
         */
        private List<RoleSaleListResult.DataPageBean.ResultBean> result;

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public List<RoleSaleListResult.DataPageBean.ResultBean> getResult() {
            return result;
        }

        public void setResult(List<RoleSaleListResult.DataPageBean.ResultBean> result) {
            this.result = result;
        }
    }
}
