/*
 * Contract for a store of download records: list them all, finish one by path, update status and
 * progress by URL, and look one up by local path.
 */
package com.dalsalor.buff.download;

import java.io.File;
import java.util.List;

public interface ICenter {

    List<com.dalsalor.common.db.entity.DownloadTask> all();
    void finishTask(String downloadPath, File file);
    void updateDownTask(String url, int status, long curren, long total);
    com.dalsalor.common.db.entity.DownloadTask getTaskByLocalPath(String downloadPath);


}
