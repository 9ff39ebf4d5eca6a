/*
 * Works in three passes over the given DAO classes. First it backs up every existing table, then
 * it drops and recreates all tables through each DAO's static methods, and finally it copies rows
 * back and drops the backups. Every backup is taken before any drop, so the passes must stay in
 * this order. Table and column names come from each DAO's DaoConfig.
 */
package com.core.db;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Upgrades greenDAO tables without losing rows: the data of each table is kept in a temporary
 * copy, the tables are dropped and created again from the current DAO classes, and the rows come
 * back for every column the old and the new table share.
 */
public final class MigrationHelper {

    /**
     * The backup of table T is named T_MIGRATION_TEMP; for example, LOG_ENTITY becomes
     * LOG_ENTITY_MIGRATION_TEMP.
     */
    private static final String TEMP_SUFFIX = "_MIGRATION_TEMP";

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<DaoConfig> configs = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            configs.add(new DaoConfig(db, daoClass));
        }
        for (DaoConfig config : configs) {
            String table = config.tablename;
            String temp = table + TEMP_SUFFIX;
            // Removes a backup left by an earlier run that stopped partway, so the CREATE TABLE
            // ... AS below does not fail on an existing name.
            db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
            if (tableExists(db, table)) {
                // A table that does not exist yet gets no backup, and the restore loop skips it.
                // The copy keeps the rows and column names but not keys or constraints.
                db.execSQL("CREATE TABLE \"" + temp + "\" AS SELECT * FROM \"" + table + "\"");
            }
        }
        // dropTable runs with ifExists true, so tables that are new in this version cause no
        // error. createTable runs with ifNotExists false, which works because every table was just
        // dropped.
        invokeStatic(daoClasses, "dropTable", db, true);
        invokeStatic(daoClasses, "createTable", db, false);
        for (DaoConfig config : configs) {
            String table = config.tablename;
            String temp = table + TEMP_SUFFIX;
            if (!tableExists(db, temp)) {
                continue;
            }
            List<String> oldColumns = columnsOf(db, temp);
            List<String> shared = new ArrayList<>();
            // Only columns present in both versions are copied. For example, old columns A,B,C and
            // new columns A,B,D copy A and B; D gets its default and C's data is not kept. Names
            // must match exactly, since contains is case-sensitive.
            for (String column : config.allColumns) {
                if (oldColumns.contains(column)) {
                    shared.add("\"" + column + "\"");
                }
            }
            // With no shared column, no rows come back, but the backup is still dropped below.
            if (!shared.isEmpty()) {
                String columns = join(shared);
                db.execSQL("INSERT INTO \"" + table + "\" (" + columns + ") SELECT " + columns + " FROM \"" + temp + "\"");
            }
            db.execSQL("DROP TABLE \"" + temp + "\"");
        }
    }

    private static void invokeStatic(Class<? extends AbstractDao<?, ?>>[] daoClasses, String methodName,
                                     Database db, boolean flag) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            try {
                // getDeclaredMethod finds only methods the class itself declares, so each DAO
                // class must declare a static method taking (Database, boolean), as LogEntityDao
                // does.
                Method method = daoClass.getDeclaredMethod(methodName, Database.class, boolean.class);
                method.invoke(null, db, flag);
            } catch (Exception e) {
                // Any failure, including one thrown inside the invoked method, aborts the
                // migration with this exception; tables already handled stay as they are.
                throw new IllegalStateException("cannot " + methodName + " for " + daoClass.getName(), e);
            }
        }
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{table});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private static List<String> columnsOf(Database db, String table) {
        // LIMIT 0 returns no rows, but the cursor still carries the column names.
        Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null);
        try {
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        } finally {
            cursor.close();
        }
    }

    /**
     * Joins the already quoted names with a comma and a space; for example, "A" and "B" give "A",
     * "B".
     */
    private static String join(List<String> parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(part);
        }
        return sb.toString();
    }
}
