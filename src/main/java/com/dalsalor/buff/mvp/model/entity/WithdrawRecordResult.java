/*
 * Holds one page of withdrawal rows: dataPage wraps the result list, and each ResultBean gives a
 * title, an amount kept as a string, the creation time, a numeric state and the text for that
 * state. The state code and its description arrive side by side, so both are at hand for a row.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * One page of the user's withdrawals.
 */
public class WithdrawRecordResult extends BaseResult {

    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    public static class DataPageBean {

        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {

            private String title;
            /**
             * A string, so it is parsed before any arithmetic.
             */
            private String amount;
            /**
             * Time in seconds.
             */
            private long createTime;
            /**
             * 1 in progress, 2 done, 3 failed.
             */
            private int handleState;
            private String handleStateDesc;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            /**
             * Seconds, so multiply by 1000 before passing it to millisecond APIs such as
             * java.util.Date; e.g. 1500 seconds become 1,500,000 ms.
             */
            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            /**
             * Values outside 1 to 3, including the default 0, match none of the listed states.
             */
            public int getHandleState() {
                return handleState;
            }

            public void setHandleState(int handleState) {
                this.handleState = handleState;
            }

            public String getHandleStateDesc() {
                return handleStateDesc;
            }

            public void setHandleStateDesc(String handleStateDesc) {
                this.handleStateDesc = handleStateDesc;
            }
        }
    }
}
