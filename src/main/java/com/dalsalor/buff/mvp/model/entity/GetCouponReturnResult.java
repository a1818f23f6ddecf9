/*
 * Returns the claim outcome in a nested DataBean: an int status and, beside it, a list of fan
 * accounts to choose from. The two are set independently, so a reader should not assume the list
 * is non-null for any status.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * Response to claiming a coupon. Status 3 means an account has to be chosen from fanAccountList.
 */
public class GetCouponReturnResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Reads 0 when unset; only 3 calls for a choice of account.
         */
        private int status;
        private List<FanAccountListBean> fanAccountList;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<FanAccountListBean> getFanAccountList() {
            return fanAccountList;
        }

        public void setFanAccountList(List<FanAccountListBean> fanAccountList) {
            this.fanAccountList = fanAccountList;
        }

        /**
         * One fan account with its user name and role name, both Strings and null when unset.
         */
        public static class FanAccountListBean {
            private String username;
            private String rolename;

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getRolename() {
                return rolename;
            }

            public void setRolename(String rolename) {
                this.rolename = rolename;
            }
        }
    }
}
