package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to claiming the coupon of an activity.
 */
public class GetCouponByIdResult extends BaseResult {
    private String activityName;

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }
}
