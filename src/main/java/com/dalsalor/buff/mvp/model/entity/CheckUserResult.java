package com.dalsalor.buff.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The game accounts of the user. The list exists from the start, so accounts can be added to a new,
 * empty result.
 */
public class CheckUserResult extends BaseResult {
    private List<DataListBean> dataList;

    public CheckUserResult() {
        dataList = new ArrayList<>();
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {
        private String account;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }
    }
}
