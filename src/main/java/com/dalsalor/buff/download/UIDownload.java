/*
 * Shows a download task on an IProgress widget by mapping its status to a state and a label.
 * setDownloadStatus prefers the task that DownloadCenter holds for the same platform and game ids,
 * falls back to the task passed in, and then switches on that task's status, using offset and
 * total to set progress. canInstall separately checks whether a file path exists.
 */
package com.dalsalor.buff.download;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.utils.DownloadStatus;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.widget.IProgress;

import java.io.File;
import java.text.DecimalFormat;

public class UIDownload {

    private Context mContext;

    private String TAG = getClass().getSimpleName();

    public UIDownload(Context mContext) {
        this.mContext = mContext;
    }

    public void setDownloadStatus(
            IProgress progress,
            DownloadTask task,
            ADownloadAdapter.Position from,
            String discount) {

        // With a missing widget or task, nothing is updated.
        if (progress == null || task == null) {
            return;
        }

        // The task held by the center is checked first, so the caller's copy sets the display only
        // when the center has none.
        DownloadTask downloadTask = DownloadCenter.getInstance(mContext).getTask(
                task.getPlatformId(),
                task.getPfGameId());

        if (downloadTask == null) {
            downloadTask = task;
        }

        int status = downloadTask.getStatus();
        long offset = downloadTask.getOffset();
        long total = downloadTask.getTotal();

        switch (status) {
            case DownloadStatus.DOWNLOADING://下载中
                if (total != 0) {
                    // Progress is an integer percent, while the text comes from the float ratio.
                    // For offset 512 and total 2048, progress is 100*512/2048 = 25 and the text is
                    // "25.00%". The total != 0 check keeps the long division from throwing.
                    long l = 100 * offset / total;
                    DecimalFormat df = new DecimalFormat("0.00%");
                    progress.setProgress(l);
                    progress.setCurrentText(df.format(1.0f * offset / total));
                } else {
                    // An unknown size logs the total and shows "0.00%" without setting the bar.
                    LogUtils.d(TAG, "download-->" + total);
                    progress.setCurrentText("0.00%");
                }
                progress.setState(DownloadStatus.DOWNLOADING);
                break;
            case DownloadStatus.NORMAL:
            case DownloadStatus.DELETE:
            case DownloadStatus.NOGAME:
                // This writes to the task being displayed, which is the center's own object when
                // one was found; the PLAY case writes 3 the same way.
                downloadTask.setIsGame(1);
                // The discount is shown only on the game info position and only when it is
                // non-empty, e.g. discount "0.1" gives "下载(0.1)".
                if (from == ADownloadAdapter.Position.GAME_INFO_AC && !StringUtil.isEmpty(discount)) {
                    progress.setState(DownloadStatus.NORMAL);
                    progress.setCurrentText("下载(" + discount + ")");
                } else {
                    progress.setCurrentText("下载");
                    progress.setState(DownloadStatus.NORMAL);
                }
                break;
            case DownloadStatus.FINISH://下载完成
                progress.setCurrentText("安装");
                progress.setState(DownloadStatus.FINISH);
                break;
            case DownloadStatus.INSTANLLED://安装完成
                progress.setCurrentText("打开");
                progress.setState(DownloadStatus.INSTANLLED);
                break;
            case DownloadStatus.FAILED://下载失败
            // All three error statuses are shown as FAILED with the retry label.
            case DownloadStatus.NET_ERROR:
            case DownloadStatus.READY_ERROR:
                progress.setState(DownloadStatus.FAILED);
                progress.setCurrentText("重试");
                break;
            case DownloadStatus.WAITING://等待下载
                progress.setCurrentText("等待");
                progress.setState(DownloadStatus.WAITING);
                break;
            case DownloadStatus.PAUSE://暂停下载
                if (total != 0) {
                    // A paused task keeps its bar at the integer percent, but its text shows the
                    // pause label and not a percent.
                    progress.setProgress(100 * offset / total);
                }
                progress.setCurrentText("暂停");
                progress.setState(DownloadStatus.PAUSE);
                break;
            case DownloadStatus.PLAY:
                downloadTask.setIsGame(3);
                progress.setState(DownloadStatus.PLAY);
                progress.setCurrentText("直接玩");
                break;
            case DownloadStatus.ORDER://预约
                progress.setState(DownloadStatus.ORDER);
                progress.setCurrentText("预约");
                break;
            case DownloadStatus.ORDERED:
                progress.setState(DownloadStatus.ORDERED);
                progress.setCurrentText("已预约");
                break;
            case DownloadStatus.READY_DOWN:
                progress.setState(DownloadStatus.READY_DOWN);
                progress.setCurrentText("准备中");
                break;
            default:
                // An unmatched status shows its raw number as the label, with the NORMAL state.
                progress.setCurrentText(downloadTask.getStatus() + "");
                progress.setState(DownloadStatus.NORMAL);
                break;
        }
    }

    public boolean canInstall(String fileDir) {
        // An empty path cannot be installed; otherwise the result is whether a file exists at that
        // path.
        if (StringUtil.isEmpty(fileDir))
            return false;
        File file = new File(fileDir);
        return file != null && file.exists();
    }
}
