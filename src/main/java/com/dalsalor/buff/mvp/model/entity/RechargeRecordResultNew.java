package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * Accounts the user recharged before, listed on the recharge page.
 */
public class RechargeRecordResultNew extends BaseResult {

    private List<DataList> dataList;

    public List<DataList> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataList> dataList) {
        this.dataList = dataList;
    }

    public static class DataList {

        private String account;
        /**
         * True for the account currently chosen; its row is highlighted.
         */
        private boolean current;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public boolean isCurrent() {
            return current;
        }

        public void setCurrent(boolean current) {
            this.current = current;
        }
    }
}
