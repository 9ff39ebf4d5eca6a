/*
 * Opens the app's greenDAO database through one process-wide helper and sets how the schema is
 * carried across version changes. getInstance builds the helper lazily with double-checked locking
 * on a volatile field, so the context, name and factory from the first call are the ones used and
 * later arguments are ignored. When SQLite reports an older schema version, onUpgrade hands the
 * entity DAO classes to MigrationHelper.migrate in place of the upgrade inherited from
 * DevOpenHelper.
 */
package org.melvotro.geekTime.framework.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.core.db.MigrationHelper;

import org.melvotro.geekTime.gen.AlbumDbInfoDao;
import org.melvotro.geekTime.gen.AlbumTypeDbInfoDao;
import org.melvotro.geekTime.gen.ArticleProgressInfoDao;
import org.melvotro.geekTime.gen.AudioDbInfoDao;
import org.melvotro.geekTime.gen.AudioProgressInfoDao;
import org.melvotro.geekTime.gen.BuryRecordEntityDao;
import org.melvotro.geekTime.gen.CodeImageDbInfoDao;
import org.melvotro.geekTime.gen.ColumDbInfoDao;
import org.melvotro.geekTime.gen.DailySearchHistoryBeanDao;
import org.melvotro.geekTime.gen.DaoMaster;
import org.melvotro.geekTime.gen.GeekTimeAudioInfoDao;
import org.melvotro.geekTime.gen.HttpLogUploadInfoDao;
import org.melvotro.geekTime.gen.NpsActionDbInfoDao;
import org.melvotro.geekTime.gen.ProgressDao;
import org.melvotro.geekTime.gen.ReportCoreInfoDao;
import org.melvotro.geekTime.gen.SearchHistoryBeanDao;
import org.melvotro.geekTime.gen.StudyTimeRecordDao;
import org.melvotro.geekTime.gen.TopicDbInfoDao;
import org.melvotro.geekTime.gen.UniversityWxQrDbInfoDao;
import org.melvotro.geekTime.gen.VideoDbInfoDao;
import org.melvotro.geekTime.gen.VideoProgressInfoDao;
import org.greenrobot.greendao.database.Database;

public class GkSQLiteOpenHelper extends DaoMaster.DevOpenHelper {
    /**
     * Volatile so the unlocked null check in getInstance sees a helper another thread has fully
     * built.
     */
    private volatile static GkSQLiteOpenHelper gkSQLiteOpenHelper;

    private GkSQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name,factory);
    }

    /**
     * Arguments matter only on the first call; a later call with another name still returns the
     * helper for the first database.
     */
    public static GkSQLiteOpenHelper getInstance(Context context, String name, SQLiteDatabase.CursorFactory factory){
        if (gkSQLiteOpenHelper == null){
            synchronized (GkSQLiteOpenHelper.class){
                if (gkSQLiteOpenHelper == null){
                    gkSQLiteOpenHelper = new GkSQLiteOpenHelper(context,name,factory);

                }
            }
        }
        return gkSQLiteOpenHelper;
    }


    /**
     * A DAO for a new entity has to be added to this list as well as to DBManager, or migrate is
     * not given its table; the list holds the same DAO classes DBManager exposes.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        MigrationHelper.migrate(db,
                AudioProgressInfoDao.class,
                GeekTimeAudioInfoDao.class,
                DailySearchHistoryBeanDao.class,
                AlbumDbInfoDao.class,
                AlbumTypeDbInfoDao.class,
                AudioDbInfoDao.class,
                VideoDbInfoDao.class,
                ProgressDao.class,
                StudyTimeRecordDao.class,
                SearchHistoryBeanDao.class,
                BuryRecordEntityDao.class,
                ColumDbInfoDao.class,
                VideoProgressInfoDao.class,
                CodeImageDbInfoDao.class,
                HttpLogUploadInfoDao.class,
                TopicDbInfoDao.class,
                ReportCoreInfoDao.class,
                NpsActionDbInfoDao.class,
                UniversityWxQrDbInfoDao.class,
                ArticleProgressInfoDao.class);
    }
}
