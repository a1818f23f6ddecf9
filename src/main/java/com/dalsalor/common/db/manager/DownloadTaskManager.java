/*
 * Gives the shared manager operations the DownloadTask table, whose DAO comes from the one
 * process-wide session.
 */
package com.dalsalor.common.db.manager;

import com.dalsalor.common.db.entity.DownloadTask;

import org.greenrobot.greendao.AbstractDao;

/**
 * 下载任务表的管理类
 */
public class DownloadTaskManager extends AbstractDatabaseManager<DownloadTask, Long> {

    @Override
    protected AbstractDao<DownloadTask, Long> getAbstractDao() {
        return getDaoSession().getDownloadTaskDao();
    }
}
