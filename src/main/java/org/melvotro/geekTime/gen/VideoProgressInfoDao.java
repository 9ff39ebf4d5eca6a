/*
 * Maps VideoProgressInfo objects to rows of the VIDEO_PROGRESS_INFO SQLite table for greenDAO.
 * Properties, the CREATE TABLE statement, both bindValues methods and both readEntity methods all
 * use one column order, and any change must be made in all of them together. Writes go through
 * bindValues, which fills a prepared statement with 1-based parameter indexes. Reads go through
 * readEntity, which reads 0-based cursor columns starting at a caller-supplied offset. The
 * autoincrement _id column is the entity's primary key, and updateKeyAfterInsert copies it back
 * onto the entity after an insert.
 */
package org.melvotro.geekTime.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.melvotro.geekTime.bean.function.video.VideoProgressInfo;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "VIDEO_PROGRESS_INFO".
*/
public class VideoProgressInfoDao extends AbstractDao<VideoProgressInfo, Long> {

    /**
     * The same name is also written out in quotes inside the SQL of createTable and dropTable, so
     * renaming the table means changing those strings as well.
     */
    public static final String TABLENAME = "VIDEO_PROGRESS_INFO";

    /**
     * Properties of entity VideoProgressInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property's ordinal is its cursor offset in readEntity and one less than its
         * parameter index in bindValues; for example Sku has ordinal 3, so it is read at offset +
         * 3 and bound at index 4. Only _id is flagged as the primary key.
         */
        public final static Property PrimaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property Aid = new Property(2, String.class, "aid", false, "AID");
        public final static Property Sku = new Property(3, long.class, "sku", false, "SKU");
        public final static Property Video_id = new Property(4, String.class, "video_id", false, "VIDEO_ID");
        /**
         * A boolean on the entity, stored as an INTEGER holding 1 or 0.
         */
        public final static Property HasFinish = new Property(5, boolean.class, "hasFinish", false, "HAS_FINISH");
        public final static Property Progress = new Property(6, int.class, "progress", false, "PROGRESS");
        public final static Property MaxSecond = new Property(7, int.class, "maxSecond", false, "MAX_SECOND");
        public final static Property StudySecond = new Property(8, int.class, "studySecond", false, "STUDY_SECOND");
        public final static Property SourceTime = new Property(9, int.class, "sourceTime", false, "SOURCE_TIME");
        public final static Property CurrentUpdateTime = new Property(10, long.class, "currentUpdateTime", false, "CURRENT_UPDATE_TIME");
        public final static Property CreateTime = new Property(11, long.class, "createTime", false, "CREATE_TIME");
        public final static Property Operation = new Property(12, int.class, "operation", false, "OPERATION");
        public final static Property Article_features = new Property(13, int.class, "article_features", false, "ARTICLE_FEATURES");
        public final static Property Product_type = new Property(14, String.class, "product_type", false, "PRODUCT_TYPE");
    }


    public VideoProgressInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This constructor also passes the DaoSession to greenDAO; the one above passes only the
     * config.
     */
    public VideoProgressInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, running the schema setup again on an existing database does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns for primitive fields are NOT NULL because bindValues always binds them, while
        // String and Long columns stay nullable because null values are left unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_PROGRESS_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: primaryKey
                "\"UID\" TEXT," + // 1: uid
                "\"AID\" TEXT," + // 2: aid
                "\"SKU\" INTEGER NOT NULL ," + // 3: sku
                "\"VIDEO_ID\" TEXT," + // 4: video_id
                "\"HAS_FINISH\" INTEGER NOT NULL ," + // 5: hasFinish
                "\"PROGRESS\" INTEGER NOT NULL ," + // 6: progress
                "\"MAX_SECOND\" INTEGER NOT NULL ," + // 7: maxSecond
                "\"STUDY_SECOND\" INTEGER NOT NULL ," + // 8: studySecond
                "\"SOURCE_TIME\" INTEGER NOT NULL ," + // 9: sourceTime
                "\"CURRENT_UPDATE_TIME\" INTEGER NOT NULL ," + // 10: currentUpdateTime
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 11: createTime
                "\"OPERATION\" INTEGER NOT NULL ," + // 12: operation
                "\"ARTICLE_FEATURES\" INTEGER NOT NULL ," + // 13: article_features
                "\"PRODUCT_TYPE\" TEXT);"); // 14: product_type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping a table that is not there does nothing instead of raising an
        // SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_PROGRESS_INFO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, VideoProgressInfo entity) {
        // Prepared statements are reused, and null fields below are skipped rather than bound;
        // clearing first makes a skipped parameter NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        Long primaryKey = entity.getPrimaryKey();
        // A null key leaves parameter 1 as NULL, so SQLite assigns the next autoincrement _id on
        // insert.
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
 
        String aid = entity.getAid();
        if (aid != null) {
            stmt.bindString(3, aid);
        }
        stmt.bindLong(4, entity.getSku());
 
        String video_id = entity.getVideo_id();
        if (video_id != null) {
            stmt.bindString(5, video_id);
        }
        // Stores true as 1 and false as 0.
        stmt.bindLong(6, entity.getHasFinish() ? 1L: 0L);
        stmt.bindLong(7, entity.getProgress());
        stmt.bindLong(8, entity.getMaxSecond());
        stmt.bindLong(9, entity.getStudySecond());
        stmt.bindLong(10, entity.getSourceTime());
        stmt.bindLong(11, entity.getCurrentUpdateTime());
        stmt.bindLong(12, entity.getCreateTime());
        stmt.bindLong(13, entity.getOperation());
        stmt.bindLong(14, entity.getArticle_features());
 
        String product_type = entity.getProduct_type();
        if (product_type != null) {
            stmt.bindString(15, product_type);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, VideoProgressInfo entity) {
        // Same binding as the DatabaseStatement overload but for the raw Android statement type;
        // the two bodies must stay identical.
        stmt.clearBindings();
 
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
 
        String aid = entity.getAid();
        if (aid != null) {
            stmt.bindString(3, aid);
        }
        stmt.bindLong(4, entity.getSku());
 
        String video_id = entity.getVideo_id();
        if (video_id != null) {
            stmt.bindString(5, video_id);
        }
        stmt.bindLong(6, entity.getHasFinish() ? 1L: 0L);
        stmt.bindLong(7, entity.getProgress());
        stmt.bindLong(8, entity.getMaxSecond());
        stmt.bindLong(9, entity.getStudySecond());
        stmt.bindLong(10, entity.getSourceTime());
        stmt.bindLong(11, entity.getCurrentUpdateTime());
        stmt.bindLong(12, entity.getCreateTime());
        stmt.bindLong(13, entity.getOperation());
        stmt.bindLong(14, entity.getArticle_features());
 
        String product_type = entity.getProduct_type();
        if (product_type != null) {
            stmt.bindString(15, product_type);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the _id column at offset + 0, returned as null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public VideoProgressInfo readEntity(Cursor cursor, int offset) {
        // Constructor arguments must follow the Property ordinal order, because each position is
        // read from the matching cursor offset.
        VideoProgressInfo entity = new VideoProgressInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryKey
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // aid
            cursor.getLong(offset + 3), // sku
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // video_id
            cursor.getShort(offset + 5) != 0, // hasFinish
            cursor.getInt(offset + 6), // progress
            cursor.getInt(offset + 7), // maxSecond
            cursor.getInt(offset + 8), // studySecond
            cursor.getInt(offset + 9), // sourceTime
            cursor.getLong(offset + 10), // currentUpdateTime
            cursor.getLong(offset + 11), // createTime
            cursor.getInt(offset + 12), // operation
            cursor.getInt(offset + 13), // article_features
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // product_type
        );
        // Only String columns and _id are checked for NULL; numeric columns are read directly with
        // the cursor's getters.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VideoProgressInfo entity, int offset) {
        // Refreshes an existing object in place with the same column mapping as the
        // constructor-based readEntity.
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSku(cursor.getLong(offset + 3));
        entity.setVideo_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Any nonzero stored value reads as true, not only 1.
        entity.setHasFinish(cursor.getShort(offset + 5) != 0);
        entity.setProgress(cursor.getInt(offset + 6));
        entity.setMaxSecond(cursor.getInt(offset + 7));
        entity.setStudySecond(cursor.getInt(offset + 8));
        entity.setSourceTime(cursor.getInt(offset + 9));
        entity.setCurrentUpdateTime(cursor.getLong(offset + 10));
        entity.setCreateTime(cursor.getLong(offset + 11));
        entity.setOperation(cursor.getInt(offset + 12));
        entity.setArticle_features(cursor.getInt(offset + 13));
        entity.setProduct_type(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(VideoProgressInfo entity, long rowId) {
        // Because _id is an INTEGER PRIMARY KEY, the insert's rowId is the _id value, so the
        // entity gets its new key here; for example an insert with rowId 42 leaves getPrimaryKey()
        // == 42.
        entity.setPrimaryKey(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(VideoProgressInfo entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VideoProgressInfo entity) {
        // The entity must be non-null, because its key is read without a check; an entity counts
        // as stored only when its key is non-null.
        return entity.getPrimaryKey() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to update and refresh existing rows.
        return true;
    }
    
}
