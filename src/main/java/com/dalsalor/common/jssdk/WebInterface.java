package com.dalsalor.common.jssdk;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.dalsalor.common.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网页与客户端的桥：网页以 jsClient.event(json) 调用客户端。
 * The JS bridge the app's web pages reach as "jsClient". A page calls event with a JSON string
 * whose "action" names one of the events EventManager holds (loginInfo, share, charge,
 * close_web_view ...); that event runs with the page's activity as its context, gets the whole
 * JSON as its parameters, and its answer (a JSON string, or null) goes back to the page. An unknown
 * action runs EventManager's fallback event.
 */
public class WebInterface {

    private static final String TAG = "WebInterface";

    private final Activity activity;

    private WebInterface(Activity activity) {
        this.activity = activity;
    }

    /**
     * The bridge for a page shown in the given activity.
     */
    public static WebInterface create(Activity activity) {
        return new WebInterface(activity);
    }

    /**
     * Runs on WebView's JavaScript thread. Returns null when there is no JSON or it names no action.
     */
    @JavascriptInterface
    public String event(String jsonData) {
        LogUtils.d(TAG, "event: " + jsonData);
        if (TextUtils.isEmpty(jsonData)) {
            return null;
        }
        String action;
        try {
            action = new JSONObject(jsonData).optString("action");
        } catch (JSONException e) {
            LogUtils.e(TAG, "event: not a JSON object: " + jsonData);
            return null;
        }
        if (TextUtils.isEmpty(action)) {
            return null;
        }
        Event event = EventManager.getInstance().createEvent(action);
        event.setContext(activity);
        return event.execute(jsonData);
    }
}
