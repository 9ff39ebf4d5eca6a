/*
 * A lazily created singleton owns a single DaoSession. Inserts, queries and deletes each fetch the
 * DAO through a synchronized accessor, and they do nothing if setupDB has not run or the entity is
 * null. Records come back ordered by createTime, and a delete matches rows by all of their column
 * values at once.
 */
package com.core.aliyunsls.log.db;

import android.content.Context;

import com.core.aliyunsls.common.Constants;
import com.core.gen.DaoMaster;
import com.core.gen.DaoSession;
import com.core.gen.LogEntityDao;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The local store of log records waiting for upload (database Constants.DB_NAME). setupDB must run
 * first; until then inserts are dropped and queries return an empty list.
 */
public class SLSDatabaseManager {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile SLSDatabaseManager sInstance;

    private DaoSession mDaoSession;

    private SLSDatabaseManager() {
    }

    public static SLSDatabaseManager getInstance() {
        if (sInstance == null) {
            synchronized (SLSDatabaseManager.class) {
                if (sInstance == null) {
                    sInstance = new SLSDatabaseManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Synchronized and idempotent. The first call opens the writable database through the
     * application context, so the helper holds that context rather than the caller's; any later
     * call returns early.
     */
    public synchronized void setupDB(Context context) {
        if (mDaoSession != null) {
            return;
        }
        LogSQliteOpenHelper helper = new LogSQliteOpenHelper(context.getApplicationContext(), Constants.DB_NAME);
        mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    /**
     * Synchronized like setupDB, so any thread calling after setup has finished sees the session.
     */
    private synchronized LogEntityDao dao() {
        return mDaoSession == null ? null : mDaoSession.getLogEntityDao();
    }

    public void insertRecordIntoDB(LogEntity entity) {
        LogEntityDao dao = dao();
        if (dao == null || entity == null) {
            return;
        }
        dao.insert(entity);
    }

    /**
     * The oldest records first, at most limit of them.
     */
    public List<LogEntity> queryRecordFromDB(int limit) {
        LogEntityDao dao = dao();
        if (dao == null) {
            return Collections.emptyList();
        }
        // The result is copied into a new ArrayList so the caller gets a modifiable list.
        // createTime is a String column, so the order follows its string value.
        return new ArrayList<>(dao.queryBuilder().orderAsc(LogEntityDao.Properties.CreateTime).limit(limit).list());
    }

    /**
     * The table has no key, so the rows whose every column equals the record's are deleted.
     */
    public void deleteRecordFromDB(LogEntity entity) {
        LogEntityDao dao = dao();
        if (dao == null || entity == null) {
            return;
        }
        QueryBuilder<LogEntity> builder = dao.queryBuilder();
        Property[] properties = dao.getProperties();
        List<WhereCondition> conditions = new ArrayList<>();
        // Builds one condition per column, in DAO order. A null field becomes IS NULL, because an
        // equality test never matches NULL in SQL; any other field is tested for equality with its
        // value.
        for (Property property : properties) {
            String value = valueOf(entity, property.ordinal);
            conditions.add(value == null ? property.isNull() : property.eq(value));
        }
        // where takes one condition plus varargs, so the first condition is split off and the rest
        // are ANDed with it.
        WhereCondition first = conditions.remove(0);
        builder.where(first, conditions.toArray(new WhereCondition[0]));
        // The delete runs directly in SQL without detaching cached entities, and any rows that are
        // identical in every column are all removed together.
        builder.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * The value of the column at ordinal, in LogEntityDao's column order.
     */
    private static String valueOf(LogEntity e, int ordinal) {
        // Ordinals must follow LogEntityDao's property order; for example, ordinal 7 reads
        // createTime, the column queryRecordFromDB sorts by. An unknown ordinal yields null and
        // therefore an IS NULL condition.
        switch (ordinal) {
            case 0: return e.uid;
            case 1: return e.back;
            case 2: return e.sysVersion;
            case 3: return e.appVersion;
            case 4: return e.session;
            case 5: return e.progress;
            case 6: return e.thread;
            case 7: return e.createTime;
            case 8: return e.netType;
            case 9: return e.pageMode;
            case 10: return e.packageName;
            case 11: return e.deviceId;
            case 12: return e.deviceType;
            case 13: return e.rom;
            case 14: return e.cpu;
            case 15: return e.plat;
            case 16: return e.source;
            case 17: return e.app;
            case 18: return e.level;
            case 19: return e.code;
            case 20: return e.module;
            case 21: return e.group;
            case 22: return e.tag;
            case 23: return e.msg;
            default: return null;
        }
    }
}
