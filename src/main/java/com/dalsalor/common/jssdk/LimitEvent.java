/*
 * Opens the limited-time discount screen with the activity id, the countdown seconds left and the
 * title a page sends.
 */
package com.dalsalor.common.jssdk;

import android.content.Intent;

import org.json.JSONObject;

/**
 * "limit_time": opens the limited-time discount data.activityId with data.countdownSeconds left.
 */
public class LimitEvent extends Event {

    @Override
    public String execute(String parameters) {
        JSONObject data = data(parameters);
        Intent intent = new Intent();
        intent.putExtra("activityId", data.optString("activityId"));
        // countdownSeconds travels as a long extra and is 0 when missing.
        intent.putExtra("countdownSeconds", data.optLong("countdownSeconds"));
        // A missing activityId or title goes as an empty string.
        intent.putExtra("title", data.optString("title"));
        return open("com.dalsalor.buff.mvp.ui.activity.LimitTimeDiscountActivity", intent);
    }
}
