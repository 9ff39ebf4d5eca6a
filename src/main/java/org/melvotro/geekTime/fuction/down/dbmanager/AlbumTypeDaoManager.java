/*
 * Stores album type records in a greenDAO table through a lazily created singleton, offering
 * clear, lookup by type id, a full list, insert-or-replace and update. No query here filters by
 * user, so every user shares these rows. Each method catches its exceptions, logs them through
 * CatchHook and returns -1, null or an empty list instead of throwing.
 */
package org.melvotro.geekTime.fuction.down.dbmanager;

import com.core.log.CatchHook;
import com.core.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.bean.function.down.db.AlbumTypeDbInfo;
import org.melvotro.geekTime.framework.db.DBManager;
import org.melvotro.geekTime.gen.AlbumTypeDbInfoDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class AlbumTypeDaoManager {

    private AlbumTypeDbInfoDao albumTypeDbInfoDao;
    /**
     * volatile so the double-checked lock in getInstance publishes only a fully built manager.
     */
    private static volatile AlbumTypeDaoManager instance;

    private AlbumTypeDaoManager() {
        albumTypeDbInfoDao = DBManager.getInstance().getAlbumTypeDbInfoDao();
    }


    public static AlbumTypeDaoManager getInstance() {
        if (instance == null) {
            synchronized (AlbumTypeDaoManager.class) {
                if (instance == null) {
                    instance = new AlbumTypeDaoManager();
                }
            }
        }
        return instance;
    }

    /**
     * Deletes all album type rows; returns 1 on success, -1 if the delete threw.
     */
    public long clear() {
        long optRes = -1;
        try {
            albumTypeDbInfoDao.deleteAll();
            optRes = 1;
        } catch (Exception e) {
            e.printStackTrace();
            CatchHook.catchHook(e);
        }
        return optRes;
    }



    /**
     * First row whose AlbumTypeId equals the argument, or null when none matches or the query
     * fails.
     */
    public AlbumTypeDbInfo get(int albumTypeId) {
        AlbumTypeDbInfo albumDbInfo = null;
        try {
            QueryBuilder<AlbumTypeDbInfo> qb = albumTypeDbInfoDao.queryBuilder();
            qb.where(AlbumTypeDbInfoDao.Properties.AlbumTypeId.eq(albumTypeId));
            List<AlbumTypeDbInfo> list = qb.list();
            if (!CollectionUtil.isEmpty(list)) {
                albumDbInfo = list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CatchHook.catchHook(e);
        }
        return albumDbInfo;
    }

    /**
     * Every stored type, with no filter or ordering applied; an empty list if the query fails.
     */
    public List<AlbumTypeDbInfo> getAll() {
        List<AlbumTypeDbInfo> list = new ArrayList<>();
        try {
            QueryBuilder<AlbumTypeDbInfo> qb = albumTypeDbInfoDao.queryBuilder();
            list = qb.list();
        } catch (Exception e) {
            e.printStackTrace();
            CatchHook.catchHook(e);
        }
        return list;
    }


    /**
     * Inserts or replaces by key and returns the row id, or -1 if the write threw.
     */
    public long insert(AlbumTypeDbInfo albumDbInfo) {
        long optRes = -1;
        try {
            optRes = albumTypeDbInfoDao.insertOrReplace(albumDbInfo);
        } catch (Exception e) {
            e.printStackTrace();
            CatchHook.catchHook(e);
        }
        return optRes;
    }


    /**
     * Returns 1 once the row is written, -1 if the update threw.
     */
    public long update(AlbumTypeDbInfo albumDbInfo) {
        long optRes = -1;
        try {
            albumTypeDbInfoDao.update(albumDbInfo);
            optRes = 1;
        } catch (Exception e) {
            e.printStackTrace();
            CatchHook.catchHook(e);
        }
        return optRes;
    }
}
