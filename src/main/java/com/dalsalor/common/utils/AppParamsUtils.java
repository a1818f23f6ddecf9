/*
 * Static helpers, set up once with the Application, that answer questions about the current user,
 * the channel and the device. User facts come from the JSON login record kept in preferences under
 * "login_data", which getUserData parses again on every call. Channel facts come from fields in
 * Constant, from manifest metadata, from a small cache file, or from marker entry names inside the
 * installed APK; several getters cache those in static fields after the first scan. modifyFile and
 * addFile write such a marker entry into another archive with zip4j, and getChannel reads it back.
 * init must run first, or getters such as getVersionCode dereference a null context.
 */
package com.dalsalor.common.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.db.manager.DownloadTaskManager;
import com.dalsalor.common.manager.UUIDManager;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.CompressionLevel;
import net.lingala.zip4j.model.enums.CompressionMethod;

import org.simple.eventbus.EventBus;

public class AppParamsUtils {
    /**
     * Set by init and kept for the life of the process; every getter that takes no Context
     * argument reads this one.
     */
    private static Context context;

    public static void init(@NonNull Application context) {
        // Only the first call stores its argument. Later calls are ignored, even with a different
        // Application.
        if (AppParamsUtils.context == null) {
            AppParamsUtils.context = context;
        }
    }

    public static Context getApplication() {
        return context;
    }

    /**
     * Returns the value cached in Constant.userId when it is positive. Otherwise it reads the
     * integer metadata "DALSALOR_CHANNEL" from the manifest and caches it; Bundle.getInt gives 0
     * when the key is absent. With a null context the current cached value is returned unchanged.
     */
    public static int getCid() {
        if (Constant.userId > 0) {
            return Constant.userId;
        } else {
            try {
                if (context != null) {
                    PackageManager packageManager = context.getPackageManager();
                    if (packageManager != null) {
                        ApplicationInfo appInfo = null;
                        appInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                        Constant.userId = appInfo.metaData.getInt("DALSALOR_CHANNEL");
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                // The stored -1 is not positive, so the next call tries the package lookup again
                // instead of reusing it.
                return Constant.userId = -1;
            }
            return Constant.userId;
        }
    }

    /**
     * 获取token
     */

    public static String getToken() {
        UserDataBean userDataBean = getUserData();
        // An empty string, never null, means no record or a record without a token.
        if (userDataBean == null || TextUtils.isEmpty(userDataBean.getToken())) {
            return "";
        }
        return userDataBean.getToken();
    }

    /**
     * 是否已经登录
     */

    public static boolean isLogin() {
        UserDataBean userDataBean = getUserData();
        // A stored record whose id is 0 still counts as logged out; getPhone, getSdkToken,
        // getAppUserId and getUserid use the same gate.
        if (userDataBean == null || userDataBean.getId() == 0) {
            return false;
        }
        return true;
    }

    /**
     * 获取用户的手机号码
     *
     * @return
     */
    public static String getPhone() {
        UserDataBean userDataBean = getUserData();
        if (userDataBean == null || userDataBean.getId() == 0) {
            return "";
        }
        return userDataBean.getPhone();
    }

    public static String getSdkToken() {
        UserDataBean userDataBean = getUserData();
        if (userDataBean == null || userDataBean.getId() == 0) {
            return "";
        }
        return userDataBean.getSdkToken();
    }

    /**
     * 获取App用户id
     *
     * @return
     */
    public static int getAppUserId() {
        UserDataBean userDataBean = getUserData();
        if (userDataBean == null || userDataBean.getId() == 0) {
            return 0;
        }
        return userDataBean.getId();
    }

    /**
     * 获取第三方用户id
     *
     * @return
     */
    public static int getUserid() {
        UserDataBean userDataBean = getUserData();
        if (userDataBean == null || userDataBean.getId() == 0) {
            return 0;
        }
        // Returns the record's separate userid field, although the gate above tests getId rather
        // than this field.
        return userDataBean.getUserid();
    }

    public static int getSubUserId() {
        // Reads only the APK marker and skips the login record and cache file that
        // getSubChannelCid consults. Example: an entry "META-INF/gamechannel_123_x" gives "123"
        // and so 123; an empty or non-digit segment gives 0.
        String subcid = getChannelFileName(context);
        LogUtils.e("xxxx", "从包体中获取subcid:" + subcid);
        return !TextUtils.isEmpty(subcid) && isNumeric(subcid) ? Integer.parseInt(subcid) : 0;
    }

    public static boolean isAdult() {
        UserDataBean userDataBean = getUserData();
        // Only the exact value 1 counts as adult; any other value, or no record, gives false.
        if (userDataBean == null || userDataBean.getIsAdult() != 1) {
            return false;
        }
        return true;
    }

    /**
     * Builds a fresh bean from the stored JSON on each call, so changes made to the returned
     * object are not saved. An empty string, a null result from Gson, or any parse exception all
     * become null.
     */
    public static UserDataBean getUserData() {
        UserDataBean userDataBean;
        try {
            String loginDataString = PreferencesUtils.getString(context, "login_data");
            if (!TextUtils.isEmpty(loginDataString)) {
                userDataBean = new Gson().fromJson(loginDataString, UserDataBean.class);
                if (userDataBean == null) {
                    return null;
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return userDataBean;
    }

    public static int getVersionCode() {
        // A negative Constant.versionCode means it was never filled in, so the installed package
        // is queried each time.
        if (Constant.versionCode < 0)
            return getAppVersionCode(context.getPackageName());
        else
            return Constant.versionCode;
    }

    public static String getVersionName() {
        // The test is on Constant.versionCode, so Constant.versionName is returned whenever the
        // code has been set.
        if (Constant.versionCode < 0)
            return getAppVersionName(context.getPackageName());
        else
            return Constant.versionName;
    }

    public static int getSubCid() {
        // A negative value means not yet resolved. Once getSubChannelCid leaves 0 or more here,
        // later calls return it without repeating the lookup.
        if (Constant.subChannelId < 0)
            return getSubChannelCid();
        else
            return Constant.subChannelId;
    }

    public static String getUUID() {
        return UUIDManager.getInstance().getUUID();
    }

    public static String getSdcardUUID() {
        // Same file as setSdcardUUID writes: "init_uuid" in a folder at the external storage root.
        // Returns null when the file is missing or empty.
        File SDCARD_PATH = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/com.dalsalor.buff/", "init_uuid");
        if (FileUtils.isFileExists(SDCARD_PATH)) {
            String uuid = FileIOUtils.readFile2String(SDCARD_PATH);
            if (!TextUtils.isEmpty(uuid)) {
                return uuid;
            }
        }
        return null;
    }

    public static String getCacheUUID() {
        return getUUID();
    }

    public static void setSdcardUUID(String uuid) {
        File SDCARD_PATH = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/com.dalsalor.buff/", "init_uuid");
        FileIOUtils.writeFileFromString(SDCARD_PATH, uuid);
    }

    public static String getFromCache() {
        return fromCache;
    }

    /**
     * getFrom renders this as a decimal string, so the default gives "0".
     */
    public static int payfrom;
    public static String fromCache = "";

    public static String getFrom() {
        return String.valueOf(payfrom);
    }

    /**
     * Resolves the sub-channel id from three sources in order: the logged-in record's subcid, a
     * cache file named "init" plus getCid(), then the APK marker. The result is kept in
     * Constant.subChannelId, and a nonzero result is written back to the cache file.
     */
    public static int getSubChannelCid() {
        try {
            if (isLogin()) {
                int subcid = getUserData().getSubcid();
                if (subcid != 0) {
                    try {
                        // A value from the login record returns at once, so the cache file below
                        // is neither read nor rewritten.
                        Constant.subChannelId = Integer.valueOf(subcid);
                        LogUtils.e("xxxx", "从数据库中获取subcid:" + subcid);
                        //如果是数据库中获取的，就直接返回它
                        return Constant.subChannelId;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            File DOWNLOAD_PATH;
            // Uses the external cache dir when storage is mounted, otherwise the internal one.
            // Example: with getCid() returning 7 the file is "init7".
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                DOWNLOAD_PATH = new File(context.getExternalCacheDir(), "init" + getCid());
            } else {
                DOWNLOAD_PATH = new File(context.getCacheDir(), "init" + getCid());
            }
            if (FileUtils.isFileExists(DOWNLOAD_PATH)) {
                String subcid = FileIOUtils.readFile2String(DOWNLOAD_PATH);
                if (!TextUtils.isEmpty(subcid)) {
                    // isNumeric rejects signs and spaces, so content such as "-3" or "12 " resets
                    // the id to 0 and lets the APK fallback run.
                    if (isNumeric(subcid)) {
                        Constant.subChannelId = Integer.valueOf(subcid);
                        LogUtils.e("xxxx", "从sd文件中获取subcid:" + subcid);
                    } else {
                        Constant.subChannelId = 0;
                    }
                } else {
                    Constant.subChannelId = 0;
                }
            }
            // This also runs when the cache file is missing and the field still holds its earlier
            // non-positive value.
            if (Constant.subChannelId <= 0) {
                //如果为空我们就从包体的渠道文件名中获取
                String subcid = getChannelFileName(context);
                if (!TextUtils.isEmpty(subcid) && isNumeric(subcid)) {
                    Constant.subChannelId = Integer.valueOf(subcid);
                    LogUtils.e("xxxx", "从包体中获取subcid:" + subcid);
                }
            }
            // Any nonzero result, including one taken from the APK, is cached in the file for
            // later launches; 0 is never written.
            if (Constant.subChannelId != 0) {
                FileIOUtils.writeFileFromString(DOWNLOAD_PATH, "" + Constant.subChannelId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If an exception is thrown, the field keeps whatever was assigned before it.
        return Constant.subChannelId;
    }

    /**
     * True when every char passes Character.isDigit, so "" gives true and null throws; the callers
     * in this class check emptiness first.
     */
    public static boolean isNumeric(String bigStr) {
        for (int i = 0; i < bigStr.length(); i++) {
            if (!Character.isDigit(bigStr.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * A null context gives null. Without READ_PHONE_STATE the id stays "" and falls through to
     * getXjhuiIMEI. After trimming, "", "0" and "1" are all treated as unusable.
     */
    public static String getIMEI(Context context) {
        if (context == null)
            return null;
        String imei = "";
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
            imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        if (imei == null || "".equals(imei.trim()) || "0".equals(imei.trim()) || "1".equals(imei.trim())) {
            return getXjhuiIMEI(context);
        }
        return imei;
    }

    /**
     * Builds a UUID whose high 64 bits come from the ANDROID_ID hash and whose low bits combine
     * the device id hash, shifted up 32 bits, with the SIM serial hash. Without the permission it
     * returns "".
     */
    public static String getXjhuiIMEI(Context context) {
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            final String tmDevice, tmSerial, androidId;
            // Prefixing "" turns a null from the telephony calls into the text "null", so hashCode
            // is never called on null.
            tmDevice = "" + tm.getDeviceId();
            tmSerial = "" + tm.getSimSerialNumber();
            androidId = "" + android.provider.Settings.Secure.getString(context.getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID);
            UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
            String deviceId = deviceUuid.toString();
            if (!TextUtils.isEmpty(deviceId))
                return deviceUuid.toString();
            else
                return getIMEI2(context);
        } else {
            return "";
        }
    }

    @SuppressLint("MissingPermission")
    private static String getIMEI2(Context mContext) {
        // Takes the first non-empty value among the device id, the ro.serialno property and
        // ANDROID_ID, and returns CryptoHelper's MD5 of it.
        String szImei = ((TelephonyManager) mContext.getSystemService(
                mContext.TELEPHONY_SERVICE)).getDeviceId();
        if (TextUtils.isEmpty(szImei)) {
            szImei = getSerialNumber();
            if (TextUtils.isEmpty(szImei)) {
                szImei = Settings.Secure.getString(
                        mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }
        szImei = CryptoHelper.encryptMD5(szImei.getBytes());
        return szImei;
    }

    /**
     * Calls the hidden static SystemProperties.get through reflection; for a static method the
     * receiver passed to invoke is ignored. Any failure gives null, which getIMEI2 treats as
     * empty.
     */
    private static String getSerialNumber() {
        String serial = null;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            serial = (String) get.invoke(c, "ro.serialno");
        } catch (Exception ignored) {
        }
        return serial;
    }

    /**
     * 获取正在使用的渠道
     *
     * @param context
     * @return
     */
    public static String getChannelFileName(Context context) {
        // The result is cached in channelId, declared further down; a null context returns ""
        // without caching. The method scans the installed APK for the first entry starting with
        // "META-INF/gamechannel" and returns the second "_" segment of its name. Example:
        // "META-INF/gamechannel_123_77" gives "123".
        if (channelId != null)
            return channelId;
        else if (context == null)
            return "";
        String str = context.getApplicationInfo().sourceDir;
        ZipFile zipfile = null;
        String channel = "";
        try {
            zipfile = new ZipFile(str);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                String name = ((ZipEntry) entries.nextElement()).getName();
                if (name.startsWith("META-INF/gamechannel")) {
                    channel = name;
                    break;
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // With no marker, "" splits into a single empty element, so "0" is cached. A read failure
        // also caches "0" for the rest of the process.
        String[] split = channel.split("_");
        if (split != null && split.length >= 2) {
            channelId = split[1];
            return channelId;
        }
        channelId = "0";
        return channelId;
    }

    public static void setSdkToke() {
        // Needs storage permission and a stored login record; otherwise nothing is written.
        if (!PermissionUtils.checkHasStoragePermission(context) || getUserData() == null) {
            return;
        }
        // Overwrites the file "backup" in a folder at the external storage root with a JSON map of
        // the session fields. Each getUserData call below parses the stored record again.
        File pcachefile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/yxFanBT/",
                "backup");
        Map<String, Object> pmap = new HashMap<>();
        pmap.put("token", getSdkToken());
        pmap.put("status", getUserData().getLoginMode());
        pmap.put("fanChannel", getUserData().getFanchannel());
        pmap.put("appUserid", getUserData().getId());
        pmap.put("phone", getUserData().getPhone());
        pmap.put("package_name", context.getPackageName());
        String json1 = new Gson().toJson(pmap);
        FileIOUtils.writeFileFromString(pcachefile, json1);
    }

    /**
     * Cache for getFamilyCode; null means the APK has not been scanned yet.
     */
    private static String familyCode;

    /**
     * Same scan as getChannelFileName but takes the third "_" segment. Example:
     * "META-INF/gamechannel_123_77" gives "77". A missing segment caches ""; a null context
     * returns "" without caching.
     */
    public static String getFamilyCode(Context context) {
        if (familyCode != null)
            return familyCode;
        else if (context == null)
            return "";
        String str = context.getApplicationInfo().sourceDir;
        ZipFile zipfile = null;
        String channel = "";
        try {
            zipfile = new ZipFile(str);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                String name = ((ZipEntry) entries.nextElement()).getName();
                if (name.startsWith("META-INF/gamechannel")) {
                    channel = name;
                    break;
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        String[] split = channel.split("_");
        if (split != null && split.length >= 3) {
            familyCode = split[2];
            return familyCode;
        }
        familyCode = "";
        return familyCode;
    }

    /**
     * Cache for getSpreadChannel; null until the first scan.
     */
    static String spreadChannel;

    /**
     * Requires a non-null context. Returns whatever follows the "META-INF/buffspread" prefix in
     * the first matching entry name, so "META-INF/buffspread42" gives "42". When there is no such
     * entry, "" is cached.
     */
    public static String getSpreadChannel(Context context) {
        if (spreadChannel != null)
            return spreadChannel;

        String str = context.getApplicationInfo().sourceDir;
        ZipFile zipfile = null;
        String channel = "";
        try {
            zipfile = new ZipFile(str);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                String name = ((ZipEntry) entries.nextElement()).getName();
                if (name.startsWith("META-INF/buffspread")) {
                    channel = name;
                    break;
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // replace strips every occurrence of the prefix, not only the leading one.
        String split = channel.replace("META-INF/buffspread", "");
        if (!StringUtil.isEmpty(split)) {
            spreadChannel = split;
            return spreadChannel;
        }
        spreadChannel = "";
        return spreadChannel;
    }

    static String invitedCode;

    /**
     * Same scheme as getSpreadChannel with the prefix "META-INF/sharecode", cached in invitedCode;
     * requires a non-null context.
     */
    public static String getInvitePackageckChannel(Context context) {

        if (invitedCode != null)
            return invitedCode;

        String str = context.getApplicationInfo().sourceDir;
        ZipFile zipfile = null;
        String channel = "";
        try {
            zipfile = new ZipFile(str);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                String name = ((ZipEntry) entries.nextElement()).getName();
                if (name.startsWith("META-INF/sharecode")) {
                    channel = name;
                    break;
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        String split = channel.replace("META-INF/sharecode", "");
        if (!StringUtil.isEmpty(split)) {
            invitedCode = split;
            return invitedCode;
        }
        invitedCode = "";
        return invitedCode;

    }

    static String spreadClassifyGameid;

    /**
     * Same scheme with the prefix "META-INF/classifygameid", cached in spreadClassifyGameid;
     * requires a non-null context.
     */
    public static String getSpreadClassifyGameId(Context context) {
        if (spreadClassifyGameid != null)
            return spreadClassifyGameid;

        String str = context.getApplicationInfo().sourceDir;
        ZipFile zipfile = null;
        String channel = "";
        try {
            zipfile = new ZipFile(str);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                String name = ((ZipEntry) entries.nextElement()).getName();
                if (name.startsWith("META-INF/classifygameid")) {
                    channel = name;
                    break;
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        String split = channel.replace("META-INF/classifygameid", "");
        if (!StringUtil.isEmpty(split)) {
            spreadClassifyGameid = split;
            return spreadClassifyGameid;
        }
        spreadClassifyGameid = "";
        return spreadClassifyGameid;
    }

    /**
     * Returns -1 for an empty name or a package that is not installed; otherwise the int
     * versionCode from PackageInfo.
     */
    public static int getAppVersionCode(String packageName) {
        if (TextUtils.isEmpty(packageName)) return -1;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return (info != null) ? info.versionCode : -1;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Falls back to "1.0.0" for an empty name or a package that is not installed.
     */
    public static String getAppVersionName(String packageName) {
        if (TextUtils.isEmpty(packageName)) return "1.0.0";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return (info != null) ? info.versionName : "1.0.0";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "1.0.0";
    }

    /**
     * Returns false when the package is not installed or exposes no launcher activity. Otherwise
     * it starts the first launcher activity found and returns true.
     */
    public static boolean doStartApplicationWithPackageName(Context context, String packagename) {
        // 通过包名获取此APP详细信息，包括Activities、services、versioncode、name等等
        PackageInfo packageinfo = null;
        try {
            packageinfo = context.getPackageManager().getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageinfo == null) {
            return false;
        }
        // 创建一个类别为CATEGORY_LAUNCHER的该包名的Intent
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resolveIntent.setPackage(packageinfo.packageName);
        // 通过getPackageManager()的queryIntentActivities方法遍历
        List<ResolveInfo> resolveinfoList = context.getPackageManager()
                .queryIntentActivities(resolveIntent, 0);
        ResolveInfo resolveinfo = resolveinfoList.isEmpty() ? null : resolveinfoList.iterator().next();
        if (resolveinfo != null) {
            // packagename = 参数packname
            String packageName = resolveinfo.activityInfo.packageName;
            // 这个就是我们要找的该APP的LAUNCHER的Activity[组织形式：packagename.mainActivityname]
            String className = resolveinfo.activityInfo.name;
            // LAUNCHER Intent
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // 设置ComponentName参数1:packagename参数2:MainActivity路径
            ComponentName cn = new ComponentName(packageName, className);
            // NEW_TASK allows starting from a non-Activity context such as the Application.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cn);
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * Resolves cl as a component, then reports whether it is the base activity of one of up to 10
     * running tasks. On Android 5.0 and later getRunningTasks lists only the caller's own tasks.
     */
    public static boolean isExistMainActivity(Context context, Class<?> cl) {
        Intent intent = new Intent(context, cl);
        ComponentName cn = intent.resolveActivity(context.getPackageManager());
        if (cn != null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(10);
            for (ActivityManager.RunningTaskInfo info : taskList) {
                if (info.baseActivity.equals(cn)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Same check as isExistMainActivity, with the activity given by its class name within this
     * context's package.
     */
    public static boolean isExistMainActivity2(Context context, String classname) {
        Intent intent = new Intent();
        intent.setClassName(context, classname);
        ComponentName cn = intent.resolveActivity(context.getPackageManager());
        if (cn != null) {
            ActivityManager am = (ActivityManager) context.getSystemService(
                    Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(
                    10);
            for (ActivityManager.RunningTaskInfo info : taskList) {
                if (info.baseActivity.equals(cn)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * lastGameId and modifyTime record the arguments and start time of the latest modifyFile call;
     * channelId caches getChannelFileName, where null means not yet scanned.
     */
    static int lastGameId;
    static long modifyTime;
    static String channelId;

    /**
     * Adds file to the archive at path under the "META-INF/" folder, deflated at normal level. A
     * ZipException is only printed, so callers must check the result themselves, as modifyFile
     * does through getChannel.
     */
    public static void addFile(String path, File file) {
        long start = System.currentTimeMillis();
        try {
            net.lingala.zip4j.ZipFile zipFile = new net.lingala.zip4j.ZipFile(path);
            ZipParameters zipParameters = new ZipParameters();
            zipParameters.setCompressionMethod(CompressionMethod.DEFLATE);
            zipParameters.setCompressionLevel(CompressionLevel.NORMAL);
            zipParameters.setRootFolderNameInZip("META-INF/");
            zipFile.addFile(file, zipParameters);
        } catch (ZipException e2) {
            e2.printStackTrace();
        }
        long end = System.currentTimeMillis();
    }

    /**
     * Returns -1 for an empty channel. Otherwise it returns 1 when the first gamechannel entry of
     * the archive contains "<appUserId>--<channel>", else 0. Synchronized on the class, so two
     * calls cannot edit archives or the shared statics at the same time.
     */
    public static synchronized int modifyFile(Context context, String path, int lastGameId, String channel) {
        if (StringUtil.isEmpty(channel)) {
            LogUtils.e("AppParamsUtils", "是客户端打包但是渠道信息为空");
            return -1;
        }
        AppParamsUtils.lastGameId = lastGameId;
        long start = System.currentTimeMillis();
        modifyTime = start;
        LogUtils.e("begin", start);

        // Example: user 88 with channel "abc" gives "gamechannel_88--abc_". The entry is then
        // "META-INF/gamechannel_88--abc_", getChannel returns "gamechannel_88--abc_", and the
        // check finds "88--abc", giving 1.
        String channelName = "gamechannel_" + getAppUserId() + "--" + channel + "_";
        File DOWNLOAD_PATH;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            DOWNLOAD_PATH = new File(context.getExternalCacheDir(), channelName);
        } else {
            DOWNLOAD_PATH = new File(context.getCacheDir(), channelName);
        }
        // The file is empty because only its name carries data into the archive.
        FileIOUtils.writeFileFromString(DOWNLOAD_PATH, "");
        long end1 = System.currentTimeMillis();
        LogUtils.e("createFile", end1);

        addFile(path, DOWNLOAD_PATH);

        long end2 = System.currentTimeMillis();
        LogUtils.e("addFile", end2);
        // getChannel stops at the first matching entry, so an older gamechannel entry listed
        // earlier in the archive makes this return 0.
        if (getChannel(path).contains(getAppUserId() + "--" + channel)) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * name is the bare entry name inside META-INF, such as the value getChannel returns; a
     * ZipException is only printed.
     */
    public static void deleteFile(File file, String name) {
        long start = System.currentTimeMillis();
        try {
            net.lingala.zip4j.ZipFile zipFile = new net.lingala.zip4j.ZipFile(file);
            zipFile.removeFile("META-INF/" + name);
        } catch (ZipException e2) {
            e2.printStackTrace();
        }
        long end = System.currentTimeMillis();
    }

    /**
     * Returns the first "META-INF/gamechannel" entry name with "META-INF/" removed, or "" when
     * there is none or the archive cannot be read.
     */
    public static String getChannel(String zipFilePath) {
        String channelName = "";
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(zipFilePath);
            Enumeration e = zipFile.entries();
            while (e.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) e.nextElement();
                String name = entry.getName();
                if (name.startsWith("META-INF/gamechannel")) {
                    channelName = name;
                    break;
                }
            }
        } catch (IOException readException) {
            readException.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                }
            }

        }
        channelName = channelName.replace("META-INF/", "");
        return channelName;
    }

    /**
     * Logs every entry name that starts with "META-INF"; read errors are only printed.
     */
    public static void showList(String zipFilePath) {
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(zipFilePath);
            Enumeration e = zipFile.entries();
            while (e.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) e.nextElement();
                String name = entry.getName();
                if (name.startsWith("META-INF")) {
                    LogUtils.e("showList", name);
                }
            }
        } catch (IOException readException) {
            readException.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                }
            }

        }
    }

    public static void setCacheUUID(String charSequence) {
    }

    /**
     * Adds user id, type and the current millis numerically, then appends a random six-digit
     * number from 100000 to 999999. Example: user 5, type 2, millis 1000 and random 123456 give
     * "1007123456".
     */
    public static String genUniqueKey(int type) {
        Integer randomPart = new Random().nextInt(900000) + 100000;
        return "" + (getAppUserId() + type + System.currentTimeMillis()) + randomPart;
    }

    /**
     * Order of steps: delete download tasks, post "login_out", remove the download dir, clear both
     * stored login records, clean the cache, then post "get_subpackage". With "login_data"
     * emptied, getUserData returns null, so isLogin becomes false.
     */
    public static void loginOut(Context context) {

        //删除任务
        DownloadTaskManager manager = new DownloadTaskManager();
        manager.deleteAll();

        EventBus.getDefault().post("login_out", "login_out");
        FileUtils.deleteDir(Constant.DOWNLOAD_PATH);

        PreferencesUtils.putString(context, "login_data", "");
        PreferencesUtils.putString(context, "bbs_login_data", "");
        DataCleanManager.cleanCache(context);
        EventBus.getDefault().post("", "get_subpackage");
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Reads the address reported by the current Wi-Fi connection info.
     */
    public static String getLocalMacAddressFromWifiInfo(Context context) {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo winfo = wifi.getConnectionInfo();
        return winfo.getMacAddress();
    }

    /**
     * 判断当前拿到的渠道是否是应用宝渠道
     */
    public static boolean isYYB(Context context) {
        if (context == null) return false;

        // The appended "" turns a null package name into the text "null", so endsWith never runs
        // on null; only names ending in the fixed suffix count.
        String packageName = context.getPackageName() + "";
        if (packageName.endsWith("yingyongbao")) {
            return true;
        }
        return false;
    }

    /**
     * Any exception from MCPTool.getSpread gives null instead of propagating.
     */
    public static String getSpreadJson(Context context) {
        String json = null;
        try {
            json = MCPTool.getSpread(context);
            LogUtils.e("getSpreadEntity", json);
        } catch (Exception e) {
            return null;
        }
        return json;
    }

    /**
     * Returns true at the first hit: the x86 ABI check, any of the Build-field or operator-name
     * patterns, or no app that can handle a dial intent. A device without a dialer app therefore
     * also counts.
     */
    public static boolean isEmulator(Context context) {
        if (isEmulatorr()) {
            return true;
        }

        Intent intent = new Intent();
        intent.setData(Uri.parse("tel:123456"));
        intent.setAction(Intent.ACTION_DIAL);
        boolean canCallPhone = intent.resolveActivity(context.getPackageManager()) != null;


        if (Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.toLowerCase().contains("vbox")
                || Build.FINGERPRINT.toLowerCase().contains("test-keys")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("MuMu")
                || Build.MODEL.contains("virtual")
                || Build.SERIAL.equalsIgnoreCase("android")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT)
                || ((TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName()
                .toLowerCase().equals("android")
                || !canCallPhone
                ) {
            return true;
        }
        return false;
    }

    /**
     * Reads "ro.product.cpu.abi" through Build's private getString by reflection and returns true
     * when it contains "x86"; any reflective failure gives false.
     */
    public static boolean isEmulatorr() {
        try {
            Method get = Build.class.getDeclaredMethod("getString", String.class);
            get.setAccessible(true);
            String objectResult = (String) get.invoke(new Build(), "ro.product.cpu.abi");
            boolean firstResult = objectResult.contains("x86");
            if (firstResult)
                return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
