/*
 * Opens the greenDAO database and, on a schema version change, hands both DAO classes to
 * MigrationHelper instead of the base helper's own upgrade handling.
 */
package org.melvotro.geekTime.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.core.db.MigrationHelper;

import org.greenrobot.greendao.database.Database;

public class MySQLiteOpenHelper extends DaoMaster.DevOpenHelper {

    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        Log.d("flag","-----调用了");
        MigrationHelper.migrate(db, AudioProgressInfoDao.class,GeekTimeAudioInfoDao.class);
    }
}
