package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to submitting a rebate application. data is the id of the new application.
 */
public class CommitRebateResult extends BaseResult {
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
