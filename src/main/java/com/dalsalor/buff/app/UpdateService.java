/*
 * Runs one download per distinct url. onStartCommand records the url in a set, download has
 * CommonOkHttpClient write it to a fixed file, and the listener callbacks remove the url and stop
 * the service once the set is empty. All progress updates go to one notification id, so each
 * update replaces the previous one. The throttle timestamp is a single field shared by every
 * download this service runs.
 */
package com.dalsalor.buff.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.AppHelper;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.download.Request;
import com.dalsalor.buff.mvp.model.entity.UpdateBean;
import com.dalsalor.common.okhttp.CommonOkHttpClient;
import com.dalsalor.common.okhttp.listener.DisposeDataHandle;
import com.dalsalor.common.okhttp.listener.DisposeDownloadListener;
import com.dalsalor.common.utils.Constant;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.simple.eventbus.EventBus;

/**
 * 后台下载新版本安装包。
 * Started by UpdateDialog (a non-forced update) with the apk's "url". It downloads the apk to the
 * same file the dialog checks (Constant.DOWNLOAD_PATH/md5(url).apk), shows the progress in a
 * notification, reports the result under "update_version_report" as the dialog does (2 done,
 * 3 failed), opens the installer when done, and stops once no download is left.
 */
public class UpdateService extends Service {

    private static final String TAG = "UpdateService";
    private static final String CHANNEL_ID = "buff_update";
    /**
     * All progress notifications use this one id, so cancelNotify always removes the same
     * notification.
     */
    private static final int NOTIFY_ID = 1767;

    /** The urls being downloaded, so that a second start for the same url is ignored. */
    private final Set<String> downloading = new HashSet<>();

    /**
     * Time of the last throttled progress update; it starts at 0, so the first onProgress always
     * posts.
     */
    private long lastNotifyTime = 0L;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it is only started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent may be null; with no url or an empty url the service only stops itself, and
        // only if nothing is downloading.
        String url = intent == null ? null : intent.getStringExtra("url");
        if (StringUtil.isEmpty(url)) {
            stopIfIdle();
            return START_NOT_STICKY;
        }
        // Set.add returns false for a url already in the set, so a second start never deletes or
        // rewrites the file being written.
        if (!downloading.add(url)) {
            LogUtils.d(TAG, "already downloading " + url);
            return START_NOT_STICKY;
        }
        download(url);
        // With START_NOT_STICKY the system does not recreate the service after its process is
        // killed, so an interrupted download is not resumed.
        return START_NOT_STICKY;
    }

    private void download(final String url) {
        // The same url always maps to the same file; for example, DOWNLOAD_PATH /cache and an md5
        // of abc give /cache/abc.apk.
        final String target = Constant.DOWNLOAD_PATH + File.separator + Request.stringToMD5(url) + ".apk";
        File old = new File(target);
        // A file left from an earlier download is removed, so the new download starts from an
        // empty target.
        if (old.exists()) {
            old.delete();
        }
        // The notification appears at 0% before any bytes arrive.
        showProgress(0);
        ToastUtil.showShort(this, "正在后台下载新版本");

        DisposeDownloadListener listener = new DisposeDownloadListener() {
            @Override
            public void onSuccess(Object responseObj) {
                // The steps run as report, clear notification, open installer, and finish(url)
                // last, because finish may stop the service.
                EventBus.getDefault().post(new UpdateBean(2, Constant.NEED_UPDATE_VERSION), "update_version_report");
                cancelNotify();
                AppHelper.installApk(target, UpdateService.this, true);
                finish(url);
            }

            @Override
            public void onFailure(Object reasonObj) {
                LogUtils.e(TAG, "update download failed: " + reasonObj);
                EventBus.getDefault().post(new UpdateBean(3, Constant.NEED_UPDATE_VERSION), "update_version_report");
                cancelNotify();
                ToastUtil.showShort(UpdateService.this, "新版本下载失败，请稍后重试");
                finish(url);
            }

            @Override
            public void onProgress(int progress) {
                // At most one notification update every 500 ms, as in the dialog.
                if (System.currentTimeMillis() - lastNotifyTime < 500) {
                    return;
                }
                // For example, an update at 1000 ms posts and stores 1000, one at 1300 is dropped,
                // and one at 1500 posts.
                lastNotifyTime = System.currentTimeMillis();
                showProgress(progress);
            }
        };
        // The okhttp3 name is spelled out because the imported Request class is the one used for
        // stringToMD5.
        okhttp3.Request request = new okhttp3.Request.Builder().url(url).build();
        // The handle carries the target path, so the client writes to the same file that onSuccess
        // installs.
        CommonOkHttpClient.downloadFile(request, new DisposeDataHandle(listener, target));
    }

    private void finish(String url) {
        // The url is removed first, so that stopIfIdle sees an empty set when this was the last
        // download.
        downloading.remove(url);
        stopIfIdle();
    }

    private void stopIfIdle() {
        if (downloading.isEmpty()) {
            // The service stops only when no url is left, so one finished download does not end
            // another.
            stopSelf();
        }
    }

    private void showProgress(int progress) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        Notification.Builder builder;
        // On Android 8.0 and later a notification needs a channel, and creating an existing
        // channel id again does not reset it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "版本更新", NotificationManager.IMPORTANCE_LOW);
            channel.enableLights(false);
            channel.enableVibration(false);
            // Low importance with no lights, vibration or sound keeps the frequent progress
            // updates quiet.
            channel.setSound(null, null);
            manager.createNotificationChannel(channel);
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        builder.setSmallIcon(R.drawable.ic_launcher);
        builder.setContentTitle("正在下载新版本");
        builder.setContentText(progress + "%");
        builder.setWhen(System.currentTimeMillis());
        // The bar has a maximum of 100 and is not indeterminate, so progress is read as a
        // percentage from 0 to 100.
        builder.setProgress(100, progress, false);
        // The user cannot swipe away an ongoing notification; only cancelNotify clears it.
        builder.setOngoing(true);
        manager.notify(NOTIFY_ID, builder.build());
    }

    private void cancelNotify() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(NOTIFY_ID);
        }
    }

    @Override
    public void onDestroy() {
        // Clears the notification even when the service is destroyed during a download.
        cancelNotify();
        super.onDestroy();
    }
}
