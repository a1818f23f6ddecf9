package com.dalsalor.common.jssdk;

import android.content.Intent;

import org.json.JSONObject;

/**
 * "vip_web": opens the VIP page, at data.url when given.
 */
public class VipWebEvent extends Event {

    @Override
    public String execute(String parameters) {
        JSONObject data = data(parameters);
        Intent intent = new Intent();
        intent.putExtra("url", data.optString("url"));
        return open("com.dalsalor.buff.mvp.ui.activity.VipWebActivity", intent);
    }
}
