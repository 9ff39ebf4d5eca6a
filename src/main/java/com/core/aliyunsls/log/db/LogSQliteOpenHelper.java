/*
 * Opens the greenDAO log database through the generated dev helper, but handles schema version
 * changes by migrating the log table.
 */
package com.core.aliyunsls.log.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.core.db.MigrationHelper;
import com.core.gen.DaoMaster;
import com.core.gen.LogEntityDao;

import org.greenrobot.greendao.database.Database;

public class LogSQliteOpenHelper extends DaoMaster.DevOpenHelper {

    public LogSQliteOpenHelper(Context context, String name) {
        super(context, name);
    }

    public LogSQliteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Only LogEntityDao is passed, so only that table is migrated, and both version numbers
        // are ignored.
        MigrationHelper.migrate(db, LogEntityDao.class);
    }
}
