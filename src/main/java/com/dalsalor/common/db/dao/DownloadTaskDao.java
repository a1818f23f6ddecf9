/*
 * Maps DownloadTask objects to rows of the DOWNLOAD_TASK table for greenDAO. createTable and
 * dropTable manage the table, the two bindValues overloads write the 23 fields into a prepared
 * statement by position, and the readEntity methods rebuild a task from a cursor. An id of 0 marks
 * a task with no row: bindValues leaves _id unbound, getKey returns null and hasKey returns false,
 * and after the insert updateKeyAfterInsert copies the new row id into the task. Properties
 * ordinals, the CREATE column list, bind indexes (ordinal + 1) and cursor offsets (offset +
 * ordinal) must stay in the same order.
 */
package com.dalsalor.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalsalor.common.db.entity.DownloadTask;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DOWNLOAD_TASK", in the shape greenDAO's generator gives.
 *
 * The key is the row id (column _id). A task whose id is 0 has no row yet: it is inserted with a
 * NULL _id, SQLite assigns the next row id, and {@link #updateKeyAfterInsert} writes it back.
 */
public class DownloadTaskDao extends AbstractDao<DownloadTask, Long> {

    /**
     * Must match the quoted table name in the CREATE and DROP statements.
     */
    public static final String TABLENAME = "DOWNLOAD_TASK";

    /**
     * Properties of entity DownloadTask.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n is bound at index n + 1 and read at offset + n; Offset (13), for example, is
         * bound at 14 and read with getLong at offset + 13.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
        public final static Property Path = new Property(3, String.class, "path", false, "PATH");
        public final static Property Status = new Property(4, int.class, "status", false, "STATUS");
        public final static Property PlatformId = new Property(5, int.class, "platformId", false, "PLATFORM_ID");
        public final static Property PfGameId = new Property(6, int.class, "pfGameId", false, "PF_GAME_ID");
        public final static Property PackageName = new Property(7, String.class, "packageName", false, "PACKAGE_NAME");
        public final static Property Gamename = new Property(8, String.class, "gamename", false, "GAMENAME");
        public final static Property Pfgamename = new Property(9, String.class, "pfgamename", false, "PFGAMENAME");
        public final static Property Icon = new Property(10, String.class, "icon", false, "ICON");
        public final static Property ClassifygameId = new Property(11, int.class, "classifygameId", false, "CLASSIFYGAME_ID");
        public final static Property GameId = new Property(12, int.class, "gameId", false, "GAME_ID");
        public final static Property Offset = new Property(13, long.class, "offset", false, "OFFSET");
        public final static Property Total = new Property(14, long.class, "total", false, "TOTAL");
        public final static Property Progress = new Property(15, int.class, "progress", false, "PROGRESS");
        public final static Property CreateTime = new Property(16, long.class, "createTime", false, "CREATE_TIME");
        public final static Property IsGame = new Property(17, int.class, "isGame", false, "IS_GAME");
        public final static Property FormType = new Property(18, int.class, "formType", false, "FORM_TYPE");
        public final static Property SubpackTimes = new Property(19, int.class, "subpackTimes", false, "SUBPACK_TIMES");
        /**
         * Stored as an INTEGER 0 or 1, since SQLite has no boolean column type.
         */
        public final static Property ShowInstalled = new Property(20, boolean.class, "showInstalled", false, "SHOW_INSTALLED");
        public final static Property PackageType = new Property(21, int.class, "packageType", false, "PACKAGE_TYPE");
        public final static Property Agent = new Property(22, String.class, "agent", false, "AGENT");
    }


    /**
     * Builds the DAO without a session; DaoSession uses the two-argument form.
     */
    public DownloadTaskDao(DaoConfig config) {
        super(config);
    }

    public DownloadTaskDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the CREATE fails if the table already exists; primitive fields
        // get NOT NULL columns and String fields nullable TEXT.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DOWNLOAD_TASK\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"KEY\" TEXT ," + // 1: key
                "\"URL\" TEXT ," + // 2: url
                "\"PATH\" TEXT ," + // 3: path
                "\"STATUS\" INTEGER NOT NULL ," + // 4: status
                "\"PLATFORM_ID\" INTEGER NOT NULL ," + // 5: platformId
                "\"PF_GAME_ID\" INTEGER NOT NULL ," + // 6: pfGameId
                "\"PACKAGE_NAME\" TEXT ," + // 7: packageName
                "\"GAMENAME\" TEXT ," + // 8: gamename
                "\"PFGAMENAME\" TEXT ," + // 9: pfgamename
                "\"ICON\" TEXT ," + // 10: icon
                "\"CLASSIFYGAME_ID\" INTEGER NOT NULL ," + // 11: classifygameId
                "\"GAME_ID\" INTEGER NOT NULL ," + // 12: gameId
                "\"OFFSET\" INTEGER NOT NULL ," + // 13: offset
                "\"TOTAL\" INTEGER NOT NULL ," + // 14: total
                "\"PROGRESS\" INTEGER NOT NULL ," + // 15: progress
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 16: createTime
                "\"IS_GAME\" INTEGER NOT NULL ," + // 17: isGame
                "\"FORM_TYPE\" INTEGER NOT NULL ," + // 18: formType
                "\"SUBPACK_TIMES\" INTEGER NOT NULL ," + // 19: subpackTimes
                "\"SHOW_INSTALLED\" INTEGER NOT NULL ," + // 20: showInstalled
                "\"PACKAGE_TYPE\" INTEGER NOT NULL ," + // 21: packageType
                "\"AGENT\" TEXT );"); // 22: agent
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the DROP fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWNLOAD_TASK\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DownloadTask entity) {
        // Clearing is needed because a skipped id or null string must end up NULL, not a value
        // left bound for a previous task.
        stmt.clearBindings();

        // 0 means the entity has no row yet: the column stays NULL and SQLite picks the id.
        long id = entity.getId();
        if (id != 0) {
            // A caller-set id, such as the current time, is bound as is; inserting a second task
            // with the same id breaks the primary key unless the insert replaces the row.
            stmt.bindLong(1, id);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }
        // Primitive fields are bound without a null check, matching their NOT NULL columns; an
        // unset int is stored as 0.
        stmt.bindLong(5, entity.getStatus());
        stmt.bindLong(6, entity.getPlatformId());
        stmt.bindLong(7, entity.getPfGameId());

        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(8, packageName);
        }

        String gamename = entity.getGamename();
        if (gamename != null) {
            stmt.bindString(9, gamename);
        }

        String pfgamename = entity.getPfgamename();
        if (pfgamename != null) {
            stmt.bindString(10, pfgamename);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(11, icon);
        }
        stmt.bindLong(12, entity.getClassifygameId());
        stmt.bindLong(13, entity.getGameId());
        stmt.bindLong(14, entity.getOffset());
        stmt.bindLong(15, entity.getTotal());
        stmt.bindLong(16, entity.getProgress());
        stmt.bindLong(17, entity.getCreateTime());
        stmt.bindLong(18, entity.getIsGame());
        stmt.bindLong(19, entity.getFormType());
        stmt.bindLong(20, entity.getSubpackTimes());
        // true is stored as 1 and false as 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(21, entity.getShowInstalled() ? 1L: 0L);
        stmt.bindLong(22, entity.getPackageType());

        String agent = entity.getAgent();
        if (agent != null) {
            stmt.bindString(23, agent);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DownloadTask entity) {
        // Same bindings as the DatabaseStatement overload; the two must change together or the two
        // statement paths store different rows.
        stmt.clearBindings();

        // 0 means the entity has no row yet: the column stays NULL and SQLite picks the id.
        long id = entity.getId();
        if (id != 0) {
            stmt.bindLong(1, id);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }
        stmt.bindLong(5, entity.getStatus());
        stmt.bindLong(6, entity.getPlatformId());
        stmt.bindLong(7, entity.getPfGameId());

        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(8, packageName);
        }

        String gamename = entity.getGamename();
        if (gamename != null) {
            stmt.bindString(9, gamename);
        }

        String pfgamename = entity.getPfgamename();
        if (pfgamename != null) {
            stmt.bindString(10, pfgamename);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(11, icon);
        }
        stmt.bindLong(12, entity.getClassifygameId());
        stmt.bindLong(13, entity.getGameId());
        stmt.bindLong(14, entity.getOffset());
        stmt.bindLong(15, entity.getTotal());
        stmt.bindLong(16, entity.getProgress());
        stmt.bindLong(17, entity.getCreateTime());
        stmt.bindLong(18, entity.getIsGame());
        stmt.bindLong(19, entity.getFormType());
        stmt.bindLong(20, entity.getSubpackTimes());
        stmt.bindLong(21, entity.getShowInstalled() ? 1L: 0L);
        stmt.bindLong(22, entity.getPackageType());

        String agent = entity.getAgent();
        if (agent != null) {
            stmt.bindString(23, agent);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset; a NULL there gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DownloadTask readEntity(Cursor cursor, int offset) {
        // Creates an empty task and fills it through the three-argument readEntity, so the column
        // mapping lives in one place.
        DownloadTask entity = new DownloadTask();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DownloadTask entity, int offset) {
        // offset is the index of this entity's first column in the cursor, so the same mapping
        // works when its columns follow others.
        entity.setId(cursor.getLong(offset + 0));
        // Nullable TEXT columns are checked with isNull so NULL comes back as null; NOT NULL
        // columns are read directly.
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
        entity.setPlatformId(cursor.getInt(offset + 5));
        entity.setPfGameId(cursor.getInt(offset + 6));
        entity.setPackageName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGamename(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPfgamename(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIcon(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setClassifygameId(cursor.getInt(offset + 11));
        entity.setGameId(cursor.getInt(offset + 12));
        // offset, total and createTime use getLong because byte counts and times in milliseconds
        // can exceed the int range.
        entity.setOffset(cursor.getLong(offset + 13));
        entity.setTotal(cursor.getLong(offset + 14));
        entity.setProgress(cursor.getInt(offset + 15));
        entity.setCreateTime(cursor.getLong(offset + 16));
        entity.setIsGame(cursor.getInt(offset + 17));
        entity.setFormType(cursor.getInt(offset + 18));
        entity.setSubpackTimes(cursor.getInt(offset + 19));
        // Any non-zero stored value reads as true; bindValues only writes 0 or 1.
        entity.setShowInstalled(cursor.getShort(offset + 20) != 0);
        entity.setPackageType(cursor.getInt(offset + 21));
        entity.setAgent(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
    }

    @Override
    protected final Long updateKeyAfterInsert(DownloadTask entity, long rowId) {
        // Called after an insert with the row id SQLite gave: a task inserted with id 0 that
        // received row id 7 now has id 7, so a later save updates row 7 instead of inserting
        // again.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DownloadTask entity) {
        // 0 maps to null so a task that is not stored yet has no key for the library's identity
        // scope or key lookups.
        if (entity != null && entity.getId() != 0) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DownloadTask entity) {
        // The library's save() inserts when this is false and updates when it is true, so a task
        // with id 0 is inserted and one with id 7 is updated.
        return entity.getId() != 0;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets update() and the update side of save() run for this entity.
        return true;
    }

}
