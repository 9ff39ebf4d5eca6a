/*
 * Gives the app one shared greenDAO session over the SQLite database named by dbName and hands out
 * its entity DAOs. The first getInstance call builds the object: it gets the singleton
 * GkSQLiteOpenHelper with the application context, opens a writable database, wraps it in a
 * DaoMaster and keeps the one DaoSession that creates. Every getter then returns its DAO from that
 * session, so callers never open the database themselves and all DAOs work over the same
 * SQLiteDatabase.
 */
package org.melvotro.geekTime.framework.db;

import android.database.sqlite.SQLiteDatabase;

import com.core.app.BaseApplication;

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
import org.melvotro.geekTime.gen.DaoSession;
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

public class DBManager {
    /**
     * File name handed to the helper; a different value makes SQLite open a different database
     * file instead of the existing one.
     */
    private static final String dbName = "GeekTimeDatabase";
    /**
     * Set once in the constructor and never replaced, so every DAO getter reads the same non-null
     * session.
     */
    private DaoSession mDaoSession;
    private static DBManager db;

    /**
     * Calling getWritableDatabase here is what lets the helper create the schema or run its
     * onUpgrade migration, so that work runs on whichever thread first calls getInstance. The
     * local db hides the static singleton field of the same name.
     */
    private DBManager() {
        GkSQLiteOpenHelper helper = GkSQLiteOpenHelper.getInstance(BaseApplication.getContext(), dbName, null);
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        mDaoSession = daoMaster.newSession();
    }

    /**
     * A static synchronized method already holds the DBManager.class monitor, so the inner block
     * takes the same lock again; the first caller pays for opening the database and later callers
     * get the stored instance.
     */
    public static synchronized DBManager getInstance() {
        if (db == null) {
            synchronized (DBManager.class) {
                if (db == null) {
                    db = new DBManager();
                }
            }
        }
        return db;
    }

    /**
     * Each getter below forwards to the shared session, which in greenDAO returns the same DAO
     * object on every call, so a caller may keep the returned DAO.
     */
    public AlbumDbInfoDao getAlbumDbInfoDao() {
        return mDaoSession.getAlbumDbInfoDao();


    }

    public AlbumTypeDbInfoDao getAlbumTypeDbInfoDao() {
        return mDaoSession.getAlbumTypeDbInfoDao();


    }

    public ArticleProgressInfoDao getArticleProgressInfoDao() {
        return mDaoSession.getArticleProgressInfoDao();


    }

    public AudioDbInfoDao getAudioDbInfoDao() {
        return mDaoSession.getAudioDbInfoDao();


    }

    public AudioProgressInfoDao getAudioProgressInfoDao() {
        return mDaoSession.getAudioProgressInfoDao();


    }

    public BuryRecordEntityDao getBuryRecordEntityDao() {
        return mDaoSession.getBuryRecordEntityDao();


    }

    public CodeImageDbInfoDao getCodeImageDbInfoDao() {
        return mDaoSession.getCodeImageDbInfoDao();


    }

    public ColumDbInfoDao getColumDbInfoDao() {
        return mDaoSession.getColumDbInfoDao();


    }

    public DailySearchHistoryBeanDao getDailySearchHistoryBeanDao() {
        return mDaoSession.getDailySearchHistoryBeanDao();


    }

    public GeekTimeAudioInfoDao getGeekTimeAudioInfoDao() {
        return mDaoSession.getGeekTimeAudioInfoDao();


    }

    public HttpLogUploadInfoDao getHttpLogUploadInfoDao() {
        return mDaoSession.getHttpLogUploadInfoDao();


    }

    public NpsActionDbInfoDao getNpsActionDbInfoDao() {
        return mDaoSession.getNpsActionDbInfoDao();


    }

    public ProgressDao getProgressDao() {
        return mDaoSession.getProgressDao();


    }

    public ReportCoreInfoDao getReportCoreInfoDao() {
        return mDaoSession.getReportCoreInfoDao();


    }

    public SearchHistoryBeanDao getSearchHistoryBeanDao() {
        return mDaoSession.getSearchHistoryBeanDao();


    }

    public StudyTimeRecordDao getStudyTimeRecordDao() {
        return mDaoSession.getStudyTimeRecordDao();


    }

    public TopicDbInfoDao getTopicDbInfoDao() {
        return mDaoSession.getTopicDbInfoDao();


    }

    public UniversityWxQrDbInfoDao getUniversityWxQrDbInfoDao() {
        return mDaoSession.getUniversityWxQrDbInfoDao();


    }

    public VideoDbInfoDao getVideoDbInfoDao() {
        return mDaoSession.getVideoDbInfoDao();


    }

    public VideoProgressInfoDao getVideoProgressInfoDao() {
        return mDaoSession.getVideoProgressInfoDao();


    }



}
