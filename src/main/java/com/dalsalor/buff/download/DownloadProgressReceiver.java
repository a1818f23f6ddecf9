package com.dalsalor.buff.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.utils.DownloadStatus;
import com.dalsalor.common.utils.LogUtils;

/**
 * Hands the download broadcasts ("com.dalsalor.buff.download.Boast.Action", sent by
 * YPDownLoadManager and the click handlers) to a page or list that draws download progress, while
 * it allows drawing: each becomes a notifyProgress call with the task's current state read from
 * DownloadCenter.
 */
public class DownloadProgressReceiver extends BroadcastReceiver {

    /** The action of the download broadcasts sent by YPDownLoadManager and the click handlers. */
    private static final String ACTION_DOWNLOAD = "com.dalsalor.buff.download.Boast.Action";

    private final IUIProgress target;

    public DownloadProgressReceiver(IUIProgress target) {
        this.target = target;
    }

    /** Starts handing the broadcasts on; the host unregisters it from the same context. */
    public DownloadProgressReceiver register(Context context) {
        context.registerReceiver(this, new IntentFilter(ACTION_DOWNLOAD));
        return this;
    }

    /**
     * Finds the game a broadcast is about: by platformid and pfgameid when it carries them, else by
     * the url of the task DownloadCenter holds for it. The state handed on is the one DownloadCenter
     * holds (0, not started, when it holds none); offset and total come from the broadcast when it
     * carries them.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getExtras() == null || !target.canDrawProgress()) {
            return;
        }
        Bundle extras = intent.getExtras();
        DownloadCenter center = DownloadCenter.getInstance(context.getApplicationContext());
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
                LogUtils.d("DownloadProgressReceiver", "下载广播没有对应的任务");
                return;
            }
            platformId = task.getPlatformId();
            pfGameId = task.getPfGameId();
        }
        long offset = extras.getLong("offset", task == null ? 0L : task.getOffset());
        long total = extras.getLong("total", task == null ? 0L : task.getTotal());
        int status = task == null ? DownloadStatus.NORMAL : task.getStatus();
        target.notifyProgress(platformId, pfGameId, offset, total, status);
    }
}
