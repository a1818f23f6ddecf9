/*
 * Base for the download button's click handlers: handle runs a fixed pipeline and each subclass
 * supplies execute. The pipeline clears a channel folder for platform 14, runs every pre-listener,
 * stops at the first interceptor returning false, calls execute, and shows a notification for game
 * tasks whose resulting status is active. requestSubpackage is the shared asynchronous path: it
 * asks CommonService for a download URL, then queues, parks or resets the task. Its callbacks run
 * on the main thread and end with an action broadcast and a red-dot count event. Subclasses
 * register listeners and interceptors in their constructors.
 */
package com.dalsalor.buff.mvp.ui.click;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import com.dalsalor.buff.app.SubPackageService;
import com.dalsalor.buff.app.utils.AppHelper;
import com.dalsalor.buff.app.utils.PackageUtils;
import com.dalsalor.buff.download.DownloadCenter;
import com.dalsalor.buff.download.Request;
import com.dalsalor.buff.download.YPDownLoadManager;
import com.dalsalor.buff.download.notify.DownloadNotifyManager;
import com.dalsalor.buff.download.report.ReportCenter;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.AccountEvent;
import com.dalsalor.buff.mvp.model.entity.SubPackageResult;
import com.dalsalor.buff.mvp.ui.click.exception.SubpackageException;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.event.DownLoadEvent;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Constant;
import com.dalsalor.common.utils.DownloadStatus;
import com.dalsalor.common.utils.FileUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.StringUtil;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * 下载按钮的点击响应
 */
public abstract class DownloadActionHandler {

    /**
     * Simple name of the runtime subclass, for example DirectDownloadHandler, used as the log tag.
     */
    protected String tag = getClass().getSimpleName();

    /**
     * Both lists keep registration order and handle runs them in that order. Nothing removes
     * entries, so every handle call on an instance uses the same set.
     */
    private List<DownloadPreListener> preListeners = new ArrayList<>();
    private List<DownloadInterceptor> interceptors = new ArrayList<>();


    /**
     * 执行点击
     *
     * @param task 任务
     */
    protected abstract boolean execute(DownloadTask task);

    protected void addPreListener(DownloadPreListener action) {
        preListeners.add(action);
    }

    protected void addInterceptor(DownloadInterceptor interceptor) {
        interceptors.add(interceptor);
    }

    protected Context context;
    protected com.jess.arms.di.component.AppComponent component;
    /** The same context and app component, under the names the subclasses read. */
    protected Context mContext;
    protected com.jess.arms.di.component.AppComponent appComponent;

    public DownloadActionHandler(Context context) {
        initContext(context);
    }

    private void initContext(Context context) {
        this.context = context;
        // The application context must be of type com.jess.arms.base.App, or construction throws
        // ClassCastException.
        component = ((com.jess.arms.base.App) context.getApplicationContext()).d();
        mContext = context;
        appComponent = component;
    }

    /**
     * Set at the start of each handle call to the task being handled; the subpackage callbacks use
     * their own method parameter instead.
     */
    protected DownloadTask task;

    /**
     * Pre-listeners cannot stop the click; only an interceptor returning false does, and then
     * neither execute nor the notification runs. The boolean result of execute is ignored here.
     */
    public void handle(DownloadTask task) {
        this.task = task;

        // For platform 14, the TTGameSDK folder at the external storage root is deleted
        // recursively before anything else, but only when external storage is mounted.
        if(task.getPlatformId() == 14){
            LogUtils.e("TT","TT删除渠道文件夹");
            if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
                //首先判断文件又没有存在
                File dir = new File(Environment.getExternalStorageDirectory(), "TTGameSDK");
                //存在就删掉
                if (dir.exists()) {
                    FileUtils.deleteDir(dir);
                    LogUtils.e("TT","开始删除TT文件夹");
                } else {
                   LogUtils.e("TT","文件不存在 ");
                }
            }
        }

        for (DownloadPreListener action : preListeners) {
            action.execute(task);
        }

        // Interceptors are asked in registration order; after the first false, the later ones are
        // not asked.
        for (DownloadInterceptor interceptor : interceptors) {
            boolean shouldContinue = interceptor.shouldContinue(task);
            if (!shouldContinue) {
                LogUtils.e(tag, "拦截器生效不再向下执行  " + interceptor.toString());
                return;
            }
        }

        execute(task);
        //如果是游戏的话，才去请求展示通知
        if (task.getIsGame() == 1) {
            // The status is read after execute, so it reflects what execute set. PAUSE from
            // PauseDownloadHandler shows the notification, while NORMAL from LaunchAppHandler does
            // not.
            if (isActiveStatus(task)) {
                DownloadNotifyManager.getInstance(context).showDownloadNotify(task);
            }
        }
    }

    /**
     * Active means DOWNLOADING, PAUSE, NET_ERROR or WAITING; every other status, including
     * READY_DOWN and NORMAL, gets no notification from handle.
     */
    private boolean isActiveStatus(DownloadTask task) {
        //开始下载
        if (task.getStatus() == DownloadStatus.DOWNLOADING)
            return true;
        //暂停下载
        if (task.getStatus() == DownloadStatus.PAUSE)
            return true;
        if (task.getStatus() == DownloadStatus.NET_ERROR)
            return true;
        //等待下载
        if (task.getStatus() == DownloadStatus.WAITING)
            return true;
        return false;
    }


    /**
     * 请求分包
     *
     * @param task 根据分包结果修改任务
     */
    protected void  requestSubpackage(DownloadTask task) {
        // For platforms 12, 13, 21 and 6, the account event is posted before the request and
        // posted again in the success branch when a URL comes back.
        if (task.getPlatformId() == 12
                || task.getPlatformId() == 13
                || task.getPlatformId() == 21
                || task.getPlatformId() == 6 ) {
            //特殊处理，点击下载的时候，获取账号信息
            EventBus.getDefault().post(new AccountEvent(task.getPfGameId(), task.getPlatformId(),
                    task.getGamename()), "download_get_account");
        }

        // A raw Map keeps the values boxed as Integer or String when they are passed to
        // SubPackageService.buildRequestParams.
        Map params = new HashMap<>();
        //渠道的类型
        params.put("platformId", task.getPlatformId());
        //游戏的ID
        params.put("pfgameId", task.getPfGameId());
        params.put("reqType", 1);
        params.put("appUserId", AppParamsUtils.getAppUserId());
        params.put("phoneInfo", Build.MANUFACTURER + " " + Build.MODEL);
        params.put("phoneVersion", Build.VERSION.RELEASE);
        params.put("sourcePackageType", 1);
        if(PackageUtils.hasBackupChannel()){
            params.put("monthType", 1);
        }else{
            params.put("monthType", 0);
        }
        // downloadTask is the same object as task. The key is set before the request so that the
        // downkey parameter and the Request queued later carry the same value.
        DownloadTask downloadTask = task;
        downloadTask.setKey(AppParamsUtils.genUniqueKey(task.getPfGameId()));
        params.put("downkey", downloadTask.getKey());

        // The call runs on the io scheduler and both callbacks run on the Android main thread,
        // where the Toast and the broadcast are issued. The raw Consumers receive Object and cast
        // it.
        component.c().a(CommonService.class).getsubpackageurl(SubPackageService.buildRequestParams(params))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer() {
                               @Override
                               public void accept(Object subPackageResult) throws Exception {
                                   handleSubpackageResult((SubPackageResult) subPackageResult);
                               }

                               public void handleSubpackageResult(SubPackageResult subPackageResult) throws Exception {
                                   // Code 0 is the success case; any other code resets the task to
                                   // NORMAL and shows the server message in a toast.
                                   if (subPackageResult.getCode() == 0) {
                                       // isSpread is stored both in shared preferences under
                                       // is_zip_file and on the task as its package type.
                                       PreferencesUtils.putInt(context, "is_zip_file", subPackageResult.getIsSpread());
                                       task.setPackageType(subPackageResult.getIsSpread());
                                       //开始处理下载任务
                                       DownloadTask downloadTask = task;
                                       // An id that is already set is kept; only a zero id is
                                       // replaced by the current time in milliseconds.
                                       if (downloadTask.getId() == 0) {
                                           downloadTask.setId(System.currentTimeMillis());
                                       }
                                       downloadTask.setFormType(1);
                                       downloadTask.setIsGame(1);
                                       downloadTask.setCreateTime(System.currentTimeMillis());
                                       // A non-empty data field is used as the download URL. An
                                       // empty one falls to the else branch below.
                                       if (!StringUtil.isEmpty(subPackageResult.getData())) {
                                           //获得下载链接
                                           String downloadUrl = subPackageResult.getData();
                                           //保存一下真实的渠道号
                                           task.setAgent(subPackageResult.getAgent());
                                           //保存这个游戏的url
                                           downloadTask.setUrl(downloadUrl);
                                           //文件的存储地址
                                           String path = Constant.DOWNLOAD_PATH + File.separator + Request.stringToMD5(downloadUrl) + ".apk";
                                           //保存下载存储路径
                                           downloadTask.setPath(path);
                                           // WAITING or DOWNLOADING follows the manager's waiting
                                           // state, as in the direct download path.
                                           if (YPDownLoadManager.getInstance(AppHelper.getApplication()).isWaiting()) {
                                               downloadTask.setStatus(DownloadStatus.WAITING);
                                           } else {
                                               downloadTask.setStatus(DownloadStatus.DOWNLOADING);
                                           }
                                           //根据返回的URL的进行去重
                                           if(!YPDownLoadManager.getInstance(AppHelper.getApplication()).isExistTask(downloadTask.getUrl())){
                                               //如果不存在这个任务
                                               Request req = new Request(downloadTask.getUrl(), downloadTask.getKey(), downloadTask.getPlatformId() , downloadTask.getPfGameId());
                                               // Enqueued only when the manager holds no task for
                                               // this URL; either way the task is still added to
                                               // DownloadCenter and notified.
                                               YPDownLoadManager.getInstance(AppHelper.getApplication()).enqueue(req);
                                           }
                                           DownloadCenter.getInstance(context).addTask(downloadTask);
                                           DownloadNotifyManager.getInstance(context).showDownloadNotify(task);
                                           //开始分包下载之后，开始请求上报
                                           DownLoadEvent downloadEvent = new DownLoadEvent(downloadTask.getUrl(), DownLoadEvent.DOWNLOAD_STATUS_BEGIN);
                                           ReportCenter.getInstance(context).reportDownloadStatus(task, downloadEvent);

                                           if (task.getPlatformId() == 12
                                                   || task.getPlatformId() == 13
                                                   || task.getPlatformId() == 21
                                                   || task.getPlatformId() == 6 ) {
                                               //特殊处理，点击下载的时候，获取账号信息
                                               EventBus.getDefault().post(new AccountEvent(task.getPfGameId(), task.getPlatformId(),
                                                       task.getGamename()), "download_get_account");
                                           }

                                       } else {
                                           // Same fallback as the error callback: the task is
                                           // stored as READY_DOWN with subpackTimes 1 and the
                                           // download page is opened.
                                           task.setStatus(DownloadStatus.READY_DOWN);
                                           task.setSubpackTimes(1);
                                           DownloadCenter.getInstance(context).addTask(task);
                                           EventBus.getDefault().post("", "to_download_activity");
                                       }
                                   } else {
                                       task.setStatus(DownloadStatus.NORMAL);
                                       Toast.makeText(context.getApplicationContext(), subPackageResult.getMsg(), Toast.LENGTH_SHORT).show();
                                   }
                                   // Runs for every outcome of the success callback, including
                                   // nonzero codes, but not in the error callback.
                                   sendActionBroadcast(task);
                                   //发送一条数据：来修改下载栏的红点数目
                                   EventBus.getDefault().post(DownloadCenter.getInstance(context).allDownloading().size(), "fresh_red");
                               }
                           },
                        new io.reactivex.functions.Consumer() {
                            @Override
                            public void accept(Object throwable) throws Exception {
                                handleSubpackageError((Throwable) throwable);
                            }

                            public void handleSubpackageError(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                // The report below is posted even when context is null.
                                if (context != null) {
                                    //分包请求失败的时候，修改任务状态并保存
                                    task.setStatus(DownloadStatus.READY_DOWN);
                                    task.setSubpackTimes(1);
                                    DownloadCenter.getInstance(context).addTask(task);
                                    EventBus.getDefault().post("", "to_download_activity");
                                }
                                String oceanException = "pfgameid " + task.getPfGameId()
                                        + " pid " + task.getPlatformId()
                                        + " appuserid:" + AppParamsUtils.getAppUserId();
                                // Wrapping the error with the game id, platform id and user id
                                // makes the crash report carry them.
                                CrashReport.postCatchedException(new SubpackageException(oceanException, throwable));
                            }
                        });

    }


    /**
     * Sends int extras for platformid, pfgameid and a fixed actionType of 5; setPackage limits
     * delivery to receivers inside this application's package.
     */
    private void sendActionBroadcast(DownloadTask task) {
        Intent intent = new Intent("com.dalsalor.buff.download.Boast.Action");

        intent.setPackage(context.getPackageName());

        Bundle extras = new Bundle();
        extras.putInt("platformid", task.getPlatformId());
        extras.putInt("pfgameid", task.getPfGameId());
        extras.putInt("actionType", 5);
        intent.putExtras(extras);

        context.sendBroadcast(intent);
    }

}
