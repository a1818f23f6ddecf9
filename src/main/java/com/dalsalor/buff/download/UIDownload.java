package com.dalsalor.buff.download;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadTask;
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

        // With either argument null the view is left unchanged.
        if (progress == null || task == null) {
            return;
        }

        // Prefers the task held by DownloadCenter for the same platform and game. The passed task
        // is only a fallback.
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
            case 1://下载中
                // Guards the division: a zero total would throw ArithmeticException.
                if (total != 0) {
                    // Integer percent for the bar, e.g. offset 512 of total 2048 gives 25. The
                    // text below uses the float ratio, shown as "25.00%".
                    long l = 100 * offset / total;
                    DecimalFormat df = new DecimalFormat("0.00%");
                    progress.setProgress(l);
                    progress.setCurrentText(df.format(1.0f * offset / total));
                } else {
                    LogUtils.d(TAG, "download-->" + total);
                    progress.setCurrentText("0.00%");
                }
                progress.setState(1);
                break;
            case 0:
            case 4:
            case 12:
                // This changes whichever task object was chosen above, possibly the one held by
                // DownloadCenter.
                downloadTask.setIsGame(1);
                // The discount is shown only on the game info screen, and only when it is
                // non-empty.
                if (from == ADownloadAdapter.Position.GAME_INFO_AC && !StringUtil.isEmpty(discount)) {
                    progress.setState(0);
                    progress.setCurrentText("下载(" + discount + ")");
                } else {
                    progress.setCurrentText("下载");
                    progress.setState(0);
                }
                break;
            case 2://下载完成
                progress.setCurrentText("安装");
                progress.setState(2);
                break;
            case 3://安装完成
                progress.setCurrentText("打开");
                progress.setState(3);
                break;
            case 5://下载失败
            case 14:
            case 15:
                progress.setState(5);
                progress.setCurrentText("重试");
                break;
            case 6://等待下载
                progress.setCurrentText("等待");
                progress.setState(6);
                break;
            case 7://暂停下载
                // With a zero total the bar keeps its previous progress.
                if (total != 0) {
                    progress.setProgress(100 * offset / total);
                }
                progress.setCurrentText("暂停");
                progress.setState(7);
                break;
            case 8:
                downloadTask.setIsGame(3);
                progress.setState(8);
                progress.setCurrentText("直接玩");
                break;
            case 9://预约
                progress.setState(9);
                progress.setCurrentText("预约");
                break;
            case 10:
                progress.setState(10);
                progress.setCurrentText("已预约");
                break;
            case 13:
                progress.setState(13);
                progress.setCurrentText("准备中");
                break;
            default:
                // Unknown statuses show the raw number and use state 0.
                progress.setCurrentText(downloadTask.getStatus() + "");
                progress.setState(0);
                break;
        }
    }

    /**
     * Returns false for a null or empty path. Otherwise it returns true whenever anything,
     * including a directory, exists at the path.
     */
    public boolean canInstall(String fileDir) {
        if (StringUtil.isEmpty(fileDir))
            return false;
        File file = new File(fileDir);
        return file != null && file.exists();
    }
}
