/*
 * Runs APK downloads and hands each finished file to the system installer. enqueue puts a request
 * in a waiting queue, skipping URLs already known, and next starts one DownloadTask per call on a
 * two-thread pool, recording the task and request under the URL. The inner Listener receives
 * progress, failure, finish and cancel from those tasks: it updates DownloadCenter, broadcasts an
 * in-app Intent, retries on failure or short files, and calls install on success. The maps, the
 * URL set and the waiting queue are shared by every path and are keyed by the download URL, so a
 * URL must be removed from all of them before it can be enqueued again.
 */
package com.dalsalor.buff.download;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.dalsalor.buff.download.notify.DownloadNotifyManager;
import com.dalsalor.buff.download.report.ReportCenter;
import com.dalsalor.common.db.dao.DownloadTaskDao;
import com.dalsalor.common.db.manager.DownloadTaskManager;
import com.dalsalor.common.event.DownLoadEvent;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Constant;
import com.dalsalor.common.utils.DownloadStatus;
import com.dalsalor.common.utils.ExcpUtil;
import com.dalsalor.common.utils.FileUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.StringUtil;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 下载的核心类
 */
public class YPDownLoadManager {
    public String TAG = "YPDownLoadManager";
    /**
     * Base folder for downloaded files, taken from the shared constants.
     */
    public static String DOWNLOAD_DIR = Constant.DOWNLOAD_PATH;//文件存放的地址
    /**
     * Sets both core and maximum size of exec, read once when the singleton is built, so changing
     * it later does not resize the pool.
     */
    public static int MAX_DOWNLOAD_TASK = 2;//最大并发数

    /**
     * 保存下载任务
     */

    public Map<String, DownloadTask> taskMap = new HashMap<>();
    /**
     * Holds the latest Request per URL; the Listener callbacks look the request up here to get its
     * game ids, key and retry state.
     */
    public Map<String, Request> requestMap = new HashMap<>();

    /**
     * Every URL that is waiting or running; enqueue uses it to drop duplicates, and it must be
     * cleared on finish, failure or cancel for the URL to be accepted again.
     */
    public Set<String> urls = new HashSet<>();

    /**
     * Largest total length reported for each URL during progress, with a per-URL retry count;
     * filish compares the file on disk against it.
     */
    private Map<String, LengthModel> lengthMap = new HashMap<>();

    /**
     * Raised once per task started in next and lowered on cancel, finish and final or retried
     * failure.
     */
    public int runingTask = 0;

    /**
     * Requests waiting to be started, served first in, first out by next.
     */
    Queue<Request> queue = new LinkedBlockingQueue<>();
    /**
     * URLs waiting to be processed by nextCancel.
     */
    Queue<String> cancelQueue = new LinkedBlockingQueue<>();
    /**
     * A Handler built on the looper of the thread that creates the singleton; onIOException uses
     * it to post delayed retries.
     */
    private android.os.Handler mHandler = new android.os.Handler();

    private static YPDownLoadManager instance = null;

    private Context mContext;

    private ICenter center;

    /**
     * Fixed pool of MAX_DOWNLOAD_TASK threads with no idle timeout; up to 1024 more tasks wait in
     * its own queue, and AbortPolicy makes executeOnExecutor throw RejectedExecutionException once
     * that queue is full.
     */
    ThreadPoolExecutor exec = new ThreadPoolExecutor(
            MAX_DOWNLOAD_TASK,
            MAX_DOWNLOAD_TASK,
            0,
            TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>(1024),
            new ThreadPoolExecutor.AbortPolicy());

    /**
     * The context passed on the first call is kept for the life of the singleton; later calls
     * ignore their argument.
     */
    public static YPDownLoadManager getInstance(Context context) {
        if (instance == null) {
            instance = new YPDownLoadManager(context);
        }
        return instance;
    }

    private YPDownLoadManager(Context context) {
        mContext = context;
    }

    public void setCenter(ICenter center) {
        this.center = center;
    }

    /**
     * 进入队列
     */
    public String enqueue(Request request) {
        // Accepts only non-empty URLs beginning with "http", which also covers "https"; any other
        // URL is logged and null is returned instead of the URL.
        if (!StringUtil.isEmpty(request.getUrl()) && request.getUrl().startsWith("http")) {
        } else {
            LogUtils.e("xxx", "下载地址异常");
            return null;
        }
        LogUtils.e(TAG, "enqueue:" + request.getUrl());
        LogUtils.e(TAG, "runtask: " + exec.getActiveCount());
        synchronized (this) {

            // A URL already waiting or running is not queued twice; the caller still gets the URL
            // back, so a duplicate looks the same as a fresh enqueue.
            if (urls.contains(request.getUrl())) {
                return request.getUrl();
            }

            urls.add(request.getUrl());
            queue.add(request);
            // Each enqueue starts at most the one request it just added; concurrency is limited by
            // the executor threads, not by this call.
            next();

            LogUtils.e(TAG, "enqueue:" + queue.size());
            return request.getUrl();
        }
    }

    /**
     * 是否存在下载队列中
     *
     * @param url
     * @return true 存在
     */
    public boolean isExistTask(String url) {
        // True for a URL that is waiting, running or scheduled again, since urls is cleared only
        // on finish, failed retry bookkeeping or cancel.
        return urls.contains(url);
    }

    public int getActivityCount() {
        return exec.getActiveCount();
    }


    /**
     * 当前任务排队
     */
    public boolean isWaiting() {

        // With MAX_DOWNLOAD_TASK at 2, two busy executor threads mean a newly started task would
        // wait in the executor's own queue.
        if (getActivityCount() >= MAX_DOWNLOAD_TASK) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 取下一个任务
     */
    private void next() {
        // Polls a single request; on an empty queue it only logs the map size.
        if (!queue.isEmpty()) {
            Request request = queue.poll();
            DownloadTask task = new DownloadTask(request.getUrl(), new Listener());
            runingTask++;


            // If a task for the same URL is still registered, it is cancelled so only the new task
            // keeps reporting under that URL.
            DownloadTask oldTask = taskMap.get(request.getUrl());
            if (oldTask != null && !oldTask.isCancelled()) {
                oldTask.cancel(true);
            }

            taskMap.put(request.getUrl(), task);
            Request oldRequest = requestMap.get(request.getUrl());
            requestMap.put(request.getUrl(), request);
            LogUtils.e(TAG, request.getUrl() + "-" + request.toString());
            LogUtils.e(TAG, request.getApkName());
            // The APK name is the only argument passed to the task; the URL and the Listener were
            // given to its constructor.
            task.executeOnExecutor(exec, request.getApkName());
            LogUtils.d(TAG, request.getUrl() + "");
        }
        LogUtils.d(TAG, "size=" + requestMap.keySet().size());
    }

    protected void cancelAll() {
        // Marks every known request as cancelled before the tasks are stopped, then empties the
        // queue and all three URL-keyed collections.
        for (String url : requestMap.keySet()) {
            Request request = requestMap.get(url);
            if (request != null) {
                request.setCanceled(true);
            }
        }

        for (String url : taskMap.keySet()) {
            DownloadTask task = taskMap.get(url);
            if (task != null) {
                task.cancel(true);
                queue.clear();
            }
        }

        taskMap.clear();
        requestMap.clear();
        urls.clear();

    }

    public void cancel(String url) {
        LogUtils.e(TAG, "call cancel:" + url);
        // A running task is found in taskMap; a URL with no task is looked for in the waiting
        // queue instead.
        DownloadTask task = taskMap.get(url);
        runingTask--;
        requestMap.remove(url);
        if (task != null) {
            task.cancel(true);
            urls.remove(url);

        } else {
            // Scans the waiting queue and removes every request with this URL, along with its
            // entry in urls.
            for (Request request : queue) {
                LogUtils.e(TAG, "call cancel =>" + request.getUrl());
                if (request.getUrl().equals(url)) {
                    queue.remove(request);
                    urls.remove(request.getUrl());
                    LogUtils.e(TAG, "remove =>" + request.getUrl());
                }
            }
        }
    }

    /**
     * 安装
     */
    public void install(String path) {
        try {
            LogUtils.d(TAG, " install==path " + path);
            File apk = new File(path);
            // Finds the download record by its local path in DownloadCenter, falling back to a
            // database query on the Path column when the center has no match.
            com.dalsalor.common.db.entity.DownloadTask downloadTask = DownloadCenter.getInstance(mContext).getTaskByLocalPath(path);
            if (downloadTask == null) {
                LogUtils.e(TAG, "downloadTask为空了 " + new Gson().toJson(DownloadCenter.getInstance(mContext).all()));
                downloadTask = new DownloadTaskManager().getQueryBuilder().where(DownloadTaskDao.Properties.Path.eq(path)).unique();
            }

            if (downloadTask != null) {
                DownLoadEvent downLoadEvent = new DownLoadEvent(downloadTask.getUrl(), DownLoadEvent.DOWNLOAD_STATUS_START_INSTALL);
                ReportCenter.getInstance(mContext).reportDownloadStatus(downloadTask, downLoadEvent);
                // These status changes are saved only by the insertOrReplace below, which runs
                // after the archive has been parsed.
                downloadTask.setShowInstalled(true);
                downloadTask.setStatus(DownloadStatus.FINISH);

                LogUtils.d(TAG, " install==url " + downloadTask.getUrl());

                // For package type 1, modifyFile rewrites the APK with the game id and agent; its
                // result picks the report: -1 sends a packaging error for an empty agent, 0 a
                // packaging error for a failed file write, anything else packaging success, each
                // with the elapsed milliseconds.
                if (downloadTask.getPackageType() == 1) {
                    long startTime = System.currentTimeMillis();
                    int result = AppParamsUtils.modifyFile(mContext, downloadTask.getPath(), downloadTask.getPfGameId(), downloadTask.getAgent());
                    long endTime = System.currentTimeMillis();
                    if (result == -1) {
                        downLoadEvent = new DownLoadEvent(path, DownLoadEvent.DOWNLOAD_STATUS_PACKGE_ERROR);
                        downLoadEvent.setTime(endTime - startTime);
                        downLoadEvent.setFailReason("agent为空");
                        ReportCenter.getInstance(mContext).reportDownloadStatus(downloadTask, downLoadEvent);
                    } else if (result == 0) {
                        downLoadEvent = new DownLoadEvent(path, DownLoadEvent.DOWNLOAD_STATUS_PACKGE_ERROR);
                        downLoadEvent.setTime(endTime - startTime);
                        downLoadEvent.setFailReason("文件写入失败");
                        ReportCenter.getInstance(mContext).reportDownloadStatus(downloadTask, downLoadEvent);
                    } else {
                        downLoadEvent = new DownLoadEvent(path, DownLoadEvent.DOWNLOAD_STATUS_PACKGE_SUCCESS);
                        downLoadEvent.setTime(endTime - startTime);
                        ReportCenter.getInstance(mContext).reportDownloadStatus(downloadTask, downLoadEvent);
                    }
                }
                // Parses the APK file itself; null means the system cannot read it as a package,
                // so the user is told to download again and nothing is installed.
                PackageInfo mInstalled = mContext.getPackageManager().getPackageArchiveInfo(downloadTask.getPath(), PackageManager.GET_ACTIVITIES);
                if (mInstalled == null) {
                    Toast.makeText(mContext, "文件有误,请重新下载", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    downloadTask.setPackageName(mInstalled.packageName);
                    DownloadTaskManager downloadTaskManager = new DownloadTaskManager();
                    downloadTaskManager.insertOrReplace(downloadTask);
                }
                // When a package with the same name is already installed, the uninstall screen is
                // shown and install stops here; the user has to start the install again
                // afterwards.
                if (isApkInstalled(mContext, mInstalled.packageName)) {
                    uninstallApk(mContext, mInstalled.packageName);
                    return;
                }
            } else {
                try {
                    // With no download record, the archive is only inspected: if it is this app's
                    // own package, the PLUGIN_INIT preference is reset and user data and the IMEI
                    // are read.
                    PackageInfo mInstalled = mContext.getPackageManager().getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
                    if (mInstalled.packageName.equals(mContext.getPackageName())) {
                        PreferencesUtils.putBoolean(mContext, "PLUGIN_INIT", false);
                        if (AppParamsUtils.isLogin()) {
                            AppParamsUtils.getUserData().getId();
                            AppParamsUtils.getUserData().getPhone();
                        }
                        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                            AppParamsUtils.getIMEI(mContext);
                        }
                    }
                } catch (Exception e) {
                    LogUtils.d("", "install11==" + e.getMessage());
                    e.printStackTrace();
                }
            }

            // Files of 10 * 1024 = 10240 or fewer, as measured by FileUtils.getFileLength, are
            // treated as broken and only produce the toast.
            if (apk.exists() && FileUtils.getFileLength(apk) > 10 * 1024) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri contentUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileProvider", apk);
                    intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                } else {
                    intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
                }
                mContext.startActivity(intent);
            } else {
                Toast.makeText(mContext, "文件有误,请重新下载", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            LogUtils.d("", "install22==" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 判断app no安装
     *
     * @param context 上下文
     * @param sn      包名
     * @return true（已安装）/false（没有安装）
     */
    public boolean isApkInstalled(Context context, String sn) {
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, which is how
            // false is reported.
            context.getPackageManager().getPackageInfo(sn, 0);
            LogUtils.getInstance();
            LogUtils.d("isApkInstalled:", "true");
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.d(TAG, "没有安装 " + sn);
            return false;
        }
    }

    public void uninstallApk(Context context, String packageName) {
        // ACTION_DELETE with a "package:" Uri opens the system uninstall screen; NEW_TASK is
        // needed because the context may not be an Activity.
        Uri packageURI = Uri.parse("package:" + packageName);
        Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);
        uninstallIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(uninstallIntent);
    }

    /**
     * 监听器
     */
    class Listener {

        public Listener() {
        }

        /**
         * 开始下载
         *
         * @param url
         * @param offset
         * @param length
         */
        public void startDown(String url, long offset, long length) {
            LogUtils.d(TAG, "startDown==" + url);
            LogUtils.d(TAG, "size=" + requestMap.keySet().size());
            // The request is fetched but not used; the broadcast carries the URL, the offset and
            // the total only.
            Request request = requestMap.get(url);
            Intent intent = new Intent("com.dalsalor.buff.download.Boast.Action");
            intent.setPackage(mContext.getPackageName());
            Bundle bundle = new Bundle();
            bundle.putInt("Str_DownLoad_Types", 1);
            bundle.putString("url", url);
            bundle.putInt("Game_Id", 0);
            bundle.putLong("offset", offset);
            bundle.putLong("total", length);
            intent.putExtras(bundle);
            mContext.sendBroadcast(intent);
        }

        public void downding(String url, long offset, long length) {
            LogUtils.e(TAG, url + " offset " + offset);

            // Keeps the largest length reported so far: reports of 0 and then 5,000,000 leave
            // 5,000,000 stored, which filish later uses to detect a short file.
            LengthModel lengthModel = lengthMap.get(url);
            if (lengthModel != null) {
                if (lengthModel.getLength() < length) {
                    lengthModel.setLength(length);
                }
            } else {
                lengthModel = new LengthModel();
                lengthModel.setUrl(url);
                lengthModel.setLength(length);
                lengthMap.put(url, lengthModel);
            }

            Request request = requestMap.get(url);

            // center is reassigned to the DownloadCenter singleton here, so progress updates go
            // there whatever setCenter stored.
            center = DownloadCenter.getInstance(mContext);
            if (center != null) {
                center.updateDownTask(url, DownloadStatus.DOWNLOADING, offset, length);
            }
            // The database status is updated before this check, so an unknown URL still records
            // progress but sends no broadcast.
            if (request == null) {
                LogUtils.e(TAG, "异常的下载任务");
                return;
            }

            Intent intent = new Intent("com.dalsalor.buff.download.Boast.Action");
            intent.setPackage(mContext.getPackageName());
            Bundle bundle = new Bundle();
            bundle.putInt("Str_DownLoad_Types", 1);
            bundle.putString("url", url);
            bundle.putInt("platformid", request.getPid());
            bundle.putInt("pfgameid", request.getPfgameid());
            bundle.putString("key", request.getKey());
            bundle.putLong("offset", offset);
            bundle.putLong("total", length);
            bundle.putInt("actionType", 2);
            intent.putExtras(bundle);
            mContext.sendBroadcast(intent);

        }

        public void onIOException(final String url, final Exception e) {
            //下载出现问题，从新加入队列，知道连续三次失败 再放弃这次下载
            LogUtils.e(TAG, "onIOException " + url);

            final Request request = requestMap.get(url);

            // The URL is removed from all three collections first, so the delayed enqueue below is
            // not dropped as a duplicate.
            if (request != null) {
                requestMap.remove(url);
                taskMap.remove(url);
                urls.remove(url);
                if (request.tryNext()) {
                    //再次进入
                    LogUtils.e(TAG, request.getApkName() + "重试次数" + ":" + request.getCurrentTimes()+" delay "+request.delayTime());
                    // delayTime is in seconds: a delay of 3 posts the retry 3000 ms later on the
                    // Handler's thread.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            runingTask--;
                            enqueue(request);
                            // enqueue already calls next, so this second call starts one more
                            // waiting request if there is one.
                            next();
                        }
                    }, request.delayTime() * 1000l);
                } else {
                    // When tryNext refuses, the download is marked FAILED in DownloadCenter and a
                    // failure event carrying the built error message is reported for the stored
                    // task.
                    runingTask--;
                    LogUtils.e(TAG, request.getUrl() + "重试3次失败");
                    DownloadCenter.getInstance(mContext).setStatus(request.getPid(), request.getPfgameid(), DownloadStatus.FAILED);
                    DownLoadEvent downLoadEvent = new DownLoadEvent(url, DownLoadEvent.DOWNLOAD_STATUS_FILED);
                    downLoadEvent.setFailReason(ExcpUtil.buildErrorMessage(e));
                    com.dalsalor.common.db.entity.DownloadTask downloadTask = DownloadCenter.getInstance(mContext).getTask(url);
                    if (downloadTask != null) {
                        ReportCenter.getInstance(mContext).reportDownloadStatus(downloadTask, downLoadEvent);
                    }
                }
            } else {
                LogUtils.e("onIOException", "request ==null");
            }


        }

        /**
         * 下载完成的时候会调的
         *
         * @param url 资源地址
         * @param apk 下载的文件
         */
        public void filish(String url, File apk) {
            LogUtils.e(TAG, "finish");
            // The record is looked up by the file's absolute path, so the finish report and the
            // notification removal happen only when that path is stored.
            com.dalsalor.common.db.entity.DownloadTask downloadTask = DownloadCenter.getInstance(mContext).getTaskByLocalPath(apk.getAbsolutePath());
            if (downloadTask != null) {
                DownLoadEvent downLoadEvent = new DownLoadEvent(url, DownLoadEvent.DOWNLOAD_STATUS_FINISH);
                ReportCenter.getInstance(mContext).reportDownloadStatus(downloadTask, downLoadEvent);
                DownloadNotifyManager.getInstance(mContext).removeNotify(downloadTask);
            }
            Request request = requestMap.get(url);
            LogUtils.e("request", request);
            center = DownloadCenter.getInstance(mContext);
            // DownloadCenter records the finished file before the length check, even when the file
            // is about to be downloaded again.
            if (center != null)
                center.finishTask(url, apk);

            if (request != null) {
                runingTask--;
                requestMap.remove(url);
                taskMap.remove(url);
                urls.remove(url);
                LengthModel lengthModel = lengthMap.get(url);

                // 文件比记录的长度短时重新下载，最多重试3次，之后直接安装
                if (lengthModel != null) {
                    LogUtils.e("LengthModel", lengthModel.getLength());
                    LogUtils.e("file", apk.length());
                    // Example: stored length 5,000,000, file 4,800,000 and tryTimes 0 give
                    // tryTimes 1 and a new enqueue; after three such passes tryTimes is 3 and the
                    // short file is installed anyway.
                    if (lengthModel.getLength() > apk.length()) {
                        if (lengthModel.getTryTimes() < 3) {
                            lengthModel.setTryTimes(lengthModel.getTryTimes() + 1);
                            enqueue(request);
                        } else {
                            install(apk.getAbsolutePath());
                        }
                    } else {
                        install(apk.getAbsolutePath());
                    }
                } else {
                    install(apk.getAbsolutePath());
                }
            } else {
                LogUtils.e(TAG, "finish request ==null");
            }


            // Runs for every finish, even with no matching request, so a waiting request takes the
            // freed slot.
            next();
            // Type 2 tells receivers in this app that the URL has finished; it is sent after
            // install has been started.
            Intent intent = new Intent("com.dalsalor.buff.download.Boast.Action");
            intent.setPackage(mContext.getPackageName());
            Bundle bundle = new Bundle();
            bundle.putInt("Str_DownLoad_Types", 2);
            bundle.putString("url", url);
            bundle.putInt("Game_Id", 0);
            intent.putExtras(bundle);
            mContext.sendBroadcast(intent);
        }


        /**
         * 取消的时候调用
         *
         * @param url 资源地址
         */
        public void canceled(String url) {
            LogUtils.e(TAG, "canceled:" + url);
            // Only requests still in requestMap are cleared here, since cancel may already have
            // removed the entry.
            Request request = requestMap.get(url);
            if (request != null) {
                requestMap.remove(url);
                urls.remove(url);
            }
            // Starts the next waiting request, then broadcasts type 7 with the URL.
            next();
            Intent intent = new Intent("com.dalsalor.buff.download.Boast.Action");
            intent.setPackage(mContext.getPackageName());
            Bundle bundle = new Bundle();
            bundle.putInt("Str_DownLoad_Types", 7);
            bundle.putString("url", url);
            bundle.putInt("Game_Id", 0);
            intent.putExtras(bundle);
            mContext.sendBroadcast(intent);

        }

    }

    /**
     * 加入取消队列
     *
     * @param url
     */
    public void cancelListener(String url) {
        // Empty URLs are logged and ignored, so they never reach the cancel queue.
        if (StringUtil.isEmpty(url)) {
            LogUtils.e(TAG, "取消的下载地址为空");
            return;
        }
        LogUtils.e(TAG, "Call Cancel Listener:" + url);
        cancelQueue.add(url);
        // The drain runs under the manager's lock, the same lock enqueue takes, so both cannot run
        // at once.
        synchronized (this) {
            nextCancel();
        }
    }

    /**
     * 依次取出取消队列中的地址
     */
    private void nextCancel() {
        // Polls one URL per call and recurses until cancelQueue is empty, so a long queue means a
        // deep call chain.
        if (!cancelQueue.isEmpty()) {
            String url = cancelQueue.poll();
            Request request = requestMap.get(url);
            nextCancel();
        }

    }


}
