/*
 * Maps LogEntity objects to rows of LOG_ENTITY and back for greenDAO, with each of the entity's 24
 * String fields stored in one TEXT column. Properties, createTable, both bindValues methods and
 * readEntity list the fields in the same order, and that order is what ties them together.
 * Property ordinal i is column i in the CREATE statement, bind parameter i + 1 when writing, and
 * cursor column offset + i when reading. With no key, the key methods return null or false, and
 * insert row ids are not kept. createTable and dropTable are static, so they run without a DAO
 * instance; MigrationHelper calls them by reflection.
 */
package com.core.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.core.aliyunsls.log.db.LogEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LOG_ENTITY".
 * <p>
 * LogEntity has no id property, so the table has no primary key column and the DAO is keyless:
 * rows are found by their column values.
 */
public class LogEntityDao extends AbstractDao<LogEntity, Void> {

    /**
     * DaoConfig reads this static field to get the table name, which is how MigrationHelper learns
     * which table to back up. It must equal the name used in createTable and dropTable.
     */
    public static final String TABLENAME = "LOG_ENTITY";

    /**
     * Properties of entity LogEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are the ordinal, the Java type, the field name, whether the property is
         * the primary key (false for all 24), and the column name. Ordinals run from 0 to 23 with
         * no gaps and must follow the column order of createTable.
         */
        public final static Property Uid = new Property(0, String.class, "uid", false, "UID");
        public final static Property Back = new Property(1, String.class, "back", false, "BACK");
        public final static Property SysVersion = new Property(2, String.class, "sysVersion", false, "SYS_VERSION");
        public final static Property AppVersion = new Property(3, String.class, "appVersion", false, "APP_VERSION");
        public final static Property Session = new Property(4, String.class, "session", false, "SESSION");
        public final static Property Progress = new Property(5, String.class, "progress", false, "PROGRESS");
        public final static Property Thread = new Property(6, String.class, "thread", false, "THREAD");
        public final static Property CreateTime = new Property(7, String.class, "createTime", false, "CREATE_TIME");
        public final static Property NetType = new Property(8, String.class, "netType", false, "NET_TYPE");
        public final static Property PageMode = new Property(9, String.class, "pageMode", false, "PAGE_MODE");
        public final static Property PackageName = new Property(10, String.class, "packageName", false, "PACKAGE_NAME");
        public final static Property DeviceId = new Property(11, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property DeviceType = new Property(12, String.class, "deviceType", false, "DEVICE_TYPE");
        public final static Property Rom = new Property(13, String.class, "rom", false, "ROM");
        public final static Property Cpu = new Property(14, String.class, "cpu", false, "CPU");
        public final static Property Plat = new Property(15, String.class, "plat", false, "PLAT");
        public final static Property Source = new Property(16, String.class, "source", false, "SOURCE");
        public final static Property App = new Property(17, String.class, "app", false, "APP");
        public final static Property Level = new Property(18, String.class, "level", false, "LEVEL");
        public final static Property Code = new Property(19, String.class, "code", false, "CODE");
        public final static Property Module = new Property(20, String.class, "module", false, "MODULE");
        /**
         * GROUP is an SQL keyword, which is why every column name in the statements here is
         * wrapped in double quotes.
         */
        public final static Property Group = new Property(21, String.class, "group", false, "GROUP");
        public final static Property Tag = new Property(22, String.class, "tag", false, "TAG");
        /**
         * This is the last ordinal, 23. A new field would need ordinal 24, a new last column in
         * createTable, and matching steps in both bindValues methods and in readEntity.
         */
        public final static Property Msg = new Property(23, String.class, "msg", false, "MSG");
    }


    public LogEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session is passed on to the base class; nothing in this DAO reads it.
     */
    public LogEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing;
        // MigrationHelper passes false right after dropping the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is NOT NULL or a key, so any field may be null and duplicate rows are
        // accepted.
        db.execSQL("CREATE TABLE " + constraint + "\"LOG_ENTITY\" (" + //
                "\"UID\" TEXT," + // 0: uid
                "\"BACK\" TEXT," + // 1: back
                "\"SYS_VERSION\" TEXT," + // 2: sysVersion
                "\"APP_VERSION\" TEXT," + // 3: appVersion
                "\"SESSION\" TEXT," + // 4: session
                "\"PROGRESS\" TEXT," + // 5: progress
                "\"THREAD\" TEXT," + // 6: thread
                "\"CREATE_TIME\" TEXT," + // 7: createTime
                "\"NET_TYPE\" TEXT," + // 8: netType
                "\"PAGE_MODE\" TEXT," + // 9: pageMode
                "\"PACKAGE_NAME\" TEXT," + // 10: packageName
                "\"DEVICE_ID\" TEXT," + // 11: deviceId
                "\"DEVICE_TYPE\" TEXT," + // 12: deviceType
                "\"ROM\" TEXT," + // 13: rom
                "\"CPU\" TEXT," + // 14: cpu
                "\"PLAT\" TEXT," + // 15: plat
                "\"SOURCE\" TEXT," + // 16: source
                "\"APP\" TEXT," + // 17: app
                "\"LEVEL\" TEXT," + // 18: level
                "\"CODE\" TEXT," + // 19: code
                "\"MODULE\" TEXT," + // 20: module
                "\"GROUP\" TEXT," + // 21: group
                "\"TAG\" TEXT," + // 22: tag
                "\"MSG\" TEXT);"); // 23: msg
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOG_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LogEntity entity) {
        // Statements are reused across entities, so bindings are cleared first. A null field then
        // stays unbound and is stored as NULL rather than as the previous entity's value.
        stmt.clearBindings();

        // Each field is read once into a local and bound only when it is not null.
        String uid = entity.uid;
        if (uid != null) {
            // Bind parameters start at 1, so the field with ordinal 0 goes to parameter 1 and each
            // later field to its ordinal plus one.
            stmt.bindString(1, uid);
        }

        String back = entity.back;
        if (back != null) {
            stmt.bindString(2, back);
        }

        String sysVersion = entity.sysVersion;
        if (sysVersion != null) {
            stmt.bindString(3, sysVersion);
        }

        String appVersion = entity.appVersion;
        if (appVersion != null) {
            stmt.bindString(4, appVersion);
        }

        String session = entity.session;
        if (session != null) {
            stmt.bindString(5, session);
        }

        String progress = entity.progress;
        if (progress != null) {
            stmt.bindString(6, progress);
        }

        String thread = entity.thread;
        if (thread != null) {
            stmt.bindString(7, thread);
        }

        String createTime = entity.createTime;
        if (createTime != null) {
            // createTime is stored as text like every other field, so ordering by this column
            // compares text, not times.
            stmt.bindString(8, createTime);
        }

        String netType = entity.netType;
        if (netType != null) {
            stmt.bindString(9, netType);
        }

        String pageMode = entity.pageMode;
        if (pageMode != null) {
            stmt.bindString(10, pageMode);
        }

        String packageName = entity.packageName;
        if (packageName != null) {
            stmt.bindString(11, packageName);
        }

        String deviceId = entity.deviceId;
        if (deviceId != null) {
            // For example, deviceId has ordinal 11 and is bound to parameter 12.
            stmt.bindString(12, deviceId);
        }

        String deviceType = entity.deviceType;
        if (deviceType != null) {
            stmt.bindString(13, deviceType);
        }

        String rom = entity.rom;
        if (rom != null) {
            stmt.bindString(14, rom);
        }

        String cpu = entity.cpu;
        if (cpu != null) {
            stmt.bindString(15, cpu);
        }

        String plat = entity.plat;
        if (plat != null) {
            stmt.bindString(16, plat);
        }

        String source = entity.source;
        if (source != null) {
            stmt.bindString(17, source);
        }

        String app = entity.app;
        if (app != null) {
            stmt.bindString(18, app);
        }

        String level = entity.level;
        if (level != null) {
            stmt.bindString(19, level);
        }

        String code = entity.code;
        if (code != null) {
            stmt.bindString(20, code);
        }

        String module = entity.module;
        if (module != null) {
            stmt.bindString(21, module);
        }

        String group = entity.group;
        if (group != null) {
            // group has ordinal 21, goes to parameter 22, and lands in the quoted column "GROUP".
            stmt.bindString(22, group);
        }

        String tag = entity.tag;
        if (tag != null) {
            stmt.bindString(23, tag);
        }

        String msg = entity.msg;
        if (msg != null) {
            // msg, with ordinal 23, is the 24th and last parameter, matching the 24 columns in
            // createTable.
            stmt.bindString(24, msg);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LogEntity entity) {
        // These are the same bindings as in the method above, but on the platform SQLiteStatement;
        // the two methods must change together whenever a field is added or moved.
        stmt.clearBindings();

        String uid = entity.uid;
        if (uid != null) {
            stmt.bindString(1, uid);
        }

        String back = entity.back;
        if (back != null) {
            stmt.bindString(2, back);
        }

        String sysVersion = entity.sysVersion;
        if (sysVersion != null) {
            stmt.bindString(3, sysVersion);
        }

        String appVersion = entity.appVersion;
        if (appVersion != null) {
            stmt.bindString(4, appVersion);
        }

        String session = entity.session;
        if (session != null) {
            stmt.bindString(5, session);
        }

        String progress = entity.progress;
        if (progress != null) {
            stmt.bindString(6, progress);
        }

        String thread = entity.thread;
        if (thread != null) {
            stmt.bindString(7, thread);
        }

        String createTime = entity.createTime;
        if (createTime != null) {
            stmt.bindString(8, createTime);
        }

        String netType = entity.netType;
        if (netType != null) {
            stmt.bindString(9, netType);
        }

        String pageMode = entity.pageMode;
        if (pageMode != null) {
            stmt.bindString(10, pageMode);
        }

        String packageName = entity.packageName;
        if (packageName != null) {
            stmt.bindString(11, packageName);
        }

        String deviceId = entity.deviceId;
        if (deviceId != null) {
            stmt.bindString(12, deviceId);
        }

        String deviceType = entity.deviceType;
        if (deviceType != null) {
            stmt.bindString(13, deviceType);
        }

        String rom = entity.rom;
        if (rom != null) {
            stmt.bindString(14, rom);
        }

        String cpu = entity.cpu;
        if (cpu != null) {
            stmt.bindString(15, cpu);
        }

        String plat = entity.plat;
        if (plat != null) {
            stmt.bindString(16, plat);
        }

        String source = entity.source;
        if (source != null) {
            stmt.bindString(17, source);
        }

        String app = entity.app;
        if (app != null) {
            stmt.bindString(18, app);
        }

        String level = entity.level;
        if (level != null) {
            stmt.bindString(19, level);
        }

        String code = entity.code;
        if (code != null) {
            stmt.bindString(20, code);
        }

        String module = entity.module;
        if (module != null) {
            stmt.bindString(21, module);
        }

        String group = entity.group;
        if (group != null) {
            stmt.bindString(22, group);
        }

        String tag = entity.tag;
        if (tag != null) {
            stmt.bindString(23, tag);
        }

        String msg = entity.msg;
        if (msg != null) {
            stmt.bindString(24, msg);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so there is nothing to read and no key is returned.
        return null;
    }

    @Override
    public LogEntity readEntity(Cursor cursor, int offset) {
        // Creates an empty entity and fills every field through the overload below.
        LogEntity entity = new LogEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LogEntity entity, int offset) {
        // Cursor columns are counted from offset starting at 0, so the field with ordinal i is
        // read at offset + i. isNull is checked first so that a NULL column yields a null field.
        entity.uid = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        entity.back = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.sysVersion = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.appVersion = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.session = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.progress = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.thread = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.createTime = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.netType = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        entity.pageMode = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
        entity.packageName = cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
        entity.deviceId = cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11);
        entity.deviceType = cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12);
        entity.rom = cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13);
        entity.cpu = cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14);
        entity.plat = cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15);
        entity.source = cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16);
        entity.app = cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17);
        entity.level = cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18);
        entity.code = cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19);
        entity.module = cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20);
        entity.group = cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21);
        entity.tag = cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22);
        // For example, with offset 0, msg is read from column 23, the last of the 24.
        entity.msg = cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23);
     }

    /**
     * No property holds a row id, so rowId is dropped and nothing is written back to the entity.
     */
    @Override
    protected final Void updateKeyAfterInsert(LogEntity entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /**
     * No LogEntity ever has a key here, and hasKey below agrees by always returning false.
     */
    @Override
    public Void getKey(LogEntity entity) {
        return null;
    }

    @Override
    public boolean hasKey(LogEntity entity) {
        return false;
    }

    /**
     * The entity is reported as updateable to the base class, even though updateKeyAfterInsert
     * writes nothing back to it.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
