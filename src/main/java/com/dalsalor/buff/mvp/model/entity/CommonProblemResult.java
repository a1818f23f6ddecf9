package com.dalsalor.buff.mvp.model.entity;

/**
 * A common problem.
 */
public class CommonProblemResult extends BaseResult {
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
