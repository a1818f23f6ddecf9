package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * Progress of one rebate application: the steps it passes through, each with a status code and its
 * label.
 */
public class JoinRebateInfoResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The steps in display order. RebateStatusAdapter marks the step whose status equals the
         * application's current status.
         */
        private List<StatusDataBean> statusData;

        public List<StatusDataBean> getStatusData() {
            return statusData;
        }

        public void setStatusData(List<StatusDataBean> statusData) {
            this.statusData = statusData;
        }

        public static class StatusDataBean {

            private int status;
            private String statusMsg;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStatusMsg() {
                return statusMsg;
            }

            public void setStatusMsg(String statusMsg) {
                this.statusMsg = statusMsg;
            }
        }
    }
}
