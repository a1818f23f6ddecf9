// Stand-in for the Xiaomi push client (shrunk name com.xiaomi.mipush.sdk.h, the MiPushClient):
// no push service here, so registering and aliasing only log (to the
// logger set through g) and there is no registration id.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class h {

    /** registerPush. */
    public static void a(Context context, String appId, String appKey) {
        g.log("registerPush skipped: no push service");
    }

    /** setAlias. */
    public static void b(Context context, String alias, String category) {
        g.log("setAlias " + alias + " skipped: no push service");
    }

    /** getRegId: there is none. */
    public static String o(Context context) {
        return "";
    }
}
