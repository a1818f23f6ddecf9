package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * The fan users that can be bound.
 */
public class FanUserListResult extends BaseResult {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * A fan account, by its user name (as GetCouponReturnResult's fan accounts).
     */
    public static class DataListBean {
        private String username;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
