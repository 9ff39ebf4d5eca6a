/*
 * Singleton over the greenDAO GeekTimeAudioInfoDao for listing, deleting and clearing audio
 * download records. No user id filter is applied. Unlike the sibling managers, these methods catch
 * nothing, so callers receive whatever the DAO throws.
 */
package org.melvotro.geekTime.fuction.down.dbmanager;

import java.util.List;

import org.melvotro.geekTime.bean.function.audio.GeekTimeAudioInfo;
import org.melvotro.geekTime.framework.db.DBManager;
import org.melvotro.geekTime.gen.GeekTimeAudioInfoDao;

public class GeekTimeAudioInfoDaoManager {
    private static volatile GeekTimeAudioInfoDaoManager INSTANCE;

    public static GeekTimeAudioInfoDaoManager getInstance(){
        if (INSTANCE == null){
            synchronized (GeekTimeAudioInfoDaoManager.class){
                if (INSTANCE == null)
                    INSTANCE = new GeekTimeAudioInfoDaoManager();
            }
        }
        return INSTANCE;
    }

    private GeekTimeAudioInfoDao geekTimeAudioInfoDao;

    private GeekTimeAudioInfoDaoManager(){
        geekTimeAudioInfoDao = DBManager.getInstance().getGeekTimeAudioInfoDao();
    }

    /** 获取所有下载信息 */
    public List<GeekTimeAudioInfo> queryAll(){
        // Returns every row in the table, regardless of user.
        return geekTimeAudioInfoDao.queryBuilder().list();
    }

    /** 删除下载实体 */
    public void deleteDowninfo(GeekTimeAudioInfo info){
        geekTimeAudioInfoDao.delete(info);
    }

    /** 获取所有完成的信息 */
    public List<GeekTimeAudioInfo> queryAllFinish(){
        // A record counts as finished only when its download progress equals exactly 100.
        return geekTimeAudioInfoDao.queryBuilder()
                .where(GeekTimeAudioInfoDao.Properties.Audio_had_download_progress.eq(100))
                .list();
    }

    /** 清空数据库 GeekTimeAudioInfo */
    public void clearAllAudioInfo(){
        // Removes every row in the table.
        geekTimeAudioInfoDao.deleteAll();
    }
}
