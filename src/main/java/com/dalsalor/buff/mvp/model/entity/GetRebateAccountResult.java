/*
 * Carries one rebate account under data: its account name, password and channel id, all as text.
 * Each value is null until set, and data is null when no account was returned, so a caller checks
 * data before reading them.
 */
package com.dalsalor.buff.mvp.model.entity;

/**
 * A rebate account with its password and channel id.
 */
public class GetRebateAccountResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String account;
        private String password;
        /**
         * Held as text although it is an id, so it can be passed on as received without any
         * numeric conversion.
         */
        private String channelid;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getChannelid() {
            return channelid;
        }

        public void setChannelid(String channelid) {
            this.channelid = channelid;
        }
    }
}
