/*
 * Installs the already downloaded APK at the task's path through AppHelper.installApk. NoOpAction
 * runs first, and ApkVerifyClick can stop the install by returning false.
 */
package com.dalsalor.buff.mvp.ui.click;

import android.content.Context;

import com.dalsalor.buff.app.utils.AppHelper;
import com.dalsalor.buff.mvp.ui.click.action.NoOpAction;
import com.dalsalor.buff.mvp.ui.click.verify.ApkVerifyClick;
import com.dalsalor.common.db.entity.DownloadTask;

public class InstallDownloadHandler extends DownloadActionHandler {
    public InstallDownloadHandler(Context context) {
        super(context);
        addPreListener(new NoOpAction(context));
        addInterceptor(new ApkVerifyClick(context));
    }

    @Override
    protected boolean execute(DownloadTask task) {
        AppHelper.installApk(task.getPath(), context, false);
        return  true;
    }
}
