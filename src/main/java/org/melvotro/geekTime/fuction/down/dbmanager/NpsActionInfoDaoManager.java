/*
 * Singleton over the greenDAO NpsActionDbInfoDao that records, per logged-in user and product, how
 * many NPS actions happened and when the last one did. saveNewAction is the entry point: it looks
 * up the existing row through get, then either inserts a fresh row or passes the row to the
 * private update, which advances the count. The count never goes above MAX_OPERATION_NUM, and a
 * graded action jumps straight to that cap. Nothing is read or written when no user is logged in.
 */
package org.melvotro.geekTime.fuction.down.dbmanager;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.util.CollectionUtil;

import java.util.List;

import org.melvotro.geekTime.framework.db.DBManager;
import org.melvotro.geekTime.gen.NpsActionDbInfoDao;
import org.melvotro.geekTime.project.columnIntro.bean.classList.database.NpsActionDbInfo;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 专栏nps评分数据库 manager
 */
public class NpsActionInfoDaoManager {
    /**
     * Cap for operationNum: update never raises the counter past it, and a graded action sets the
     * counter to exactly 2.
     */
    public static final int MAX_OPERATION_NUM = 2;
    private static volatile NpsActionInfoDaoManager instance;
    public static NpsActionInfoDaoManager getInstance(){
        if (instance == null)
            synchronized (NpsActionInfoDaoManager.class){
                if (instance == null)
                    instance = new NpsActionInfoDaoManager();
            }
        return instance;
    }

    private NpsActionDbInfoDao npsActionDbInfoDao;

    private NpsActionInfoDaoManager(){
        npsActionDbInfoDao = DBManager.getInstance().getNpsActionDbInfoDao();
    }

    /**
     * Counter steps: ungraded goes 0 to 1, 1 to 2, and 2 stays 2; graded sets 2 at once.
     * lastActionTime is refreshed in both cases. Returns 1 even when nothing was written because
     * the bean was null or no user is logged in.
     */
    private long update(NpsActionDbInfo bean, long lastActionTime, boolean graded) {
        try {
            if (bean != null && BaseFunction.isLogin(BaseApplication.getContext())){
                if (graded){
                    bean.operationNum = 2;
                }else {
                    if (bean.operationNum < NpsActionInfoDaoManager.MAX_OPERATION_NUM){
                        bean.operationNum = bean.operationNum + 1;
                    }
                }
                bean.lastActionTime = lastActionTime;
                npsActionDbInfoDao.update(bean);
            }
            return 1;
        }catch (Exception e){
            e.printStackTrace();
        }
        return -1;
    }

    public NpsActionDbInfo get(long productId){
        // Logged-out callers get null at once, so no query runs without a user id.
        if (!BaseFunction.isLogin(BaseApplication.getContext()))
            return null;
        try {
            QueryBuilder<NpsActionDbInfo> queryBuilder = npsActionDbInfoDao.queryBuilder();
            String id = BaseFunction.getUserId(BaseApplication.getContext());
            queryBuilder.where(NpsActionDbInfoDao.Properties.Product_id.eq(productId)
                    ,NpsActionDbInfoDao.Properties.Uid.eq(id));
            List<NpsActionDbInfo> list =  queryBuilder.list();
            if (!CollectionUtil.isEmpty(list))
                return list.get(0);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public long saveNewAction(long productId, long actionTime, boolean graded){
        // Zero for either value is rejected with -1 before any database access.
        if (actionTime == 0 || productId == 0)
            return -1;
        try {
            NpsActionDbInfo old = get(productId);
            // When no one is logged in, get has already returned null and nothing is saved.
            if (BaseFunction.isLogin(BaseApplication.getContext())){
                if (old == null){
                    old = new NpsActionDbInfo();
                    old.lastActionTime = actionTime;
                    old.product_id = productId;
                    old.uid = BaseFunction.getUserId(BaseApplication.getContext());
                    // A first action starts the counter at 1, or at 2 when it is already graded.
                    old.operationNum = 1;
                    if (graded){
                        old.operationNum = 2;
                    }
                    return npsActionDbInfoDao.insertOrReplace(old);
                }else {
                    // update's result is dropped, so this path falls through to the final -1; only
                    // the insert path returns a row id.
                    update(old,actionTime,graded);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return -1;
    }

}
