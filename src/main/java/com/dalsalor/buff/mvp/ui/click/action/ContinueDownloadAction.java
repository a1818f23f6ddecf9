/*
 * Reports a DOWNLOAD_STATUS_GOON status for the clicked task through ReportCenter.
 */
package com.dalsalor.buff.mvp.ui.click.action;

import android.content.Context;

import com.dalsalor.buff.download.report.ReportCenter;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.event.DownLoadEvent;

public class ContinueDownloadAction extends BaseClickAction {

    public ContinueDownloadAction(Context context) {
        super(context);
    }

    @Override
    public void execute(DownloadTask task) {
        // The event is keyed by the task's url. ReportCenter receives both the task and the event.
        DownLoadEvent event = new DownLoadEvent(task.getUrl(), DownLoadEvent.DOWNLOAD_STATUS_GOON);
        ReportCenter.getInstance(context).reportDownloadStatus(task, event);
    }
}
