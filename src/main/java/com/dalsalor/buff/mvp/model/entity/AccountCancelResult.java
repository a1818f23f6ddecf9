package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to an account cancellation request. On success data carries the logoff time.
 */
public class AccountCancelResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private long logoffTime;

        public long getLogoffTime() {
            return logoffTime;
        }

        public void setLogoffTime(long logoffTime) {
            this.logoffTime = logoffTime;
        }
    }
}
