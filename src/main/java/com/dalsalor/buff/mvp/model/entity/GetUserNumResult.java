package com.dalsalor.buff.mvp.model.entity;

/**
 * The invited user totals.
 */
public class GetUserNumResult extends BaseResult {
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
