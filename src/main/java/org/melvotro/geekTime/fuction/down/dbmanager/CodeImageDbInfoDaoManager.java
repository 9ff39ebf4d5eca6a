/*
 * Singleton wrapper over the greenDAO CodeImageDbInfoDao that finds, stores, updates and deletes
 * image records by their image path. Unlike the audio manager, it applies no user id filter.
 * Failures are only printed, and the methods return -1 or null instead of throwing.
 */
package org.melvotro.geekTime.fuction.down.dbmanager;

import com.core.util.CollectionUtil;

import java.util.List;

import org.melvotro.geekTime.bean.function.down.db.CodeImageDbInfo;
import org.melvotro.geekTime.framework.db.DBManager;
import org.melvotro.geekTime.gen.CodeImageDbInfoDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class CodeImageDbInfoDaoManager {

    private static volatile CodeImageDbInfoDaoManager instance;
    public static CodeImageDbInfoDaoManager getInstance(){
        if (instance == null)
            synchronized (CodeImageDbInfoDaoManager.class){
                if (instance == null){
                    instance = new CodeImageDbInfoDaoManager();
                }
            }
        return instance;
    }

    private CodeImageDbInfoDao codeImageDbInfoDao;

    private CodeImageDbInfoDaoManager(){
        codeImageDbInfoDao = DBManager.getInstance().getCodeImageDbInfoDao();
    }

    public void delete(CodeImageDbInfo oldInfo) {
        try {
            codeImageDbInfoDao.delete(oldInfo);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The argument is matched against ImagePath. Returns the first hit, or null when there is none
     * or the query throws.
     */
    public CodeImageDbInfo getByPath(String id){
        try {
            QueryBuilder<CodeImageDbInfo> queryBuilder = codeImageDbInfoDao.queryBuilder();
            queryBuilder.where(CodeImageDbInfoDao.Properties.ImagePath.eq(id));
            List<CodeImageDbInfo> list =  queryBuilder.list();
            if (!CollectionUtil.isEmpty(list))
                return list.get(0);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null bean is rejected up front with -1. Otherwise insertOrReplace returns the row id,
     * overwriting any row with the same key.
     */
    public long insert(CodeImageDbInfo bean){
        if (bean == null)
            return -1;
        try {
            return codeImageDbInfoDao.insertOrReplace(bean);
        }catch (Exception e){
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Returns 1 when update does not throw and -1 when an exception is caught.
     */
    public long update(CodeImageDbInfo bean){
        try {
            codeImageDbInfoDao.update(bean);
            return 1;
        }catch (Exception e){
            e.printStackTrace();
        }
        return -1;
    }

}
