// Stand-in for the Qiyu customer-service chat SDK (com.qiyukf.unicorn.api.Unicorn): no chat
// service here, so the calls only log and opening the chat shows nothing.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.util.Log;

public class Unicorn {

    private static final String TAG = "Unicorn";

    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        Log.d(TAG, "init");
        return true;
    }

    public static boolean setUserInfo(YSFUserInfo userInfo) {
        Log.d(TAG, "user " + (userInfo == null ? null : userInfo.userId));
        return true;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Log.d(TAG, "open chat \"" + title + "\"" + (source == null ? "" : ", group " + source.groupId));
    }
}
