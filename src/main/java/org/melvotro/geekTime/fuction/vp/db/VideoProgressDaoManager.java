/*
 * Keeps each signed-in user's video playback progress in two places: a concurrent in-memory map
 * keyed by aid and a greenDAO table. saveProgress stamps the current user id, then updates or adds
 * the cached entry and updates or inserts the stored row. restoreVideoTracks reloads the user's
 * rows into the map on an IO thread, filling a missing product_type from the album table by sku.
 * getNeedReoprtVideoProgressInfos pairs qualifying rows with study time frames to build report
 * entries. Map reads only return entries whose uid matches the current user.
 */
package org.melvotro.geekTime.fuction.vp.db;

import android.text.TextUtils;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.log.PrintLog;
import com.core.rxcore.GkSubscribe;
import com.core.util.CollectionUtil;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.bean.function.video.VideoProgressInfo;
import org.melvotro.geekTime.framework.db.DBManager;
import org.melvotro.geekTime.fuction.down.dbmanager.AlbumDaoManager;
import org.melvotro.geekTime.gen.VideoProgressInfoDao;
import org.melvotro.geekTimeKtx.db.StudyReportTimeFrameEntity;
import org.melvotro.geekTimeKtx.funtion.report.StudyReportTimeManager;
import org.greenrobot.greendao.query.QueryBuilder;

public class VideoProgressDaoManager {
    /**
     * volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    private static volatile VideoProgressDaoManager mInstance;
    private VideoProgressInfoDao videoProgressInfoDao;
    /**
     * Cache keyed by aid; its values are the same objects saveProgress mutates. It can still hold
     * another user's entries after an account switch, which getVideoProgressInfoByAid filters out
     * by uid.
     */
    private ConcurrentHashMap<String, VideoProgressInfo> mVideoTracks;

    private VideoProgressDaoManager() {
        videoProgressInfoDao = DBManager.getInstance().getVideoProgressInfoDao();
        mVideoTracks = new ConcurrentHashMap<>();
    }

    /**
     * Double-checked locking: the unsynchronized check keeps later calls cheap, and the second
     * check inside the lock stops two threads from both constructing.
     */
    public static VideoProgressDaoManager getInstance() {
        if (null == mInstance) {
            synchronized (VideoProgressDaoManager.class) {
                if (null == mInstance) {
                    mInstance = new VideoProgressDaoManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Stamps the current uid when logged in, then lets greenDAO update the row matching the
     * entity's key. Returns 1 on success and -1 on any exception, which is only printed.
     */
    private long update(VideoProgressInfo videoProgressInfo) {
        try {
            if (videoProgressInfo !=null && BaseFunction.isLogin(BaseApplication.getContext())) {
                videoProgressInfo.uid = BaseFunction.getUserId(BaseApplication.getContext());
            }
            videoProgressInfoDao.update(videoProgressInfo);
            return 1;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Empties the memory cache only; stored rows stay, so restoreVideoTracks can rebuild it.
     */
    public void clearMomoryCache(){
        if(!CollectionUtil.isEmpty(mVideoTracks)){
            mVideoTracks.clear();
        }
    }

    /**
     * Returns only rows whose uid equals the current user id. On a query failure it returns an
     * empty list, never null.
     */
    public List<VideoProgressInfo> getAllVideoProgressInfos() {
        List<VideoProgressInfo> videoProgressInfos = new ArrayList<>();
        try {
            QueryBuilder<VideoProgressInfo> queryBuilder = videoProgressInfoDao.queryBuilder();
            queryBuilder.where(VideoProgressInfoDao.Properties.Uid.eq(BaseFunction.getUserId(BaseApplication.getContext())));
            videoProgressInfos = queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return videoProgressInfos;
    }


    /**
     * Memory-only lookup. It returns null for an empty aid, a missing entry, or an entry owned by
     * another uid; in the last case saveProgress then overwrites that map slot with the new
     * object.
     */
    public VideoProgressInfo getVideoProgressInfoByAid(String aid) {
        if (!StrOperationUtil.isEmpty(aid)) {
            VideoProgressInfo videoProgressInfo = mVideoTracks.get(aid);
            if (videoProgressInfo != null && TextUtils.equals(videoProgressInfo.uid, BaseFunction.getUserId(BaseApplication.getContext()))) {
                return videoProgressInfo;
            }
        }
        return null;
    }


    /**
     * Returns the first stored row matching both aid and the current uid, or null when there is
     * none or the query throws.
     */
    public VideoProgressInfo getVideoProgressInfoFromDbByAid(String aid) {
        VideoProgressInfo bean = null;
        try {
            QueryBuilder<VideoProgressInfo> queryBuilder = videoProgressInfoDao.queryBuilder();
            queryBuilder.where(VideoProgressInfoDao.Properties.Aid.eq(aid), VideoProgressInfoDao.Properties.Uid.eq(BaseFunction.getUserId(BaseApplication.getContext())));
            List<VideoProgressInfo> list = queryBuilder.list();
            if (!CollectionUtil.isEmpty(list)) {
                return list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * insertOrReplace returns the row id; the result stays -1 if an exception is thrown.
     */
    public long insert(VideoProgressInfo videoProgressInfo) {
        long result = -1;
        try {
            if (videoProgressInfo!=null && BaseFunction.isLogin(BaseApplication.getContext())) {
                videoProgressInfo.uid = BaseFunction.getUserId(BaseApplication.getContext());
            }
            result = videoProgressInfoDao.insertOrReplace(videoProgressInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The work runs on Schedulers.io and the Boolean result is only logged on the main thread. The
     * map is cleared only when the query returns rows, so an empty result leaves existing cache
     * entries in place.
     */
    public void restoreVideoTracks() {
        Observable.create(new GkSubscribe<Boolean>() {
            @Override
            public Boolean execute() throws Throwable {
                try {
                    List<VideoProgressInfo> allVideoProgressInfos = getAllVideoProgressInfos();
                    if (!CollectionUtil.isEmpty(allVideoProgressInfos)) {
                        mVideoTracks.clear();
                        for (VideoProgressInfo videoProgressInfo : allVideoProgressInfos) {
                            String aid = videoProgressInfo.aid;
                            if(!StrOperationUtil.isEmpty(aid)){
                                mVideoTracks.put(aid, videoProgressInfo);
                            }
                            
                            // A row with no product_type but a positive sku takes the product_type
                            // of the first album with that sku, is marked operation 1, and is
                            // written back. An exception in this lookup is swallowed and the loop
                            // moves on to the next row.
                            if (StrOperationUtil.isEmpty(videoProgressInfo.getProduct_type())&&videoProgressInfo.getSku()>0) {
                                PrintLog.i("restoreVideoTracks",videoProgressInfo.product_type+"_"+videoProgressInfo.getSku());
                                long sku = videoProgressInfo.getSku();
                                try {
                                    List<AlbumDbInfo> bySku = AlbumDaoManager.getInstance().getBySku(sku);
                                    if(!CollectionUtil.isEmpty(bySku)){
                                        videoProgressInfo.product_type = bySku.get(0).getProduct_type();
                                        videoProgressInfo.operation = 1;
                                        VideoProgressDaoManager.getInstance().update(videoProgressInfo);
                                    }
                                } catch (Exception e) {
                                }
                            }
                        }
                    }
                    return true;
                } catch (Exception e) {
                    // Any other failure ends the restore with false; entries already put stay in
                    // the map.
                    return false;
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean resultBean) throws Exception {
                PrintLog.i("VideoPlayer", "视频追踪记录恢复到内存" + resultBean);
            }
        });
    }

    /**
     * Writes memory first, then the database. Both steps key on aid, and the uid is set first so
     * both lookups compare against the current user.
     */
    public void saveProgress(VideoProgressInfo videoProgressInfo) {
        if(videoProgressInfo==null){
            return;
        }
        if (BaseFunction.isLogin(BaseApplication.getContext())) {
            videoProgressInfo.uid = BaseFunction.getUserId(BaseApplication.getContext());
        }

        VideoProgressInfo videoProgressInfoByAid = getVideoProgressInfoByAid(videoProgressInfo.getAid());//缓存
        // A cache miss stores the caller's own object, so later changes the caller makes to it
        // also show up in the cache.
        if (null == videoProgressInfoByAid) {
            mVideoTracks.put(String.valueOf(videoProgressInfo.getAid()), videoProgressInfo);
        } else {
            // A cache hit keeps the existing object and copies every tracked field onto it, so
            // references other code already holds stay current.
            videoProgressInfoByAid.uid = videoProgressInfo.uid;
            videoProgressInfoByAid.aid = videoProgressInfo.aid;
            videoProgressInfoByAid.video_id = videoProgressInfo.video_id;
            videoProgressInfoByAid.operation = videoProgressInfo.operation;
            videoProgressInfoByAid.hasFinish = videoProgressInfo.hasFinish;
            videoProgressInfoByAid.progress = videoProgressInfo.progress;
            videoProgressInfoByAid.maxSecond = videoProgressInfo.maxSecond;
            videoProgressInfoByAid.studySecond = videoProgressInfo.studySecond;
            videoProgressInfoByAid.sourceTime = videoProgressInfo.sourceTime;
            videoProgressInfoByAid.currentUpdateTime = videoProgressInfo.currentUpdateTime;
            videoProgressInfoByAid.sku = videoProgressInfo.sku;
            videoProgressInfoByAid.product_type = videoProgressInfo.product_type;
        }

        VideoProgressInfo videoProgressInfoFromDbByAid = getVideoProgressInfoFromDbByAid(videoProgressInfo.getAid());//数据库
        // No row for this aid and user yet, so a new one is inserted.
        if (null == videoProgressInfoFromDbByAid) {
            insert(videoProgressInfo);
        } else {
            // The stored row already matches the current uid, so uid is not copied. The other
            // fields are copied and the row is updated by its key.
            videoProgressInfoFromDbByAid.aid = videoProgressInfo.aid;
            videoProgressInfoFromDbByAid.video_id = videoProgressInfo.video_id;
            videoProgressInfoFromDbByAid.operation = videoProgressInfo.operation;
            videoProgressInfoFromDbByAid.hasFinish = videoProgressInfo.hasFinish;
            videoProgressInfoFromDbByAid.progress = videoProgressInfo.progress;
            videoProgressInfoFromDbByAid.maxSecond = videoProgressInfo.maxSecond;
            videoProgressInfoFromDbByAid.studySecond = videoProgressInfo.studySecond;
            videoProgressInfoFromDbByAid.sourceTime = videoProgressInfo.sourceTime;
            videoProgressInfoFromDbByAid.currentUpdateTime = videoProgressInfo.currentUpdateTime;
            videoProgressInfoFromDbByAid.sku = videoProgressInfo.sku;
            videoProgressInfoFromDbByAid.product_type = videoProgressInfo.product_type;
            update(videoProgressInfoFromDbByAid);
        }
    }

    /**
     * The signed-in user's video tracks waiting to be reported (operation 1, with aid, uid, sku,
     * progress, source and update times set), one per stored study time frame of type 1, its
     * start, end and study seconds taken from the frame.
     */
    public List<VideoProgressInfo> getNeedReoprtVideoProgressInfos() {
        List<VideoProgressInfo> needReport = new ArrayList<>();
        // Reads every row for all users; the current-user filter is applied per row in the loop
        // below.
        List<VideoProgressInfo> infos = videoProgressInfoDao.queryBuilder().list();
        if (CollectionUtil.isEmpty(infos)) {
            return needReport;
        }
        for (VideoProgressInfo info : infos) {
            // Skips rows not marked operation 1, rows with no aid or uid, rows with a zero sku,
            // rows with non-positive progress or times, and rows belonging to another user.
            if (info.operation != 1
                    || StrOperationUtil.isEmpty(info.aid)
                    || info.progress <= 0
                    || info.sourceTime <= 0
                    || info.sku == 0
                    || info.currentUpdateTime <= 0
                    || StrOperationUtil.isEmpty(info.uid)
                    || !TextUtils.equals(info.uid, BaseFunction.getUserId(BaseApplication.getContext()))) {
                continue;
            }
            // Only time frames of type 1 for this aid and uid are used; a row without any frames
            // adds nothing.
            List<StudyReportTimeFrameEntity> entities = StudyReportTimeManager.getEntitiesByAidAndUid(info.aid, info.uid, 1);
            if (!CollectionUtil.isEmpty(entities)) {
                for (StudyReportTimeFrameEntity entity : entities) {
                    // One copy per frame. For example, a row with three frames yields three items
                    // that share progress and sku, each with its own frame start, end and learn
                    // time.
                    VideoProgressInfo item = new VideoProgressInfo();
                    item.uid = info.uid;
                    item.aid = info.aid;
                    item.video_id = info.video_id;
                    item.operation = info.operation;
                    item.hasFinish = info.hasFinish;
                    item.progress = info.progress;
                    item.maxSecond = info.maxSecond;
                    item.sourceTime = info.sourceTime;
                    item.sku = info.sku;
                    item.product_type = info.product_type;
                    item.article_features = info.article_features;
                    item.createTime = entity.getSt();
                    item.currentUpdateTime = entity.getEt();
                    item.studySecond = entity.getLearnTime();
                    needReport.add(item);
                }
            }
        }
        // Empty when no row qualifies.
        return needReport;
    }
}
