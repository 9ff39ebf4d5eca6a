/*
 * Maps VideoDbInfo objects to and from the SQLite table VIDEO_DB_INFO through greenDAO's
 * AbstractDao, keyed by a nullable Long stored in "_id". Each of the 31 fields has a fixed
 * position: its Property ordinal, its column order in createTable, its cursor offset in readEntity
 * (ordinal plus offset) and its statement parameter in bindValues (ordinal plus one). All four
 * must stay in step, because values are matched by position only and never by name. On insert
 * SQLite assigns the key, which updateKeyAfterInsert writes back into the entity. From then on
 * getKey and hasKey report it for updates and deletes.
 */
package org.melvotro.geekTime.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.melvotro.geekTime.bean.function.down.db.VideoDbInfo;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "VIDEO_DB_INFO".
*/
public class VideoDbInfoDao extends AbstractDao<VideoDbInfo, Long> {

    /**
     * The CREATE and DROP statements below spell the table name out themselves, so changing this
     * constant alone does not rename the table they touch.
     */
    public static final String TABLENAME = "VIDEO_DB_INFO";

    /**
     * Properties of entity VideoDbInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property flagged as primary key, and it maps to the "_id" column.
         * Each ordinal equals the cursor column read in readEntity (relative to offset) and is one
         * less than the parameter index bound in bindValues. For example, VideoSize has ordinal 9,
         * is read from offset + 9 and is bound at index 10.
         */
        public final static Property PrimaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        /**
         * Boxed and String types such as this one become nullable TEXT or INTEGER columns.
         * Primitive types such as int and long become NOT NULL columns in createTable.
         */
        public final static Property VideoId = new Property(1, String.class, "videoId", false, "VIDEO_ID");
        public final static Property Source_type = new Property(2, int.class, "source_type", false, "SOURCE_TYPE");
        public final static Property ArticleId = new Property(3, int.class, "articleId", false, "ARTICLE_ID");
        public final static Property Sku = new Property(4, String.class, "sku", false, "SKU");
        public final static Property Quality = new Property(5, String.class, "quality", false, "QUALITY");
        public final static Property Format = new Property(6, String.class, "format", false, "FORMAT");
        public final static Property VideoTime = new Property(7, String.class, "videoTime", false, "VIDEO_TIME");
        public final static Property LocalPath = new Property(8, String.class, "localPath", false, "LOCAL_PATH");
        public final static Property VideoSize = new Property(9, long.class, "videoSize", false, "VIDEO_SIZE");
        public final static Property VideoTitle = new Property(10, String.class, "videoTitle", false, "VIDEO_TITLE");
        public final static Property VideoImgUrl = new Property(11, String.class, "videoImgUrl", false, "VIDEO_IMG_URL");
        public final static Property VideoImageLocal = new Property(12, String.class, "videoImageLocal", false, "VIDEO_IMAGE_LOCAL");
        public final static Property VideoUrl = new Property(13, String.class, "videoUrl", false, "VIDEO_URL");
        public final static Property HasLookPer = new Property(14, int.class, "hasLookPer", false, "HAS_LOOK_PER");
        public final static Property AuthorName = new Property(15, String.class, "authorName", false, "AUTHOR_NAME");
        public final static Property ArticleCtime = new Property(16, long.class, "articleCtime", false, "ARTICLE_CTIME");
        public final static Property Is_real_sub = new Property(17, int.class, "is_real_sub", false, "IS_REAL_SUB");
        public final static Property PlaySeconds = new Property(18, int.class, "playSeconds", false, "PLAY_SECONDS");
        public final static Property TotalSeconds = new Property(19, int.class, "totalSeconds", false, "TOTAL_SECONDS");
        public final static Property PlayMaxSeconds = new Property(20, int.class, "playMaxSeconds", false, "PLAY_MAX_SECONDS");
        public final static Property ArticleSharetitle = new Property(21, String.class, "articleSharetitle", false, "ARTICLE_SHARETITLE");
        public final static Property ArticleSummary = new Property(22, String.class, "articleSummary", false, "ARTICLE_SUMMARY");
        public final static Property ArticleTitle = new Property(23, String.class, "articleTitle", false, "ARTICLE_TITLE");
        public final static Property AlbumId = new Property(24, String.class, "albumId", false, "ALBUM_ID");
        public final static Property DownStatus = new Property(25, int.class, "downStatus", false, "DOWN_STATUS");
        public final static Property BeginTime = new Property(26, long.class, "beginTime", false, "BEGIN_TIME");
        public final static Property Data = new Property(27, long.class, "data", false, "DATA");
        public final static Property Topic_id = new Property(28, int.class, "topic_id", false, "TOPIC_ID");
        public final static Property Uid = new Property(29, String.class, "uid", false, "UID");
        public final static Property Has_sub = new Property(30, int.class, "has_sub", false, "HAS_SUB");
    }


    /**
     * Builds the DAO from its config alone, with no session attached.
     */
    public VideoDbInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the other constructor, but also passes the session through to AbstractDao.
     */
    public VideoDbInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, running this again on a database that already has the table does
        // nothing. Without it, the CREATE fails if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column list follows the Property ordinals exactly. Primitive fields carry NOT NULL,
        // which matches bindValues always binding them. AUTOINCREMENT on "_id" makes SQLite hand
        // out new, increasing ids when the key is left NULL on insert.
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_DB_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: primaryKey
                "\"VIDEO_ID\" TEXT," + // 1: videoId
                "\"SOURCE_TYPE\" INTEGER NOT NULL ," + // 2: source_type
                "\"ARTICLE_ID\" INTEGER NOT NULL ," + // 3: articleId
                "\"SKU\" TEXT," + // 4: sku
                "\"QUALITY\" TEXT," + // 5: quality
                "\"FORMAT\" TEXT," + // 6: format
                "\"VIDEO_TIME\" TEXT," + // 7: videoTime
                "\"LOCAL_PATH\" TEXT," + // 8: localPath
                "\"VIDEO_SIZE\" INTEGER NOT NULL ," + // 9: videoSize
                "\"VIDEO_TITLE\" TEXT," + // 10: videoTitle
                "\"VIDEO_IMG_URL\" TEXT," + // 11: videoImgUrl
                "\"VIDEO_IMAGE_LOCAL\" TEXT," + // 12: videoImageLocal
                "\"VIDEO_URL\" TEXT," + // 13: videoUrl
                "\"HAS_LOOK_PER\" INTEGER NOT NULL ," + // 14: hasLookPer
                "\"AUTHOR_NAME\" TEXT," + // 15: authorName
                "\"ARTICLE_CTIME\" INTEGER NOT NULL ," + // 16: articleCtime
                "\"IS_REAL_SUB\" INTEGER NOT NULL ," + // 17: is_real_sub
                "\"PLAY_SECONDS\" INTEGER NOT NULL ," + // 18: playSeconds
                "\"TOTAL_SECONDS\" INTEGER NOT NULL ," + // 19: totalSeconds
                "\"PLAY_MAX_SECONDS\" INTEGER NOT NULL ," + // 20: playMaxSeconds
                "\"ARTICLE_SHARETITLE\" TEXT," + // 21: articleSharetitle
                "\"ARTICLE_SUMMARY\" TEXT," + // 22: articleSummary
                "\"ARTICLE_TITLE\" TEXT," + // 23: articleTitle
                "\"ALBUM_ID\" TEXT," + // 24: albumId
                "\"DOWN_STATUS\" INTEGER NOT NULL ," + // 25: downStatus
                "\"BEGIN_TIME\" INTEGER NOT NULL ," + // 26: beginTime
                "\"DATA\" INTEGER NOT NULL ," + // 27: data
                "\"TOPIC_ID\" INTEGER NOT NULL ," + // 28: topic_id
                "\"UID\" TEXT," + // 29: uid
                "\"HAS_SUB\" INTEGER NOT NULL );"); // 30: has_sub
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping a table that is not there does nothing instead of raising an
        // SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_DB_INFO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, VideoDbInfo entity) {
        // The statement may be reused from one entity to the next, and null fields are skipped
        // rather than bound. Without this reset, a null field would silently keep the previous
        // entity's value instead of becoming NULL.
        stmt.clearBindings();

        Long primaryKey = entity.getPrimaryKey();
        // A null key is left unbound, so it is written as NULL, and SQLite then assigns the next
        // id on insert.
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
 
        String videoId = entity.getVideoId();
        // Nullable text fields are bound only when present, so a null leaves the parameter NULL
        // and the column stores NULL.
        if (videoId != null) {
            stmt.bindString(2, videoId);
        }
        // Primitive fields are always bound, since their columns are NOT NULL. The index is the
        // Property ordinal plus one, so source_type with ordinal 2 goes to parameter 3.
        stmt.bindLong(3, entity.getSource_type());
        stmt.bindLong(4, entity.getArticleId());
 
        String sku = entity.getSku();
        if (sku != null) {
            stmt.bindString(5, sku);
        }
 
        String quality = entity.getQuality();
        if (quality != null) {
            stmt.bindString(6, quality);
        }
 
        String format = entity.getFormat();
        if (format != null) {
            stmt.bindString(7, format);
        }
 
        String videoTime = entity.getVideoTime();
        if (videoTime != null) {
            stmt.bindString(8, videoTime);
        }
 
        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(9, localPath);
        }
        // The long size is bound at index 10 with no null check, which matches the NOT NULL
        // VIDEO_SIZE column.
        stmt.bindLong(10, entity.getVideoSize());
 
        String videoTitle = entity.getVideoTitle();
        if (videoTitle != null) {
            stmt.bindString(11, videoTitle);
        }
 
        String videoImgUrl = entity.getVideoImgUrl();
        if (videoImgUrl != null) {
            stmt.bindString(12, videoImgUrl);
        }
 
        String videoImageLocal = entity.getVideoImageLocal();
        if (videoImageLocal != null) {
            stmt.bindString(13, videoImageLocal);
        }
 
        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(14, videoUrl);
        }
        // hasLookPer is an int but is bound through bindLong, which widens it to fit SQLite's
        // 64-bit INTEGER.
        stmt.bindLong(15, entity.getHasLookPer());
 
        String authorName = entity.getAuthorName();
        if (authorName != null) {
            stmt.bindString(16, authorName);
        }
        // articleCtime is already a long, so bindLong stores it unchanged in the NOT NULL
        // ARTICLE_CTIME column.
        stmt.bindLong(17, entity.getArticleCtime());
        stmt.bindLong(18, entity.getIs_real_sub());
        stmt.bindLong(19, entity.getPlaySeconds());
        stmt.bindLong(20, entity.getTotalSeconds());
        stmt.bindLong(21, entity.getPlayMaxSeconds());
 
        String articleSharetitle = entity.getArticleSharetitle();
        if (articleSharetitle != null) {
            stmt.bindString(22, articleSharetitle);
        }
 
        String articleSummary = entity.getArticleSummary();
        if (articleSummary != null) {
            stmt.bindString(23, articleSummary);
        }
 
        String articleTitle = entity.getArticleTitle();
        if (articleTitle != null) {
            stmt.bindString(24, articleTitle);
        }
 
        String albumId = entity.getAlbumId();
        if (albumId != null) {
            stmt.bindString(25, albumId);
        }
        // The four primitives from ordinals 25 to 28 are bound at parameters 26 to 29, each with
        // no null check.
        stmt.bindLong(26, entity.getDownStatus());
        stmt.bindLong(27, entity.getBeginTime());
        stmt.bindLong(28, entity.getData());
        stmt.bindLong(29, entity.getTopic_id());
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(30, uid);
        }
        // Parameter 31 is the last one and matches the 31st column, HAS_SUB, so the bind count
        // equals the column count.
        stmt.bindLong(31, entity.getHas_sub());
    }

    /**
     * Same binding as the DatabaseStatement overload, but for Android's own SQLiteStatement. Any
     * change to the field order or to null handling has to be made in both methods, or the two
     * write paths will store different data.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, VideoDbInfo entity) {
        // The reset is needed here for the same reason as in the other overload, because null text
        // fields are skipped.
        stmt.clearBindings();

        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
 
        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(2, videoId);
        }
        stmt.bindLong(3, entity.getSource_type());
        stmt.bindLong(4, entity.getArticleId());
 
        String sku = entity.getSku();
        if (sku != null) {
            stmt.bindString(5, sku);
        }
 
        String quality = entity.getQuality();
        if (quality != null) {
            stmt.bindString(6, quality);
        }
 
        String format = entity.getFormat();
        if (format != null) {
            stmt.bindString(7, format);
        }
 
        String videoTime = entity.getVideoTime();
        if (videoTime != null) {
            stmt.bindString(8, videoTime);
        }
 
        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(9, localPath);
        }
        stmt.bindLong(10, entity.getVideoSize());
 
        String videoTitle = entity.getVideoTitle();
        if (videoTitle != null) {
            stmt.bindString(11, videoTitle);
        }
 
        String videoImgUrl = entity.getVideoImgUrl();
        if (videoImgUrl != null) {
            stmt.bindString(12, videoImgUrl);
        }
 
        String videoImageLocal = entity.getVideoImageLocal();
        if (videoImageLocal != null) {
            stmt.bindString(13, videoImageLocal);
        }
 
        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(14, videoUrl);
        }
        stmt.bindLong(15, entity.getHasLookPer());
 
        String authorName = entity.getAuthorName();
        if (authorName != null) {
            stmt.bindString(16, authorName);
        }
        stmt.bindLong(17, entity.getArticleCtime());
        stmt.bindLong(18, entity.getIs_real_sub());
        stmt.bindLong(19, entity.getPlaySeconds());
        stmt.bindLong(20, entity.getTotalSeconds());
        stmt.bindLong(21, entity.getPlayMaxSeconds());
 
        String articleSharetitle = entity.getArticleSharetitle();
        if (articleSharetitle != null) {
            stmt.bindString(22, articleSharetitle);
        }
 
        String articleSummary = entity.getArticleSummary();
        if (articleSummary != null) {
            stmt.bindString(23, articleSummary);
        }
 
        String articleTitle = entity.getArticleTitle();
        if (articleTitle != null) {
            stmt.bindString(24, articleTitle);
        }
 
        String albumId = entity.getAlbumId();
        if (albumId != null) {
            stmt.bindString(25, albumId);
        }
        stmt.bindLong(26, entity.getDownStatus());
        stmt.bindLong(27, entity.getBeginTime());
        stmt.bindLong(28, entity.getData());
        stmt.bindLong(29, entity.getTopic_id());
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(30, uid);
        }
        // Mirrors the final bind of the other overload, at parameter 31.
        stmt.bindLong(31, entity.getHas_sub());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column. The offset lets this entity's columns start partway through a
        // wider row, so with offset 5 the key comes from column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public VideoDbInfo readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow the Property ordinals. Only nullable columns are
        // checked with isNull and turned into null, while primitive columns are read straight
        // through getInt or getLong.
        VideoDbInfo entity = new VideoDbInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryKey
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // videoId
            cursor.getInt(offset + 2), // source_type
            cursor.getInt(offset + 3), // articleId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sku
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // quality
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // format
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // videoTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // localPath
            cursor.getLong(offset + 9), // videoSize
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // videoTitle
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // videoImgUrl
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // videoImageLocal
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // videoUrl
            cursor.getInt(offset + 14), // hasLookPer
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // authorName
            cursor.getLong(offset + 16), // articleCtime
            cursor.getInt(offset + 17), // is_real_sub
            cursor.getInt(offset + 18), // playSeconds
            cursor.getInt(offset + 19), // totalSeconds
            cursor.getInt(offset + 20), // playMaxSeconds
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // articleSharetitle
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // articleSummary
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // articleTitle
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // albumId
            cursor.getInt(offset + 25), // downStatus
            cursor.getLong(offset + 26), // beginTime
            cursor.getLong(offset + 27), // data
            cursor.getInt(offset + 28), // topic_id
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // uid
            cursor.getInt(offset + 30) // has_sub
        );
        // The returned object already holds the row's key, so readKey and this method agree on the
        // same row.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VideoDbInfo entity, int offset) {
        // Overwrites every field of the given instance in place from the same column positions,
        // instead of creating a new object. The key is overwritten too, so a NULL "_id" resets it
        // to null.
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVideoId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSource_type(cursor.getInt(offset + 2));
        entity.setArticleId(cursor.getInt(offset + 3));
        entity.setSku(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setQuality(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFormat(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setVideoTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLocalPath(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setVideoSize(cursor.getLong(offset + 9));
        entity.setVideoTitle(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setVideoImgUrl(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setVideoImageLocal(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setVideoUrl(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // Primitive setters receive getInt or getLong directly, with no null mapping, because
        // their columns are NOT NULL.
        entity.setHasLookPer(cursor.getInt(offset + 14));
        entity.setAuthorName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setArticleCtime(cursor.getLong(offset + 16));
        entity.setIs_real_sub(cursor.getInt(offset + 17));
        entity.setPlaySeconds(cursor.getInt(offset + 18));
        entity.setTotalSeconds(cursor.getInt(offset + 19));
        entity.setPlayMaxSeconds(cursor.getInt(offset + 20));
        entity.setArticleSharetitle(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setArticleSummary(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setArticleTitle(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setAlbumId(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setDownStatus(cursor.getInt(offset + 25));
        entity.setBeginTime(cursor.getLong(offset + 26));
        entity.setData(cursor.getLong(offset + 27));
        entity.setTopic_id(cursor.getInt(offset + 28));
        entity.setUid(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        // The last column read is offset + 30, so the cursor must hold at least 31 columns from
        // the offset onward.
        entity.setHas_sub(cursor.getInt(offset + 30));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(VideoDbInfo entity, long rowId) {
        // The rowId returned by the insert becomes the entity's key. If the insert returns 42,
        // getPrimaryKey() gives 42 afterwards and hasKey turns true.
        entity.setPrimaryKey(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(VideoDbInfo entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(VideoDbInfo entity) {
        // Unlike getKey, this dereferences the entity directly, so it expects a non-null argument.
        // It returns true once a key has been set, either by the caller or by
        // updateKeyAfterInsert.
        return entity.getPrimaryKey() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows AbstractDao to run UPDATE statements for this entity by its key.
        return true;
    }
    
}
