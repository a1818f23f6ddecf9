package com.dalsalor.common.okhttp.listener;

/**
 * 文件下载的回调，都在主线程调用。
 */
public interface DisposeDownloadListener {

    /**
     * 下载完成，responseObj 是写好的文件（java.io.File）
     */
    void onSuccess(Object responseObj);

    /**
     * 下载失败，reasonObj 是失败原因（异常）
     */
    void onFailure(Object reasonObj);

    /**
     * 下载进度，0 到 100；不知道总长度时不回调
     */
    void onProgress(int progress);
}
