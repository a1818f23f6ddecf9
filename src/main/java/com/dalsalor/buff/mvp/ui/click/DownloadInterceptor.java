package com.dalsalor.buff.mvp.ui.click;

import com.dalsalor.common.db.entity.DownloadTask;

/**
 * 点击事件执行拦截器
 */
public interface DownloadInterceptor {

    /**
     * 触发点击
     *
     * @param task 任务
     * @return true 就继续下发点击事件，拦截就返回false
     */
    boolean shouldContinue(DownloadTask task);
}
