/*
 * A WorkManager worker that resends one failed download-status report. It reads the task key and
 * the event fields from the input data that ReportCenter's error handler stored, and looks the
 * task up again through DownloadCenter. It then rebuilds a DownLoadEvent and calls
 * reportDownloadStatus with the attempt count raised by one. It always returns success; any
 * further retry is scheduled by ReportCenter, not by WorkManager.
 */
package com.dalsalor.buff.download.report;

import android.content.Context;
import android.support.annotation.NonNull;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dalsalor.buff.download.DownloadCenter;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.event.DownLoadEvent;
import com.dalsalor.common.utils.LogUtils;

public class RepeatReportWork extends Worker {

    private String TAG = getClass().getSimpleName();
    Context mContext;

    public RepeatReportWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        mContext = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        Data inputData = getInputData();
        String key = inputData.getString("key");
        LogUtils.d(TAG ,"开始上报 "+key);
        DownloadTask downloadTask = DownloadCenter.getInstance(mContext).getTaskByKey(key);
        // If no task matches the key, the retry chain stops here without sending anything.
        if(downloadTask == null){
            return Result.success();
        }
        // These keys match those written in ReportCenter; the defaults apply only when a key is
        // absent.
        int status = inputData.getInt("status", -1);
        long t = inputData.getLong("apppackageTime", 1L);
        int fitstRequest = inputData.getInt("isFirstRequest", 0);
        String failReason = inputData.getString("failReason");
        int times = inputData.getInt("times", 1);

        DownLoadEvent downLoadEvent = new DownLoadEvent();
        downLoadEvent.setFailReason(failReason);
        downLoadEvent.setStatus(status);
        downLoadEvent.setIsFirstRequest(fitstRequest);
        downLoadEvent.setTime(t);

        // The stored times is the attempt that failed, so a failed first report is resent here as
        // attempt 2.
        ReportCenter.getInstance(mContext).reportDownloadStatus(downloadTask, downLoadEvent, times+1);
        return Result.success();
    }
}
