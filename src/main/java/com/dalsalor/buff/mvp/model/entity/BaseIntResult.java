package com.dalsalor.buff.mvp.model.entity;

/**
 * A response whose data is a single int.
 */
public class BaseIntResult extends BaseResult {
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
