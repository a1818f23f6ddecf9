/*
 * Opens the task's game through AppHelper.jumpToGame, passing the url, game id, icon and game
 * name.
 */
package com.dalsalor.buff.mvp.ui.click;

import android.content.Context;

import com.dalsalor.buff.app.utils.AppHelper;
import com.dalsalor.buff.mvp.ui.dialog.LoadingDialog;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.utils.StringUtil;

public class OpenGameClick extends DownloadActionHandler {

    public OpenGameClick(Context context) {
        super(context);
    }

    @Override
    protected boolean execute(DownloadTask task) {
        // The loading dialog, with an empty message, appears only when the task has no url. The
        // jump is made in both cases.
        if (StringUtil.isEmpty(task.getUrl())) {
            LoadingDialog.show(mContext, "");
        }
        AppHelper.jumpToGame(mContext, task.getUrl(), task.getPfGameId(), task.getIcon(), task.getGamename());
        return true;
    }
}
