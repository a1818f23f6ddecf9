/*
 * Tracks the app's live activities through lifecycle callbacks registered in init, and offers
 * static helpers for request signing, opening H5 games, installing downloaded APKs and checking
 * the top activity. init must run first, because it stores the Application that getApplication,
 * installApk and the session-expired branch of jumpToGame rely on. jumpToGame either opens
 * H5GameActivity directly or asks the backend for a sub-package link, and when no link comes back
 * it queues a DownloadTask with DownloadCenter. installApk marks the stored DownloadTask for the
 * file as finished, reports the install start and hands the file to the system installer through
 * an ACTION_VIEW intent.
 */
package com.dalsalor.buff.app.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.widget.Toast;

import com.dalsalor.buff.app.SubPackageService;
import com.dalsalor.buff.download.DownloadCenter;
import com.dalsalor.buff.download.report.ReportCenter;
import com.dalsalor.buff.mvp.model.AccountEvent;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.SubPackageResult;
import com.dalsalor.buff.mvp.model.entity.UpdateBean;
import com.dalsalor.buff.mvp.ui.activity.H5GameActivity;
import com.dalsalor.buff.mvp.ui.activity.LoginActivity;
import com.dalsalor.buff.mvp.ui.activity.MainActivity;
import com.dalsalor.buff.mvp.ui.dialog.LoadingDialog;
import com.dalsalor.common.db.dao.DownloadTaskDao;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.db.manager.DownloadTaskManager;
import com.dalsalor.common.event.DownLoadEvent;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Constant;
import com.dalsalor.common.utils.DownloadStatus;
import com.dalsalor.common.utils.Esswww;
import com.dalsalor.common.utils.FileUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.StringUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.simple.eventbus.EventBus;

/**
 * @des App 辅助类
 */
public final class AppHelper {


    /**
     * Holds the Application set in init, so keeping it in a static field does not retain any
     * activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context context;
    private static Application application;
    /**
     * Activities in creation order, added on create and removed on destroy; getActivities returns
     * this live list itself, so callers see later changes.
     */
    static List<Activity> activities = new LinkedList<>();
    /**
     * A weak reference lets the last created, started or resumed activity be garbage collected,
     * after which getCurrentActivity returns null.
     */
    static  WeakReference<Activity> currentActivity;

    /**
     * Only create, start, resume and destroy are handled; pause, stop and save-state do nothing,
     * so the current activity stays the last one started or resumed.
     */
    private static Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activities.add(activity);
            setCurrentActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            setCurrentActivity(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            setCurrentActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }
    };

    public static void init(Application application){
        context = application;
        AppHelper.application = application;
        AppParamsUtils.init(application);
        // Activities created before init runs are never added to the list or seen as current.
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public static Application getApplication(){
        // Fails fast instead of returning null when init has not been called.
        if (application == null)
            throw  new NullPointerException("u should init first");
        return application;
    }

    private static void setCurrentActivity(Activity activity) {
        // Replaces the reference when a different activity arrives or the old referent has been
        // collected, since equals(null) is false.
        if (currentActivity == null || !activity.equals(currentActivity.get())) {
            currentActivity = new WeakReference<>(activity);
        }
    }

    public static List<Activity> getActivities() {
        return activities;
    }

    public static Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }


    /**
     * 获取sign
     * @param timestamp 时间戳
     * @return
     */
    public static String getSign(Context context ,long timestamp){
        // Stays empty when the context is null or the native call throws, so callers get "" rather
        // than an exception.
        String sign = "";
        try {
            // The timestamp is passed as its decimal string, e.g. 12345L becomes "12345".
            if (context != null)
            sign = Esswww.stringFromJNI(context.getApplicationContext(), String.valueOf(timestamp));
        } catch (Exception e) {
            LogUtils.e("","getSign=="+e.getMessage());
        }
        return sign;
    }

    /**
     * 跳转第三方游戏
     * @param context
     * @param url 跳转链接
     * @param gameId 游戏id
     * @param icon 游戏图标
     * @param gameName 游戏名字
     */
    public static void jumpToGame(final Context context, String url, final int gameId, final String icon, String gameName) {
        if (context == null) return;
        try {
            // Users who are not logged in are sent to LoginActivity and no request is made.
            if (AppParamsUtils.isLogin()) {
                if (!TextUtils.isEmpty(url)) {
                    // The record event is posted before the game page opens, only on this
                    // direct-url path.
                    EventBus.getDefault().post(new AccountEvent(gameId,  6, gameName),
                            "post_download_record");
                    Intent intent = new Intent(context, H5GameActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("gameId", gameId);
                    context.startActivity(intent);
                } else {
                    // No url given: request a sub-package link; genUniqueKey(gameId) is sent as
                    // downkey and also set as the key of any task created below, so both carry the
                    // same key.
                    Map<String, Object> params = new HashMap<>();
                    params.put("platformId", 6);
                    params.put("pfgameId", gameId);
                    params.put("reqType", 1);
                    params.put("appUserId", AppParamsUtils.getAppUserId());
                    params.put("phoneInfo", Build.MANUFACTURER + " " + Build.MODEL);
                    params.put("phoneVersion", Build.VERSION.RELEASE);
                    //下载类型
                    params.put("sourcePackageType", 1);
                    //下载key
                    params.put("downkey", AppParamsUtils.genUniqueKey(gameId));


                    ((com.jess.arms.base.App) context.getApplicationContext()).d().c().a(CommonService.class)
                            .getsubpackageurl(SubPackageService.buildRequestParams(params))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<SubPackageResult>() {
                                @Override
                                public void accept(SubPackageResult result) throws Exception {
                                    // Code 0 means success, 1001 an expired login; any other code
                                    // shows the server's message.
                                    if (result.getCode() == 0) {
                                        // The isSpread value is saved under "is_zip_file" before
                                        // the link is checked, so it is stored even when a
                                        // download is queued instead.
                                        PreferencesUtils.putInt(context,
                                                "is_zip_file", result.getIsSpread());
                                        if (!StringUtil.isEmpty(result.getData())){
                                            String url = result.getData();

                                            try {
                                                if (LoadingDialog.isShowing()) LoadingDialog.dismiss();
                                                Intent intent = new Intent(context, H5GameActivity.class);
                                                intent.putExtra("url", url);
                                                // NEW_TASK lets the caller's context start the
                                                // activity even when it is not an Activity.
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                intent.putExtra("gameId", gameId);
                                                context.startActivity(intent);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }else {
                                            // An empty link means the game must be downloaded: the
                                            // download screen is requested and a task is queued at
                                            // most once.
                                            EventBus.getDefault().post("", "to_download_activity");
                                            //添加下载
                                            if (DownloadCenter.getInstance(context).getTask(6,gameId) == null)
                                            {
                                                DownloadTask task = new DownloadTask();
                                                task.setIsGame(3);
                                                task.setPlatformId(6);
                                                task.setPfGameId(gameId);
                                                task.setStatus(DownloadStatus.WAITING);
                                                task.setIcon(icon);
                                                task.setKey(AppParamsUtils.genUniqueKey(gameId));
                                                DownloadCenter.getInstance(context).addTask(task);
                                            }else {
                                                Toast.makeText(context.getApplicationContext(), "正在下载，请前往我的游戏查看", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    } else if(result.getCode() == 1001){
                                        if (LoadingDialog.isShowing()) LoadingDialog.dismiss();
                                        // Uses the context stored by init rather than the
                                        // caller's, logs the user out and returns to MainActivity.
                                        AppParamsUtils.loginOut(AppHelper.context);
                                        ToastUtil.showShort(AppHelper.context, "您的登录信息已失效，请重新登录!");
                                        Intent intent = new Intent(AppHelper.context, MainActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        AppHelper.context.startActivity(intent);

                                    }else{
                                        if (LoadingDialog.isShowing()) LoadingDialog.dismiss();
                                        Toast.makeText(context.getApplicationContext(), result.getMsg(), Toast.LENGTH_SHORT).show();

                                    }

                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    throwable.printStackTrace();
                                    // Network or parsing errors close the loading dialog and show
                                    // a generic network message.
                                    if (LoadingDialog.isShowing()) LoadingDialog.dismiss();
                                    ToastUtil.showShort(context.getApplicationContext(), "网络异常");
                                }
                            });
                }
            } else {
                context.startActivity(new Intent(context, LoginActivity.class));
            }
        } catch (Exception e) {
            // Only exceptions thrown while building and sending the request land here; errors in
            // the response go to the error consumer.
            ToastUtil.showShort(context.getApplicationContext(), "获取链接失败！请联系客服！");
        }
    }


    /**
     * 安装
     * @param path
     */
    public static void installApk(String path, final Context context,boolean isUpdate) {
        if (isUpdate){
            // Update installs post their report before any checks, so it is sent even when the
            // file later proves invalid.
            EventBus.getDefault().post(new UpdateBean(4, Constant.NEED_UPDATE_VERSION),"update_version_report");
        }
        try {
            LogUtils.d("","install=="+"path=="+path);
            File file = new File(path);
            DownloadTaskManager downloadTaskManager = new DownloadTaskManager();
            // unique() looks up the task saved with exactly this path; a file with no stored task
            // skips straight to the size check.
            DownloadTask queryDownloadTask = downloadTaskManager.getQueryBuilder()
                    .where(DownloadTaskDao.Properties.Path.eq(path)).unique();
            if (queryDownloadTask != null) {
                LogUtils.d("","install=="+"url=="+queryDownloadTask.getUrl());
                // The task is saved as finished and shown-installed before the archive is parsed.
                queryDownloadTask.setShowInstalled(true);
                queryDownloadTask.setStatus(DownloadStatus.FINISH);
                downloadTaskManager.insertOrReplace(queryDownloadTask);
                PackageManager packageManager = getApplication().getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageArchiveInfo(queryDownloadTask.getPath(), 1);
                // An archive the package manager cannot parse ends the call with a re-download
                // message.
                if (null == packageInfo) {
                    ToastUtil.showShort(context.getApplicationContext(), "文件有误,请重新下载");
                    return;
                }

                boolean isInstalled = PackageUtils.isApkInstalled(getApplication().getApplicationContext(), packageInfo.packageName);
                // If a package with the same name is already on the device, an uninstall is
                // started and this call returns without sending the install intent.
                if (isInstalled) {
                    PackageUtils.uninstallApp(getApplication().getApplicationContext(), packageInfo.packageName);
                    return;
                }else {
                    // The install-start report is sent only for non-update downloads.
                    if (!isUpdate &&queryDownloadTask != null){
                        //安装
                        DownLoadEvent downLoadEvent = new DownLoadEvent(queryDownloadTask.getUrl(), DownLoadEvent.DOWNLOAD_STATUS_START_INSTALL);
                        ReportCenter.getInstance(context).reportDownloadStatus(queryDownloadTask,downLoadEvent);
                    }
                }
                try {
                    // For platform 14 the TTGameSDK folder is deleted under either form type;
                    // failures here are logged and do not stop the install.
                    if (queryDownloadTask.getFormType() == 1) {
                        if (queryDownloadTask.getPlatformId() == 14) {
                            deleteTtGameSdkDir();
                        }
                    } else if (queryDownloadTask.getFormType() == 0) {
                        if (queryDownloadTask.getPlatformId() == 14) {
                            deleteTtGameSdkDir();
                        }
                    }
                } catch (Exception e) {
                    LogUtils.d("","install00=="+e.getMessage());
                    e.printStackTrace();
                }

            }
            // Files that are missing or at most 10 KB are rejected: 10 × 1024 = 10240, so a
            // 10240-byte file fails and a 10241-byte file passes.
            if (!file.exists() || FileUtils.getFileLength(file) <= 10L * 1024) {
                ToastUtil.showShort(context.getApplicationContext(), "文件有误,请重新下载");
                return;
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri contentUri;

                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    //这里的authority和provider中定义的要一致
                    contentUri = FileProvider.getUriForFile(context.getApplicationContext(), context.getPackageName()+".fileProvider", file);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            // Any exception, including a FileProvider authority mismatch, is caught below and only
            // logged.
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtils.d("","install22=="+e.getMessage());
            e.printStackTrace();
        }


    }

    public static void deleteTtGameSdkDir(){
        // Runs only when external storage is mounted, then removes the TTGameSDK folder at the
        // storage root.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File sd = new File(Environment.getExternalStorageDirectory(), "TTGameSDK");
            if (sd.exists()) {
                FileUtils.deleteDir(sd);
            } else {
                LogUtils.e("TT","文件不存在 ");
            }
        }
    }

    /**
     * activity是否在栈顶
     * @param activity
     * @return
     */
    public static boolean isActivityOnTop(Activity activity){
        // Compares the activity's fully qualified class name with the class of the top task's top
        // activity.
        return isTopActivity(activity, activity.getClass().getName());
    }



    /**
     * 判断指定页面是否处于最顶前端
     * @param context 上下文
     * @param cmdName 指定activity的ComponentName信息
     * @return
     */
    public static boolean isTopActivity(Context context, String cmdName) {
        if (context == null || TextUtils.isEmpty(cmdName)) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the top task is requested; since Android 5.0 getRunningTasks may return only the
        // caller's own tasks.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        if (runningTaskInfos != null && runningTaskInfos.size() > 0) {
            // Requires an exact match on the full class name, so a simple name like "MainActivity"
            // never matches.
            String topActivityName = runningTaskInfos.get(0).topActivity.getClassName();
            if (cmdName.equals(topActivityName)) {
                return true;
            }
            return false;
        }
        return false;
    }
}
