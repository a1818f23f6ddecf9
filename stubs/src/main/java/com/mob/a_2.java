/*
 * Stand-in for the share SDK's start-up (com.mob), which no registry serves; written from the
 * app's caller. Sharing is not rebuilt here, so starting it only logs.
 */
package com.mob;

import android.content.Context;
import android.util.Log;

public final class a_2 {

    private a_2() {
    }

    /** Starts the share SDK. */
    public static void a(Context context) {
        Log.d("MobSDK", "share SDK start (stand-in)");
    }
}
