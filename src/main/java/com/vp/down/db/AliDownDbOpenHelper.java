/*
 * Opens the download database through greenDAO's development helper, but handles upgrades by
 * migrating the download table with MigrationHelper.
 */
package com.vp.down.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.core.db.MigrationHelper;
import com.vp.gen.AliyunDownloadMediaInfoDao;
import com.vp.gen.DaoMaster;

import org.greenrobot.greendao.database.Database;

public class AliDownDbOpenHelper extends DaoMaster.DevOpenHelper {

    public AliDownDbOpenHelper(Context context, String name) {
        super(context, name);
    }

    public AliDownDbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * Runs on any version change. oldVersion and newVersion are not consulted; only the
     * AliyunDownloadMediaInfoDao table is migrated.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        MigrationHelper.migrate(db, AliyunDownloadMediaInfoDao.class);
    }
}
