/*
 * Wraps one page of a coupon activity's opening records: the total page count alongside the
 * entries of this page, with plain getters and setters.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * A page of users who have opened a coupon activity.
 */
public class CouponOpenListResult extends BaseResult {
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    public static class DataPageBean {
        /**
         * Reads 0 when never set.
         */
        private int totalPages;
        private List<ResultBean> result;

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * Has no fields, so the entries in result carry nothing but their number.
         */
        public static class ResultBean {
        }
    }
}
