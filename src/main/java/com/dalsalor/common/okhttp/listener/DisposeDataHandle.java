/*
 * Pairs a download listener with the full target file path, both fixed at construction and read by
 * CommonOkHttpClient.
 */
package com.dalsalor.common.okhttp.listener;

/**
 * 一次下载的回调与目标文件路径
 */
public class DisposeDataHandle {

    public final DisposeDownloadListener mListener;
    /** 下载文件保存的完整路径 */
    public final String mSource;

    public DisposeDataHandle(DisposeDownloadListener listener, String source) {
        this.mListener = listener;
        this.mSource = source;
    }
}
