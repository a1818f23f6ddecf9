package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to paying an order; data carries what the WeChat mini program payment needs.
 */
public class OrderPayResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String orderId;
        /**
         * WeChat app id the mini program request is sent through.
         */
        private String appId;
        /**
         * Original id of the mini program.
         */
        private String smallAppId;
        /**
         * Mini program page; the payment query is appended to it.
         */
        private String redirectPath;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getSmallAppId() {
            return smallAppId;
        }

        public void setSmallAppId(String smallAppId) {
            this.smallAppId = smallAppId;
        }

        public String getRedirectPath() {
            return redirectPath;
        }

        public void setRedirectPath(String redirectPath) {
            this.redirectPath = redirectPath;
        }
    }
}
