/*
 * Maps GeekTimeAudioInfo objects to rows of the GEEK_TIME_AUDIO_INFO SQLite table through
 * greenDAO's AbstractDao, keyed by the audio_md5 string. The Properties ordinals, the column order
 * in createTable, the 1-based bind indexes in both bindValues overloads and the 0-based cursor
 * offsets in both readEntity overloads all describe the same 22 columns in the same order. A
 * column added, removed or moved must therefore be changed in all of these places together.
 * AbstractDao binds entities through bindValues when writing, rebuilds them through readKey and
 * readEntity when reading, and uses getKey, hasKey and updateKeyAfterInsert to identify an entity
 * by its md5. createTable must have run on the database before any of these are used.
 */
package org.melvotro.geekTime.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.melvotro.geekTime.bean.function.audio.GeekTimeAudioInfo;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "GEEK_TIME_AUDIO_INFO".
*/
public class GeekTimeAudioInfoDao extends AbstractDao<GeekTimeAudioInfo, String> {

    /**
     * Must match the table name quoted inside createTable and dropTable, since those build their
     * SQL from literals rather than from this constant.
     */
    public static final String TABLENAME = "GEEK_TIME_AUDIO_INFO";

    /**
     * Properties of entity GeekTimeAudioInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property whose primary-key flag is true; because it is a String, the key must
         * be supplied by the entity and is never assigned by SQLite. Ordinal 0 here is cursor
         * offset 0 in readEntity and bind index 1 in bindValues.
         */
        public final static Property Audio_md5 = new Property(0, String.class, "audio_md5", true, "AUDIO_MD5");
        public final static Property Audio_download_status = new Property(1, int.class, "audio_download_status", false, "AUDIO_DOWNLOAD_STATUS");
        public final static Property Audio_is_download = new Property(2, int.class, "audio_is_download", false, "AUDIO_IS_DOWNLOAD");
        public final static Property Audio_had_download_progress = new Property(3, int.class, "audio_had_download_progress", false, "AUDIO_HAD_DOWNLOAD_PROGRESS");
        /**
         * Declared boolean but stored in an INTEGER column: bindValues writes 1 or 0, and
         * readEntity treats any non-zero value as true.
         */
        public final static Property Had_liked = new Property(4, boolean.class, "had_liked", false, "HAD_LIKED");
        public final static Property Like_count = new Property(5, int.class, "like_count", false, "LIKE_COUNT");
        public final static Property Audio_download_url = new Property(6, String.class, "audio_download_url", false, "AUDIO_DOWNLOAD_URL");
        public final static Property Audio_size = new Property(7, String.class, "audio_size", false, "AUDIO_SIZE");
        public final static Property Audio_time = new Property(8, String.class, "audio_time", false, "AUDIO_TIME");
        public final static Property Audio_title = new Property(9, String.class, "audio_title", false, "AUDIO_TITLE");
        public final static Property Column_cover = new Property(10, String.class, "column_cover", false, "COLUMN_COVER");
        public final static Property Author_name = new Property(11, String.class, "author_name", false, "AUTHOR_NAME");
        public final static Property Column_bgcolor = new Property(12, String.class, "column_bgcolor", false, "COLUMN_BGCOLOR");
        /**
         * A Java int stored in an INTEGER NOT NULL column, written with bindLong and read back
         * with getInt.
         */
        public final static Property Article_ctime = new Property(13, int.class, "article_ctime", false, "ARTICLE_CTIME");
        public final static Property Audio_url = new Property(14, String.class, "audio_url", false, "AUDIO_URL");
        public final static Property Article_id = new Property(15, String.class, "article_id", false, "ARTICLE_ID");
        public final static Property Article_sharetitle = new Property(16, String.class, "article_sharetitle", false, "ARTICLE_SHARETITLE");
        public final static Property Article_summary = new Property(17, String.class, "article_summary", false, "ARTICLE_SUMMARY");
        public final static Property Article_title = new Property(18, String.class, "article_title", false, "ARTICLE_TITLE");
        /**
         * An ordinary non-key column despite its name; rows are identified by Audio_md5, so two
         * rows may share the same Id.
         */
        public final static Property Id = new Property(19, int.class, "id", false, "ID");
        public final static Property Extra = new Property(20, String.class, "extra", false, "EXTRA");
        public final static Property Uid = new Property(21, String.class, "uid", false, "UID");
    }


    /**
     * Constructor without a session; the two-argument form passes a DaoSession on to AbstractDao.
     */
    public GeekTimeAudioInfoDao(DaoConfig config) {
        super(config);
    }
    
    public GeekTimeAudioInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the SQL well formed: true yields CREATE TABLE IF NOT EXISTS
        // "GEEK_TIME_AUDIO_INFO" (...), false yields CREATE TABLE "GEEK_TIME_AUDIO_INFO" (...),
        // which fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns backed by Java primitives (int, boolean) are NOT NULL, while String columns
        // allow NULL. The key column is TEXT PRIMARY KEY NOT NULL, so an entity whose md5 is null
        // is left unbound and SQLite rejects the row.
        db.execSQL("CREATE TABLE " + constraint + "\"GEEK_TIME_AUDIO_INFO\" (" +
                "\"AUDIO_MD5\" TEXT PRIMARY KEY NOT NULL ," + // 0: audio_md5
                "\"AUDIO_DOWNLOAD_STATUS\" INTEGER NOT NULL ," + // 1: audio_download_status
                "\"AUDIO_IS_DOWNLOAD\" INTEGER NOT NULL ," + // 2: audio_is_download
                "\"AUDIO_HAD_DOWNLOAD_PROGRESS\" INTEGER NOT NULL ," + // 3: audio_had_download_progress
                "\"HAD_LIKED\" INTEGER NOT NULL ," + // 4: had_liked
                "\"LIKE_COUNT\" INTEGER NOT NULL ," + // 5: like_count
                "\"AUDIO_DOWNLOAD_URL\" TEXT," + // 6: audio_download_url
                "\"AUDIO_SIZE\" TEXT," + // 7: audio_size
                "\"AUDIO_TIME\" TEXT," + // 8: audio_time
                "\"AUDIO_TITLE\" TEXT," + // 9: audio_title
                "\"COLUMN_COVER\" TEXT," + // 10: column_cover
                "\"AUTHOR_NAME\" TEXT," + // 11: author_name
                "\"COLUMN_BGCOLOR\" TEXT," + // 12: column_bgcolor
                "\"ARTICLE_CTIME\" INTEGER NOT NULL ," + // 13: article_ctime
                "\"AUDIO_URL\" TEXT," + // 14: audio_url
                "\"ARTICLE_ID\" TEXT," + // 15: article_id
                "\"ARTICLE_SHARETITLE\" TEXT," + // 16: article_sharetitle
                "\"ARTICLE_SUMMARY\" TEXT," + // 17: article_summary
                "\"ARTICLE_TITLE\" TEXT," + // 18: article_title
                "\"ID\" INTEGER NOT NULL ," + // 19: id
                "\"EXTRA\" TEXT," + // 20: extra
                "\"UID\" TEXT);"); // 21: uid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQLite error; with
        // true, the statement does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GEEK_TIME_AUDIO_INFO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, GeekTimeAudioInfo entity) {
        // The statement can be reused across entities, and null Strings below are skipped rather
        // than bound. Clearing first is what leaves those parameters NULL instead of holding the
        // previous entity's values.
        stmt.clearBindings();
 
        // Each bind index is the property ordinal plus one because SQLite parameters are 1-based;
        // audio_md5 at ordinal 0 goes to index 1.
        String audio_md5 = entity.getAudio_md5();
        if (audio_md5 != null) {
            stmt.bindString(1, audio_md5);
        }
        // Primitive columns are bound unconditionally, with no null check.
        stmt.bindLong(2, entity.getAudio_download_status());
        stmt.bindLong(3, entity.getAudio_is_download());
        stmt.bindLong(4, entity.getAudio_had_download_progress());
        // Converts the boolean to 1 or 0 for the INTEGER column; readEntity reverses this with a
        // non-zero test.
        stmt.bindLong(5, entity.getHad_liked() ? 1L: 0L);
        stmt.bindLong(6, entity.getLike_count());
 
        // Each nullable String follows the same pattern: when it is null, no bind happens and the
        // cleared parameter stays NULL.
        String audio_download_url = entity.getAudio_download_url();
        if (audio_download_url != null) {
            stmt.bindString(7, audio_download_url);
        }
 
        String audio_size = entity.getAudio_size();
        if (audio_size != null) {
            stmt.bindString(8, audio_size);
        }
 
        String audio_time = entity.getAudio_time();
        if (audio_time != null) {
            stmt.bindString(9, audio_time);
        }
 
        String audio_title = entity.getAudio_title();
        if (audio_title != null) {
            stmt.bindString(10, audio_title);
        }
 
        String column_cover = entity.getColumn_cover();
        if (column_cover != null) {
            stmt.bindString(11, column_cover);
        }
 
        String author_name = entity.getAuthor_name();
        if (author_name != null) {
            stmt.bindString(12, author_name);
        }
 
        String column_bgcolor = entity.getColumn_bgcolor();
        if (column_bgcolor != null) {
            stmt.bindString(13, column_bgcolor);
        }
        // Binds the int creation time as a long at index 14, matching ordinal 13.
        stmt.bindLong(14, entity.getArticle_ctime());
 
        String audio_url = entity.getAudio_url();
        if (audio_url != null) {
            stmt.bindString(15, audio_url);
        }
 
        String article_id = entity.getArticle_id();
        if (article_id != null) {
            stmt.bindString(16, article_id);
        }
 
        String article_sharetitle = entity.getArticle_sharetitle();
        if (article_sharetitle != null) {
            stmt.bindString(17, article_sharetitle);
        }
 
        String article_summary = entity.getArticle_summary();
        if (article_summary != null) {
            stmt.bindString(18, article_summary);
        }
 
        String article_title = entity.getArticle_title();
        if (article_title != null) {
            stmt.bindString(19, article_title);
        }
        // The int id is widened to long for binding at index 20, matching ordinal 19.
        stmt.bindLong(20, entity.getId());
 
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(21, extra);
        }
 
        // The last column, uid, binds at index 22 for ordinal 21; a new column would need index 23
        // and a matching CREATE TABLE entry.
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(22, uid);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, GeekTimeAudioInfo entity) {
        // Performs the same binding sequence as the DatabaseStatement overload but on Android's
        // SQLiteStatement; the two bodies must stay identical or rows would differ depending on
        // which statement type is used.
        stmt.clearBindings();
 
        String audio_md5 = entity.getAudio_md5();
        if (audio_md5 != null) {
            stmt.bindString(1, audio_md5);
        }
        stmt.bindLong(2, entity.getAudio_download_status());
        stmt.bindLong(3, entity.getAudio_is_download());
        stmt.bindLong(4, entity.getAudio_had_download_progress());
        stmt.bindLong(5, entity.getHad_liked() ? 1L: 0L);
        stmt.bindLong(6, entity.getLike_count());
 
        String audio_download_url = entity.getAudio_download_url();
        if (audio_download_url != null) {
            stmt.bindString(7, audio_download_url);
        }
 
        String audio_size = entity.getAudio_size();
        if (audio_size != null) {
            stmt.bindString(8, audio_size);
        }
 
        String audio_time = entity.getAudio_time();
        if (audio_time != null) {
            stmt.bindString(9, audio_time);
        }
 
        String audio_title = entity.getAudio_title();
        if (audio_title != null) {
            stmt.bindString(10, audio_title);
        }
 
        String column_cover = entity.getColumn_cover();
        if (column_cover != null) {
            stmt.bindString(11, column_cover);
        }
 
        String author_name = entity.getAuthor_name();
        if (author_name != null) {
            stmt.bindString(12, author_name);
        }
 
        String column_bgcolor = entity.getColumn_bgcolor();
        if (column_bgcolor != null) {
            stmt.bindString(13, column_bgcolor);
        }
        stmt.bindLong(14, entity.getArticle_ctime());
 
        String audio_url = entity.getAudio_url();
        if (audio_url != null) {
            stmt.bindString(15, audio_url);
        }
 
        String article_id = entity.getArticle_id();
        if (article_id != null) {
            stmt.bindString(16, article_id);
        }
 
        String article_sharetitle = entity.getArticle_sharetitle();
        if (article_sharetitle != null) {
            stmt.bindString(17, article_sharetitle);
        }
 
        String article_summary = entity.getArticle_summary();
        if (article_summary != null) {
            stmt.bindString(18, article_summary);
        }
 
        String article_title = entity.getArticle_title();
        if (article_title != null) {
            stmt.bindString(19, article_title);
        }
        stmt.bindLong(20, entity.getId());
 
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(21, extra);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(22, uid);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The offset is the cursor index of this entity's first column, so the key sits at offset
        // + 0; a NULL there gives a null key rather than an empty string.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GeekTimeAudioInfo readEntity(Cursor cursor, int offset) {
        // Arguments are positional, so their order must match GeekTimeAudioInfo's constructor
        // parameters as well as the column order. NOT NULL columns are read without an isNull
        // check, while nullable text columns become null when the cursor holds NULL.
        GeekTimeAudioInfo entity = new GeekTimeAudioInfo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // audio_md5
            cursor.getInt(offset + 1), // audio_download_status
            cursor.getInt(offset + 2), // audio_is_download
            cursor.getInt(offset + 3), // audio_had_download_progress
            cursor.getShort(offset + 4) != 0, // had_liked
            cursor.getInt(offset + 5), // like_count
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // audio_download_url
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // audio_size
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // audio_time
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // audio_title
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // column_cover
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // author_name
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // column_bgcolor
            cursor.getInt(offset + 13), // article_ctime
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // audio_url
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // article_id
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // article_sharetitle
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // article_summary
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // article_title
            cursor.getInt(offset + 19), // id
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // extra
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21) // uid
        );
        // Returns a new object each call; the three-argument overload refills an existing one
        // instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GeekTimeAudioInfo entity, int offset) {
        // Overwrites every field of the given entity from the same offsets that the constructing
        // overload uses, so fields absent from the row cannot keep stale values.
        entity.setAudio_md5(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAudio_download_status(cursor.getInt(offset + 1));
        entity.setAudio_is_download(cursor.getInt(offset + 2));
        entity.setAudio_had_download_progress(cursor.getInt(offset + 3));
        // Reads the stored 1 or 0 as a short and converts any non-zero value to true.
        entity.setHad_liked(cursor.getShort(offset + 4) != 0);
        entity.setLike_count(cursor.getInt(offset + 5));
        entity.setAudio_download_url(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAudio_size(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAudio_time(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAudio_title(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setColumn_cover(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAuthor_name(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setColumn_bgcolor(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setArticle_ctime(cursor.getInt(offset + 13));
        entity.setAudio_url(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setArticle_id(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setArticle_sharetitle(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setArticle_summary(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setArticle_title(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setId(cursor.getInt(offset + 19));
        entity.setExtra(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setUid(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(GeekTimeAudioInfo entity, long rowId) {
        // Ignores rowId because the key is the md5 string already held by the entity; it returns
        // that string unchanged and does not touch the entity.
        return entity.getAudio_md5();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(GeekTimeAudioInfo entity) {
        // A null entity gives a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getAudio_md5();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(GeekTimeAudioInfo entity) {
        // True whenever an md5 is set, even if no row with that md5 exists yet.
        return entity.getAudio_md5() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true permits update calls on this table.
        return true;
    }
    
}
