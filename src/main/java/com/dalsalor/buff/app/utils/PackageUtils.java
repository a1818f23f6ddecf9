/*
 * Wraps PackageManager queries for the application held by AppHelper: version lookups and a list
 * of installed packages as AppInfo records. Game detection keeps non-system packages whose names
 * contain a gameMarkers fragment. scanGameApps then checks each matching APK's dex class names on
 * a background thread and posts the names on EventBus. buildGameListJson assigns each match a
 * platformid. Other helpers launch or uninstall apps, read a text file, test a backup channel
 * file, dim a window and read a channel tag from this APK's entries.
 */
package com.dalsalor.buff.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.WindowManager;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;

import dalvik.system.DexFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * 获取包信息的工具类
 */

public final class PackageUtils {

    /**
     * 获取当前app的包名
     *
     * @return 当前app的包名
     */
    public static String getCurrentPackageName() {
        return AppHelper.getApplication().getPackageName();
    }

    /**
     * 获取当前app的版本名
     *
     * @return 当前app的版本名
     */
    public static String getCurrentVersionName() {
        return getVersionName(AppHelper.getApplication().getPackageName());
    }

    /**
     * 获取对应包名的版本名
     *
     * @param packageName 包名
     * @return 当前app的版本名
     */
    public static String getVersionName(String packageName) {
        // Blank means null or whitespace only; such names return null without a query.
        if (isBlank(packageName)) return null;

        try {
            PackageInfo packageInfo = AppHelper.getApplication().getPackageManager()
                    .getPackageInfo(packageName, 0);
            // A package that is not installed falls into the catch and also yields null.
            return packageInfo != null ? packageInfo.versionName : null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 获取当前app的版本号
     *
     * @return 当前app的版本号
     */
    public static int getCurrentVersionCode() {
        return getVersionCode(AppHelper.getApplication().getPackageName());
    }

    /**
     * 获取对应包名的版本号
     *
     * @param packageName 包名
     * @return 对应包名的版本号
     */
    public static int getVersionCode(String packageName) {
        // -1 is returned for a blank name, a missing PackageInfo or a package that is not
        // installed.
        if (isBlank(packageName)) return -1;

        try {
            PackageInfo packageInfo = AppHelper.getApplication().getPackageManager()
                    .getPackageInfo(packageName, 0);
            return packageInfo != null ? packageInfo.versionCode : -1;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return -1;
    }

    /**
     * 获取已安装的应用列表
     *
     * @return 应用列表
     */
    public static List<AppInfo> getInstalledApps() {
        List<AppInfo> appList = new ArrayList<>();

        PackageManager pm = AppHelper.getApplication().getPackageManager();

        // Flag 0 requests basic PackageInfo only; toAppInfo reads label, source path and system
        // flag from its applicationInfo.
        List<PackageInfo> packageInfos = pm.getInstalledPackages(0);

        for (PackageInfo packageInfo : packageInfos) {
            AppInfo appInfo = toAppInfo(pm, packageInfo);

            // toAppInfo gives null only for a null PackageInfo, which is skipped here.
            if (appInfo == null) continue;

            appList.add(appInfo);
        }

        return appList;
    }

    /**
     * 扫描已安装的游戏，完成后通过 EventBus 发送 "scan_finish" 事件
     */
    public static void scanGameApps() {
        try {
            // Runs on its own thread because it opens the dex of every matched APK; nothing is
            // returned, and callers get the result by subscribing to the "scan_finish" tag.
            new Thread(){
                @Override
                public void run() {
                    super.run();
                    List<AppInfo> appInfoList = getInstalledApps();
                    List<AppInfo> gameInfoList = new ArrayList<>();

                    for (AppInfo appInfo : appInfoList){
                        if (appInfo.isSystem()){
                            continue;
                        }

                        // Only non-system packages whose name has a marker reach the dex check
                        // below.
                        if (containsGameMarker(appInfo.getPackageName2())){
                            gameInfoList.add(appInfo);
                        }
                    }
                    StringBuilder stringBuilder = new StringBuilder();
                    for (AppInfo appInfo : gameInfoList){
                        // An APK whose dex cannot be opened is skipped, so one bad path does not
                        // stop the scan.
                        try {
                            if (isCocosOrUnityApk(appInfo.getSourcePath())){
                                stringBuilder.append(appInfo.getAppName()).append(",");
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    // Drops the trailing comma, then strips U+FEFF byte order marks and outer
                    // whitespace; "A,B," becomes "A,B", and with no matches an empty string is
                    // posted.
                    String result = stringBuilder.toString();
                    if (result.endsWith(",")){
                        result = result.substring(0,result.length()-1);
                        result = result.replace("\ufeff","");
                        result = result.trim();
                    }
                    result = result.replace("\ufeff","");
                    result = result.trim();
                    EventBus.getDefault().post(result,"scan_finish");
                }
            }.start();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static String buildGameListJson(){
        try {
            List<AppInfo> appInfoList = getInstalledApps();
            JSONArray jsonArray = new JSONArray();
            for (AppInfo appInfo : appInfoList){
                if (appInfo.isSystem()){
                    continue;
                }
                if (containsGameMarker(appInfo.getPackageName2())){
                    JSONObject game = new JSONObject();
                    game.put("gamename", appInfo.getAppName());
                    // Branches are tested in order and the first match wins, so a name containing
                    // both ".mi" and ".uc" gets platformid 1; a marked game matching no branch
                    // gets 0.
                    if (appInfo.getPackageName2().contains(".mi")){
                        game.put("platformid", "1");
                    }else if (appInfo.getPackageName2().contains(".game7659")||
                              appInfo.getPackageName2().contains(".ky7659")||
                              appInfo.getPackageName2().contains(".m7659")||
                              appInfo.getPackageName2().contains(".kuaiyong")||
                              appInfo.getPackageName2().contains(".a7659")||
                              appInfo.getPackageName2().contains(".ky")||
                              appInfo.getPackageName2().contains(".7659")){
                        game.put("platformid", "3");
                    }else if (appInfo.getPackageName2().contains(".guopan")){
                        game.put("platformid", "5");
                    } else if (appInfo.getPackageName2().contains(".yxf")||
                               appInfo.getPackageName2().contains(".jh")||
                                    appInfo.getPackageName2().contains(".jhyxf")){
                        game.put("platformid", "6");
                    }else if (appInfo.getPackageName2().contains(".uc")||appInfo.getPackageName2().contains(".aligames")){
                        game.put("platformid", "8");
                    }else if (appInfo.getPackageName2().contains(".dl")){
                        game.put("platformid", "9");
                    }else if (appInfo.getPackageName2().contains(".aiyouxi")){
                        game.put("platformid", "10");
                    }else if (appInfo.getPackageName2().contains(".baidu")
                            ||appInfo.getPackageName2().contains(".bd")
                            ||appInfo.getPackageName2().contains("bdgame")){
                        game.put("platformid", "12");
                    }else if (appInfo.getPackageName2().contains(".360")
                            ||appInfo.getPackageName2().contains("qihoo")){
                        game.put("platformid", "13");
                    }else if (appInfo.getPackageName2().contains(".kaopu")){
                        game.put("platformid", "14");
                    }else if (appInfo.getPackageName2().contains(".moge")){
                        game.put("platformid", "15");
                    }else if (appInfo.getPackageName2().contains(".ayy")){
                        game.put("platformid", "16");
                    }else {
                        game.put("platformid", "0");
                    }
                    jsonArray.put(game);

                }
            }

            // Any exception yields "", which sets a failure apart from "[]" when no games are
            // found.
            return jsonArray.toString();
        }catch (Exception e){
            return "";
        }
    }

    /**
     * Package-name fragments that mark a game; matching is a plain substring test, so a fragment
     * can sit anywhere in the name.
     */
    private static final String[] gameMarkers = new String[]{
            ".mi",
            ".game7659",
            ".ky7659",
            ".m7659",
            ".kuaiyong",
            ".a7659",
            ".ky",
            ".7659",
            ".guopan",
            ".yxf",
            ".uc",
            ".aligames",
            ".dl",
            ".aiyouxi",
            ".baidu",
            ".bd",
            "bdgame",
            ".360",
            "qihoo",
            ".kaopu",
            ".moge",
            "ayy",
            ".jh",
            ".jhyxf"
    };

    /**
     * Returns true on the first fragment found in the name; a null name gives false.
     */
    private static boolean containsGameMarker(String packageName2) {
        if (packageName2==null){
            return false;
        }

        for (String gameMarker : gameMarkers){
            if (packageName2.contains(gameMarker)){
                return true;
            }
        }

        return false;
    }

    /**
     * Lists the class names in the APK's dex through DexFile and returns true on the first one
     * that contains any of the three fragments. Open and read errors are rethrown to the caller,
     * and the finally block closes the dex file on every path.
     */
    private static boolean isCocosOrUnityApk(String sourcePath) throws Exception {
        DexFile dexFile=null;
        try {
            dexFile = new DexFile(sourcePath);
            // 遍历 dex 中的类名，判断是否包含 cocos2dx、unity3d 或 u3dplugin
            Enumeration<String> entries = dexFile.entries();
            while (entries.hasMoreElements()) {
                String element = entries.nextElement();
                if (element.contains("cocos2dx")||element.contains("unity3d")||element.contains("u3dplugin")){
                    return true;
                }
            }
        }catch (Exception e){
            throw e;
        }finally {
            if (dexFile != null) {
                dexFile.close();
            }
        }

        return false;
    }

    /**
     * Builds one AppInfo; isSystem tests FLAG_SYSTEM, so system apps that were later updated still
     * count as system.
     */
    private static AppInfo toAppInfo(PackageManager pm, PackageInfo packageInfo) {
        if (pm == null || packageInfo == null) return null;

        ApplicationInfo applicationInfo = packageInfo.applicationInfo;

        String pkgName = packageInfo.packageName;
        // loadLabel falls back to the package name when the app declares no label.
        String appName = applicationInfo.loadLabel(pm).toString();
        String appPath = applicationInfo.sourceDir;
        String appVersionName = packageInfo.versionName;
        int appVersionCode = packageInfo.versionCode;
        // 是否是系统应用
        boolean isSystem = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;

        return new AppInfo(
                pkgName,
                appName,
                appPath,
                appVersionName,
                appVersionCode,
                isSystem);
    }

    /**
     * 判断一个字符串是否是空字符串（空指针也算）
     *
     * @param s 要检测的字符串
     * @return 是否是空字符串
     */
    private static boolean isBlank(String s) {
        if (s == null) return true;

        int length = s.length();

        // Character.isWhitespace decides blankness: "  " and "\t\n" give true, " a" gives false.
        for (int i = 0; i < length; i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }

        return true;
    }

    /**
     * Plain holder for one installed package; getPackageName2 returns the stored package name.
     */
    public static class AppInfo {
        // 是否是系统软件
        private boolean isSystem;
        // 应用名称
        private String appName;
        // 包名
        private String packageName;
        // 安装包路径
        private String sourcePath;
        // 版本号
        private int versionCode;
        // 版本名
        private String versionName;

        public boolean isSystem() {
            return isSystem;
        }

        public void setSystem(boolean system) {
            isSystem = system;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getPackageName2() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getSourcePath() {
            return sourcePath;
        }

        public void setSourcePath(String sourcePath) {
            this.sourcePath = sourcePath;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        /**
         * Parameter order is package name, label, APK path, version name, version code and system
         * flag; toAppInfo passes them in this order.
         */
        public AppInfo(
                String pkgName,
                String appName,
                String appPath,
                String appVersionName,
                int appVersionCode,
                boolean isSystem) {
            this.setAppName(appName);
            this.setPackageName(pkgName);
            this.setSourcePath(appPath);
            this.setVersionName(appVersionName);
            this.setVersionCode(appVersionCode);
            this.setSystem(isSystem);
        }

        @Override
        public String toString() {
            return "pkg name: " + this.getPackageName2() + "\napp name: " +
                    this.getAppName() + "\napp path: " + this.getSourcePath() + "\napp v name: " +
                    this.getVersionName() + "\napp v code: " + this.getVersionCode() + "\nis system: " +
                    this.isSystem();
        }
    }

    /**
     * 启动应用
     * @param pkg 包名
     */
    public static void launchApp(String pkg) {
        // A blank name is ignored; otherwise the intent built by IntentHelper is started from the
        // application context.
        if (isBlank(pkg)) return;
        AppHelper.getApplication().startActivity(IntentHelper.getLaunchAppIntent(pkg));
    }

    public static void launchAppSettings(String pkg) {
        if (isBlank(pkg)) return;
        AppHelper.getApplication().startActivity(IntentHelper.getAppSettingsIntent(pkg));
    }

    /**
     * 读取文本文件内容
     * @param filePathAndName 文件路径
     * @return 文件内容，读取出错时返回已读取的部分
     */
    public static String readFileToString(String filePathAndName){
        // Appends "\n" after every line, so non-empty content always ends with a newline; a
        // directory, missing file or read error returns whatever was read so far, possibly "".
        String content = "";
        File file = new File(filePathAndName);
        if(file.isDirectory()){
            LogUtils.d("TestFile", "The File doesn't not exist.");
        }else{
            try {
                InputStream is = new FileInputStream(file);
                InputStreamReader isr = new InputStreamReader(is);
                // Bytes are decoded with the platform default charset.
                BufferedReader br = new BufferedReader(isr);
                String line;
                try {
                    while ((line = br.readLine()) != null) {
                        content += line + "\n";
                    }
                } finally {
                    is.close();
                }
            } catch (FileNotFoundException e) {
                Log.d("TestFile", "The File doesn't not exist.");
            } catch (IOException e) {
                Log.d("TestFile", e.getMessage());
            }
        } return content;
    }

    /**
     * 备份文件中是否有渠道信息
     * @return 是否有渠道信息
     */
    public static boolean hasBackupChannel(){
        // Looks for a file named backup in a fixed folder on external storage; it returns true
        // only if the file holds a JSON object with a non-empty "fanChannel" value.
        String fanfilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/yxFanBT/";
        File fFile=new File(fanfilePath,"backup");
        if(!fFile.exists()){
            return false;
        }
        String fanChannel=PackageUtils.readFileToString(fFile.getAbsolutePath());

        if(StringUtil.isEmpty(fanChannel)){
            return false;
        }

        try {
            JSONObject jsonObject=new JSONObject(fanChannel);
            // optString gives "" for a missing key, which then counts as no channel.
            String fanParent=jsonObject.optString("fanChannel");
            if(StringUtil.isEmpty(fanParent)){
                return false;
            }else{
                return true;
            }
        } catch (JSONException e) {
            // Malformed JSON also counts as no channel.
            e.printStackTrace();
        }

        return false;

    }

    /**
     * 设置窗口透明度
     * @param activity 目标页面
     * @param alpha 透明度
     */
    public static void setWindowAlpha(Activity activity, float alpha){
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha; //0.0-1.0
        // Alpha of exactly 1 clears the dim-behind flag; any other value sets it, so 0.5 both
        // fades the window and dims what lies behind it.
        if (alpha == 1){
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // The changed alpha and flags take effect only once the attributes are set back on the
        // window.
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Finds the first entry of this app's own APK whose name starts with META-INF/gamechannel and
     * returns the part between its first and second underscores; META-INF/gamechannel_abc gives
     * "abc", and no such entry gives "".
     */
    public static String getGameChannel(Context context) {
        String channel = "";
        ZipFile zipfile = null;
        // 获取源apk
        String sourceDir=context.getApplicationInfo().sourceDir;
        try {
            // An IOException while opening or listing leaves channel empty, so the method returns
            // "".
            zipfile = new ZipFile(sourceDir);
            // 获取所有条目
            Enumeration<? extends ZipEntry> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                String entryName = entries.nextElement().getName();
                if (entryName.startsWith("META-INF/gamechannel")) {
                    channel = entryName;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (zipfile != null) {
                    zipfile.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        String channelArr[] = channel.split("_");
        // An empty or underscore-free name splits into a single element and falls through to "".
        if (channelArr != null && channelArr.length >= 2) {
            return channelArr[1];
        }
        return "";
    }

    /**
     * 检查app是否已经安装
     * @return 是否已安装
     */
    public static boolean isApkInstalled(Context context, String packageName) {
        // getPackageInfo is called only to see whether it throws: a lookup that succeeds means
        // installed, NameNotFoundException means not installed.
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            LogUtils.getInstance();
            LogUtils.d("isApkInstalled:", "true");
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 卸载app
     * @param packageName 包名
     */
    public static void uninstallApp(Context context, String packageName) {
        Uri uri = Uri.parse("package:" + packageName);
        Intent intent = new Intent(Intent.ACTION_DELETE,uri);
        // NEW_TASK lets the system uninstall prompt start from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
