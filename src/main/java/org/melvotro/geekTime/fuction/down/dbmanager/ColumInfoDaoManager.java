/*
 * Singleton wrapper over the greenDAO ColumDbInfoDao that holds per-user column records keyed by
 * product id. Reads match the product id together with the current user id. Writes put that user
 * id onto the bean when someone is logged in, so a record saved while logged out is found by get
 * only if its own uid already matches. Exceptions are printed and turned into null or -1.
 */
package org.melvotro.geekTime.fuction.down.dbmanager;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.util.CollectionUtil;

import java.util.List;

import org.melvotro.geekTime.framework.db.DBManager;
import org.melvotro.geekTime.gen.ColumDbInfoDao;
import org.melvotro.geekTime.project.columnIntro.bean.classList.database.ColumDbInfo;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 专栏信息表
 */
public class ColumInfoDaoManager {

    private static volatile ColumInfoDaoManager instance;
    public static ColumInfoDaoManager getInstance(){
        if (instance == null)
            synchronized (ColumInfoDaoManager.class){
                if (instance == null)
                    instance = new ColumInfoDaoManager();
            }
        return instance;
    }

    private ColumDbInfoDao columDbInfoDao;

    private ColumInfoDaoManager(){
        columDbInfoDao = DBManager.getInstance().getColumDbInfoDao();
    }

    /**
     * Returns the first row for this product and the current user, or null when none exists or the
     * query throws.
     */
    public ColumDbInfo get(long productId){
        try {
            QueryBuilder<ColumDbInfo> queryBuilder = columDbInfoDao.queryBuilder();
            String id = BaseFunction.getUserId(BaseApplication.getContext());
            queryBuilder.where(ColumDbInfoDao.Properties.Product_id.eq(productId)
                    ,ColumDbInfoDao.Properties.Uid.eq(id));
            List<ColumDbInfo> list =  queryBuilder.list();
            if (!CollectionUtil.isEmpty(list))
                    return list.get(0);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null bean returns -1 before any database access. Otherwise insertOrReplace returns the row
     * id, overwriting a row with the same key.
     */
    public long insert(ColumDbInfo bean){
        if (bean == null)
            return -1;
        try {
            if (BaseFunction.isLogin(BaseApplication.getContext()))
                bean.uid = (BaseFunction.getUserId(BaseApplication.getContext()));
            return columDbInfoDao.insertOrReplace(bean);
        }catch (Exception e){
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 1 means update ran without throwing; -1 means an exception was caught. A null bean skips the
     * uid step but is still passed to update.
     */
    public long update(ColumDbInfo bean){
        try {
            if (bean != null && BaseFunction.isLogin(BaseApplication.getContext()))
                bean.uid = (BaseFunction.getUserId(BaseApplication.getContext()));
            columDbInfoDao.update(bean);
            return 1;
        }catch (Exception e){
            e.printStackTrace();
        }
        return -1;
    }

}
