/*
 * Records, per user and per product_id, the last time something was auto-shown, in
 * UniversityWxQrDbInfo rows. saveNewAction is the write path: it looks the row up through get,
 * then creates one with the current time when none exists or refreshes lastAutoShowTime through
 * update. Reads and writes are skipped when no user is logged in.
 */
package org.melvotro.geekTime.fuction.down.dbmanager;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.util.CollectionUtil;

import java.util.List;

import org.melvotro.geekTime.framework.db.DBManager;
import org.melvotro.geekTime.gen.UniversityWxQrDbInfoDao;
import org.melvotro.geekTime.project.university.database.UniversityWxQrDbInfo;
import org.greenrobot.greendao.query.QueryBuilder;

public class UWxQrInfoDaoManager {
    private static volatile UWxQrInfoDaoManager instance = null;
    private UniversityWxQrDbInfoDao uWxQrDbInfoDao;


    private UWxQrInfoDaoManager() {
        DBManager dbManager = DBManager.getInstance();
        uWxQrDbInfoDao = dbManager.getUniversityWxQrDbInfoDao();
    }

    public static UWxQrInfoDaoManager getInstance() {
        if (instance == null) {
            synchronized (UWxQrInfoDaoManager.class) {
                if (instance == null) {
                    instance = new UWxQrInfoDaoManager();
                }
            }
        }
        return instance;
    }

    /**
     * Sets lastAutoShowTime to time, writes the row and returns its primaryKey. Returns -1 when
     * data is null, nobody is logged in or the write throws.
     */
    private long update(UniversityWxQrDbInfo data, long time) {
        long result = -1;
        try {
            if (data != null && BaseFunction.isLogin(BaseApplication.getContext())) {
                data.lastAutoShowTime = time;
                uWxQrDbInfoDao.update(data);
                result = data.primaryKey;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Has three outcomes: the deleted row's primaryKey on success, -1 when the delete throws, and
     * 0 when no row exists or the user is logged out.
     */
    public long delete(long product_id) {
        UniversityWxQrDbInfo tmp = get(product_id);
        if (tmp != null) {
            try {
                if (BaseFunction.isLogin(BaseApplication.getContext())) {
                    uWxQrDbInfoDao.delete(tmp);
                    return tmp.primaryKey;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }
        }
        return 0;
    }

    /**
     * Logged-out callers get null before any query runs. Otherwise it returns the first row
     * matching both product_id and the current uid.
     */
    public UniversityWxQrDbInfo get(long product_id) {
        if (!BaseFunction.isLogin(BaseApplication.getContext())) {
            return null;
        }
        UniversityWxQrDbInfo result = null;
        try {
            QueryBuilder<UniversityWxQrDbInfo> qb = uWxQrDbInfoDao.queryBuilder();
            String uid = BaseFunction.getUserId(BaseApplication.getContext());
            qb.where(UniversityWxQrDbInfoDao.Properties.Product_id.eq(product_id),
                    UniversityWxQrDbInfoDao.Properties.Uid.eq(uid));
            List<UniversityWxQrDbInfo> tmp = qb.list();
            if (!CollectionUtil.isEmpty(tmp)) {
                result = tmp.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Zero and negative ids return -1 at once. A new row returns the row id from insertOrReplace.
     * For an existing row the result stays -1 because update's return value is not used, so -1 on
     * its own does not show that nothing was saved.
     */
    public long saveNewAction(long product_id) {
        if (product_id <= 0) {
            return -1;
        }
        long time = System.currentTimeMillis();
        long result = -1;
        try {
            UniversityWxQrDbInfo tmp = get(product_id);
            if (BaseFunction.isLogin(BaseApplication.getContext())) {
                if (tmp == null) {
                    tmp = new UniversityWxQrDbInfo();
                    tmp.lastAutoShowTime = time;
                    tmp.product_id = product_id;
                    tmp.uid = BaseFunction.getUserId(BaseApplication.getContext());
                    result = uWxQrDbInfoDao.insertOrReplace(tmp);
                } else {
                    update(tmp, time);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
