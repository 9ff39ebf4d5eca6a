/*
 * Maps AlbumDbInfo objects to rows of the ALBUM_DB_INFO SQLite table for greenDAO, with a nullable
 * Long key stored in the _id column. createTable and dropTable manage the schema. bindValues
 * writes an entity's fields into an insert or update statement, and readKey and both readEntity
 * methods read them back from a Cursor. All of these share one column order: a Properties ordinal
 * is the column's position in the table and in a cursor row, and one less than its statement
 * parameter index. Adding or moving a field means changing every one of these methods together.
 */
package org.melvotro.geekTime.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ALBUM_DB_INFO".
 */
public class AlbumDbInfoDao extends AbstractDao<AlbumDbInfo, Long> {

    /**
     * Must match the name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "ALBUM_DB_INFO";

    /**
     * Properties of entity AlbumDbInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, whether it is the key, and column
         * name. Only PrimaryKey is the key, and it maps to _id rather than to a name derived from
         * the field.
         */
        public final static Property PrimaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        public final static Property Album_id = new Property(1, String.class, "album_id", false, "ALBUM_ID");
        public final static Property Product_id = new Property(2, int.class, "product_id", false, "PRODUCT_ID");
        public final static Property Album_name = new Property(3, String.class, "album_name", false, "ALBUM_NAME");
        public final static Property Column_subtitle = new Property(4, String.class, "column_subtitle", false, "COLUMN_SUBTITLE");
        public final static Property Product_type = new Property(5, String.class, "product_type", false, "PRODUCT_TYPE");
        public final static Property Business_id = new Property(6, int.class, "business_id", false, "BUSINESS_ID");
        public final static Property Album_updated_count = new Property(7, int.class, "album_updated_count", false, "ALBUM_UPDATED_COUNT");
        public final static Property Sub_count = new Property(8, int.class, "sub_count", false, "SUB_COUNT");
        public final static Property Is_include_audio = new Property(9, int.class, "is_include_audio", false, "IS_INCLUDE_AUDIO");
        public final static Property Author_intro = new Property(10, String.class, "author_intro", false, "AUTHOR_INTRO");
        public final static Property Column_begin_time = new Property(11, int.class, "column_begin_time", false, "COLUMN_BEGIN_TIME");
        public final static Property Album_imgurl = new Property(12, String.class, "album_imgurl", false, "ALBUM_IMGURL");
        public final static Property Column_price_market = new Property(13, int.class, "column_price_market", false, "COLUMN_PRICE_MARKET");
        public final static Property Column_type = new Property(14, int.class, "column_type", false, "COLUMN_TYPE");
        public final static Property Author_name = new Property(15, String.class, "author_name", false, "AUTHOR_NAME");
        public final static Property Album_downloaded_count = new Property(16, int.class, "album_downloaded_count", false, "ALBUM_DOWNLOADED_COUNT");
        /**
         * Date, Sku and EndTime are long and are read with getLong; every other numeric field is
         * an int.
         */
        public final static Property Date = new Property(17, long.class, "date", false, "DATE");
        public final static Property Uid = new Property(18, String.class, "uid", false, "UID");
        public final static Property Sku = new Property(19, long.class, "sku", false, "SKU");
        public final static Property Had_done = new Property(20, int.class, "had_done", false, "HAD_DONE");
        public final static Property EndTime = new Property(21, long.class, "endTime", false, "END_TIME");
    }


    /**
     * Form without a session; the second constructor also takes the DaoSession this DAO belongs
     * to.
     */
    public AlbumDbInfoDao(DaoConfig config) {
        super(config);
    }
    
    public AlbumDbInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // against an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields get NOT NULL columns, which matches readEntity reading them without a
        // null check; String fields and the Long key may be NULL. INTEGER PRIMARY KEY makes _id
        // the SQLite rowid, and AUTOINCREMENT keeps ids from being reused after deletes.
        db.execSQL("CREATE TABLE " + constraint + "\"ALBUM_DB_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: primaryKey
                "\"ALBUM_ID\" TEXT," + // 1: album_id
                "\"PRODUCT_ID\" INTEGER NOT NULL ," + // 2: product_id
                "\"ALBUM_NAME\" TEXT," + // 3: album_name
                "\"COLUMN_SUBTITLE\" TEXT," + // 4: column_subtitle
                "\"PRODUCT_TYPE\" TEXT," + // 5: product_type
                "\"BUSINESS_ID\" INTEGER NOT NULL ," + // 6: business_id
                "\"ALBUM_UPDATED_COUNT\" INTEGER NOT NULL ," + // 7: album_updated_count
                "\"SUB_COUNT\" INTEGER NOT NULL ," + // 8: sub_count
                "\"IS_INCLUDE_AUDIO\" INTEGER NOT NULL ," + // 9: is_include_audio
                "\"AUTHOR_INTRO\" TEXT," + // 10: author_intro
                "\"COLUMN_BEGIN_TIME\" INTEGER NOT NULL ," + // 11: column_begin_time
                "\"ALBUM_IMGURL\" TEXT," + // 12: album_imgurl
                "\"COLUMN_PRICE_MARKET\" INTEGER NOT NULL ," + // 13: column_price_market
                "\"COLUMN_TYPE\" INTEGER NOT NULL ," + // 14: column_type
                "\"AUTHOR_NAME\" TEXT," + // 15: author_name
                "\"ALBUM_DOWNLOADED_COUNT\" INTEGER NOT NULL ," + // 16: album_downloaded_count
                "\"DATE\" INTEGER NOT NULL ," + // 17: date
                "\"UID\" TEXT," + // 18: uid
                "\"SKU\" INTEGER NOT NULL ," + // 19: sku
                "\"HAD_DONE\" INTEGER NOT NULL ," + // 20: had_done
                "\"END_TIME\" INTEGER NOT NULL );"); // 21: endTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is skipped silently; with false, SQLite reports an
        // error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALBUM_DB_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Writes all 22 fields of one entity into a prepared insert or update statement, in column
     * order.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, AlbumDbInfo entity) {
        // Null Strings and a null key are skipped rather than bound. Without clearing, a reused
        // statement would keep the previous entity's value at that position; after clearing, the
        // position binds NULL.
        stmt.clearBindings();
 
        Long primaryKey = entity.getPrimaryKey();
        // A null key leaves parameter 1 NULL, so on insert SQLite assigns the next rowid, which
        // updateKeyAfterInsert then stores in the entity.
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
 
        String album_id = entity.getAlbum_id();
        if (album_id != null) {
            stmt.bindString(2, album_id);
        }
        // Parameter indexes are 1-based, one above the Property ordinal: Product_id has ordinal 2
        // and binds at 3, and EndTime has ordinal 21 and binds at 22.
        stmt.bindLong(3, entity.getProduct_id());
 
        String album_name = entity.getAlbum_name();
        if (album_name != null) {
            stmt.bindString(4, album_name);
        }
 
        String column_subtitle = entity.getColumn_subtitle();
        if (column_subtitle != null) {
            stmt.bindString(5, column_subtitle);
        }
 
        String product_type = entity.getProduct_type();
        if (product_type != null) {
            stmt.bindString(6, product_type);
        }
        // Primitive fields are bound unconditionally, so their NOT NULL columns always receive a
        // value, 0 by default.
        stmt.bindLong(7, entity.getBusiness_id());
        stmt.bindLong(8, entity.getAlbum_updated_count());
        stmt.bindLong(9, entity.getSub_count());
        stmt.bindLong(10, entity.getIs_include_audio());
 
        String author_intro = entity.getAuthor_intro();
        if (author_intro != null) {
            stmt.bindString(11, author_intro);
        }
        stmt.bindLong(12, entity.getColumn_begin_time());
 
        String album_imgurl = entity.getAlbum_imgurl();
        if (album_imgurl != null) {
            stmt.bindString(13, album_imgurl);
        }
        stmt.bindLong(14, entity.getColumn_price_market());
        stmt.bindLong(15, entity.getColumn_type());
 
        String author_name = entity.getAuthor_name();
        if (author_name != null) {
            stmt.bindString(16, author_name);
        }
        stmt.bindLong(17, entity.getAlbum_downloaded_count());
        stmt.bindLong(18, entity.getDate());
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(19, uid);
        }
        stmt.bindLong(20, entity.getSku());
        stmt.bindLong(21, entity.getHad_done());
        // Last of 22 parameters; the parameter count must equal the table's column count.
        stmt.bindLong(22, entity.getEndTime());
    }

    /**
     * Same bindings as the DatabaseStatement version, for the Android SQLiteStatement type; the
     * two must stay identical.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, AlbumDbInfo entity) {
        stmt.clearBindings();
 
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
 
        String album_id = entity.getAlbum_id();
        if (album_id != null) {
            stmt.bindString(2, album_id);
        }
        stmt.bindLong(3, entity.getProduct_id());
 
        String album_name = entity.getAlbum_name();
        if (album_name != null) {
            stmt.bindString(4, album_name);
        }
 
        String column_subtitle = entity.getColumn_subtitle();
        if (column_subtitle != null) {
            stmt.bindString(5, column_subtitle);
        }
 
        String product_type = entity.getProduct_type();
        if (product_type != null) {
            stmt.bindString(6, product_type);
        }
        stmt.bindLong(7, entity.getBusiness_id());
        stmt.bindLong(8, entity.getAlbum_updated_count());
        stmt.bindLong(9, entity.getSub_count());
        stmt.bindLong(10, entity.getIs_include_audio());
 
        String author_intro = entity.getAuthor_intro();
        if (author_intro != null) {
            stmt.bindString(11, author_intro);
        }
        stmt.bindLong(12, entity.getColumn_begin_time());
 
        String album_imgurl = entity.getAlbum_imgurl();
        if (album_imgurl != null) {
            stmt.bindString(13, album_imgurl);
        }
        stmt.bindLong(14, entity.getColumn_price_market());
        stmt.bindLong(15, entity.getColumn_type());
 
        String author_name = entity.getAuthor_name();
        if (author_name != null) {
            stmt.bindString(16, author_name);
        }
        stmt.bindLong(17, entity.getAlbum_downloaded_count());
        stmt.bindLong(18, entity.getDate());
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(19, uid);
        }
        stmt.bindLong(20, entity.getSku());
        stmt.bindLong(21, entity.getHad_done());
        stmt.bindLong(22, entity.getEndTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of this entity's slice of the row, and a NULL _id gives
        // a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AlbumDbInfo readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so column i is read at
        // offset + i; with offset 0, uid comes from column 18. String and key columns map NULL to
        // null, while NOT NULL columns are read directly without a check.
        AlbumDbInfo entity = new AlbumDbInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryKey
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // album_id
            cursor.getInt(offset + 2), // product_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // album_name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // column_subtitle
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // product_type
            cursor.getInt(offset + 6), // business_id
            cursor.getInt(offset + 7), // album_updated_count
            cursor.getInt(offset + 8), // sub_count
            cursor.getInt(offset + 9), // is_include_audio
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // author_intro
            cursor.getInt(offset + 11), // column_begin_time
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // album_imgurl
            cursor.getInt(offset + 13), // column_price_market
            cursor.getInt(offset + 14), // column_type
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // author_name
            cursor.getInt(offset + 16), // album_downloaded_count
            cursor.getLong(offset + 17), // date
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // uid
            cursor.getLong(offset + 19), // sku
            cursor.getInt(offset + 20), // had_done
            cursor.getLong(offset + 21) // endTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AlbumDbInfo entity, int offset) {
        // Fills an existing object instead of building one, in the same column order as the
        // constructor call above, so the caller's reference stays current.
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAlbum_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProduct_id(cursor.getInt(offset + 2));
        entity.setAlbum_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setColumn_subtitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProduct_type(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBusiness_id(cursor.getInt(offset + 6));
        entity.setAlbum_updated_count(cursor.getInt(offset + 7));
        entity.setSub_count(cursor.getInt(offset + 8));
        entity.setIs_include_audio(cursor.getInt(offset + 9));
        entity.setAuthor_intro(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setColumn_begin_time(cursor.getInt(offset + 11));
        entity.setAlbum_imgurl(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setColumn_price_market(cursor.getInt(offset + 13));
        entity.setColumn_type(cursor.getInt(offset + 14));
        entity.setAuthor_name(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAlbum_downloaded_count(cursor.getInt(offset + 16));
        entity.setDate(cursor.getLong(offset + 17));
        entity.setUid(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSku(cursor.getLong(offset + 19));
        entity.setHad_done(cursor.getInt(offset + 20));
        entity.setEndTime(cursor.getLong(offset + 21));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(AlbumDbInfo entity, long rowId) {
        // rowId is the value SQLite returned for the insert. Because _id is INTEGER PRIMARY KEY,
        // it equals the stored _id, so the entity now carries its real key.
        entity.setPrimaryKey(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AlbumDbInfo entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(AlbumDbInfo entity) {
        // A null key marks an entity that has not been inserted yet, since updateKeyAfterInsert is
        // what sets it.
        return entity.getPrimaryKey() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Entities of this type may be updated in place rather than treated as read-only.
        return true;
    }
    
}
