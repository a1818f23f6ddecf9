/*
 * Carries a single Service in data, filled by setters; data and each of the service's three
 * strings stay null until set, so readers check them before showing anything.
 */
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

    /**
     * One service contact: a display name plus a qq and a wechat handle, all kept as plain
     * strings.
     */
    public static class Service {

        private String name;
        private String qq;
        private String wechat;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }
    }
}
