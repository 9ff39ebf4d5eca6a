/*
 * Wraps the greenDAO table of search-history entries behind one lazily created shared instance.
 * Each method catches any exception, prints its stack trace and returns a fallback instead of
 * throwing: -1 or false on failure, null when nothing matches, and an empty list from getAll.
 * delete finds its row through queryByContent, so removal goes by search text rather than by key.
 */
package org.melvotro.geekTime.fuction.search;

import com.core.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.framework.db.DBManager;
import org.melvotro.geekTime.gen.SearchHistoryBeanDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class SearchHistoryDaoManager {
    /**
     * volatile, so the double-checked locking in getSingleton cannot publish a partly constructed
     * instance to another thread.
     */
    private static volatile SearchHistoryDaoManager instance;
    private SearchHistoryBeanDao searchHistoryBeanDao;

    private SearchHistoryDaoManager() {
        // The DAO is fetched once, on the first getSingleton call, and kept for the life of the
        // instance.
        searchHistoryBeanDao = DBManager.getInstance().getSearchHistoryBeanDao();
    }

    public static SearchHistoryDaoManager getSingleton() {
        if (instance == null) {
            synchronized (SearchHistoryDaoManager.class) {
                if (instance == null) {
                    instance = new SearchHistoryDaoManager();
                }
            }
        }

        return instance;
    }

    /**
     * Removes only the first row whose content matches. Returns false when no row matches or when
     * the lookup or the delete throws.
     */
    public boolean delete(String content) {
        try {
            SearchHistoryBean searchHistoryBean = queryByContent(content);
            if (searchHistoryBean != null) {
                searchHistoryBeanDao.delete(searchHistoryBean);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;

    }


    /**
     * Returns 1 on success and -1 if the DAO throws; this is not a count of removed rows.
     */
    public long deleteAll() {
        try {
            searchHistoryBeanDao.deleteAll();
            return 1;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return -1;
    }

    public List<SearchHistoryBean> getAll() {
        List<SearchHistoryBean> list = new ArrayList<>();
        try {
            // Newest first by LastTime; if the query throws, the empty list created above is
            // returned instead.
            list = searchHistoryBeanDao.queryBuilder().
                    orderDesc(SearchHistoryBeanDao.Properties.LastTime).
                    list();
        } catch (Exception e) {
            e.printStackTrace();

        }
        return list;
    }

    /**
     * Returns the row id from greenDAO's insert, or -1 on failure. No existing row is checked, so
     * inserting the same text twice stores two rows.
     */
    public long insert(SearchHistoryBean bean) {
        try {
            return searchHistoryBeanDao.insert(bean);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return -1;

    }

    /**
     * Returns the first match in query order, or null when nothing matches or the query throws.
     */
    public SearchHistoryBean queryByContent(String content) {
        try {
            QueryBuilder<SearchHistoryBean> queryBuilder = searchHistoryBeanDao.queryBuilder();
            queryBuilder.where(SearchHistoryBeanDao.Properties.Content.eq(content));
            List<SearchHistoryBean> list = queryBuilder.list();
            if (!CollectionUtil.isEmpty(list)) {
                return list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns 1 on success and -1 if the DAO throws.
     */
    public long update(SearchHistoryBean bean) {
        try {
            searchHistoryBeanDao.update(bean);
            return 1;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return -1;
    }


}
