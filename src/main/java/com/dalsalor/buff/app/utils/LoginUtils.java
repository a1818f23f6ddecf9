/*
 * Checks whether the app may post notifications and sends the user to the system page where that
 * is turned on. checkPermission and requestPermission only forward to the two methods that do the
 * work.
 */
package com.dalsalor.buff.app.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;

/**
 * 消息通知权限：检查是否开启，以及带用户去系统设置里开启。
 */
public class LoginUtils {

    private LoginUtils() {
    }

    /**
     * 是否已允许本应用发通知（消息提醒需要的权限）
     */
    public static boolean checkPermission(Context context) {
        return isNotificationEnabled(context);
    }

    /**
     * 申请消息通知权限：通知权限只能由用户在系统设置里开启，故打开设置页
     */
    public static void requestPermission(Activity activity) {
        openNotificationSettings(activity);
    }

    /**
     * 是否已允许本应用发通知
     */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 打开本应用的通知设置页；系统没有这一页时打开应用详情页
     */
    public static void openNotificationSettings(Activity activity) {
        Intent intent;
        // Android 8.0 and later take the package through the documented extra; 5.0 to 7.1 use the
        // action string with app_package and app_uid extras; older versions have no notification
        // page, so they get the details page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        } else {
            intent = appDetailsIntent(activity);
        }
        // If the chosen page can't be opened, the app details page is tried, and if that also
        // fails, a toast tells the user where to enable notifications.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            try {
                activity.startActivity(appDetailsIntent(activity));
            } catch (ActivityNotFoundException ignored) {
                ToastUtil.showShort(activity, "请在系统设置中开启通知权限");
            }
        }
    }

    private static Intent appDetailsIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Uri.fromParts builds package:<name>, the form the details page expects.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return intent;
    }
}
