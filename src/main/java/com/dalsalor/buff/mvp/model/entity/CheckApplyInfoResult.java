/*
 * Wraps the application check in a DataBean of two flags, a message and an id, with getters and
 * setters and no logic.
 */
package com.dalsalor.buff.mvp.model.entity;

/**
 * Whether the user has already applied for a welfare activity.
 */
public class CheckApplyInfoResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * haveApplied and todayApplied are separate flags. Both are false when never set, so a
         * missing field reads the same as false.
         */
        private boolean haveApplied;
        private boolean todayApplied;
        private String applyMsg;
        /**
         * 0 when never set, so 0 can't be told apart from an absent id.
         */
        private int applyResultId;

        public boolean isHaveApplied() {
            return haveApplied;
        }

        public void setHaveApplied(boolean haveApplied) {
            this.haveApplied = haveApplied;
        }

        public boolean isTodayApplied() {
            return todayApplied;
        }

        public void setTodayApplied(boolean todayApplied) {
            this.todayApplied = todayApplied;
        }

        public String getApplyMsg() {
            return applyMsg;
        }

        public void setApplyMsg(String applyMsg) {
            this.applyMsg = applyMsg;
        }

        public int getApplyResultId() {
            return applyResultId;
        }

        public void setApplyResultId(int applyResultId) {
            this.applyResultId = applyResultId;
        }
    }
}
