/*
 * Keeps per-user album download records in a greenDAO table behind a lazily created singleton, and
 * works out how many items of each album have finished downloading. Every query filters on the
 * logged-in user's id, and insert and update stamp that id on the record when a user is logged in.
 * Download counts come from the audio and video managers, whose records for the album are checked
 * one by one by the download helpers. Each public method that touches the table catches its
 * exceptions, logs them through CatchHook and returns a failure value (-1, false, null or an empty
 * list) instead of throwing.
 */
package org.melvotro.geekTime.fuction.down.dbmanager;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.log.CatchHook;
import com.core.util.CollectionUtil;
import com.core.util.StrOperationUtil;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.bean.function.down.db.AudioDbInfo;
import org.melvotro.geekTime.bean.function.down.db.VideoDbInfo;
import org.melvotro.geekTime.framework.db.DBManager;
import org.melvotro.geekTime.fuction.down.helper.AudioDownLoadHelper;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;
import org.melvotro.geekTime.gen.AlbumDbInfoDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class AlbumDaoManager {

    /**
     * Dao for the album table, taken once from DBManager when the singleton is built; every query
     * below goes through it.
     */
    private AlbumDbInfoDao albumDbInfoDao;
    /**
     * volatile so the double-checked lock in getInstance never hands out a half-built manager to
     * another thread.
     */
    private static volatile AlbumDaoManager instance;

    private AlbumDaoManager() {
        albumDbInfoDao = DBManager.getInstance().getAlbumDbInfoDao();
    }


    /**
     * Copies the descriptive fields of one album onto another; the album id, uid, date and
     * downloaded count used elsewhere in this class are not copied and keep the old values. Does
     * nothing if either argument is null.
     */
    public static void copyNew2Old(AlbumDbInfo albumDbInfoNew, AlbumDbInfo albumDbInfoOld) {
        if (albumDbInfoNew == null || albumDbInfoOld == null) {
            return;
        }
        albumDbInfoOld.product_id = albumDbInfoNew.product_id;
        albumDbInfoOld.album_name = albumDbInfoNew.album_name;
        albumDbInfoOld.column_subtitle = albumDbInfoNew.column_subtitle;
        albumDbInfoOld.product_type = albumDbInfoNew.product_type;
        albumDbInfoOld.business_id = albumDbInfoNew.business_id;
        albumDbInfoOld.album_updated_count = albumDbInfoNew.album_updated_count;
        albumDbInfoOld.sub_count = albumDbInfoNew.sub_count;
        albumDbInfoOld.is_include_audio = albumDbInfoNew.is_include_audio;
        albumDbInfoOld.author_intro = albumDbInfoNew.author_intro;
        albumDbInfoOld.column_begin_time = albumDbInfoNew.column_begin_time;
        albumDbInfoOld.album_imgurl = albumDbInfoNew.album_imgurl;
        albumDbInfoOld.column_price_market = albumDbInfoNew.column_price_market;
        albumDbInfoOld.column_type = albumDbInfoNew.column_type;
        albumDbInfoOld.author_name = albumDbInfoNew.author_name;
        albumDbInfoOld.sku = albumDbInfoNew.sku;
    }

    /**
     * Counts finished items of the album: each audio and video record with the album's id that the
     * matching download helper reports as finished adds one. For example 3 audios with 2 finished
     * plus 1 finished video gives 3, and a null album gives 0. Exceptions are not caught here, so
     * the caller runs it inside its own try.
     */
    private int getDownLoadedSizeByAlbumDbInfo(AlbumDbInfo albumDbInfo) {
        int size = 0;
        if (albumDbInfo == null) {
            return size;
        }
        List<AudioDbInfo> audios = AudioDaoManager.getInstance().getByAlbum(albumDbInfo.getAlbum_id());
        if (!CollectionUtil.isEmpty(audios)) {
            for (AudioDbInfo audio : audios) {
                if (AudioDownLoadHelper.isFinishByAudioDbInfo(audio)) {
                    size++;
                }
            }
        }
        List<VideoDbInfo> videos = VideoDaoManager.getInstance().getByAlbum(albumDbInfo.getAlbum_id());
        if (!CollectionUtil.isEmpty(videos)) {
            for (VideoDbInfo video : videos) {
                if (VideoDownLoadHelper.isFinishByVideoDbInfo(video)) {
                    size++;
                }
            }
        }
        return size;
    }

    /**
     * Lazy singleton: the second null check inside the lock stops two threads that both passed the
     * first check from each building a manager.
     */
    public static AlbumDaoManager getInstance() {
        if (instance == null) {
            synchronized (AlbumDaoManager.class) {
                if (instance == null) {
                    instance = new AlbumDaoManager();
                }
            }
        }
        return instance;
    }

    /**
     * Deletes every row in the table for all users, since no uid filter is applied; returns 1 on
     * success or -1 if the delete threw.
     */
    public long clear() {
        long optRes = -1;
        try {
            albumDbInfoDao.deleteAll();
            optRes = 1;
        } catch (Exception e) {
            e.printStackTrace();
            CatchHook.catchHook(e);
        }
        return optRes;
    }


    /**
     * Looks the album up through get, so only the current user's row with this id is targeted;
     * returns true whenever no exception was thrown.
     */
    public boolean delete(String albumId) {
        boolean res = false;
        try {
            albumDbInfoDao.delete(get(albumId));
            res = true;
        } catch (Exception e) {
            e.printStackTrace();
            CatchHook.catchHook(e);
        }
        return res;
    }


    /**
     * Returns the first row matching both the album id and the current user's id, or null when
     * none matches or the query fails.
     */
    public AlbumDbInfo get(String albumId) {
        AlbumDbInfo albumDbInfo = null;
        try {
            QueryBuilder<AlbumDbInfo> qb = albumDbInfoDao.queryBuilder();
            qb.where(AlbumDbInfoDao.Properties.Album_id.eq(albumId), AlbumDbInfoDao.Properties.Uid.eq(BaseFunction.getUserId(BaseApplication.getContext())));
            List<AlbumDbInfo> list = qb.list();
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
     * All of the current user's albums, oldest Date first; an empty list when there are none or
     * the query fails.
     */
    public List<AlbumDbInfo> getAll() {
        List<AlbumDbInfo> list = new ArrayList<>();
        try {
            QueryBuilder<AlbumDbInfo> qb = albumDbInfoDao.queryBuilder();
            qb.where(AlbumDbInfoDao.Properties.Uid.eq(BaseFunction.getUserId(BaseApplication.getContext())));
            list = qb.orderAsc(AlbumDbInfoDao.Properties.Date).list();
        } catch (Exception e) {
            e.printStackTrace();
            CatchHook.catchHook(e);
        }
        return list;
    }


    /**
     * Albums of the current user with this sku; returns null rather than an empty list when none
     * match or the query fails.
     */
    public List<AlbumDbInfo> getBySku(long sku) {
        try {
            QueryBuilder<AlbumDbInfo> qb = albumDbInfoDao.queryBuilder();
            qb.where(AlbumDbInfoDao.Properties.Sku.eq(sku), AlbumDbInfoDao.Properties.Uid.eq(BaseFunction.getUserId(BaseApplication.getContext())));
            List<AlbumDbInfo> list = qb.list();
            if (!CollectionUtil.isEmpty(list)) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CatchHook.catchHook(e);
        }
        return null;
    }

    /**
     * Selects the current user's albums whose product_id equals type, recounts each one's finished
     * downloads and keeps only those with at least one, setting the count on the returned object
     * without saving it. Example: albums with 0, 2 and 5 finished items give a two-element list
     * with counts 2 and 5. Returns an empty list if albums match but none has downloads, and null
     * if no album matches.
     */
    public List<AlbumDbInfo> getByTypeAndHasCount(int type) {
        try {
            QueryBuilder<AlbumDbInfo> qb = albumDbInfoDao.queryBuilder();
            qb.where(AlbumDbInfoDao.Properties.Product_id.eq(type), AlbumDbInfoDao.Properties.Uid.eq(BaseFunction.getUserId(BaseApplication.getContext())));
            List<AlbumDbInfo> list = qb.list();
            if (!CollectionUtil.isEmpty(list)) {
                List<AlbumDbInfo> sumList = new ArrayList<>();
                for (AlbumDbInfo albumDbInfo : list) {
                    int size = getDownLoadedSizeByAlbumDbInfo(albumDbInfo);
                    if (size > 0) {
                        albumDbInfo.setAlbum_downloaded_count(size);
                        sumList.add(albumDbInfo);
                    }
                }
                return sumList;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CatchHook.catchHook(e);
        }
        return null;
    }


    /**
     * Same query and order as getAll, but null instead of an empty list when the user has no
     * albums.
     */
    public List<AlbumDbInfo> getDownColumns() {
        try {
            QueryBuilder<AlbumDbInfo> qb = albumDbInfoDao.queryBuilder();
            qb.where(AlbumDbInfoDao.Properties.Uid.eq(BaseFunction.getUserId(BaseApplication.getContext())));
            List<AlbumDbInfo> list = qb.orderAsc(AlbumDbInfoDao.Properties.Date).list();
            if (!CollectionUtil.isEmpty(list)) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CatchHook.catchHook(e);
        }
        return null;
    }


    /**
     * Reads the stored downloaded count column, so it sees only counts written to the table, not
     * ones set in memory by getByTypeAndHasCount.
     */
    public List<AlbumDbInfo> getDownLoadedCountHas() {
        try {
            QueryBuilder<AlbumDbInfo> qb = albumDbInfoDao.queryBuilder();
            // gt(0) skips a count of zero, so albums with nothing downloaded are not
            // returned.
            qb.where(AlbumDbInfoDao.Properties.Album_downloaded_count.gt(0), AlbumDbInfoDao.Properties.Uid.eq(BaseFunction.getUserId(BaseApplication.getContext())));
            List<AlbumDbInfo> list = qb.orderAsc(AlbumDbInfoDao.Properties.Date).list();
            if (!CollectionUtil.isEmpty(list)) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CatchHook.catchHook(e);
        }
        return null;
    }


    /**
     * Lists the current user's albums with a positive sku whose id differs from the one built from
     * product type and sku; for product type 1 and sku 42 the expected id is "1_42". Returns null
     * when no user id is set, no album has a positive sku or the query throws, and an empty list
     * when every id matches.
     */
    public List<AlbumDbInfo> getNeedRepairs() {
        try {
            QueryBuilder<AlbumDbInfo> qb = albumDbInfoDao.queryBuilder();
            if (!StrOperationUtil.isEmpty(BaseFunction.getUserId(BaseApplication.getContext()))) {
                qb.where(AlbumDbInfoDao.Properties.Sku.gt(0), AlbumDbInfoDao.Properties.Uid.eq(BaseFunction.getUserId(BaseApplication.getContext())));
                List<AlbumDbInfo> userAlbums = qb.list();
                if (!CollectionUtil.isEmpty(userAlbums)) {
                    List<AlbumDbInfo> list = new ArrayList<>();
                    // albums whose id does not follow the "<product_type>_<sku>" form
                    for (AlbumDbInfo albumDbInfo : userAlbums) {
                        if (!albumDbInfo.getAlbum_id().equals(albumDbInfo.getProduct_type() + "_" + albumDbInfo.getSku())) {
                            list.add(albumDbInfo);
                        }
                    }
                    return list;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CatchHook.catchHook(e);
        }
        return null;
    }

    /**
     * Stamps the current user's id when logged in, then inserts or replaces by key and returns the
     * row id, or -1 for a null album or a failed write. When nobody is logged in the album's own
     * uid is kept.
     */
    public long insert(AlbumDbInfo albumDbInfo) {
        long optRes = -1;
        if (albumDbInfo == null) {
            return optRes;
        }
        try {
            if (BaseFunction.isLogin(BaseApplication.getContext())) {
                albumDbInfo.setUid(BaseFunction.getUserId(BaseApplication.getContext()));
            }
            optRes = albumDbInfoDao.insertOrReplace(albumDbInfo);
        } catch (Exception e) {
            e.printStackTrace();
            CatchHook.catchHook(e);
        }
        return optRes;
    }


    /**
     * Writes the album back by key after stamping the current uid when logged in; returns 1 on
     * success, -1 for null input or an error.
     */
    public long update(AlbumDbInfo albumDbInfo) {
        if (albumDbInfo == null) {
            return -1;
        }
        long optRes = -1;
        try {
            if (BaseFunction.isLogin(BaseApplication.getContext())) {
                albumDbInfo.setUid(BaseFunction.getUserId(BaseApplication.getContext()));
            }
            albumDbInfoDao.update(albumDbInfo);
            optRes = 1;
        } catch (Exception e) {
            e.printStackTrace();
            CatchHook.catchHook(e);
        }
        return optRes;
    }
}
