/*
 * Checks a downloaded APK before it is used and discards the download if the check fails.
 * shouldContinue runs verifyPackage. On failure it posts the path under "delete_after_install",
 * resets the status to NORMAL, deletes the task by key and shows a toast. verifyPackage needs a
 * non-empty existing path and writes a channel into packageType 1 APKs that lack one. It accepts
 * the file only if PackageManager can parse it.
 */
package com.dalsalor.buff.mvp.ui.click.verify;

import android.content.Context;
import android.content.pm.PackageManager;

import com.dalsalor.buff.app.utils.AppHelper;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.download.DownloadCenter;
import com.dalsalor.buff.download.report.ReportCenter;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.event.DownLoadEvent;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.DownloadStatus;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;

import java.io.File;

import org.simple.eventbus.EventBus;

public class ApkVerifyClick extends BaseVerifyClick {

    public ApkVerifyClick(Context context) {
        super(context);
    }

    @Override
    public boolean shouldContinue(DownloadTask info) {
        if (!verifyPackage(info)) {
            EventBus.getDefault().post(info.getPath(), "delete_after_install");
            // The status is reset to NORMAL before the task is deleted, so the passed object no
            // longer shows a finished download.
            info.setStatus(DownloadStatus.NORMAL);
            //删除破包，重新下载
            DownloadCenter.getInstance(context).deleteTask(info.getKey());
            ToastUtil.showShort(context.getApplicationContext(), "文件有误,请重新下载");
            return false;
        }
        return true;
    }

    /**
     * 对没有渠道标识的包写入渠道，再校验安装包
     *
     * @return 校验是否通过
     */
    private boolean verifyPackage(DownloadTask entity) {
        if(StringUtil.isEmpty(entity.getPath())){
            LogUtils.e(tag,"路径为空不能安装");
            return false;
        }
        if(!new File(entity.getPath()).exists()){
            LogUtils.e(tag,"文件不存在不能安装 "+entity.getPath());
            return false;
        }
        // From here on, checks use the stored task found by this local path rather than the passed
        // entity.
        DownloadTask task = DownloadCenter.getInstance(context).getTaskByLocalPath(entity.getPath());

        // A channel is written only when none can be read from the file and packageType is 1.
        // Other packages go straight to the parse check.
        if (StringUtil.isEmpty(AppParamsUtils.getChannel(task.getPath())) && task.getPackageType() == 1) {
            // The write is timed so each report carries its elapsed milliseconds.
            long beginTime = System.currentTimeMillis();
            int result = AppParamsUtils.modifyFile(context, task.getPath(), task.getPfGameId(), task.getAgent());
            long endTime = System.currentTimeMillis();
            // modifyFile results map as follows: -1 is reported as the agent failure, 0 as a
            // file-write failure, and any other value as PACKGE_SUCCESS. For example, a return of
            // 1 after 120 ms sends a success event with time 120. A failed write does not by
            // itself fail verification.
            if (result == -1) {
                DownLoadEvent downloadEvent = new DownLoadEvent(task.getPath(), DownLoadEvent.DOWNLOAD_STATUS_PACKGE_ERROR);
                downloadEvent.setTime(endTime - beginTime);
                downloadEvent.setFailReason("agent为空");
                ReportCenter.getInstance(context).reportDownloadStatus(task, downloadEvent);
            } else if (result == 0) {
                //文件打包出错
                DownLoadEvent downloadEvent = new DownLoadEvent(task.getPath(), DownLoadEvent.DOWNLOAD_STATUS_PACKGE_ERROR);
                downloadEvent.setTime(endTime - beginTime);
                downloadEvent.setFailReason("文件写入失败");
                ReportCenter.getInstance(context).reportDownloadStatus(task, downloadEvent);
            } else {
                DownLoadEvent downloadEvent = new DownLoadEvent(task.getPath(), DownLoadEvent.DOWNLOAD_STATUS_PACKGE_SUCCESS);
                downloadEvent.setTime(endTime - beginTime);
                ReportCenter.getInstance(context).reportDownloadStatus(task, downloadEvent);
            }
        }

        // getPackageArchiveInfo returns null when the file cannot be parsed as a package, so only
        // a readable APK returns true.
        if (AppHelper.getApplication().getPackageManager().getPackageArchiveInfo(task.getPath(), PackageManager.GET_ACTIVITIES) != null) {
            //文件存在且没有损坏，才打开
            return true;
        }else {
            LogUtils.e(tag,"安装包损坏 "+task.getPath());
        }
        return false;
    }


}
