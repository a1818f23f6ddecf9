/*
 * Sends a download-status record for a task to the server through savegamedownrecord. Which
 * optional fields go into the request depends on the event's status. When the call succeeds, BEGIN
 * and INSTALLED statuses post EventBus messages. When it fails, RepeatReportWork is scheduled to
 * send it again after at least five seconds once a network is connected. From the fifth attempt
 * on, the error goes to Bugly as a caught exception instead. The instance is a lazy singleton that
 * takes its AppComponent from the application context.
 */
package com.dalsalor.buff.download.report;

import android.content.Context;
import android.os.Build;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.dalsalor.buff.app.SubPackageService;
import com.dalsalor.buff.app.utils.PackageUtils;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.event.DownLoadEvent;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.di.component.AppComponent;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class ReportCenter {

    /**
     * Created on the first getInstance call; later context arguments are ignored.
     */
    private static ReportCenter reportCenter;
    protected AppComponent mAppComponent;
    private String TAG = getClass().getSimpleName();

    /**
     * The application context must be a com.jess.arms.base.App, or this cast throws
     * ClassCastException.
     */
    private ReportCenter(Context context) {
        this.mAppComponent = ((com.jess.arms.base.App) context.getApplicationContext()).d();
    }

    public static ReportCenter getInstance(Context context) {
        if (reportCenter == null) {
            reportCenter = new ReportCenter(context);
        }
        return reportCenter;
    }

    /**
     * 此方法上报首次
     * @param task              任务
     * @param downLoadEvent     状态消息
     */
    public void reportDownloadStatus(DownloadTask task, DownLoadEvent downLoadEvent){
        // A first report counts as attempt 1.
        reportDownloadStatus(task, downLoadEvent,1);
    }

    /**
     * times is the attempt number, starting at 1; RepeatReportWork passes it in raised by one for
     * each resend.
     */
    public void reportDownloadStatus(final DownloadTask downloadTask, final DownLoadEvent downLoadEvent , final int times) {
        // If the component, task or event is null, the method returns without sending anything or
        // scheduling a retry.
        if (mAppComponent == null) {
            LogUtils.e(TAG, "mAppComponent 为空");
            return;
        }
        if (downloadTask == null) {
            return;
        }
        if (downLoadEvent == null) {
            return;
        }

        Map<String, Object> reqmap = new HashMap<>();
        reqmap.put("platformId", downloadTask.getPlatformId());
        reqmap.put("pfgameId", downloadTask.getPfGameId());
        reqmap.put("downloadStatus", downLoadEvent.getStatus());
        reqmap.put("phoneInfo", Build.MANUFACTURER + " " + Build.MODEL);
        reqmap.put("phoneVersion", Build.VERSION.RELEASE);
        reqmap.put("downkey", downloadTask.getKey());
        // monthType is 1 when a backup channel exists and 0 otherwise.
        if(PackageUtils.hasBackupChannel()){
            reqmap.put("monthType", 1);
        }else {
            reqmap.put("monthType", 0);
        }

        // Only BEGIN sends isFirstRequest, both package statuses send apppackageTime, and package
        // error and FILED send failReason.
        if (downLoadEvent.getStatus() == DownLoadEvent.DOWNLOAD_STATUS_BEGIN) {
            reqmap.put("isFirstRequest", downLoadEvent.getIsFirstRequest());
        }
        if (downLoadEvent.getStatus() == DownLoadEvent.DOWNLOAD_STATUS_PACKGE_SUCCESS
                || downLoadEvent.getStatus() == DownLoadEvent.DOWNLOAD_STATUS_PACKGE_ERROR) {
            reqmap.put("apppackageTime", downLoadEvent.getTime());
        }
        if (downLoadEvent.getStatus() == DownLoadEvent.DOWNLOAD_STATUS_PACKGE_ERROR ||
                downLoadEvent.getStatus() == DownLoadEvent.DOWNLOAD_STATUS_FILED) {
            reqmap.put("failReason", downLoadEvent.getFailReason());
        }

        LogUtils.d(TAG, "更新状态 " + downLoadEvent.getStatus() + " key " + downloadTask.getKey());

        // The request runs on io threads and both callbacks are observed on io threads, so they
        // don't run on the main thread.
        mAppComponent.c().a(CommonService.class)
                .savegamedownrecord(SubPackageService.buildRequestParams(reqmap))
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult commonResp) throws Exception {
                        // Success with any status other than BEGIN or INSTALLED posts nothing.
                        if (downLoadEvent.getStatus() == DownLoadEvent.DOWNLOAD_STATUS_BEGIN) {
                            EventBus.getDefault().post("", "to_download_activity");
                        }

                        if (downLoadEvent.getStatus() == DownLoadEvent.DOWNLOAD_STATUS_INSTALLED) {
                            EventBus.getDefault().post("", "get_subpackage");
                            EventBus.getDefault().post(1, "delete_after_install");
                            EventBus.getDefault().post("", "to_download_activity");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // At most five sends are made: attempts 1 through 4 schedule a retry, and
                        // when attempt 5 fails (5 > 4) the error is reported to Bugly with the key
                        // and status added to the message, keeping the original stack trace.
                        if(times>4){
                            ReportException exception = new ReportException(String.format("%s %s %d" , throwable.getMessage(),downloadTask.getKey() , downLoadEvent.getStatus()));
                            exception.setStackTrace(throwable.getStackTrace());
                            CrashReport.postCatchedException(exception);
                        }else {//5秒后再此尝试
                            // times is stored without incrementing; RepeatReportWork adds one when
                            // it resends.
                            Data inputData = new Data.Builder()
                                    .putString("key", downloadTask.getKey())
                                    .putInt("status", downLoadEvent.getStatus())
                                    .putLong("apppackageTime", downLoadEvent.getTime())
                                    .putInt("isFirstRequest", downLoadEvent.getIsFirstRequest())
                                    .putString("failReason", downLoadEvent.getFailReason())
                                    .putInt("times",times)
                                    .build();
                            // The work waits for a connected network, so the five-second delay is
                            // only a minimum.
                            Constraints constraints = new Constraints.Builder()
                                    .setRequiredNetworkType(NetworkType.CONNECTED)
                                    .build();
                            OneTimeWorkRequest mRequest = new OneTimeWorkRequest.Builder(RepeatReportWork.class)
                                    .setInitialDelay(5, TimeUnit.SECONDS)
                                    .setInputData(inputData)
                                    .setConstraints(constraints)
                                    .build();
                            WorkManager.getInstance().enqueue(mRequest);
                        }

                    }
                });
    }
}
