/*
 * Wraps greenDAO access to study-time records for the logged-in user in a lazily created singleton
 * whose DAO comes from DBManager on first use. insert stamps the current user id and then inserts
 * or replaces the record. The queries filter on that same user id, so each user sees only their
 * own rows. updateByStartTime looks a record up by start time and either sets its end time or
 * builds a complete record and stores it through insert. Each data method catches exceptions,
 * prints them and returns a sentinel: -1, false or null.
 */
package org.melvotro.geekTime.project.mine.study.dbmanager;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.util.CollectionUtil;

import java.util.List;

import org.melvotro.geekTime.bean.project.mine.study.StudyTimeRecord;
import org.melvotro.geekTime.framework.db.DBManager;
import org.melvotro.geekTime.gen.StudyTimeRecordDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class StudyTimeRecordManager {
    /**
     * volatile is required for double-checked locking, so another thread never sees a reference to
     * an instance that is only partly constructed.
     */
    private static volatile StudyTimeRecordManager instance;
    private StudyTimeRecordDao studyTimeRecordDao;

    private StudyTimeRecordManager() {
        studyTimeRecordDao = DBManager.getInstance().getStudyTimeRecordDao();
    }

    public static StudyTimeRecordManager getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (StudyTimeRecordManager.class) {
                if (instance == null) {
                    instance = new StudyTimeRecordManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the row id from insertOrReplace, or -1 when the record is null or an exception is
     * thrown. When nobody is logged in, uId is left as the caller set it.
     */
    public long insert(StudyTimeRecord studyTimeRecord) {
        long id = -1;
        try {
            if (studyTimeRecord == null) return id;
            if (BaseFunction.isLogin(BaseApplication.getContext())) {
                studyTimeRecord.uId = BaseFunction.getUserId(BaseApplication.getContext());
            }
            id = studyTimeRecordDao.insertOrReplace(studyTimeRecord);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * Deletes the current user's record with this start time. The result is true only when the
     * lookup and the delete throw no exception.
     */
    public boolean delete(long start) {
        boolean deleteSuc = false;
        try {
            StudyTimeRecord studyTimeRecord = getByStartTime(start);
            studyTimeRecordDao.delete(studyTimeRecord);
            deleteSuc = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deleteSuc;
    }

    /**
     * Returns only the user's finished records (end time not 0) that end strictly before end,
     * ordered by ascending start time. It returns null rather than an empty list, so callers must
     * null-check.
     */
    public List<StudyTimeRecord> getByEndTime(long end) {
        try {
            QueryBuilder<StudyTimeRecord> queryBuilder = studyTimeRecordDao.queryBuilder();
            queryBuilder.where(StudyTimeRecordDao.Properties.EndTime.notEq(0),
                    StudyTimeRecordDao.Properties.EndTime.lt(end),
                    StudyTimeRecordDao.Properties.UId.eq(BaseFunction.getUserId(BaseApplication.getContext())))
                    .orderAsc(StudyTimeRecordDao.Properties.StartTime);
            List<StudyTimeRecord> list = queryBuilder.list();
            if (CollectionUtil.isEmpty(list)) return null;
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * No ordering is applied, so when several records share a start time, whichever row the query
     * lists first is returned.
     */
    public StudyTimeRecord getByStartTime(long start) {
        try {
            QueryBuilder<StudyTimeRecord> queryBuilder = studyTimeRecordDao.queryBuilder();
            queryBuilder.where(StudyTimeRecordDao.Properties.StartTime.eq(start),
                    StudyTimeRecordDao.Properties.UId.eq(BaseFunction.getUserId(BaseApplication.getContext())));
            List<StudyTimeRecord> list = queryBuilder.list();
            if (!CollectionUtil.isEmpty(list)) {
                return list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Example: start=1000 and end=2000 with no stored match builds a record with createTime set to
     * now, and insert adds the user id. If start or end is 0 and nothing matches, nothing is
     * written. The method returns -1 when insert fails or an exception is thrown.
     */
    public long updateByStartTime(long start, long end) {
        long numSuc = -1;
        try {
            // 1-查询是否存在该开始时间的数据
            StudyTimeRecord byStartTime = getByStartTime(start);
            if (byStartTime != null) {
                byStartTime.setEndTime(end);
                studyTimeRecordDao.update(byStartTime);
            } else {
                // 2-开始和结束都存在的完整记录
                if(start!=0 && end!= 0) {
                    StudyTimeRecord record = new StudyTimeRecord();
                    record.setStartTime(start);
                    record.setEndTime(end);
                    record.setCreateTime(System.currentTimeMillis());
                    if (insert(record) == -1) return numSuc;
                }
            }
            // Returns 1 whenever no exception was thrown and no insert failed, even if nothing was written.
            numSuc = 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return numSuc;
    }



}
