/*
 * Wraps the greenDAO access for search-history beans in a lazily created, process-wide singleton.
 * Callers get results back instead of exceptions. Every method catches any exception, prints its
 * stack trace and signals failure through its return value: false, -1, null, or an empty list.
 * delete finds its row through queryByContent before removing it. getAll returns rows with the
 * most recent LastTime first. The DAO is fetched once from DBManager, when getSingleton first
 * builds the instance.
 */
package org.melvotro.geekTime.project.common.dbmanager;

import com.core.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailySearchHistoryBean;
import org.melvotro.geekTime.framework.db.DBManager;
import org.melvotro.geekTime.gen.DailySearchHistoryBeanDao;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 描述：数据库操作管理类
 */
public class DailySearchHistoryDaoManager {

    /**
     * Set once in the constructor and shared by every query below.
     */
    private DailySearchHistoryBeanDao dailySearchHistoryBeanDao;

    /**
     * volatile so that the double-checked lock in getSingleton hands other threads a fully
     * constructed instance.
     */
    private volatile static DailySearchHistoryDaoManager instance = null;

    /**
     * 私有，不允许实例化
     */
    private DailySearchHistoryDaoManager() {
        dailySearchHistoryBeanDao = DBManager.getInstance().getDailySearchHistoryBeanDao();
    }

    /**
     * 获取DailySearchHistoryDaoManager实例
     *
     * @return
     */
    public static DailySearchHistoryDaoManager getSingleton() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (DailySearchHistoryDaoManager.class) {
                if (instance == null) {
                    instance = new DailySearchHistoryDaoManager();
                }
            }
        }
        return instance;
    }

    /**
     * 根据content 删除
     *
     * @return true  删除成功，false 未找到记录或删除失败
     */
    public boolean delete(String content) {
        try {
            try {
                // Only the first row whose content matches is removed; any other rows with the
                // same content stay.
                DailySearchHistoryBean dailySearchHistoryBean = queryByContent(content);
                if (dailySearchHistoryBean != null) {
                    dailySearchHistoryBeanDao.delete(dailySearchHistoryBean);
                    return true;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return false;
        } finally {

        }
    }

    /**
     * 删除所有
     *
     * @return long
     */
    public long deleteAll() {
        try {
            try {
                dailySearchHistoryBeanDao.deleteAll();
                // 1 only means no exception was thrown; it is not a count of deleted rows.
                return 1;
            } catch (Exception ex) {
                ex.printStackTrace();
                return -1;
            }
        } finally {

        }
    }

    /**
     * 查询所有总记录
     *
     * @return List<DailySearchHistoryBean>
     */
    public List<DailySearchHistoryBean> getAll() {
        // Starts empty, so a failed query returns an empty list rather than null.
        List<DailySearchHistoryBean> allList = new ArrayList<>();
        try {
            try {
                // Sorted descending by LastTime, so the most recently used search comes first.
                allList = dailySearchHistoryBeanDao.queryBuilder().orderDesc(DailySearchHistoryBeanDao.Properties.LastTime).list();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return allList;
        } finally {

        }
    }

    /**
     * 插入单条记录
     *
     * @return long
     */
    public long insert(DailySearchHistoryBean dailySearchHistoryBean) {
        try {
            long rowId;
            try {
                // Returns the row id greenDAO reports for the new record, or -1 if the insert
                // threw.
                rowId = dailySearchHistoryBeanDao.insert(dailySearchHistoryBean);
            } catch (Exception ex) {
                ex.printStackTrace();
                rowId = -1;
            }
            return rowId;
        } finally {

        }
    }

    /**
     * 根据content 查询第一条记录
     */
    public DailySearchHistoryBean queryByContent(String content) {
        try {
            try {
                QueryBuilder<DailySearchHistoryBean> qb = dailySearchHistoryBeanDao.queryBuilder();
                qb.where(DailySearchHistoryBeanDao.Properties.Content.eq(content));
                List<DailySearchHistoryBean> dailySearchHistoryBeans = qb.list();
                // An empty result falls through to null, the same result as a thrown exception.
                if (!CollectionUtil.isEmpty(dailySearchHistoryBeans)) {
                    return dailySearchHistoryBeans.get(0);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        } finally {

        }
    }

    /**
     * 更新单条记录
     */
    public long update(DailySearchHistoryBean dailySearchHistoryBean) {
        try {
            try {
                // Follows the deleteAll convention: 1 if no exception was thrown, -1 otherwise.
                dailySearchHistoryBeanDao.update(dailySearchHistoryBean);
                return 1;
            } catch (Exception ex) {
                ex.printStackTrace();
                return -1;
            }
        } finally {

        }
    }
}
