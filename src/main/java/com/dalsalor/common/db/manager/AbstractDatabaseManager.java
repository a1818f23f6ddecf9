package com.dalsalor.common.db.manager;

import android.content.Context;
import android.database.SQLException;
import android.util.Log;

import com.dalsalor.common.db.dao.DaoMaster;
import com.dalsalor.common.db.dao.DaoSession;
import com.dalsalor.common.utils.AppParamsUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Base of the table managers. All managers share one database file, {@link #DB_NAME}, opened
 * once per process through {@link DaoMaster.DevOpenHelper} on the Application that
 * AppParamsUtils.init received, and one {@link DaoSession}, so an entity loaded through one
 * manager is the same instance another manager returns for that row.
 *
 * @param <M> entity
 * @param <K> primary key
 */
public abstract class AbstractDatabaseManager<M, K> {

    private static final String TAG = "AbstractDatabaseManager";

    /**
     * The app's database file.
     */
    public static final String DB_NAME = "buff.db";

    private static volatile DaoSession daoSession;

    /**
     * Opens the database on first use. AppParamsUtils.init must have run (the Application does it
     * in onCreate), otherwise this throws IllegalStateException.
     */
    protected static DaoSession getDaoSession() {
        DaoSession session = daoSession;
        if (session == null) {
            synchronized (AbstractDatabaseManager.class) {
                session = daoSession;
                if (session == null) {
                    Context context = AppParamsUtils.getApplication();
                    if (context == null) {
                        throw new IllegalStateException("AppParamsUtils.init(Application) must run before the database is used");
                    }
                    DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
                    session = new DaoMaster(helper.getWritableDb()).newSession();
                    daoSession = session;
                }
            }
        }
        return session;
    }

    /**
     * The DAO of this manager's table.
     */
    protected abstract AbstractDao<M, K> getAbstractDao();

    /**
     * A new query on this manager's table.
     */
    public QueryBuilder<M> getQueryBuilder() {
        return getAbstractDao().queryBuilder();
    }

    /**
     * Inserts the entity, or replaces the row with the same primary key. Returns false when the
     * database refused it.
     */
    public boolean insertOrReplace(M entity) {
        try {
            getAbstractDao().insertOrReplace(entity);
            return true;
        } catch (SQLException e) {
            Log.e(TAG, "insertOrReplace failed", e);
            return false;
        }
    }

    /**
     * Deletes every row of this manager's table. Returns false when the database refused it.
     */
    public boolean deleteAll() {
        try {
            getAbstractDao().deleteAll();
            return true;
        } catch (SQLException e) {
            Log.e(TAG, "deleteAll failed", e);
            return false;
        }
    }
}
