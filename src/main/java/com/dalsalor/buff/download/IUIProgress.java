package com.dalsalor.buff.download;

/**
 * 下载进度的界面接收方：列表适配器、弹窗和页面实现它，以便在下载进度变化时刷新界面。
 */
public interface IUIProgress {

    /**
     * 某个游戏的下载进度或状态变化。
     *
     * @param platformId 平台id
     * @param pfGameId   平台游戏id
     * @param offset     已下载的字节数
     * @param total      总字节数
     * @param status     下载状态
     */
    void notifyProgress(int platformId, int pfGameId, long offset, long total, int status);

    /**
     * 当前场景是否允许刷新进度界面。
     */
    boolean canDrawProgress();
}
