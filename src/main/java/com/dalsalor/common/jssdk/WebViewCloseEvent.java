package com.dalsalor.common.jssdk;

import android.app.Activity;

/**
 * "close_web_view": closes the page's activity.
 */
public class WebViewCloseEvent extends Event {

    @Override
    public String execute(String parameters) {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
            return answer(0, "ok", null);
        }
        return answer(1, "页面已关闭", null);
    }
}
