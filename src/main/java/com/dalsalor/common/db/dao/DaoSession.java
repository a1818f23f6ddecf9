/*
 * Builds one DAO per entity type for a session and registers each under its entity class, so the
 * session's generic calls reach the right DAO. Each DAO gets a clone of the shared DaoConfig
 * holding its own identity scope of the given type, so entities cached in one session stay out of
 * another; clear empties both scopes.
 */
package com.dalsalor.common.db.dao;

import com.dalsalor.common.db.entity.CommitRebate;
import com.dalsalor.common.db.entity.DownloadTask;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig downloadTaskDaoConfig;
    private final DaoConfig commitRebateDaoConfig;

    private final DownloadTaskDao downloadTaskDao;
    private final CommitRebateDao commitRebateDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the scope set up next from touching the config in the map that other
        // sessions are built from.
        downloadTaskDaoConfig = daoConfigMap.get(DownloadTaskDao.class).clone();
        downloadTaskDaoConfig.initIdentityScope(type);

        commitRebateDaoConfig = daoConfigMap.get(CommitRebateDao.class).clone();
        commitRebateDaoConfig.initIdentityScope(type);

        downloadTaskDao = new DownloadTaskDao(downloadTaskDaoConfig, this);
        commitRebateDao = new CommitRebateDao(commitRebateDaoConfig, this);

        registerDao(DownloadTask.class, downloadTaskDao);
        registerDao(CommitRebate.class, commitRebateDao);
    }

    public void clear() {
        downloadTaskDaoConfig.clearIdentityScope();
        commitRebateDaoConfig.clearIdentityScope();
    }

    public DownloadTaskDao getDownloadTaskDao() {
        return downloadTaskDao;
    }

    public CommitRebateDao getCommitRebateDao() {
        return commitRebateDao;
    }

}
