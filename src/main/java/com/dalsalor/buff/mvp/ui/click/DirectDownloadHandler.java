/*
 * Handles a download click in one of two ways. With no URL, or for platform IDs 6 and 7, it starts
 * the subpackage request inherited from DownloadActionHandler. Otherwise it fills the task, stores
 * it in DownloadCenter, enqueues a Request with YPDownLoadManager, then posts EventBus events and
 * a begin report.
 */
package com.dalsalor.buff.mvp.ui.click;

import android.content.Context;

import com.dalsalor.buff.app.utils.AppHelper;
import com.dalsalor.buff.download.DownloadCenter;
import com.dalsalor.buff.download.Request;
import com.dalsalor.buff.download.YPDownLoadManager;
import com.dalsalor.buff.download.report.ReportCenter;
import com.dalsalor.buff.mvp.model.AccountEvent;
import com.dalsalor.buff.mvp.ui.click.action.IdleAction;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.event.DownLoadEvent;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Constant;
import com.dalsalor.common.utils.DownloadStatus;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;

import java.io.File;

import org.simple.eventbus.EventBus;

public class DirectDownloadHandler extends DownloadActionHandler {

    public DirectDownloadHandler(Context context) {
        super(context);
        // IdleAction runs before every click through handle; no interceptor is added, so nothing
        // can stop execute.
        addPreListener(new IdleAction(context));
    }

    @Override
    protected boolean execute(DownloadTask task) {
        String downloadUrl = task.getUrl();
        // These cases return true before the asynchronous subpackage result arrives, so the status
        // that handle then checks is the one the task had before the request.
        if (StringUtil.isEmpty(downloadUrl) || task.getPlatformId() == 6 || task.getPlatformId() == 7){
            //开始分包下载流程
            LogUtils.d(tag, "开始分包");
            requestSubpackage(task);
            return true;
        }

        LogUtils.d(tag, "直接下载");
        //文件的存储地址
        final String path = Constant.DOWNLOAD_PATH + File.separator + Request.stringToMD5(downloadUrl) + ".apk";

        //保存下载存储路径
        task.setPath(path);
        task.setKey(AppParamsUtils.genUniqueKey(task.getPfGameId()));
        // Id and create time come from two separate clock reads and can differ by a millisecond.
        task.setId(System.currentTimeMillis());
        task.setCreateTime(System.currentTimeMillis());
        task.setIsGame(1);
        DownloadCenter.getInstance(context).addTask(task);
        Request request = new Request(task.getUrl(), task.getKey(), task.getPlatformId() , task.getPfGameId());
        //更新下载栏红点
        EventBus.getDefault().post(DownloadCenter.getInstance(context).allDownloading().size(), "fresh_red");
        // The status is picked from the manager's waiting state before enqueue, and handle reads
        // it afterwards to decide on the notification.
        if (YPDownLoadManager.getInstance(AppHelper.getApplication()).isWaiting()) {
            task.setStatus(DownloadStatus.WAITING);
        } else {
            task.setStatus(DownloadStatus.DOWNLOADING);
        }
        YPDownLoadManager.getInstance(AppHelper.getApplication()).enqueue(request);
        EventBus.getDefault().post("", "to_download_activity");

        if (task.getPlatformId() == 12
                || task.getPlatformId() == 13
                || task.getPlatformId() == 21
                || task.getPlatformId() == 6) {
            //特殊处理，点击下载的时候，获取账号信息
            EventBus.getDefault().post(new AccountEvent(task.getPfGameId(), task.getPlatformId(), task.getGamename()), "download_get_account");
        }
        //开始下载之后，开始请求上报
        DownLoadEvent downloadEvent = new DownLoadEvent(task.getUrl(), DownLoadEvent.DOWNLOAD_STATUS_BEGIN);
        // Marks this begin report as the first request for the task.
        downloadEvent.setIsFirstRequest(1);
        ReportCenter.getInstance(context).reportDownloadStatus(task, downloadEvent);
        return true;
    }
}
