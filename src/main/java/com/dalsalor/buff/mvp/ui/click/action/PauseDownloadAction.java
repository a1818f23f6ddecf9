/*
 * Builds a DOWNLOAD_STATUS_PAUSE event keyed by the task's url and hands it, with the task, to
 * ReportCenter.
 */
package com.dalsalor.buff.mvp.ui.click.action;

import android.content.Context;

import com.dalsalor.buff.download.report.ReportCenter;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.event.DownLoadEvent;

/**
 * 暂停下载的事件上报
 */
public class PauseDownloadAction extends BaseClickAction {

    public PauseDownloadAction(Context context) {
        super(context);
    }

    @Override
    public void execute(DownloadTask task) {
        // Only the report is made here; the task's own status is not touched.
        DownLoadEvent event = new DownLoadEvent(task.getUrl(), DownLoadEvent.DOWNLOAD_STATUS_PAUSE);
        ReportCenter.getInstance(context).reportDownloadStatus(task, event);
    }
}
