/*
 * Starts another installed app by package name at a page's request, answering code 1 when the name
 * or page is missing or no launch intent exists, and 0 otherwise.
 */
package com.dalsalor.common.jssdk;

import android.content.Intent;

import org.json.JSONObject;

/**
 * "launcher": opens the installed app named by data.packageName.
 */
public class LauncherEvent extends Event {

    @Override
    public String execute(String parameters) {
        JSONObject data = data(parameters);
        String packageName = data.optString("packageName");
        // optString gives an empty string for a missing packageName, so isEmpty covers an absent
        // name as well as an empty one.
        if (getContext() == null || packageName.isEmpty()) {
            return answer(1, "缺少包名", null);
        }
        Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return answer(1, "应用未安装", null);
        }
        getContext().startActivity(intent);
        return answer(0, "ok", null);
    }
}
