/*
 * Pauses a download by cancelling its URL in YPDownLoadManager and pausing the matching
 * DownloadCenter entry by platform and game id, after PauseDownloadAction has run.
 */
package com.dalsalor.buff.mvp.ui.click;

import android.content.Context;

import com.dalsalor.buff.download.DownloadCenter;
import com.dalsalor.buff.download.YPDownLoadManager;
import com.dalsalor.buff.mvp.ui.click.action.PauseDownloadAction;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.utils.DownloadStatus;

public class PauseDownloadHandler extends DownloadActionHandler {

    public PauseDownloadHandler(Context context) {
        super(context);
        addPreListener(new PauseDownloadAction(context));
    }

    @Override
    protected boolean execute(DownloadTask task){
        YPDownLoadManager.getInstance(context).cancel(task.getUrl());
        DownloadCenter.getInstance(context).pauseTask(task.getPlatformId(), task.getPfGameId());
        // PAUSE counts as active in handle, so a game task still gets its download notification
        // after pausing.
        task.setStatus(DownloadStatus.PAUSE);
        return true;
    }

}
