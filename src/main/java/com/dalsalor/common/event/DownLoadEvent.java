/*
 * Carries one download-related notification: a URL and an integer status code from the constants
 * below, plus an optional time, failure reason and first-request flag that are set through
 * setters. The two-argument constructor fills only url and status, so the other fields keep their
 * defaults (0 or null) until they are set.
 */
package com.dalsalor.common.event;

public class DownLoadEvent {

    /**
     * Each status constant has its own value, from 0 to 9. setStatus accepts any int, so status is
     * not limited to these codes.
     */
    public static int DOWNLOAD_STATUS_BEGIN = 0;

    //下载完成
    public static int DOWNLOAD_STATUS_FINISH = 1;

    //安装完成
    public static int DOWNLOAD_STATUS_INSTALLED = 2;

    //安装失败
    public static int DOWNLOAD_STATUS_FILED = 3;


    //获取下载地址
    public static int DOWNLOAD_STATUS_GET_URL = 4;


    //暂停
    public static int DOWNLOAD_STATUS_PAUSE = 5;

    //继续
    public static int DOWNLOAD_STATUS_GOON = 6;


    //完整包下载成功
    public static int DOWNLOAD_STATUS_PACKGE_SUCCESS = 7;

    //完整包下载失败
    public static int DOWNLOAD_STATUS_PACKGE_ERROR = 8;

    //开始启动安装
    public static int DOWNLOAD_STATUS_START_INSTALL = 9;

    private String url;

    private int status;

    private long time;

    private String failReason;

    public int getIsFirstRequest() {
        return isFirstRequest;
    }

    public void setIsFirstRequest(int isFirstRequest) {
        this.isFirstRequest = isFirstRequest;
    }

    /**
     * A plain int that defaults to 0 until setIsFirstRequest is called.
     */
    private int isFirstRequest;



    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    /**
     * The no-argument constructor leaves url and failReason null and status, time and
     * isFirstRequest at 0.
     */
    public DownLoadEvent(){}

    public DownLoadEvent(String url, int status){
        this.url = url;
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
