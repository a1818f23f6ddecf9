package com.dalsalor.buff.app;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.dalsalor.buff.app.config.AppUrls;
import com.dalsalor.buff.app.utils.AppHelper;
import com.dalsalor.buff.app.utils.UtilsManager;
import com.dalsalor.buff.app.utils.init.ThirdPartInitiator;
import com.dalsalor.buff.download.PackageAddedReceiver;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Constant;
import com.jess.arms.base.BaseApplication;

import java.io.File;

/**
 * The application: builds the framework's app component on the API's base URL and starts the
 * app-wide helpers and SDKs.
 */
public class BuffApplication extends BaseApplication {

    private static BuffApplication instance;

    public static int versionCode;

    public static String versionName;

    /** Set by the WeChat pay callback: 1 once a payment result came back. */
    public static int wechatCallbackType;

    /** Whether the notification and permission tips were already shown in this run. */
    public static boolean notificationTipShown;

    public static boolean permissionTipShown;

    /** Whether game pages may be captured; false keeps them secure. */
    public static boolean screenshotAllowed;

    /** Whether opening coupons from the game page is turned off. */
    public static boolean couponOpenDisabled;

    public static BuffApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    protected String baseUrl() {
        return AppUrls.BASE_URL;
    }

    @Override
    public void onCreate() {
        instance = this;
        // Downloads go to the app's cache folder, which file_paths.xml shares with the installer.
        File cache = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        Constant.DOWNLOAD_PATH = cache.getAbsolutePath();
        super.onCreate();
        if (WorkManagerImpl.getInstance() == null) {
            WorkManager.initialize(this, new Configuration.Builder().build());
        }
        IntentFilter packageAdded = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        packageAdded.addDataScheme("package");
        registerReceiver(new PackageAddedReceiver(), packageAdded);
        AppParamsUtils.init(this);
        AppHelper.init(this);
        versionCode = AppParamsUtils.getVersionCode();
        versionName = AppParamsUtils.getVersionName();
        UtilsManager.getInstance().init(this);
        ThirdPartInitiator.init(this);
    }
}
