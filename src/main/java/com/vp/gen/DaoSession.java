/*
 * Builds the session's one DAO, for download media info, from the master's registered config. It
 * applies the requested identity scope to that config, then registers the DAO under the entity
 * class so generic session calls reach it.
 */
package com.vp.gen;

import com.vp.down.db.AliyunDownloadMediaInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The download database's session: hands out its DAO.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig aliyunDownloadMediaInfoDaoConfig;

    private final AliyunDownloadMediaInfoDao aliyunDownloadMediaInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Works on a clone so that the scope set on the next line belongs to this session only; a
        // missing registration would make get return null and throw here.
        aliyunDownloadMediaInfoDaoConfig = daoConfigMap.get(AliyunDownloadMediaInfoDao.class).clone();
        aliyunDownloadMediaInfoDaoConfig.initIdentityScope(type);

        aliyunDownloadMediaInfoDao = new AliyunDownloadMediaInfoDao(aliyunDownloadMediaInfoDaoConfig, this);

        registerDao(AliyunDownloadMediaInfo.class, aliyunDownloadMediaInfoDao);
    }

    public AliyunDownloadMediaInfoDao getAliyunDownloadMediaInfoDao() {
        return aliyunDownloadMediaInfoDao;
    }
}
