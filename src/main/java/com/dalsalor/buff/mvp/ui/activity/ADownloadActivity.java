package com.dalsalor.buff.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dalsalor.buff.download.ADownloadAdapter;
import com.dalsalor.buff.download.DownloadProgressReceiver;
import com.dalsalor.buff.download.IUIProgress;
import com.dalsalor.buff.download.UIDownload;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.widget.IProgress;
import com.jess.arms.mvp.IPresenter;

/**
 * 带下载进度的页面基类：监听下载器发出的进度广播，在页面允许刷新时交给 notifyProgress。
 * The activity-side sibling of ADownloadAdapter: YPDownLoadManager and the click handlers send
 * "com.dalsalor.buff.download.Boast.Action" broadcasts, this page turns each into a
 * notifyProgress call with the task's current state read from DownloadCenter.
 */
public abstract class ADownloadActivity<P extends IPresenter> extends BuffBaseActivity<P> implements IUIProgress {

    private UIDownload uiDownload;

    private DownloadProgressReceiver progressReceiver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressReceiver = new DownloadProgressReceiver(this).register(this);
    }

    @Override
    protected void onDestroy() {
        if (progressReceiver != null) {
            unregisterReceiver(progressReceiver);
            progressReceiver = null;
        }
        super.onDestroy();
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
