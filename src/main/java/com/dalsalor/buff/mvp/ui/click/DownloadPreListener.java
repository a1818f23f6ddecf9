package com.dalsalor.buff.mvp.ui.click;

import com.dalsalor.common.db.entity.DownloadTask;

/**
 * 执行点击事件的前置动作
 */
public interface DownloadPreListener {

    /**
     * 执行
     *
     * @param task 下载任务
     */
    void execute(DownloadTask task);
}
