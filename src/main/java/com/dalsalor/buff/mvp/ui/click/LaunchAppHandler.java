/*
 * Launches the installed game named by the task's package name; if it is no longer installed,
 * shows a toast and resets the task to NORMAL.
 */
package com.dalsalor.buff.mvp.ui.click;

import android.content.Context;

import com.dalsalor.buff.app.utils.PackageUtils;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.utils.DownloadStatus;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;

public class LaunchAppHandler extends DownloadActionHandler {
    public LaunchAppHandler(Context context) {
        super(context);
    }

    @Override
    public boolean execute(DownloadTask task) {
        String packageName = task.getPackageName();
        // An empty package name ends here with false, but handle ignores that result and still
        // checks the status for a notification.
        if(StringUtil.isEmpty(packageName)){
            LogUtils.e(tag, "启动异常");
            return false;
        }
        LogUtils.d(tag, "启动 " + task.getPackageName());

        if (PackageUtils.isApkInstalled(context, task.getPackageName())) {
            PackageUtils.launchApp(task.getPackageName());
        }else {
            ToastUtil.showShort(context, "游戏已卸载，请重新下载");
            task.setStatus(DownloadStatus.NORMAL);
        }
        return true;
    }
}
