package com.dalsalor.buff.mvp.model.entity;

/**
 * The customer service entry for the user.
 */
public class UserServiceResult extends BaseResult {

    private Service data;

    public Service getData() {
        return data;
    }

    public void setData(Service data) {
        this.data = data;
    }

    public static class Service {
    }
}
