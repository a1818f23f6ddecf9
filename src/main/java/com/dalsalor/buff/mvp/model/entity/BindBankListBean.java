/*
 * Holds the bound bank cards in two separate fields with separate setters: dataList holds the
 * entries, and data holds a single Data2. Data2 extends DataListBean and adds no members, so it
 * has the same bankName and icon.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * The bank cards the user has bound.
 */
public class BindBankListBean extends BaseResult {
    private List<DataListBean> dataList;
    /**
     * Null until set, independently of dataList.
     */
    private Data2 data;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public Data2 getData() {
        return data;
    }

    public void setData(Data2 data) {
        this.data = data;
    }

    public static class DataListBean {
        /**
         * bankName and icon are both null until set.
         */
        private String bankName;
        private String icon;

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }

    /**
     * The card IdentityAuthActivityActivity shows: the first of dataList, shaped as its entries.
     */
    public static class Data2 extends DataListBean {
    }
}
