package com.dalsalor.buff.mvp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dalsalor.buff.download.ADownloadAdapter;
import com.dalsalor.buff.download.DownloadCenter;
import com.dalsalor.buff.download.IUIProgress;
import com.dalsalor.buff.download.UIDownload;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.widget.IProgress;
import com.jess.arms.mvp.IPresenter;

/**
 * 带下载进度的页面基类：监听下载器发出的进度广播，在页面允许刷新时交给 notifyProgress。
 * The activity-side sibling of ADownloadAdapter: YPDownLoadManager and the click handlers send
 * "com.dalsalor.buff.download.Boast.Action" broadcasts, this page turns each into a
 * notifyProgress call with the task's current state read from DownloadCenter.
 */
public abstract class ADownloadActivity<P extends IPresenter> extends BuffBaseActivity<P> implements IUIProgress {

    /** The action of the download broadcasts sent by YPDownLoadManager and the click handlers. */
    private static final String ACTION_DOWNLOAD = "com.dalsalor.buff.download.Boast.Action";

    private UIDownload uiDownload;

    private final BroadcastReceiver progressReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onDownloadBroadcast(intent);
        }
    };

    private boolean receiverRegistered = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter(ACTION_DOWNLOAD);
        registerReceiver(progressReceiver, filter);
        receiverRegistered = true;
    }

    @Override
    protected void onDestroy() {
        if (receiverRegistered) {
            receiverRegistered = false;
            unregisterReceiver(progressReceiver);
        }
        super.onDestroy();
    }

    /**
     * Finds the game a broadcast is about: by platformid and pfgameid when it carries them, else by
     * the url of the task DownloadCenter holds for it. The state handed on is the one DownloadCenter
     * holds (0, not started, when it holds none); offset and total come from the broadcast when it
     * carries them.
     */
    private void onDownloadBroadcast(Intent intent) {
        if (intent == null || intent.getExtras() == null || !canDrawProgress()) {
            return;
        }
        Bundle extras = intent.getExtras();
        DownloadCenter center = DownloadCenter.getInstance(getApplicationContext());
        DownloadTask task;
        int platformId;
        int pfGameId;
        if (extras.containsKey("platformid") && extras.containsKey("pfgameid")) {
            platformId = extras.getInt("platformid");
            pfGameId = extras.getInt("pfgameid");
            task = center.getTask(platformId, pfGameId);
        } else {
            String url = extras.getString("url");
            task = url == null ? null : center.getTask(url);
            if (task == null) {
                LogUtils.d(TAG, "下载广播没有对应的任务");
                return;
            }
            platformId = task.getPlatformId();
            pfGameId = task.getPfGameId();
        }
        long offset = extras.getLong("offset", task == null ? 0L : task.getOffset());
        long total = extras.getLong("total", task == null ? 0L : task.getTotal());
        int status = task == null ? 0 : task.getStatus();
        notifyProgress(platformId, pfGameId, offset, total, status);
    }

    /**
     * Draws a task's state on a download button, as the list adapters do: text and progress for
     * its status, with extra (e.g. the package size) shown on the download text for GAME_INFO_AC.
     */
    public void updateProgress(IProgress progress, DownloadTask task, ADownloadAdapter.Position from, String extra) {
        if (uiDownload == null) {
            uiDownload = new UIDownload(getApplicationContext());
        }
        uiDownload.setDownloadStatus(progress, task, from, extra);
    }

    /**
     * By default a page draws progress until it finishes.
     */
    @Override
    public boolean canDrawProgress() {
        return !isFinishing();
    }
}
