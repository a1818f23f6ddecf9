/*
 * Callback receiving a download record, its list position and an action label.
 */
package com.dalsalor.buff.download;

public interface IMonitor {

    void growinIo(com.dalsalor.common.db.entity.DownloadTask downloadTask, int position, String status);

}
