/*
 * Wraps the greenDAO AudioDbInfoDao in a lazily created, process-wide singleton and offers
 * lookups, inserts, updates and deletes of downloaded-audio rows. Every query matches the current
 * user id, taken from BaseFunction with the application context, so rows saved under one account
 * are not seen by another. When a user is logged in, writes put that uid onto the bean. Each
 * method catches any exception, prints it and passes it to CatchHook, then returns -1, false, null
 * or an empty list instead of throwing.
 */
package org.melvotro.geekTime.fuction.down.dbmanager;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.log.CatchHook;
import com.core.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.bean.function.down.db.AudioDbInfo;
import org.melvotro.geekTime.framework.db.DBManager;
import org.melvotro.geekTime.fuction.down.helper.AudioDownLoadHelper;
import org.melvotro.geekTime.gen.AudioDbInfoDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class AudioDaoManager {

    private static volatile AudioDaoManager instance;
    /**
     * Double-checked locking: the volatile field lets other threads see the fully built instance,
     * and the second null check inside the lock stops two threads that both saw null from each
     * building one.
     */
    public static AudioDaoManager getInstance(){
        if (instance == null)
            synchronized (AudioDaoManager.class){
                if (instance == null)
                    instance = new AudioDaoManager();
            }
        return instance;
    }

    /**
     * Fetched once from DBManager in the constructor, so DBManager must be able to supply it by
     * the first getInstance call.
     */
    private AudioDbInfoDao audioDbInfoDao;

    private AudioDaoManager(){
        audioDbInfoDao = DBManager.getInstance().getAudioDbInfoDao();
    }

    /**
     * Deletes every row with no uid filter, so other accounts' records are removed too. Returns 1
     * on success and -1 if deleteAll throws.
     */
    public long clear(){
        try {
            audioDbInfoDao.deleteAll();
            return 1;
        }catch (Exception e){
            e.printStackTrace();
            CatchHook.catchHook(e);
        }
        return -1;
    }

    /**
     * The target row is found through get, so only the current user's row with this md5 is chosen.
     * True means delete returned without throwing; false means an exception was caught.
     */
    public boolean delete(String md5){
        try {
            audioDbInfoDao.delete(get(md5));
            return true;
        }catch (Exception e){
            e.printStackTrace();
            CatchHook.catchHook(e);
        }
        return false;
    }

    /**
     * Matches both the md5 and the current user id and returns the first match. Returns null when
     * nothing matches or the query fails.
     */
    public AudioDbInfo get(String md5){
        try {
            QueryBuilder<AudioDbInfo> queryBuilder = audioDbInfoDao.queryBuilder();
            queryBuilder.where(AudioDbInfoDao.Properties.AudioMd5.eq(md5)
                    ,AudioDbInfoDao.Properties.Uid.eq(BaseFunction.getUserId(BaseApplication.getContext())));
            List<AudioDbInfo> list =  queryBuilder.list();
            if (!CollectionUtil.isEmpty(list))
                return list.get(0);
        }catch (Exception e){
            e.printStackTrace();
            CatchHook.catchHook(e);
        }
        return null;
    }

    /**
     * Starts as an empty list, so a failed query yields an empty list rather than null. Results
     * are sorted ascending by the Data property.
     */
    public List<AudioDbInfo> getAll(){
        List<AudioDbInfo> list = new ArrayList<>();
        try {
            QueryBuilder<AudioDbInfo> queryBuilder = audioDbInfoDao.queryBuilder();
            queryBuilder.where(AudioDbInfoDao.Properties.Uid.eq(BaseFunction.getUserId(BaseApplication.getContext())));
            list =  queryBuilder.orderAsc(AudioDbInfoDao.Properties.Data).list();
        }catch (Exception e){
            e.printStackTrace();
            CatchHook.catchHook(e);
        }
        return list;
    }

    /**
     * AudioId is compared as a string, so the int is converted first; for example, aid 42 is
     * matched against "42".
     */
    public AudioDbInfo getByAid(int aid){
        try {
            String id = String.valueOf(aid);
            QueryBuilder<AudioDbInfo> queryBuilder = audioDbInfoDao.queryBuilder();
            queryBuilder.where(AudioDbInfoDao.Properties.AudioId.eq(id)
                    ,AudioDbInfoDao.Properties.Uid.eq(BaseFunction.getUserId(BaseApplication.getContext())));
            List<AudioDbInfo> list =  queryBuilder.list();
            if (!CollectionUtil.isEmpty(list))
                return list.get(0);
        }catch (Exception e){
            e.printStackTrace();
            CatchHook.catchHook(e);
        }
        return null;
    }

    /**
     * Unlike getAll, this returns null rather than an empty list when the album has no rows for
     * this user.
     */
    public List<AudioDbInfo> getByAlbum(String id){
        try {
            QueryBuilder<AudioDbInfo> queryBuilder = audioDbInfoDao.queryBuilder();
            queryBuilder.where(AudioDbInfoDao.Properties.AlbumId.eq(id)
                    ,AudioDbInfoDao.Properties.Uid.eq(BaseFunction.getUserId(BaseApplication.getContext())));
            List<AudioDbInfo> list =  queryBuilder.list();
            if (!CollectionUtil.isEmpty(list))
                return list;
        }catch (Exception e){
            e.printStackTrace();
            CatchHook.catchHook(e);
        }
        return null;
    }

    /**
     * Keeps only rows that AudioDownLoadHelper.isFinishByAudioDbInfo accepts. If the album has
     * rows but none pass, the result is an empty list; if it has no rows at all, the result is
     * null.
     */
    public List<AudioDbInfo> getByAlbumOver(String id){
        try {
            QueryBuilder<AudioDbInfo> queryBuilder = audioDbInfoDao.queryBuilder();
            queryBuilder.where(AudioDbInfoDao.Properties.AlbumId.eq(id)
                    ,AudioDbInfoDao.Properties.Uid.eq(BaseFunction.getUserId(BaseApplication.getContext())));
            List<AudioDbInfo> list =  queryBuilder.list();
            if (!CollectionUtil.isEmpty(list)){
                List<AudioDbInfo> listOver = new ArrayList<>();
                for (AudioDbInfo info : list){
                    if (AudioDownLoadHelper.isFinishByAudioDbInfo(info)){
                        listOver.add(info);
                    }
                }
                return listOver;
            }
        }catch (Exception e){
            e.printStackTrace();
            CatchHook.catchHook(e);
        }
        return null;
    }

    /**
     * Applies the same finished-row filter as getByAlbumOver, but across all of the current user's
     * rows, with the same null-versus-empty rule.
     */
    public List<AudioDbInfo> getFinish(){
        try {
            QueryBuilder<AudioDbInfo> queryBuilder = audioDbInfoDao.queryBuilder();
            queryBuilder.where(AudioDbInfoDao.Properties.Uid.eq(BaseFunction.getUserId(BaseApplication.getContext())));
            List<AudioDbInfo> list =  queryBuilder.list();
            if (!CollectionUtil.isEmpty(list)){
                List<AudioDbInfo> listOver = new ArrayList<>();
                for (AudioDbInfo info : list){
                    if (AudioDownLoadHelper.isFinishByAudioDbInfo(info)){
                        listOver.add(info);
                    }
                }
                return listOver;
            }
        }catch (Exception e){
            e.printStackTrace();
            CatchHook.catchHook(e);
        }
        return null;
    }

    /**
     * Complement of getFinish: keeps the rows the helper rejects. If a user has five rows and two
     * are finished, getFinish returns those two and this returns the other three.
     */
    public List<AudioDbInfo> getUnFinish(){
        try {
            QueryBuilder<AudioDbInfo> queryBuilder = audioDbInfoDao.queryBuilder();
            queryBuilder.where(AudioDbInfoDao.Properties.Uid.eq(BaseFunction.getUserId(BaseApplication.getContext())));
            List<AudioDbInfo> list =  queryBuilder.list();
            if (!CollectionUtil.isEmpty(list)){
                List<AudioDbInfo> listOver = new ArrayList<>();
                for (AudioDbInfo info : list){
                    if (!AudioDownLoadHelper.isFinishByAudioDbInfo(info)){
                        listOver.add(info);
                    }
                }
                return listOver;
            }
        }catch (Exception e){
            e.printStackTrace();
            CatchHook.catchHook(e);
        }
        return null;
    }

    public long insert(AudioDbInfo bean){
        try {
            // The uid is overwritten only when someone is logged in. Otherwise the bean keeps
            // whatever uid it already had, and get will only find the row under that uid.
            if (bean != null && BaseFunction.isLogin(BaseApplication.getContext()))
                bean.uid = (BaseFunction.getUserId(BaseApplication.getContext()));
            // insertOrReplace overwrites an existing row with the same key and returns its row id;
            // -1 signals a caught exception.
            return audioDbInfoDao.insertOrReplace(bean);
        }catch (Exception e){
            e.printStackTrace();
            CatchHook.catchHook(e);
        }
        return -1;
    }

    public long update(AudioDbInfo bean){
        try {
            if (bean != null && BaseFunction.isLogin(BaseApplication.getContext()))
                bean.uid = (BaseFunction.getUserId(BaseApplication.getContext()));
            // update returns nothing, so 1 only means no exception was thrown.
            audioDbInfoDao.update(bean);
            return 1;
        }catch (Exception e){
            e.printStackTrace();
            CatchHook.catchHook(e);
        }
        return -1;
    }

}
