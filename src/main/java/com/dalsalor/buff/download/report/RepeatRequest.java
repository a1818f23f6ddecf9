/*
 * Holds a download task, the status event for it and an int time value, each with a getter and
 * setter; it has no logic of its own.
 */
package com.dalsalor.buff.download.report;

import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.event.DownLoadEvent;

public class RepeatRequest {

    private DownloadTask task;
    private DownLoadEvent downLoadEvent;
    /**
     * A plain int, so it reads 0 until setTime is called.
     */
    private int time;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public DownloadTask getTask() {
        return task;
    }

    public void setTask(DownloadTask task) {
        this.task = task;
    }

    public DownLoadEvent getDownLoadEvent() {
        return downLoadEvent;
    }

    public void setDownLoadEvent(DownLoadEvent downLoadEvent) {
        this.downLoadEvent = downLoadEvent;
    }
}
