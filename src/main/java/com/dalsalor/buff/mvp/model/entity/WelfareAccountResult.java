package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * Game accounts the user can apply for a welfare with.
 */
public class WelfareAccountResult extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String account;
        /**
         * Phone bound to the account; when present the field shows "phone(account)".
         */
        private String phone;

        private int gameid;

        public int getGameid() {
            return gameid;
        }

        public void setGameid(int gameid) {
            this.gameid = gameid;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
