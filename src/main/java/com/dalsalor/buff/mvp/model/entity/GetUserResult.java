/*
 * Carries one page of invited users under data.result, each row a phone number held as text and a
 * creation time held as a long. There are no paging fields, and data and the list are null until
 * set.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * A page of invited users.
 */
public class GetUserResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {
            /**
             * Kept as text, so leading zeros and any separators survive as received.
             */
            private String phone;
            /**
             * A whole-number time value; 0 when absent, and this class fixes no unit.
             */
            private long createTime;

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }
        }
    }
}
