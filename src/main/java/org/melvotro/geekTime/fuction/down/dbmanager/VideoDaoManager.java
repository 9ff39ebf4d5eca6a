/*
 * Manages per-user rows describing downloaded videos, looked up by video id, article id, album id
 * or sku. Each query filters on the uid read at call time, so switching users changes what every
 * method sees. getByAlbumOver and getFinish fetch rows and then keep only those that
 * VideoDownLoadHelper.isFinishByVideoDbInfo accepts, filtering in memory rather than in the query.
 * When nothing matches, getByAlbum, getByAlbumOver and getFinish return null while getAll and
 * getHasPlaySeconds return lists. Failures are printed, and only insert also reports them to
 * CatchHook.
 */
package org.melvotro.geekTime.fuction.down.dbmanager;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.log.CatchHook;
import com.core.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.bean.function.down.db.VideoDbInfo;
import org.melvotro.geekTime.framework.db.DBManager;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;
import org.melvotro.geekTime.gen.VideoDbInfoDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class VideoDaoManager {
    /**
     * Volatile so the double-checked locking in getInstance hands out a fully built manager.
     */
    private static volatile VideoDaoManager instance = null;
    private VideoDbInfoDao videoDbInfoDao;

    private VideoDaoManager() {
        DBManager dbManager = DBManager.getInstance();
        videoDbInfoDao = dbManager.getVideoDbInfoDao();
    }

    public static VideoDaoManager getInstance() {
        if (instance == null) {
            synchronized (VideoDaoManager.class) {
                if (instance == null) {
                    instance = new VideoDaoManager();
                }
            }
        }
        return instance;
    }

    /**
     * Removes the rows of all users. Returns 1 on success and -1 on failure.
     */
    public long clear() {
        long result = -1;
        try {
            videoDbInfoDao.deleteAll();
            result = 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Only the current user's row for this video id is targeted. Returns false only when something
     * throws.
     */
    public boolean delete(String data) {
        try {
            VideoDbInfo tmp = get(data);
            videoDbInfoDao.delete(tmp);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }


    /**
     * Returns the first row matching the video id and the current uid, or null when there is none
     * or the query fails.
     */
    public VideoDbInfo get(String videoId) {
        VideoDbInfo result = null;
        try {
            QueryBuilder<VideoDbInfo> qb = videoDbInfoDao.queryBuilder();
            qb.where(VideoDbInfoDao.Properties.VideoId.eq(videoId),
                    VideoDbInfoDao.Properties.Uid.eq(BaseFunction.getUserId(BaseApplication.getContext())));
            List<VideoDbInfo> tmp = qb.list();
            if (!CollectionUtil.isEmpty(tmp)) {
                result = tmp.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Never null, even on failure. Rows are sorted ascending by the Data property.
     */
    public List<VideoDbInfo> getAll() {
        List<VideoDbInfo> result = new ArrayList<>();
        try {
            QueryBuilder<VideoDbInfo> qb = videoDbInfoDao.queryBuilder();
            qb.where(VideoDbInfoDao.Properties.Uid.eq(BaseFunction.getUserId(BaseApplication.getContext())));
            result = qb.orderAsc(VideoDbInfoDao.Properties.Data).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Uses the same first-match rule as get, but matches on article id.
     */
    public VideoDbInfo getByAid(int aId) {
        VideoDbInfo result = null;
        try {
            QueryBuilder<VideoDbInfo> qb = videoDbInfoDao.queryBuilder();
            qb.where(VideoDbInfoDao.Properties.ArticleId.eq(aId),
                    VideoDbInfoDao.Properties.Uid.eq(BaseFunction.getUserId(BaseApplication.getContext())));
            List<VideoDbInfo> tmp = qb.list();
            if (!CollectionUtil.isEmpty(tmp)) {
                result = tmp.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * An empty match is turned into null, so callers see either a non-empty list or null.
     */
    public List<VideoDbInfo> getByAlbum(String albumId) {
        try {
            QueryBuilder<VideoDbInfo> qb = videoDbInfoDao.queryBuilder();
            qb.where(VideoDbInfoDao.Properties.AlbumId.eq(albumId),
                    VideoDbInfoDao.Properties.Uid.eq(BaseFunction.getUserId(BaseApplication.getContext())));
            List<VideoDbInfo> result = qb.list();
            if (!CollectionUtil.isEmpty(result)) {
                return result;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Null means the album has no rows for this user. An empty list means it has rows but none
     * passes isFinishByVideoDbInfo. For example, three rows with one finished give a one-element
     * list.
     */
    public List<VideoDbInfo> getByAlbumOver(String albumId) {
        try {
            QueryBuilder<VideoDbInfo> qb = videoDbInfoDao.queryBuilder();
            qb.where(VideoDbInfoDao.Properties.AlbumId.eq(albumId),
                    VideoDbInfoDao.Properties.Uid.eq(BaseFunction.getUserId(BaseApplication.getContext())));
            List<VideoDbInfo> original = qb.list();
            if (!CollectionUtil.isEmpty(original)) {
                List<VideoDbInfo> result = new ArrayList<>();
                for (VideoDbInfo videoDbInfo : original) {
                    if (VideoDownLoadHelper.isFinishByVideoDbInfo(videoDbInfo)) {
                        result.add(videoDbInfo);
                    }
                }
                return result;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the first match by sku for the current user, or null.
     */
    public VideoDbInfo getBySku(String bySku) {
        VideoDbInfo result = null;
        try {
            QueryBuilder<VideoDbInfo> qb = videoDbInfoDao.queryBuilder();
            qb.where(VideoDbInfoDao.Properties.Sku.eq(bySku),
                    VideoDbInfoDao.Properties.Uid.eq(BaseFunction.getUserId(BaseApplication.getContext())));
            List<VideoDbInfo> tmp = qb.list();
            if (!CollectionUtil.isEmpty(tmp)) {
                result = tmp.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Loads all of the user's rows and filters them in memory with the same rule as
     * getByAlbumOver. Returns null when the user has no rows at all.
     */
    public List<VideoDbInfo> getFinish() {
        try {
            QueryBuilder<VideoDbInfo> qb = videoDbInfoDao.queryBuilder();
            qb.where(VideoDbInfoDao.Properties.Uid.eq(BaseFunction.getUserId(BaseApplication.getContext())));
            List<VideoDbInfo> original = qb.list();
            if (!CollectionUtil.isEmpty(original)) {
                List<VideoDbInfo> result = new ArrayList<>();
                for (VideoDbInfo videoDbInfo : original) {
                    if (VideoDownLoadHelper.isFinishByVideoDbInfo(videoDbInfo)) {
                        result.add(videoDbInfo);
                    }
                }
                return result;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Both second counts must be above zero, so a row with playSeconds 30 and totalSeconds 0 is
     * left out. The result may be an empty list, and null comes only from a failure.
     */
    public List<VideoDbInfo> getHasPlaySeconds() {
        try {
            QueryBuilder<VideoDbInfo> qb = videoDbInfoDao.queryBuilder();
            qb.where(VideoDbInfoDao.Properties.Uid.eq(BaseFunction.getUserId(BaseApplication.getContext())),
                    VideoDbInfoDao.Properties.PlaySeconds.gt(0), VideoDbInfoDao.Properties.TotalSeconds.gt(0));
            return qb.orderAsc(VideoDbInfoDao.Properties.Data).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * insertOrReplace overwrites any row with the same key and returns its row id, or -1 on
     * failure. The uid is stamped only when someone is logged in.
     */
    public long insert(VideoDbInfo bean) {
        long result = -1;
        try {
            if (bean != null && BaseFunction.isLogin(BaseApplication.getContext())) {
                bean.uid = BaseFunction.getUserId(BaseApplication.getContext());
            }
            result = videoDbInfoDao.insertOrReplace(bean);
        } catch (Exception e) {
            e.printStackTrace();
            CatchHook.catchHook(e);

        }
        return result;
    }

    /**
     * Returns 1 after the update and -1 if it throws. When a user is logged in, the uid is stamped
     * again first.
     */
    public long update(VideoDbInfo bean) {
        long result = -1;
        try {
            if (bean != null && BaseFunction.isLogin(BaseApplication.getContext())) {
                bean.uid = BaseFunction.getUserId(BaseApplication.getContext());
            }

            videoDbInfoDao.update(bean);
            result = 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
