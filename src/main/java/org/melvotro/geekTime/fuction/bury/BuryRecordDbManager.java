/*
 * Wraps the greenDAO DAO for tracking records as a lazily created singleton. insert stamps the
 * creation time, getBuryRecords returns every row in ascending ctime order, and delete finds a row
 * by five fields through getByParam before removing it. Exceptions in insert, delete and the
 * lookup are printed and turned into return values instead of being thrown.
 */
package org.melvotro.geekTime.fuction.bury;

import com.core.util.CollectionUtil;

import java.util.List;

import org.melvotro.geekTime.bean.function.bury.BuryRecordEntity;
import org.melvotro.geekTime.framework.db.DBManager;
import org.melvotro.geekTime.gen.BuryRecordEntityDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class BuryRecordDbManager {


    private BuryRecordEntityDao buryRecordEntityDao;

    /**
     * volatile so the double-checked lock in getInstance publishes a fully built instance.
     */
    private static volatile BuryRecordDbManager instance;

    private BuryRecordDbManager() {
        buryRecordEntityDao = DBManager.getInstance().getBuryRecordEntityDao();
    }


    public static BuryRecordDbManager getInstance() {
        if (instance == null){
            synchronized (BuryRecordDbManager.class){
                if (instance == null){
                    instance = new BuryRecordDbManager();
                }
            }
        }
        return instance;
    }
    /*插入数据*/
    public long insert(BuryRecordEntity bean){
        if (bean == null) {
            return -1;
        }
        try {
            // ctime is stored in whole seconds, so 12345 ms becomes 12. The records are later
            // deleted by matching this value.
            bean.setCtime(System.currentTimeMillis() / 1000);
            buryRecordEntityDao.insert(bean);

            // Returns 1 as a success marker, not the row id. -1 means a null bean or a failed
            // insert.
            return 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }
    /*删除数据*/
    public boolean delete(String tag,int type,int action,String target,long ctime) {
        // Any exception from the lookup or the delete makes the result false.
        try {
            BuryRecordEntity params = getByParam(tag, type, action, target, ctime);
            buryRecordEntityDao.delete(params);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    
    /**
     * 根据下列五个参数定位数据
     */
    private BuryRecordEntity getByParam(String tag,int type,int action,String target,long ctime){
        try {
            QueryBuilder<BuryRecordEntity> qb = buryRecordEntityDao.queryBuilder();
            qb.where(BuryRecordEntityDao.Properties.Tag.eq(tag),
                    BuryRecordEntityDao.Properties.Type.eq(type),
                    BuryRecordEntityDao.Properties.Action.eq(action),
                    BuryRecordEntityDao.Properties.Target.eq(target),
                    BuryRecordEntityDao.Properties.Ctime.eq(ctime));
            List<BuryRecordEntity> dataBeans = qb.list();
            if (!CollectionUtil.isEmpty(dataBeans)) {
                return dataBeans.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 查询所有数据
     */
    public List<BuryRecordEntity> getBuryRecords(){
        QueryBuilder<BuryRecordEntity> qb = buryRecordEntityDao.queryBuilder();
        qb.orderAsc(BuryRecordEntityDao.Properties.Ctime);
        // Ascending ctime puts the oldest records first, and this order decides how BuryRecord
        // splits its pages.
        return qb.list();
    }
}
