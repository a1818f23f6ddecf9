package com.dalsalor.buff.app.utils;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Intents that PackageUtils starts from the application context, so each is a new task.
 */
public final class IntentHelper {

    private IntentHelper() {
    }

    /**
     * The launcher entry of the installed package; a package without one opens its settings page.
     */
    public static Intent getLaunchAppIntent(String pkg) {
        Intent intent = AppHelper.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent == null) {
            return getAppSettingsIntent(pkg);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * The system's details page of the package.
     */
    public static Intent getAppSettingsIntent(String pkg) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + pkg));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
