/*
 * Shows, updates and removes one status-bar progress notification per download task, using the
 * task's pfGameId as the notification id. Each call to showDownloadNotify creates a silent,
 * minimum-importance channel on Android O and later. It then builds a notification from the task's
 * name, progress and a status line from getDesc, and reposts it under the same id. While a task is
 * downloading, getDesc builds its text from getSpeed and getTime, which both read the task's
 * progress value as a byte count. The manager is a lazy singleton that keeps the first context it
 * is given.
 */
package com.dalsalor.buff.download.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.ui.activity.MainActivity;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.utils.DownloadStatus;

public class DownloadNotifyManager {

    /**
     * Created on the first getInstance call; later calls return it and ignore their context
     * argument.
     */
    private static DownloadNotifyManager instance;
    private Context mContext;
    private String TAG = getClass().getSimpleName();

    private DownloadNotifyManager(Context context){
        this.mContext = context;
    }

    public static DownloadNotifyManager getInstance(Context context){
        if(instance == null){
            instance = new DownloadNotifyManager(context);
        }
        return instance;
    }


    /**
     * Posting again under the same id replaces the earlier notification, so repeated calls update
     * one entry in place.
     */
    public void showDownloadNotify(DownloadTask downloadTask) {
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "buff_down";  //通知渠道id，全局唯一
            String channelName = "Channel1";  //通知渠道名称
            int importance = NotificationManager.IMPORTANCE_MIN;

            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);
            // This runs on every call, and the channel must exist before the builder is created
            // with its id.
            notificationManager.createNotificationChannel(notificationChannel);

            builder = new Notification.Builder(mContext, channelId);
        } else {
            builder = new Notification.Builder(mContext);
        }
        Intent intent = new Intent(mContext, MainActivity.class);
        intent.putExtra("notify_click", 1);
        // Every task gets the same request code and an equal intent, so all notifications open
        // MainActivity with notify_click set to 1.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 1766, intent, 0);
        builder.setContentIntent(pendingIntent);
        builder.setContentTitle(downloadTask.getGamename());
        builder.setWhen(System.currentTimeMillis());
        builder.setContentText(getDesc(downloadTask));
        builder.setDefaults(8);
        builder.setSmallIcon(R.drawable.ic_launcher);
        // A total of zero or less shows an empty bar and avoids dividing by zero.
        if (downloadTask.getTotal() > 0) {
            // The multiplication is done in long before dividing, so large offsets don't overflow;
            // for example, offset 512 and total 2048 give 100*512/2048 = 25.
            int progress = (int) ((long) 100 * downloadTask.getOffset() / downloadTask.getTotal());
            builder.setProgress(100, progress, false);
        } else {
            builder.setProgress(100, 0, false);
        }
        Notification notification = builder.build();
        // With this flag the user cannot swipe the notification away, so removeNotify has to be
        // called to clear it.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        notificationManager.notify(downloadTask.getPfGameId(), notification);
    }

    /**
     * Cancels by the same pfGameId used in showDownloadNotify.
     */
    public void removeNotify(DownloadTask downloadTask) {
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(downloadTask.getPfGameId());
    }

    /**
     * Any status not listed here gives an empty string. While downloading, the task's progress
     * value is used as the speed sample, and total minus offset is the number of bytes left.
     */
    private String getDesc(DownloadTask downloadTask) {
        String s = "";
        if (downloadTask.getStatus() == DownloadStatus.DOWNLOADING) {  //下载中
            s = getSpeed(downloadTask.getProgress()) + "(" + getTime(downloadTask.getProgress(), downloadTask.getTotal() - downloadTask.getOffset()) + ")";
        } else if (downloadTask.getStatus() == DownloadStatus.PAUSE) {
            s = "暂停";
        } else if (downloadTask.getStatus() == DownloadStatus.FAILED) {
            s = "失败";
        } else if (downloadTask.getStatus() == DownloadStatus.WAITING) {
            s = "等待中";
        } else if (downloadTask.getStatus() == DownloadStatus.NET_ERROR) {
            s = "网络中断";
        }
        return s;
    }

    /**
     * Dividing by 0.5 doubles the value, so it is read as bytes per half second. Unit steps are
     * 1024 and 1,024,000, and integer division drops the fraction before doubling; for example,
     * 1536 gives 1536/1024 = 1, then 2.0, so "2.0KB/s". Zero or negative input gives "0 KB/s",
     * with a space.
     */
    private String getSpeed(long offset) {
        if (offset <= 0) {
            return "0 KB/s";
        } else if (offset < 1024) {
            return (offset / 0.5) + "B/s";
        } else if (offset >= 1024 && offset < 1024_000) {
            return (offset / 1024 / 0.5) + "KB/s";
        } else if (offset >= 1024_000 && offset < 1024_000_000) {
            return (offset / 1024_000 / 0.5) + "MB/s";
        } else {
            return (offset / 1024_000_000 / 0.5) + "GB/s";
        }
    }

    /**
     * 下载剩余时间
     */
    private String getTime(long offset, long total) {
        // Speed is counted in 1,024,000-byte units per second. For example, a sample of 512,000
        // gives 1.0, and 30,720,000 bytes left gives 30 seconds. A zero sample makes the division
        // infinite, and the int cast turns that into Integer.MAX_VALUE, so the over-an-hour label
        // is shown.
        double speed = offset / 1024_000.0 / 0.5;
        int remain = (int) (total / 1024_000.0 / speed);   //剩余的秒数

        // Exactly 3600 seconds is not over an hour, so it shows as 60 minutes 0 seconds. As
        // another example, 125 shows as 2 minutes 5 seconds.
        if (remain > 3600) {
            return "大于1小时";
        } else if (remain > 60) {
            return "剩" + remain / 60 + "分" + remain % 60 + "秒";
        } else {
            return "剩" + remain + "秒";
        }
    }

}
