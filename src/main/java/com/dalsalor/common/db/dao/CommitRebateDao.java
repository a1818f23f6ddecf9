/*
 * Maps CommitRebate objects to rows of the COMMIT_REBATE table for greenDAO. createTable and
 * dropTable manage the table, the bindValues overloads write an entity's fields into a prepared
 * statement by position, and the readEntity methods rebuild it from a cursor. The id is always
 * bound, so the caller's value becomes the row key, and getKey and hasKey report that id to the
 * library's save and identity-scope logic. Properties ordinals, the CREATE column list, bind
 * indexes and cursor offsets must stay in the same order.
 */
package com.dalsalor.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalsalor.common.db.entity.CommitRebate;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COMMIT_REBATE", in the shape greenDAO's generator gives.
 *
 * The key is the game's classifygameId (column _id), always set by the caller, so
 * insertOrReplace keeps one row per game.
 */
public class CommitRebateDao extends AbstractDao<CommitRebate, Long> {

    public static final String TABLENAME = "COMMIT_REBATE";

    /**
     * Properties of entity CommitRebate.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n is bound at index n + 1 and read at offset + n, so roleName (3) is bound at 4
         * and read at offset + 3.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Account = new Property(1, String.class, "account", false, "ACCOUNT");
        public final static Property Server = new Property(2, String.class, "server", false, "SERVER");
        public final static Property RoleName = new Property(3, String.class, "roleName", false, "ROLE_NAME");
    }


    public CommitRebateDao(DaoConfig config) {
        super(config);
    }

    public CommitRebateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the CREATE fails when the table already exists; with true it is
        // skipped.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"COMMIT_REBATE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ACCOUNT\" TEXT ," + // 1: account
                "\"SERVER\" TEXT ," + // 2: server
                "\"ROLE_NAME\" TEXT );"); // 3: roleName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMIT_REBATE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CommitRebate entity) {
        // Clearing first matters if the statement is reused: a null field skipped below must end
        // up NULL, not a value left bound for a previous entity.
        stmt.clearBindings();
        // The id is bound even when it is 0, so an entity whose id was never set is stored under
        // key 0 instead of getting a row id from SQLite.
        stmt.bindLong(1, entity.getId());

        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(2, account);
        }

        String server = entity.getServer();
        if (server != null) {
            stmt.bindString(3, server);
        }

        String roleName = entity.getRoleName();
        if (roleName != null) {
            stmt.bindString(4, roleName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CommitRebate entity) {
        // Same bindings as the DatabaseStatement overload; a change to one must be made in the
        // other.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(2, account);
        }

        String server = entity.getServer();
        if (server != null) {
            stmt.bindString(3, server);
        }

        String roleName = entity.getRoleName();
        if (roleName != null) {
            stmt.bindString(4, roleName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CommitRebate readEntity(Cursor cursor, int offset) {
        CommitRebate entity = new CommitRebate();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CommitRebate entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setAccount(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setServer(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRoleName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(CommitRebate entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, so the row id equals the bound id: for an id of 1234 the
        // rowId is 1234 and this write changes nothing.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CommitRebate entity) {
        // Returns the id for any non-null entity, 0 included, since 0 has no special meaning here.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CommitRebate entity) {
        // Every entity counts as keyed because the id is a primitive long that always holds a
        // value, the default 0 included.
        return true;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
