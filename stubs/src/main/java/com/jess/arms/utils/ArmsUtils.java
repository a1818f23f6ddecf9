/*
 * Stand-in for the MVPArms framework (com.jess.arms), which no registry serves; written from the
 * app's callers. Shows messages and starts activities from wherever the app is.
 */
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.jess.arms.integration.AppManager;

public final class ArmsUtils {

    private ArmsUtils() {
    }

    /** Shows a short message over the activity in front (or the application). */
    public static void snackbarText(String text) {
        AppManager appManager = AppManager.getAppManager();
        if (appManager == null) {
            return;
        }
        Activity current = appManager.b();
        Context context = current != null ? current : appManager.getApplication();
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void startActivity(Intent intent) {
        AppManager appManager = AppManager.getAppManager();
        if (appManager != null) {
            appManager.startActivity(intent);
        }
    }

    public static void a(String text) {
        snackbarText(text);
    }

    public static void a(Intent intent) {
        startActivity(intent);
    }
}
