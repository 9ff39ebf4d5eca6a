/*
 * Singleton over the greenDAO HttpLogUploadInfoDao that stores HTTP log records: callers insert
 * them one at a time or in batches, read them all back, and delete them one at a time or in
 * batches. Errors are printed and reported as null or -1 instead of being thrown.
 */
package org.melvotro.geekTime.fuction.down.dbmanager;

import java.util.List;

import org.melvotro.geekTime.bean.function.down.db.HttpLogUploadInfo;
import org.melvotro.geekTime.framework.db.DBManager;
import org.melvotro.geekTime.gen.HttpLogUploadInfoDao;

public class HttpLogUploadDaoManager {

    private static volatile HttpLogUploadDaoManager instance;
    public static HttpLogUploadDaoManager getInstance(){
        if (instance == null)
            synchronized (HttpLogUploadDaoManager.class){
                if (instance == null)
                    instance = new HttpLogUploadDaoManager();
            }
        return instance;
    }

    private HttpLogUploadInfoDao httpLogUploadInfoDao;

    private HttpLogUploadDaoManager(){
        httpLogUploadInfoDao = DBManager.getInstance().getHttpLogUploadInfoDao();
    }

    public void delete(HttpLogUploadInfo oldInfo) {
        try {
            httpLogUploadInfoDao.delete(oldInfo);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * deleteInTx removes the whole list in a single transaction.
     */
    public void deleteList(List<HttpLogUploadInfo> beanList) {
        try {
            httpLogUploadInfoDao.deleteInTx(beanList);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns null, not an empty list, if the query throws.
     */
    public List<HttpLogUploadInfo> getAllInfos(){
        try {
            return httpLogUploadInfoDao.queryBuilder().list();
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public long insert(HttpLogUploadInfo bean){
        // A null bean returns -1. Otherwise insertOrReplace returns the row id and replaces a row
        // with the same key.
        if (bean == null)
            return -1;
        try {
            return httpLogUploadInfoDao.insertOrReplace(bean);
        }catch (Exception e){
            e.printStackTrace();
        }
        return -1;
    }
    /**
     * Null or empty input returns -1 without touching the database. insertInTx with true writes
     * all beans in one transaction and sets each bean's primary key afterwards; 1 means it
     * succeeded.
     */
    public long insertList(List<HttpLogUploadInfo> beanList){
        if (beanList == null || beanList.size() == 0)
            return -1;
        try {
            httpLogUploadInfoDao.insertInTx(beanList, true);
            return 1;
        }catch (Exception e){
            e.printStackTrace();
        }
        return -1;
    }

}
