/*
 * Binds the inherited manager operations to the CommitRebate table by supplying its DAO from the
 * one shared session.
 */
package com.dalsalor.common.db.manager;

import com.dalsalor.common.db.entity.CommitRebate;

import org.greenrobot.greendao.AbstractDao;

/**
 * 返利申请记录表的管理类
 */
public class CommitRebateManager extends AbstractDatabaseManager<CommitRebate, Long> {

    @Override
    protected AbstractDao<CommitRebate, Long> getAbstractDao() {
        return getDaoSession().getCommitRebateDao();
    }
}
