/*
 * Carries the coupon activity to open on a game detail page: a type switch at the top level and
 * the activity itself in a nested DataBean. There are only getters and setters, with no logic
 * tying the two together.
 */
package com.dalsalor.buff.mvp.model.entity;

/**
 * The coupon activity opened on a game detail page. Type 0 shows the coupon popup.
 */
public class CouponOpenDetailsResult extends BaseResult {
    /**
     * A primitive int, so a response that never sets it reads as 0, the value that shows the
     * popup.
     */
    private int type;
    /**
     * Null until set, whatever type holds, so a caller reading the activity must check it.
     */
    private DataBean data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String activityName;
        private int couponTmoney;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public int getCouponTmoney() {
            return couponTmoney;
        }

        public void setCouponTmoney(int couponTmoney) {
            this.couponTmoney = couponTmoney;
        }
    }
}
