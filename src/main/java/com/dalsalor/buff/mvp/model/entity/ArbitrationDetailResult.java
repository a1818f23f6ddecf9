/*
 * Carries an arbitration detail as data: a status text, plus the reason and description strings,
 * each read and written through its own getter and setter.
 */
package com.dalsalor.buff.mvp.model.entity;

/**
 * Detail of the arbitration of a prop order: its state and what the user applied with.
 */
public class ArbitrationDetailResult extends BaseResult {
    /**
     * Null until setData runs.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * These are three independent strings, each null until set, and nothing here checks or
         * links them.
         */
        private String statusMsg;
        private String reason;
        private String description;

        public String getStatusMsg() {
            return statusMsg;
        }

        public void setStatusMsg(String statusMsg) {
            this.statusMsg = statusMsg;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
