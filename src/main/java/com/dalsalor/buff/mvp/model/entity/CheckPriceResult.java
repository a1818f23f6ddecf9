/*
 * Wraps the price check in a DataBean of two flags and a message, with getters and setters and no
 * logic.
 */
package com.dalsalor.buff.mvp.model.entity;

/**
 * Whether a welfare application reaches the activity amount.
 */
public class CheckPriceResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Both flags default to false, so a response that leaves one unset reads the same as one
         * that sends false.
         */
        private boolean activityDateApply;
        private boolean reach;
        /**
         * Text for display, null when never set.
         */
        private String amountMsg;

        public boolean isActivityDateApply() {
            return activityDateApply;
        }

        public void setActivityDateApply(boolean activityDateApply) {
            this.activityDateApply = activityDateApply;
        }

        public boolean isReach() {
            return reach;
        }

        public void setReach(boolean reach) {
            this.reach = reach;
        }

        public String getAmountMsg() {
            return amountMsg;
        }

        public void setAmountMsg(String amountMsg) {
            this.amountMsg = amountMsg;
        }
    }
}
