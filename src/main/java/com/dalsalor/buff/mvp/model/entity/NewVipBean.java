package com.dalsalor.buff.mvp.model.entity;

/**
 * VIP data of a game; the detail page hands data on to its VIP tab.
 */
public class NewVipBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
    }
}
