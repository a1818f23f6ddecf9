package com.dalsalor.common.widget;

/**
 * 下载进度控件：UIDownload 通过它把下载任务的状态画到按钮上。
 * <p>
 * The states are the download task statuses UIDownload passes through: 0 下载, 1 下载中, 2 安装,
 * 3 打开, 5 重试, 6 等待, 7 暂停, 8 直接玩, 9 预约, 10 已预约, 13 准备中.
 */
public interface IProgress {

    /**
     * 下载进度，百分比 0..100。UIDownload passes the integer percent of offset over total.
     */
    void setProgress(float progress);

    /**
     * 按钮上显示的文字，例如 "下载"、"25.00%"、"安装"。
     */
    void setCurrentText(CharSequence text);

    /**
     * 下载状态，决定按钮的画法（见类说明）。
     */
    void setState(int state);
}
