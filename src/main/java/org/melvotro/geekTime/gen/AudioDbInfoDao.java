/*
 * Maps the AudioDbInfo entity to the SQLite table AUDIO_DB_INFO for greenDAO, with one primary key
 * and 25 data columns. Properties, createTable, both bindValues overloads and both readEntity
 * overloads all rely on the same column order: a field's Property ordinal is its cursor offset
 * and, plus one, its bind index. Writes go through bindValues, which fills the placeholders of an
 * insert or update statement from the entity's getters. Reads go through readEntity, which builds
 * or refills an entity from a cursor row starting at a given offset. After an insert,
 * updateKeyAfterInsert copies the new row id back into the entity, so adding, removing or
 * reordering a column means changing every one of these places together.
 */
package org.melvotro.geekTime.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.melvotro.geekTime.bean.function.down.db.AudioDbInfo;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "AUDIO_DB_INFO".
*/
public class AudioDbInfoDao extends AbstractDao<AudioDbInfo, Long> {

    /**
     * Same table name that createTable and dropTable quote by hand in their SQL strings, so a
     * rename has to touch all three.
     */
    public static final String TABLENAME = "AUDIO_DB_INFO";

    /**
     * Properties of entity AudioDbInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is both the cursor offset read by readKey and readEntity and, plus one, bind
         * index 1 in bindValues; the true flag marks it as the primary key, stored in the column
         * named _id.
         */
        public final static Property PrimaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        public final static Property AudioMd5 = new Property(1, String.class, "audioMd5", false, "AUDIO_MD5");
        public final static Property AudioId = new Property(2, String.class, "audioId", false, "AUDIO_ID");
        public final static Property AudioTitle = new Property(3, String.class, "audioTitle", false, "AUDIO_TITLE");
        public final static Property AudioTime = new Property(4, String.class, "audioTime", false, "AUDIO_TIME");
        /**
         * A primitive long field, so its column is declared NOT NULL and both bindValues overloads
         * bind it without any null check, unlike the String fields.
         */
        public final static Property AudioSize = new Property(5, long.class, "audioSize", false, "AUDIO_SIZE");
        public final static Property AudioUrl = new Property(6, String.class, "audioUrl", false, "AUDIO_URL");
        public final static Property HadLiked = new Property(7, int.class, "hadLiked", false, "HAD_LIKED");
        public final static Property ColumnCover = new Property(8, String.class, "columnCover", false, "COLUMN_COVER");
        public final static Property ColumnCoverLocal = new Property(9, String.class, "columnCoverLocal", false, "COLUMN_COVER_LOCAL");
        public final static Property ColumnBg = new Property(10, String.class, "columnBg", false, "COLUMN_BG");
        public final static Property ColumnBgLocal = new Property(11, String.class, "columnBgLocal", false, "COLUMN_BG_LOCAL");
        public final static Property LikeCount = new Property(12, int.class, "likeCount", false, "LIKE_COUNT");
        public final static Property HasListenPer = new Property(13, int.class, "hasListenPer", false, "HAS_LISTEN_PER");
        public final static Property AuthorName = new Property(14, String.class, "authorName", false, "AUTHOR_NAME");
        public final static Property AuthorIntro = new Property(15, String.class, "authorIntro", false, "AUTHOR_INTRO");
        public final static Property ArticleCtime = new Property(16, long.class, "articleCtime", false, "ARTICLE_CTIME");
        public final static Property ArticleId = new Property(17, String.class, "articleId", false, "ARTICLE_ID");
        public final static Property ArticleSharetitle = new Property(18, String.class, "articleSharetitle", false, "ARTICLE_SHARETITLE");
        public final static Property ArticleSummary = new Property(19, String.class, "articleSummary", false, "ARTICLE_SUMMARY");
        public final static Property ArticleTitle = new Property(20, String.class, "articleTitle", false, "ARTICLE_TITLE");
        public final static Property AlbumId = new Property(21, String.class, "albumId", false, "ALBUM_ID");
        public final static Property DownStatus = new Property(22, int.class, "downStatus", false, "DOWN_STATUS");
        public final static Property DownUrl = new Property(23, String.class, "downUrl", false, "DOWN_URL");
        /**
         * Last primitive column, ordinal 24, so it is bound at index 25 and read at offset + 24;
         * like every primitive here it has no null state.
         */
        public final static Property Data = new Property(24, long.class, "data", false, "DATA");
        public final static Property Uid = new Property(25, String.class, "uid", false, "UID");
    }


    /**
     * Builds the DAO from a DaoConfig alone, without a DaoSession.
     */
    public AudioDbInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also passes a DaoSession to AbstractDao.
     */
    public AudioDbInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The clause carries its own trailing space so the concatenation below still forms valid
        // SQL; with ifNotExists false the clause is empty, and SQLite then reports an error if the
        // table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in Property ordinal order; primitive fields get NOT NULL and String
        // fields are nullable TEXT, and an _id left NULL on insert is filled in by SQLite through
        // INTEGER PRIMARY KEY AUTOINCREMENT.
        db.execSQL("CREATE TABLE " + constraint + "\"AUDIO_DB_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: primaryKey
                "\"AUDIO_MD5\" TEXT," + // 1: audioMd5
                "\"AUDIO_ID\" TEXT," + // 2: audioId
                "\"AUDIO_TITLE\" TEXT," + // 3: audioTitle
                "\"AUDIO_TIME\" TEXT," + // 4: audioTime
                "\"AUDIO_SIZE\" INTEGER NOT NULL ," + // 5: audioSize
                "\"AUDIO_URL\" TEXT," + // 6: audioUrl
                "\"HAD_LIKED\" INTEGER NOT NULL ," + // 7: hadLiked
                "\"COLUMN_COVER\" TEXT," + // 8: columnCover
                "\"COLUMN_COVER_LOCAL\" TEXT," + // 9: columnCoverLocal
                "\"COLUMN_BG\" TEXT," + // 10: columnBg
                "\"COLUMN_BG_LOCAL\" TEXT," + // 11: columnBgLocal
                "\"LIKE_COUNT\" INTEGER NOT NULL ," + // 12: likeCount
                "\"HAS_LISTEN_PER\" INTEGER NOT NULL ," + // 13: hasListenPer
                "\"AUTHOR_NAME\" TEXT," + // 14: authorName
                "\"AUTHOR_INTRO\" TEXT," + // 15: authorIntro
                "\"ARTICLE_CTIME\" INTEGER NOT NULL ," + // 16: articleCtime
                "\"ARTICLE_ID\" TEXT," + // 17: articleId
                "\"ARTICLE_SHARETITLE\" TEXT," + // 18: articleSharetitle
                "\"ARTICLE_SUMMARY\" TEXT," + // 19: articleSummary
                "\"ARTICLE_TITLE\" TEXT," + // 20: articleTitle
                "\"ALBUM_ID\" TEXT," + // 21: albumId
                "\"DOWN_STATUS\" INTEGER NOT NULL ," + // 22: downStatus
                "\"DOWN_URL\" TEXT," + // 23: downUrl
                "\"DATA\" INTEGER NOT NULL ," + // 24: data
                "\"UID\" TEXT);"); // 25: uid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false and no such table, SQLite raises an error instead of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUDIO_DB_INFO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, AudioDbInfo entity) {
        // Null String fields below are simply not bound, so clearing first makes sure a reused
        // statement leaves those slots NULL instead of keeping the previous entity's values.
        stmt.clearBindings();
 
        // When the key is null, slot 1 stays NULL and SQLite assigns a new id on insert;
        // updateKeyAfterInsert then writes that id back to the entity.
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            // SQLite placeholders are 1-based, so each bind index is the Property ordinal plus
            // one: primaryKey goes from 0 to 1, audioMd5 from 1 to 2, and uid from 25 to 26.
            stmt.bindLong(1, primaryKey);
        }
 
        String audioMd5 = entity.getAudioMd5();
        if (audioMd5 != null) {
            stmt.bindString(2, audioMd5);
        }
 
        String audioId = entity.getAudioId();
        if (audioId != null) {
            stmt.bindString(3, audioId);
        }
 
        String audioTitle = entity.getAudioTitle();
        if (audioTitle != null) {
            stmt.bindString(4, audioTitle);
        }
 
        String audioTime = entity.getAudioTime();
        if (audioTime != null) {
            stmt.bindString(5, audioTime);
        }
        // Bound unconditionally because getAudioSize returns a primitive, which matches the NOT
        // NULL AUDIO_SIZE column.
        stmt.bindLong(6, entity.getAudioSize());
 
        String audioUrl = entity.getAudioUrl();
        if (audioUrl != null) {
            stmt.bindString(7, audioUrl);
        }
        // The int value is widened to long for bindLong; SQLite stores it as INTEGER, and
        // readEntity reads it back with getInt.
        stmt.bindLong(8, entity.getHadLiked());
 
        String columnCover = entity.getColumnCover();
        if (columnCover != null) {
            stmt.bindString(9, columnCover);
        }
 
        String columnCoverLocal = entity.getColumnCoverLocal();
        if (columnCoverLocal != null) {
            stmt.bindString(10, columnCoverLocal);
        }
 
        String columnBg = entity.getColumnBg();
        if (columnBg != null) {
            stmt.bindString(11, columnBg);
        }
 
        String columnBgLocal = entity.getColumnBgLocal();
        if (columnBgLocal != null) {
            stmt.bindString(12, columnBgLocal);
        }
        stmt.bindLong(13, entity.getLikeCount());
        stmt.bindLong(14, entity.getHasListenPer());
 
        String authorName = entity.getAuthorName();
        if (authorName != null) {
            stmt.bindString(15, authorName);
        }
 
        String authorIntro = entity.getAuthorIntro();
        if (authorIntro != null) {
            stmt.bindString(16, authorIntro);
        }
        stmt.bindLong(17, entity.getArticleCtime());
 
        String articleId = entity.getArticleId();
        if (articleId != null) {
            stmt.bindString(18, articleId);
        }
 
        String articleSharetitle = entity.getArticleSharetitle();
        if (articleSharetitle != null) {
            stmt.bindString(19, articleSharetitle);
        }
 
        String articleSummary = entity.getArticleSummary();
        if (articleSummary != null) {
            stmt.bindString(20, articleSummary);
        }
 
        String articleTitle = entity.getArticleTitle();
        if (articleTitle != null) {
            stmt.bindString(21, articleTitle);
        }
 
        String albumId = entity.getAlbumId();
        if (albumId != null) {
            stmt.bindString(22, albumId);
        }
        stmt.bindLong(23, entity.getDownStatus());
 
        String downUrl = entity.getDownUrl();
        if (downUrl != null) {
            stmt.bindString(24, downUrl);
        }
        // The index 25 comes from Data's ordinal 24 plus one.
        stmt.bindLong(25, entity.getData());
 
        String uid = entity.getUid();
        if (uid != null) {
            // Index 26 is the last placeholder and matches the 26th column, UID; a statement built
            // with fewer parameters would reject this bind.
            stmt.bindString(26, uid);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, but for the Android framework
     * SQLiteStatement type; both bodies must stay identical, or the two statement types would
     * write different rows.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, AudioDbInfo entity) {
        stmt.clearBindings();
 
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
 
        String audioMd5 = entity.getAudioMd5();
        if (audioMd5 != null) {
            stmt.bindString(2, audioMd5);
        }
 
        String audioId = entity.getAudioId();
        if (audioId != null) {
            stmt.bindString(3, audioId);
        }
 
        String audioTitle = entity.getAudioTitle();
        if (audioTitle != null) {
            stmt.bindString(4, audioTitle);
        }
 
        String audioTime = entity.getAudioTime();
        if (audioTime != null) {
            stmt.bindString(5, audioTime);
        }
        stmt.bindLong(6, entity.getAudioSize());
 
        String audioUrl = entity.getAudioUrl();
        if (audioUrl != null) {
            stmt.bindString(7, audioUrl);
        }
        stmt.bindLong(8, entity.getHadLiked());
 
        String columnCover = entity.getColumnCover();
        if (columnCover != null) {
            stmt.bindString(9, columnCover);
        }
 
        String columnCoverLocal = entity.getColumnCoverLocal();
        if (columnCoverLocal != null) {
            stmt.bindString(10, columnCoverLocal);
        }
 
        String columnBg = entity.getColumnBg();
        if (columnBg != null) {
            stmt.bindString(11, columnBg);
        }
 
        String columnBgLocal = entity.getColumnBgLocal();
        if (columnBgLocal != null) {
            stmt.bindString(12, columnBgLocal);
        }
        stmt.bindLong(13, entity.getLikeCount());
        stmt.bindLong(14, entity.getHasListenPer());
 
        String authorName = entity.getAuthorName();
        if (authorName != null) {
            stmt.bindString(15, authorName);
        }
 
        String authorIntro = entity.getAuthorIntro();
        if (authorIntro != null) {
            stmt.bindString(16, authorIntro);
        }
        stmt.bindLong(17, entity.getArticleCtime());
 
        String articleId = entity.getArticleId();
        if (articleId != null) {
            stmt.bindString(18, articleId);
        }
 
        String articleSharetitle = entity.getArticleSharetitle();
        if (articleSharetitle != null) {
            stmt.bindString(19, articleSharetitle);
        }
 
        String articleSummary = entity.getArticleSummary();
        if (articleSummary != null) {
            stmt.bindString(20, articleSummary);
        }
 
        String articleTitle = entity.getArticleTitle();
        if (articleTitle != null) {
            stmt.bindString(21, articleTitle);
        }
 
        String albumId = entity.getAlbumId();
        if (albumId != null) {
            stmt.bindString(22, albumId);
        }
        stmt.bindLong(23, entity.getDownStatus());
 
        String downUrl = entity.getDownUrl();
        if (downUrl != null) {
            stmt.bindString(24, downUrl);
        }
        stmt.bindLong(25, entity.getData());
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(26, uid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset marks where this entity's columns begin in the cursor row, so the key sits at
        // offset + 0, and a NULL _id is returned as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AudioDbInfo readEntity(Cursor cursor, int offset) {
        // The arguments must follow the parameter order of AudioDbInfo's constructor; for example,
        // with offset 0 the audioMd5 argument comes from cursor column 1 and uid from column 25.
        AudioDbInfo entity = new AudioDbInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryKey
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // audioMd5
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // audioId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // audioTitle
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // audioTime
            cursor.getLong(offset + 5), // audioSize
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // audioUrl
            cursor.getInt(offset + 7), // hadLiked
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // columnCover
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // columnCoverLocal
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // columnBg
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // columnBgLocal
            cursor.getInt(offset + 12), // likeCount
            cursor.getInt(offset + 13), // hasListenPer
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // authorName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // authorIntro
            cursor.getLong(offset + 16), // articleCtime
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // articleId
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // articleSharetitle
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // articleSummary
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // articleTitle
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // albumId
            cursor.getInt(offset + 22), // downStatus
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // downUrl
            cursor.getLong(offset + 24), // data
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25) // uid
        );
        // A new instance is returned on every call; the three-argument readEntity below refills an
        // existing instance instead.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AudioDbInfo entity, int offset) {
        // Every one of the 26 fields is overwritten from the row, so no value from the entity's
        // earlier state survives, including a field whose column is NULL, which becomes null.
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAudioMd5(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAudioId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAudioTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAudioTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // No null check here because AUDIO_SIZE is declared NOT NULL, so a row written through
        // bindValues always holds a value.
        entity.setAudioSize(cursor.getLong(offset + 5));
        entity.setAudioUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHadLiked(cursor.getInt(offset + 7));
        entity.setColumnCover(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setColumnCoverLocal(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setColumnBg(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setColumnBgLocal(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLikeCount(cursor.getInt(offset + 12));
        entity.setHasListenPer(cursor.getInt(offset + 13));
        entity.setAuthorName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAuthorIntro(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setArticleCtime(cursor.getLong(offset + 16));
        entity.setArticleId(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setArticleSharetitle(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setArticleSummary(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setArticleTitle(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setAlbumId(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setDownStatus(cursor.getInt(offset + 22));
        entity.setDownUrl(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setData(cursor.getLong(offset + 24));
        entity.setUid(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
     }
    
    @Override
    public final Long updateKeyAfterInsert(AudioDbInfo entity, long rowId) {
        // The rowId returned by the insert becomes the entity's primaryKey, so after an insert
        // that bound a NULL key, hasKey on the same object returns true.
        entity.setPrimaryKey(rowId);
        // The same rowId is returned, boxed, as the key value for this entity.
        return rowId;
    }
    
    @Override
    public Long getKey(AudioDbInfo entity) {
        // A null entity yields a null key here; hasKey, by contrast, calls getPrimaryKey directly
        // and so needs a non-null entity.
        if(entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AudioDbInfo entity) {
        // Tells whether the entity already has a key: true once a key is set by the caller, by
        // readEntity from a non-NULL _id, or by updateKeyAfterInsert.
        return entity.getPrimaryKey() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returns true because the entity exposes setters for every field, which is what lets the
        // three-argument readEntity refill an existing instance.
        return true;
    }
    
}
