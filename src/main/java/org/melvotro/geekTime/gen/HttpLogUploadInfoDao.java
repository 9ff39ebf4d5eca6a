/*
 * Maps HttpLogUploadInfo objects to rows of the HTTP_LOG_UPLOAD_INFO SQLite table through
 * greenDAO's AbstractDao, keyed by a Long held in the _id column. The Properties ordinals, the
 * createTable column order, the 1-based bind indexes and the 0-based cursor offsets all describe
 * the same 12 columns in the same order and must change together. On insert, a null primaryKey is
 * left unbound so SQLite assigns the id, and updateKeyAfterInsert then writes that id back into
 * the entity.
 */
package org.melvotro.geekTime.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.melvotro.geekTime.bean.function.down.db.HttpLogUploadInfo;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "HTTP_LOG_UPLOAD_INFO".
*/
public class HttpLogUploadInfoDao extends AbstractDao<HttpLogUploadInfo, Long> {

    public static final String TABLENAME = "HTTP_LOG_UPLOAD_INFO";

    /**
     * Properties of entity HttpLogUploadInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * A boxed Long, so null can mean the entity has not been stored yet; it maps to the _id
         * column, not to a PRIMARY_KEY column.
         */
        public final static Property PrimaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        public final static Property Checker = new Property(1, String.class, "checker", false, "CHECKER");
        public final static Property Salt = new Property(2, String.class, "salt", false, "SALT");
        /**
         * Ver, Ctime, Type, Action and Count are primitive longs, so their columns are NOT NULL
         * and are bound without null checks.
         */
        public final static Property Ver = new Property(3, long.class, "ver", false, "VER");
        public final static Property Ctime = new Property(4, long.class, "ctime", false, "CTIME");
        public final static Property Tag = new Property(5, String.class, "tag", false, "TAG");
        public final static Property Type = new Property(6, long.class, "type", false, "TYPE");
        public final static Property Action = new Property(7, long.class, "action", false, "ACTION");
        public final static Property Target = new Property(8, String.class, "target", false, "TARGET");
        public final static Property Count = new Property(9, long.class, "count", false, "COUNT");
        public final static Property Udata = new Property(10, String.class, "udata", false, "UDATA");
        public final static Property Session = new Property(11, String.class, "session", false, "SESSION");
    }


    public HttpLogUploadInfoDao(DaoConfig config) {
        super(config);
    }
    
    public HttpLogUploadInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Same spacing rule as the other DAOs: true yields CREATE TABLE IF NOT EXISTS
        // "HTTP_LOG_UPLOAD_INFO" (...).
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite, INTEGER PRIMARY KEY makes _id an alias of the rowid, and AUTOINCREMENT keeps
        // ids of deleted rows from being handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"HTTP_LOG_UPLOAD_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: primaryKey
                "\"CHECKER\" TEXT," + // 1: checker
                "\"SALT\" TEXT," + // 2: salt
                "\"VER\" INTEGER NOT NULL ," + // 3: ver
                "\"CTIME\" INTEGER NOT NULL ," + // 4: ctime
                "\"TAG\" TEXT," + // 5: tag
                "\"TYPE\" INTEGER NOT NULL ," + // 6: type
                "\"ACTION\" INTEGER NOT NULL ," + // 7: action
                "\"TARGET\" TEXT," + // 8: target
                "\"COUNT\" INTEGER NOT NULL ," + // 9: count
                "\"UDATA\" TEXT," + // 10: udata
                "\"SESSION\" TEXT);"); // 11: session
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HTTP_LOG_UPLOAD_INFO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HttpLogUploadInfo entity) {
        // Clearing first is needed because null fields below are skipped; without it, a reused
        // statement would keep the previous entity's values in those slots.
        stmt.clearBindings();
 
        // When primaryKey is null, index 1 stays NULL and SQLite picks the next id. For example,
        // if the highest id ever used is 7, the new row gets 8; a non-null key is written as
        // given.
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
 
        String checker = entity.getChecker();
        if (checker != null) {
            stmt.bindString(2, checker);
        }
 
        String salt = entity.getSalt();
        if (salt != null) {
            stmt.bindString(3, salt);
        }
        // Index 4 is ordinal 3 (ver); every bind index is the ordinal plus one.
        stmt.bindLong(4, entity.getVer());
        stmt.bindLong(5, entity.getCtime());
 
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(6, tag);
        }
        stmt.bindLong(7, entity.getType());
        stmt.bindLong(8, entity.getAction());
 
        String target = entity.getTarget();
        if (target != null) {
            stmt.bindString(9, target);
        }
        stmt.bindLong(10, entity.getCount());
 
        String udata = entity.getUdata();
        if (udata != null) {
            stmt.bindString(11, udata);
        }
 
        String session = entity.getSession();
        if (session != null) {
            stmt.bindString(12, session);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, HttpLogUploadInfo entity) {
        // Repeats the DatabaseStatement overload for Android's SQLiteStatement; the two must bind
        // identical indexes and values.
        stmt.clearBindings();
 
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
 
        String checker = entity.getChecker();
        if (checker != null) {
            stmt.bindString(2, checker);
        }
 
        String salt = entity.getSalt();
        if (salt != null) {
            stmt.bindString(3, salt);
        }
        stmt.bindLong(4, entity.getVer());
        stmt.bindLong(5, entity.getCtime());
 
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(6, tag);
        }
        stmt.bindLong(7, entity.getType());
        stmt.bindLong(8, entity.getAction());
 
        String target = entity.getTarget();
        if (target != null) {
            stmt.bindString(9, target);
        }
        stmt.bindLong(10, entity.getCount());
 
        String udata = entity.getUdata();
        if (udata != null) {
            stmt.bindString(11, udata);
        }
 
        String session = entity.getSession();
        if (session != null) {
            stmt.bindString(12, session);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first of this entity's columns; a NULL _id becomes a null Long
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public HttpLogUploadInfo readEntity(Cursor cursor, int offset) {
        // Positional arguments must follow HttpLogUploadInfo's constructor order. Nullable columns
        // go through isNull, while the NOT NULL long columns are read directly.
        HttpLogUploadInfo entity = new HttpLogUploadInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryKey
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // checker
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // salt
            cursor.getLong(offset + 3), // ver
            cursor.getLong(offset + 4), // ctime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // tag
            cursor.getLong(offset + 6), // type
            cursor.getLong(offset + 7), // action
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // target
            cursor.getLong(offset + 9), // count
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // udata
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // session
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HttpLogUploadInfo entity, int offset) {
        // Refills an existing entity from the same offsets as the constructing overload,
        // overwriting every field.
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChecker(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSalt(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVer(cursor.getLong(offset + 3));
        entity.setCtime(cursor.getLong(offset + 4));
        entity.setTag(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType(cursor.getLong(offset + 6));
        entity.setAction(cursor.getLong(offset + 7));
        entity.setTarget(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCount(cursor.getLong(offset + 9));
        entity.setUdata(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSession(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(HttpLogUploadInfo entity, long rowId) {
        // Stores the row id SQLite assigned and returns it as the key. For example, an insert that
        // returns rowId 42 leaves the entity with primaryKey 42, so a later update or delete can
        // find the row.
        entity.setPrimaryKey(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(HttpLogUploadInfo entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(HttpLogUploadInfo entity) {
        // False for an entity that was never inserted and never given an id, because its
        // primaryKey is still null.
        return entity.getPrimaryKey() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true permits update calls on this table.
        return true;
    }
    
}
