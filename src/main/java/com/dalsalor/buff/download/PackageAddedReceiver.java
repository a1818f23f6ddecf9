package com.dalsalor.buff.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Tells DownloadCenter when a package is installed, so the game's rows show 打开 from then on.
 * The app's start registers it: Android hands PACKAGE_ADDED to no manifest receiver of an app
 * that targets API 26 or later.
 */
public class PackageAddedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getData() != null) {
            DownloadCenter.getInstance(context.getApplicationContext())
                    .installed(intent.getData().getSchemeSpecificPart());
        }
    }
}
