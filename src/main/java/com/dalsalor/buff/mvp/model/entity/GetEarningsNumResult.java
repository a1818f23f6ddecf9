package com.dalsalor.buff.mvp.model.entity;

/**
 * The earnings totals.
 */
public class GetEarningsNumResult extends BaseResult {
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
