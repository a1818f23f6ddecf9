package com.dalsalor.buff.mvp.model.entity;

/**
 * A response whose data object has no fixed shape. Gson fills it with maps, lists, strings and
 * numbers as they arrive.
 */
public class BaseDataResult extends BaseResult {
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
