package com.dalsalor.buff.mvp.model.entity;

/**
 * A response whose data has the type given by T, for example a list of welfare records.
 */
public class BaseDataModel<T> extends BaseResult {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
