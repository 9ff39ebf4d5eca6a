/*
 * Wraps the generated ReportCoreInfoDao in a lazily created, process-wide singleton. Its read,
 * delete and upsert calls catch every exception and return a fallback value instead of throwing.
 */
package org.melvotro.geekTime.fuction.report;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.framework.db.DBManager;
import org.melvotro.geekTime.fuction.report.bean.ReportCoreInfo;
import org.melvotro.geekTime.gen.ReportCoreInfoDao;

/**
 * Description 用户行为的数据库
 */
public class ReportInfoDaoManager {
    private ReportCoreInfoDao reportCoreInfoDao;
    /**
     * Volatile, so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed instance.
     */
    private static volatile ReportInfoDaoManager mInstance;

    private ReportInfoDaoManager() {
        reportCoreInfoDao = DBManager.getInstance().getReportCoreInfoDao();
    }

    /**
     * Double-checked locking: the lock is taken only while the instance is still null, and the
     * second check stops two racing threads from both constructing one.
     */
    public static ReportInfoDaoManager getInstance() {
        if (mInstance == null) {
            synchronized (ReportInfoDaoManager.class) {
                if (mInstance == null) {
                    mInstance = new ReportInfoDaoManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Returns at most the 100 oldest records, in ascending ctime order. On a query failure it
     * returns an empty list rather than null.
     */
    public List<ReportCoreInfo> getAll(){
        List<ReportCoreInfo> list = new ArrayList<>();
        try {
            list =reportCoreInfoDao.queryBuilder().orderAsc(ReportCoreInfoDao.Properties.Ctime).limit(100).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Returns false instead of throwing when the DAO delete fails.
     */
    public boolean delete(ReportCoreInfo a_db_location){
        try {
            reportCoreInfoDao.delete(a_db_location);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 插入一条统计信息,有则覆盖
     */
    public long insert(ReportCoreInfo a_db_location){
        // Stays -1 when insertOrReplace throws, so -1 signals a failed write to the caller.
        long resultId = -1L;
        try {
            resultId = reportCoreInfoDao.insertOrReplace(a_db_location);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultId;
    }
}
