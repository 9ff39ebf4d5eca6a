/*
 * Gives the app one shared entry point to a greenDAO-backed SQLite database named by dbName, with
 * one table for audio details and one for playback progress. The first getInstance call builds the
 * instance: it opens a writable database through MySQLiteOpenHelper, wraps it in one DaoMaster and
 * keeps one DaoSession. The audio-detail methods each open a fresh session from that DaoMaster
 * before inserting, updating, deleting or querying. The progress methods all go through the single
 * kept session and its DAO. Lookups by md5 return the first matching row or null, and the progress
 * table can be replaced wholesale from a list.
 */
package org.melvotro.geekTime.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import org.melvotro.geekTime.application.MyApplication;
import org.melvotro.geekTime.bean.function.audio.AudioProgressInfo;
import org.melvotro.geekTime.bean.function.audio.GeekTimeAudioInfo;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class DBManager {
    private static final String dbName = "GeekTimeDatabase";
    private DaoMaster.DevOpenHelper openHelper;
    private Context context;
    private SQLiteDatabase database;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    /**
     * Lazily created singleton, read and written only inside the synchronized getInstance.
     */
    private static DBManager db;

    /**
     * Synchronized so that concurrent first calls build only one instance; the first caller's
     * thread also pays for opening, and possibly upgrading, the database.
     */
    public static synchronized DBManager getInstance() {
        if (db == null) {
            db = new DBManager();
        }
        return db;
    }

    private DBManager() {
        context = MyApplication.getContext();
        openHelper = new MySQLiteOpenHelper(context, dbName, null);
        // Opening the database here runs the helper's create or upgrade callbacks, so a version
        // change triggers the migration in MySQLiteOpenHelper during the first getInstance call.
        database = openHelper.getWritableDatabase();
        mDaoMaster = new DaoMaster(database);
        // Goes through getDaoMaster, so mDaoMaster must already be assigned on the previous line
        // or this would throw a NullPointerException.
        mDaoSession = getDaoMaster(context).newSession();
    }

    //获取DaoMaster
    public DaoMaster getDaoMaster(Context context) {
        return mDaoMaster;
    }

    //获取dao对象管理者
    public DaoSession getDaoSession(Context context) {
        return mDaoSession;
    }

    //获取数据库
    public SQLiteDatabase getDatabase() {
        return database;
    }

    //获取表GeekTimeAudioInfoDao的实例来对数据库中的表进行操作
    public GeekTimeAudioInfoDao getAudioDao() {
        return mDaoSession.getGeekTimeAudioInfoDao();
    }

    //获取表AudioProgressInfoDao的实例来对数据库中的表进行操作
    public AudioProgressInfoDao getAudioProgressInfoDao(){
        return mDaoSession.getAudioProgressInfoDao();
    }

    private SQLiteDatabase getReadableDatabase() {
        SQLiteDatabase db = openHelper.getReadableDatabase();
        return db;
    }

    private SQLiteDatabase getWritableDatabase() {
        SQLiteDatabase db = openHelper.getWritableDatabase();
        return db;
    }

    /**
     * 添加数据
     *
     * @param audioPaly
     */
    public void save(GeekTimeAudioInfo audioPaly) {
        DaoMaster dbHelper = this.getDaoMaster(context);
        // A new session per call means its entity cache is shared neither with mDaoSession nor
        // with other calls.
        DaoSession daoSession = dbHelper.newSession();
        GeekTimeAudioInfoDao audioPalyDao = daoSession.getGeekTimeAudioInfoDao();// 对音频表进行操作
        audioPalyDao.insert(audioPaly);
    }

    /**
     * * 根据表id修改表裡某字段的值
     *
     * @param dInfo
     */
    public void update(GeekTimeAudioInfo dInfo) {
        DaoMaster dbHelper = this.getDaoMaster(context);
        DaoSession daoSession = dbHelper.newSession();
        GeekTimeAudioInfoDao audioPalyDao = daoSession.getGeekTimeAudioInfoDao();
        audioPalyDao.update(dInfo);
    }

    /**
     * 删除表中一条音频记录
     *
     * @param dInfo
     */
    public void deleteDowninfo(GeekTimeAudioInfo dInfo) {
        DaoMaster dbHelper = getDaoMaster(context);
        DaoSession daoSession = dbHelper.newSession();
        GeekTimeAudioInfoDao audioPalyDao = daoSession.getGeekTimeAudioInfoDao();
        audioPalyDao.delete(dInfo);

    }

    /**
     * 根据音频的属性--md5值获取对象
     *
     * @param audioMd5
     * @return
     */
    public GeekTimeAudioInfo queryByMD5(String audioMd5) {
        DaoMaster dbHelper = getDaoMaster(context);
        DaoSession daoSession = dbHelper.newSession();
        GeekTimeAudioInfoDao audioPalyDao = daoSession.getGeekTimeAudioInfoDao();
        QueryBuilder<GeekTimeAudioInfo> builder = audioPalyDao.queryBuilder();
        builder.where(GeekTimeAudioInfoDao.Properties.Audio_md5.eq(audioMd5));
        // Several rows may share an md5; only the first one listed is returned, and null when none
        // match.
        List<GeekTimeAudioInfo> listData = builder.list();
        if(listData.isEmpty()){
            return null;
        }
        return  listData.get(0);

    }

    /**
     * 根据音频md5标识获取音频已下载进度
     * @param audioMd5
     * @return
     */
    public int getAudioProgressByMD5(String audioMd5) {
        DaoMaster dbHelper = getDaoMaster(context);
        DaoSession daoSession = dbHelper.newSession();
        GeekTimeAudioInfoDao audioPalyDao = daoSession.getGeekTimeAudioInfoDao();
        QueryBuilder<GeekTimeAudioInfo> builder = audioPalyDao.queryBuilder();
        builder.where(GeekTimeAudioInfoDao.Properties.Audio_md5.eq(audioMd5));
        Query<GeekTimeAudioInfo> query = builder.build();
        // unique() returns null when no row matches but fails when more than one does, unlike
        // queryByMD5, which takes the first.
        GeekTimeAudioInfo listData = query.unique();
        if(listData!=null){
            return listData.getAudio_had_download_progress();
        }
        // A missing row and a row with zero progress both give 0, so callers cannot tell them
        // apart.
        return 0;

    }



    /**
     * *根据表主键获取对象
     *
     * @param audioId
     */
    public GeekTimeAudioInfo queryById(long audioId) {
        DaoMaster dbHelper = getDaoMaster(context);
        DaoSession daoSession = dbHelper.newSession();
        GeekTimeAudioInfoDao audioPalyDao = daoSession.getGeekTimeAudioInfoDao();
        QueryBuilder<GeekTimeAudioInfo> builder = audioPalyDao.queryBuilder();
        // Matches on SQLite's built-in rowid through a raw SQL condition rather than a mapped
        // property, with audioId bound as the parameter.
        builder.where(new WhereCondition.StringCondition("rowid = ?", audioId));
        List<GeekTimeAudioInfo> listData = builder.list();
        if(listData.isEmpty()){
            return null;
        }
        return  listData.get(0);
    }

    /**
     * 查询所有数据
     */
    public List<GeekTimeAudioInfo> queryAll(){
        DaoMaster dbHelper = getDaoMaster(context);
        DaoSession daoSession = dbHelper.newSession();
        GeekTimeAudioInfoDao audioPalyDao = daoSession.getGeekTimeAudioInfoDao();
        return audioPalyDao.queryBuilder().list();
    }


    /**
     * 添加音频播放进度
     * @param progressInfo
     * insertOrReplace 先判断是否存在如果存在则更新数据否则插入
     */
    public void saveProgress(AudioProgressInfo progressInfo) {
        // Progress methods use the shared session's DAO, so entities loaded here stay in that
        // session's cache until clearAllProgressInfo detaches them.
        AudioProgressInfoDao progressInfoDao = getAudioProgressInfoDao();// 对进度表进行操作

        progressInfoDao.insertOrReplace(progressInfo);
    }


    /**
     * * 根据表id修改表裡某字段的值
     *
     * @param progressInfo
     */
    public void updateProgress(AudioProgressInfo progressInfo) {
        AudioProgressInfoDao progressInfoDao = getAudioProgressInfoDao();// 对进度表进行操作

        progressInfoDao.update(progressInfo);
    }


    /**
     * 删除表中一条进度记录
     *
     * @param progressInfo
     */
    public void deleteProgress(AudioProgressInfo progressInfo) {
        AudioProgressInfoDao progressInfoDao = getAudioProgressInfoDao();// 对进度表进行操作

        progressInfoDao.delete(progressInfo);

    }


    /**
     * 根据音频的属性--md5值删除进度记录
     * @param audioMd5
     */
    public void deleteProgressByMd5(String audioMd5) {
        // Only the first row with this md5 is removed; further duplicates remain, and nothing
        // happens when none match.
        AudioProgressInfo progressInfo = queryByMD5Progress(audioMd5);
        AudioProgressInfoDao progressInfoDao = getAudioProgressInfoDao();// 对进度表进行操作

        if(progressInfo!=null) {
            progressInfoDao.delete(progressInfo);
        }
    }

    /**
     * 根据音频的属性--md5值获取对象
     * @param audioMd5
     * @return
     */
    public AudioProgressInfo queryByMD5Progress(String audioMd5) {
        AudioProgressInfoDao progressInfoDao = getAudioProgressInfoDao();// 对进度表进行操作
        QueryBuilder<AudioProgressInfo> builder = progressInfoDao.queryBuilder();
        builder.where(AudioProgressInfoDao.Properties.Audio_md5.eq(audioMd5));
        List<AudioProgressInfo> listData = builder.list();
        if(listData.isEmpty()){
            return null;
        }
        return  listData.get(0);
    }

    /**
     * 查询所有数据
     */
    public List<AudioProgressInfo> queryAllProgress() {
        AudioProgressInfoDao progressInfoDao = getAudioProgressInfoDao();
        return progressInfoDao.queryBuilder().list();
    }


    /**
     * 替换音频进度数据
     * @param list
     */
    public void clearAndReplaceProgress(List<AudioProgressInfo> list) {
        // A null or empty list leaves the table untouched rather than clearing it.
        if (list != null && list.size() > 0) {
            AudioProgressInfoDao audioInfoDao = getAudioProgressInfoDao();// 对进度表进行操作
            // Every existing row is deleted first, so afterwards the table holds only the list's
            // entries. Two entries with the same non-null primary key leave only the later one.
            audioInfoDao.deleteAll();
            for (AudioProgressInfo c : list) {
                audioInfoDao.insertOrReplace(c);
            }
        }
    }

    /**
     * 清除进度表的实体缓存
     */
    public void clearAllProgressInfo() {
        AudioProgressInfoDao audioInfoDao = getAudioProgressInfoDao();// 对进度表进行操作
        // detachAll only empties the DAO's entity cache; no rows are deleted from the table.
        audioInfoDao.detachAll();
    }
}
