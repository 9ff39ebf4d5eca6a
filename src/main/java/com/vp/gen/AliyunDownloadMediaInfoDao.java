/*
 * Maps AliyunDownloadMediaInfo objects to rows of one SQLite table through greenDAO's AbstractDao,
 * keyed by a Long id. Each stored field has one fixed index. That index is its Property ordinal,
 * its column position in createTable and its cursor offset in both readEntity methods; plus one,
 * it is its bind position in both bindValues methods. Writes go from the entity through bindValues
 * into a statement, and reads go from a cursor through readEntity into a new or existing object.
 * After an insert, the generated row id is written back into the entity, so the same object can
 * later be updated or deleted by key.
 */
package com.vp.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.vp.down.db.AliyunDownloadMediaInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ALIYUN_DOWNLOAD_MEDIA_INFO": the stored video downloads. Columns follow the entity's full
 * constructor; trackInfo, tryCount, errorCode and errorMsg are not stored.
 */
public class AliyunDownloadMediaInfoDao extends AbstractDao<AliyunDownloadMediaInfo, Long> {

    /**
     * The same name is also written out literally in createTable and dropTable, so a rename must
     * change all three.
     */
    public static final String TABLENAME = "ALIYUN_DOWNLOAD_MEDIA_INFO";

    /**
     * Properties of entity AliyunDownloadMediaInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first number is the ordinal that other methods of this class use as the column
         * index. The fourth argument marks this as the primary key, and the last is the SQL column
         * name, "_id" here instead of an upper-case form of the field name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Vid = new Property(1, String.class, "vid", false, "VID");
        public final static Property PlayAuth = new Property(2, String.class, "playAuth", false, "PLAY_AUTH");
        public final static Property Region = new Property(3, String.class, "region", false, "REGION");
        public final static Property Quality = new Property(4, String.class, "quality", false, "QUALITY");
        public final static Property Title = new Property(5, String.class, "title", false, "TITLE");
        public final static Property Format = new Property(6, String.class, "format", false, "FORMAT");
        public final static Property CoverUrl = new Property(7, String.class, "coverUrl", false, "COVER_URL");
        public final static Property SubtitleSrcPath = new Property(8, String.class, "subtitleSrcPath", false, "SUBTITLE_SRC_PATH");
        public final static Property SubtitleLocalPath = new Property(9, String.class, "subtitleLocalPath", false, "SUBTITLE_LOCAL_PATH");
        /**
         * Primitive Java types here map to INTEGER NOT NULL columns, so these fields can never
         * hold null. The String properties map to nullable TEXT columns.
         */
        public final static Property Duration = new Property(10, long.class, "duration", false, "DURATION");
        public final static Property Size = new Property(11, long.class, "size", false, "SIZE");
        public final static Property Progress = new Property(12, int.class, "progress", false, "PROGRESS");
        public final static Property FileHandleProgress = new Property(13, int.class, "fileHandleProgress", false, "FILE_HANDLE_PROGRESS");
        public final static Property SavePath = new Property(14, String.class, "savePath", false, "SAVE_PATH");
        public final static Property Status = new Property(15, int.class, "status", false, "STATUS");
        public final static Property QualityIndex = new Property(16, int.class, "qualityIndex", false, "QUALITY_INDEX");
        public final static Property DownloadIndex = new Property(17, int.class, "downloadIndex", false, "DOWNLOAD_INDEX");
        public final static Property Encrypted = new Property(18, int.class, "encrypted", false, "ENCRYPTED");
        public final static Property Uid = new Property(19, String.class, "uid", false, "UID");
    }

    /**
     * Builds the DAO from a table configuration alone.
     */
    public AliyunDownloadMediaInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * Builds the DAO as part of a DaoSession, which the base class keeps.
     */
    public AliyunDownloadMediaInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order must match the Property ordinals, the bind positions and the readEntity
        // argument order. AUTOINCREMENT lets SQLite assign _id when the insert leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ALIYUN_DOWNLOAD_MEDIA_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"VID\" TEXT," + // 1: vid
                "\"PLAY_AUTH\" TEXT," + // 2: playAuth
                "\"REGION\" TEXT," + // 3: region
                "\"QUALITY\" TEXT," + // 4: quality
                "\"TITLE\" TEXT," + // 5: title
                "\"FORMAT\" TEXT," + // 6: format
                "\"COVER_URL\" TEXT," + // 7: coverUrl
                "\"SUBTITLE_SRC_PATH\" TEXT," + // 8: subtitleSrcPath
                "\"SUBTITLE_LOCAL_PATH\" TEXT," + // 9: subtitleLocalPath
                "\"DURATION\" INTEGER NOT NULL ," + // 10: duration
                "\"SIZE\" INTEGER NOT NULL ," + // 11: size
                "\"PROGRESS\" INTEGER NOT NULL ," + // 12: progress
                "\"FILE_HANDLE_PROGRESS\" INTEGER NOT NULL ," + // 13: fileHandleProgress
                "\"SAVE_PATH\" TEXT," + // 14: savePath
                "\"STATUS\" INTEGER NOT NULL ," + // 15: status
                "\"QUALITY_INDEX\" INTEGER NOT NULL ," + // 16: qualityIndex
                "\"DOWNLOAD_INDEX\" INTEGER NOT NULL ," + // 17: downloadIndex
                "\"ENCRYPTED\" INTEGER NOT NULL ," + // 18: encrypted
                "\"UID\" TEXT);"); // 19: uid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table does nothing instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALIYUN_DOWNLOAD_MEDIA_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AliyunDownloadMediaInfo entity) {
        // The statement can be reused for several entities, so old bindings are cleared first.
        // Without this, a null field would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound and is stored as NULL, so SQLite generates a new key for the
        // row.
        if (id != null) {
            // SQLite parameters start at 1, so each field binds at its ordinal plus one: id at 1,
            // uid (ordinal 19) at 20.
            stmt.bindLong(1, id);
        }
        String vid = entity.getVid();
        if (vid != null) {
            stmt.bindString(2, vid);
        }
        String playAuth = entity.getPlayAuth();
        if (playAuth != null) {
            stmt.bindString(3, playAuth);
        }
        String region = entity.getRegion();
        if (region != null) {
            stmt.bindString(4, region);
        }
        String quality = entity.getQuality();
        if (quality != null) {
            stmt.bindString(5, quality);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
        String format = entity.getFormat();
        if (format != null) {
            stmt.bindString(7, format);
        }
        String coverUrl = entity.getCoverUrl();
        if (coverUrl != null) {
            stmt.bindString(8, coverUrl);
        }
        String subtitleSrcPath = entity.getSubtitleSrcPath();
        if (subtitleSrcPath != null) {
            stmt.bindString(9, subtitleSrcPath);
        }
        String subtitleLocalPath = entity.getSubtitleLocalPath();
        if (subtitleLocalPath != null) {
            stmt.bindString(10, subtitleLocalPath);
        }
        // Primitive fields are bound unconditionally, which matches the NOT NULL columns. An unset
        // value is stored as 0.
        stmt.bindLong(11, entity.getDuration());
        stmt.bindLong(12, entity.getSize());
        stmt.bindLong(13, entity.getProgress());
        stmt.bindLong(14, entity.getFileHandleProgress());
        String savePath = entity.getSavePath();
        if (savePath != null) {
            stmt.bindString(15, savePath);
        }
        // Status has ordinal 15, so it binds at position 16.
        stmt.bindLong(16, entity.getStatus());
        stmt.bindLong(17, entity.getQualityIndex());
        stmt.bindLong(18, entity.getDownloadIndex());
        stmt.bindLong(19, entity.getEncrypted());
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(20, uid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AliyunDownloadMediaInfo entity) {
        // Same mapping as the DatabaseStatement overload, for a raw Android SQLiteStatement. Both
        // must change together, or writes through the two paths would disagree.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String vid = entity.getVid();
        if (vid != null) {
            stmt.bindString(2, vid);
        }
        String playAuth = entity.getPlayAuth();
        if (playAuth != null) {
            stmt.bindString(3, playAuth);
        }
        String region = entity.getRegion();
        if (region != null) {
            stmt.bindString(4, region);
        }
        String quality = entity.getQuality();
        if (quality != null) {
            stmt.bindString(5, quality);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
        String format = entity.getFormat();
        if (format != null) {
            stmt.bindString(7, format);
        }
        String coverUrl = entity.getCoverUrl();
        if (coverUrl != null) {
            stmt.bindString(8, coverUrl);
        }
        String subtitleSrcPath = entity.getSubtitleSrcPath();
        if (subtitleSrcPath != null) {
            stmt.bindString(9, subtitleSrcPath);
        }
        String subtitleLocalPath = entity.getSubtitleLocalPath();
        if (subtitleLocalPath != null) {
            stmt.bindString(10, subtitleLocalPath);
        }
        stmt.bindLong(11, entity.getDuration());
        stmt.bindLong(12, entity.getSize());
        stmt.bindLong(13, entity.getProgress());
        stmt.bindLong(14, entity.getFileHandleProgress());
        String savePath = entity.getSavePath();
        if (savePath != null) {
            stmt.bindString(15, savePath);
        }
        stmt.bindLong(16, entity.getStatus());
        stmt.bindLong(17, entity.getQualityIndex());
        stmt.bindLong(18, entity.getDownloadIndex());
        stmt.bindLong(19, entity.getEncrypted());
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(20, uid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index where this entity's columns begin. The key is the first of
        // them and is null when _id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AliyunDownloadMediaInfo readEntity(Cursor cursor, int offset) {
        // The arguments must be in the constructor's parameter order, which here equals the column
        // order. Nullable TEXT and _id columns are checked with isNull, while NOT NULL columns are
        // read directly. For example, with offset 0, status is read from index 15 and uid from
        // index 19.
        AliyunDownloadMediaInfo entity = new AliyunDownloadMediaInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), //
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), //
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), //
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), //
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), //
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), //
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), //
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), //
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), //
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), //
            cursor.getLong(offset + 10), //
            cursor.getLong(offset + 11), //
            cursor.getInt(offset + 12), //
            cursor.getInt(offset + 13), //
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), //
            cursor.getInt(offset + 15), //
            cursor.getInt(offset + 16), //
            cursor.getInt(offset + 17), //
            cursor.getInt(offset + 18), //
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) //
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AliyunDownloadMediaInfo entity, int offset) {
        // Refills an existing object in place with the same index mapping as the constructor path,
        // so the caller's reference now shows the row's current values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPlayAuth(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRegion(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setQuality(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFormat(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCoverUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSubtitleSrcPath(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSubtitleLocalPath(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDuration(cursor.getLong(offset + 10));
        entity.setSize(cursor.getLong(offset + 11));
        entity.setProgress(cursor.getInt(offset + 12));
        entity.setFileHandleProgress(cursor.getInt(offset + 13));
        entity.setSavePath(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setStatus(cursor.getInt(offset + 15));
        entity.setQualityIndex(cursor.getInt(offset + 16));
        entity.setDownloadIndex(cursor.getInt(offset + 17));
        entity.setEncrypted(cursor.getInt(offset + 18));
        entity.setUid(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
    }

    @Override
    protected final Long updateKeyAfterInsert(AliyunDownloadMediaInfo entity, long rowId) {
        // rowId is the value SQLite assigned to _id. It is stored in the entity and returned as
        // the key, so later calls through getKey and hasKey see the saved row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AliyunDownloadMediaInfo entity) {
        // Returns null both for a null entity and for one that has not been inserted yet.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AliyunDownloadMediaInfo entity) {
        // True only once id has been set, whether by an insert, a read, or the caller.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Entities are changed in place, as updateKeyAfterInsert and the three-argument readEntity
        // do.
        return true;
    }
}
