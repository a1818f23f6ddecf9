/*
 * Starts a download when the task is clicked. It marks the task as started in DownloadCenter and
 * builds a Request from the task's url, key, platform id and game id. It then sets the task status
 * from the manager's waiting state and enqueues the request.
 */
package com.dalsalor.buff.mvp.ui.click;

import android.content.Context;

import com.dalsalor.buff.app.utils.AppHelper;
import com.dalsalor.buff.download.DownloadCenter;
import com.dalsalor.buff.download.Request;
import com.dalsalor.buff.download.YPDownLoadManager;
import com.dalsalor.buff.mvp.ui.click.action.ContinueDownloadAction;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.utils.DownloadStatus;

public class DownloadClick extends DownloadActionHandler {

    public DownloadClick(Context context) {
        super(context);
        // ContinueDownloadAction is registered as a pre-listener, so this click is paired with a
        // DOWNLOAD_STATUS_GOON report for the task.
        addPreListener(new ContinueDownloadAction(context));
    }

    @Override
    protected boolean execute(DownloadTask task) {
        DownloadCenter.getInstance(mContext).startTask(task.getPlatformId(), task.getPfGameId());
        Request request = new Request(task.getUrl(), task.getKey(), task.getPlatformId(), task.getPfGameId());

        // The status is chosen before enqueue. If the manager already reports waiting, the task
        // shows WAITING; otherwise it shows DOWNLOADING.
        if (!YPDownLoadManager.getInstance(AppHelper.getApplication()).isWaiting()) {
            task.setStatus(DownloadStatus.DOWNLOADING);
        } else {
            task.setStatus(DownloadStatus.WAITING);
        }
        YPDownLoadManager.getInstance(AppHelper.getApplication()).enqueue(request);
        return true;
    }
}
