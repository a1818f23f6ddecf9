/*
 * Opens the app's web screen on the address a page supplies and returns the answer that open
 * builds.
 */
package com.dalsalor.common.jssdk;

import android.content.Intent;

import org.json.JSONObject;

/**
 * "jump_web": opens data.url in the app's web page.
 */
public class JumpWebEvent extends Event {

    @Override
    public String execute(String parameters) {
        JSONObject data = data(parameters);
        Intent intent = new Intent();
        // A missing url is passed as an empty string, not null.
        intent.putExtra("url", data.optString("url"));
        return open("com.dalsalor.buff.mvp.ui.activity.WebActivity", intent);
    }
}
