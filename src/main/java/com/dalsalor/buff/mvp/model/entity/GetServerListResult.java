/*
 * Carries a page of game servers, each row pairing a numeric serverid with its display name, and
 * the total page count alongside the rows. A server is looked up by serverid, while serverName is
 * only text and may be null.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of game servers. dataPage and its result list exist from the start, so a new, empty result
 * can back a list adapter before the first page arrives.
 */
public class GetServerListResult extends BaseResult {
    private DataPageBean dataPage;

    public GetServerListResult() {
        dataPage = new DataPageBean();
    }

    public DataPageBean getDataPage() {
        return dataPage;
    }

    /**
     * Accepts null, which would undo the non-null page the constructor creates and make
     * getDataPage return null again.
     */
    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    public static class DataPageBean {
        /**
         * 0 until set, which a reader would take as no pages at all.
         */
        private int totalPages;
        private List<ResultBean> result;

        public DataPageBean() {
            result = new ArrayList<>();
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public List<ResultBean> getResult() {
            return result;
        }

        /**
         * Stores the given list itself, not a copy, so passing null makes getResult return null
         * again and later changes to the caller's list show through.
         */
        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {
            private int serverid;
            private String serverName;

            public int getServerid() {
                return serverid;
            }

            public void setServerid(int serverid) {
                this.serverid = serverid;
            }

            public String getServerName() {
                return serverName;
            }

            public void setServerName(String serverName) {
                this.serverName = serverName;
            }
        }
    }
}
