/*
 * Keeps each signed-in user's download records in a local SQLite database through greenDAO. A
 * lazily created singleton opens the database once and holds one DAO session for every later call.
 * Each lookup and write first reads the current user id from the application context, and the
 * lookups filter on it. save is the main write path: it looks for an existing row by user and vid,
 * then either refreshes that row's progress fields and updates it, or stamps the user id on the
 * new record and inserts it. Failures are caught and returned as sentinel values instead of being
 * thrown.
 */
package com.vp.down.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.util.CollectionUtil;
import com.core.util.StrOperationUtil;
import com.vp.gen.AliyunDownloadMediaInfoDao;
import com.vp.gen.DaoMaster;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class AliDownDbManager {

    /**
     * Database file name; changing it makes the helper open a different file, so existing records
     * would no longer be seen.
     */
    private static final String DB_NAME = "Ali_Player_Download.db";
    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed manager.
     */
    private static volatile AliDownDbManager instance;
    /**
     * One DAO from a single session, shared by every call for the life of the singleton.
     */
    private AliyunDownloadMediaInfoDao dao;

    private AliDownDbManager() {
        Context context = BaseApplication.getContext();
        AliDownDbOpenHelper helper = new AliDownDbOpenHelper(context, DB_NAME);
        SQLiteDatabase db = helper.getWritableDatabase();
        // Caps the database at 100 * 1024 * 1024 = 104,857,600 bytes; SQLite rounds this to a page
        // multiple, and writes that would grow past it fail.
        db.setMaximumSize(100 * 1024 * 1024);
        new StringBuilder().append("pageSize: ").append(db.getPageSize())
                .append(" MaximumSize: ").append(db.getMaximumSize());
        DaoMaster daoMaster = new DaoMaster(db);
        dao = daoMaster.newSession().getAliyunDownloadMediaInfoDao();
    }

    /**
     * The first null check avoids locking once the manager exists; the second check inside the
     * lock stops two threads that both saw null from building two managers.
     */
    public static AliDownDbManager getInstance() {
        if (null == instance) {
            synchronized (AliDownDbManager.class) {
                if (null == instance) {
                    instance = new AliDownDbManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the first row whose uid equals the current user id and whose vid matches. Returns
     * null when there is no user id, nothing matches, or the query throws.
     */
    private AliyunDownloadMediaInfo get(String vid, String quality) {
        try {
            String uid = BaseFunction.getUserId(BaseApplication.getContext());
            if (!StrOperationUtil.isEmpty(uid)) {
                QueryBuilder<AliyunDownloadMediaInfo> qb = dao.queryBuilder();
                qb.where(AliyunDownloadMediaInfoDao.Properties.Uid.eq(uid),
                        AliyunDownloadMediaInfoDao.Properties.Vid.eq(vid));
                List<AliyunDownloadMediaInfo> result = qb.list();
                if (!CollectionUtil.isEmpty(result)) {
                    return result.get(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Stamps the current user id so get and getAll can find the row later. Returns greenDAO's new
     * row id, or -1 if the insert throws.
     */
    private long insert(AliyunDownloadMediaInfo info) {
        long ret = -1;
        try {
            info.setUid(BaseFunction.getUserId(BaseApplication.getContext()));
            ret = dao.insert(info);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * greenDAO updates by primary key, so info must carry an id, as a row returned by get does.
     * Returns 1 on success and -1 if the update throws.
     */
    private long update(AliyunDownloadMediaInfo info) {
        long ret = -1;
        try {
            info.setUid(BaseFunction.getUserId(BaseApplication.getContext()));
            dao.update(info);
            ret = 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Copies only these three fields; every other field on to keeps its stored value. Does nothing
     * if either argument is null.
     */
    private void updateInfo(AliyunDownloadMediaInfo from, AliyunDownloadMediaInfo to) {
        // 注意：默认仅更新以下信息，如有其他新增可在此补充
        if (from != null && to != null) {
            to.setStatus(from.getStatus());
            to.setProgress(from.getProgress());
            to.setFileHandleProgress(from.getFileHandleProgress());
        }
    }

    // ---------------------------------------公共方法---------------------------------------

    public boolean delete(AliyunDownloadMediaInfo info) {
        // Deletes the row that get finds for info's vid under the current user. Returns false for
        // null info or when the delete throws, and true otherwise.
        boolean result = false;
        try {
            if (info != null) {
                AliyunDownloadMediaInfo temp = get(info.getVid(), info.getQuality());
                dao.delete(temp);
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns the current user's rows, which may be an empty list. Returns null when there is no
     * user id or the query throws, so callers must check for null.
     */
    public List<AliyunDownloadMediaInfo> getAll() {
        try {
            String uid = BaseFunction.getUserId(BaseApplication.getContext());
            if (!StrOperationUtil.isEmpty(uid)) {
                QueryBuilder<AliyunDownloadMediaInfo> qb = dao.queryBuilder();
                qb.where(AliyunDownloadMediaInfoDao.Properties.Uid.eq(uid));
                return qb.list();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Upsert example: the first save of a new vid inserts it and returns its row id, say 5. A
     * later save of the same vid with status Complete and progress 100 finds row 5, copies those
     * fields onto it and returns 1. A null info returns -1.
     */
    public long save(AliyunDownloadMediaInfo info) {
        long result = -1;
        if (info != null) {
            AliyunDownloadMediaInfo _info = get(info.getVid(), info.getQuality());
            if (_info != null) {
                updateInfo(info, _info);
                result = update(_info);
            } else {
                result = insert(info);
            }
        }
        return result;
    }
}
