package com.dalsalor.buff.mvp.model.entity;

/**
 * A response whose data is a single whole number, such as a count.
 */
public class IntegerDataResult extends BaseResult {
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
