// Stand-in for the GrowingIO analytics SDK (com.growingio.android.sdk.collection.GrowingIO): no
// analytics service here, so every call only logs.
package com.growingio.android.sdk.collection;

import android.app.Application;
import android.util.Log;
import android.view.View;

import org.json.JSONObject;

public class GrowingIO {

    private static final String TAG = "GrowingIO";

    private static final GrowingIO INSTANCE = new GrowingIO();

    public static GrowingIO getInstance() {
        return INSTANCE;
    }

    /**
     * Ignores both arguments; the SDK starts collecting with them.
     */
    public static GrowingIO startWithConfiguration(Application application, Configuration configuration) {
        Log.d(TAG, "start");
        return INSTANCE;
    }

    /**
     * Empty; the SDK tags the view with this ID.
     */
    public static void setViewID(View view, String id) {
    }

    public GrowingIO track(String eventName) {
        Log.d(TAG, "track " + eventName);
        return this;
    }

    public GrowingIO track(String eventName, JSONObject variables) {
        Log.d(TAG, "track " + eventName + " " + variables);
        return this;
    }

    public GrowingIO setUserId(String userId) {
        Log.d(TAG, "userId " + userId);
        return this;
    }

    public GrowingIO setPeopleVariable(String key, String value) {
        Log.d(TAG, "people variable " + key + "=" + value);
        return this;
    }
}
