/*
 * Wraps the account data in a DataBean with plain getters and setters; data is null until set.
 */
package com.dalsalor.buff.mvp.model.entity;

/**
 * The account to recharge into, with the game download URL.
 */
public class CheckGetAccountResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * account and password are kept as plain strings, exactly as received. gamedownloadUrl is
         * text that nothing here checks as a URL.
         */
        private String account;
        private String password;
        private String gamedownloadUrl;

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

        public String getGamedownloadUrl() {
            return gamedownloadUrl;
        }

        public void setGamedownloadUrl(String gamedownloadUrl) {
            this.gamedownloadUrl = gamedownloadUrl;
        }
    }
}
