// Stand-in for the Xiaomi push SDK's logger setup (shrunk name com.xiaomi.mipush.sdk.g, the
// Logger): keeps the app's logger, which the push client stand-in writes its notes to.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.util.Log;

import com.xiaomi.a.a.a.a_2;

public class g {

    private static volatile a_2 logger;

    /** setLogger. */
    public static void a(Context context, a_2 newLogger) {
        logger = newLogger;
    }

    static void log(String content) {
        a_2 current = logger;
        if (current != null) {
            current.a(content);
        } else {
            Log.d("MiPush", content);
        }
    }
}
