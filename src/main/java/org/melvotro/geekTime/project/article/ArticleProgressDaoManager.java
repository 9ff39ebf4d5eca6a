/*
 * Keeps per-article reading progress in two places: an in-memory map keyed by article id and a
 * greenDAO table whose rows carry the user id. saveProgress writes to both, while
 * getOldProgressInfoByAid reads the map first and falls back to the table. restoreVideoTracks
 * refills the map from the table in the background, and clearMomoryCache empties it. Reads from
 * both stores are restricted to the current user id. getNeedReoprtArticleProgressInfos joins
 * stored rows with study time frames to build a report list.
 */
package org.melvotro.geekTime.project.article;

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

import org.melvotro.geekTime.bean.article.ArticleProgressInfo;
import org.melvotro.geekTime.framework.db.DBManager;
import org.melvotro.geekTime.gen.ArticleProgressInfoDao;
import org.melvotro.geekTimeKtx.db.StudyReportTimeFrameEntity;
import org.melvotro.geekTimeKtx.funtion.report.StudyReportTimeManager;
import org.greenrobot.greendao.query.QueryBuilder;

public class ArticleProgressDaoManager {

    /**
     * volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    private static volatile ArticleProgressDaoManager mInstance;

    /**
     * Fetched once in the constructor; every query below goes through this DAO.
     */
    private ArticleProgressInfoDao articleProgressInfoDao;

    private ArticleProgressDaoManager() {
        DBManager dbManager = DBManager.getInstance();
        articleProgressInfoDao = dbManager.getArticleProgressInfoDao();
    }

    /**
     * Entries keep the uid they were saved with, and getArticleProgressInfoByAid returns an entry
     * only while that uid matches the current user, so a cached track from a previous login is
     * never returned.
     */
    private ConcurrentHashMap<String, ArticleProgressInfo> mArticleTracks = new ConcurrentHashMap<>();

    public static ArticleProgressDaoManager getInstance() {
        if (mInstance == null) {
            synchronized (ArticleProgressDaoManager.class) {
                // Second check inside the lock stops two threads that both saw null from each
                // building an instance.
                if (mInstance == null) {
                    mInstance = new ArticleProgressDaoManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Stamps the current user id onto the bean when logged in, then updates its row; returns 1 on
     * success and -1 if the DAO throws.
     */
    private long update(ArticleProgressInfo bean) {
        long errCode = -1;
        try {
            if (bean != null) {
                if (BaseFunction.isLogin(BaseApplication.getContext())) {
                    bean.uid = BaseFunction.getUserId(BaseApplication.getContext());
                }
            }
            articleProgressInfoDao.update(bean);
            errCode = 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return errCode;
    }

    /*清理内存缓存*/
    public void clearMomoryCache() {

        if (!CollectionUtil.isEmpty(mArticleTracks)) {

            mArticleTracks.clear();
        }
    }

    public List<ArticleProgressInfo> getAllArticleProgressInfos() {
        List<ArticleProgressInfo> infoList = new ArrayList<>();
        try {
            // Only rows whose uid equals the current user id; any query failure leaves the empty
            // list.
            infoList = articleProgressInfoDao.queryBuilder().where(ArticleProgressInfoDao.Properties.Uid.eq(BaseFunction.getUserId(BaseApplication.getContext()))).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return infoList;
    }

    /**
     * Cache-only lookup: null for an empty aid, a missing entry, or an entry owned by another uid,
     * for example a track saved under user A and read after user B logs in.
     */
    public ArticleProgressInfo getArticleProgressInfoByAid(String aid) {

        if (!StrOperationUtil.isEmpty(aid)) {

            ArticleProgressInfo temp = mArticleTracks.get(aid);

            if (temp != null && TextUtils.equals(temp.uid, BaseFunction.getUserId(BaseApplication.getContext()))) {

                return temp;
            }
        }
        return null;
    }

    /**
     * Queries by aid and current uid together and returns the first match, or null when nothing
     * matches or the query throws.
     */
    public ArticleProgressInfo getArticleProgressInfoFromDbByAid(String aid) {

        ArticleProgressInfo temp = null;
        try {

            QueryBuilder<ArticleProgressInfo> articleProgressQueryBuilder = articleProgressInfoDao.queryBuilder();
            articleProgressQueryBuilder.where(ArticleProgressInfoDao.Properties.Aid.eq(aid), ArticleProgressInfoDao.Properties.Uid.eq(BaseFunction.getUserId(BaseApplication.getContext())));
            List<ArticleProgressInfo> videoList = articleProgressQueryBuilder.list();
            if (!CollectionUtil.isEmpty(videoList)) {
                temp = videoList.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return temp;
    }

    /**
     * The map is checked first, and the table is queried only when the map has no usable entry.
     */
    public ArticleProgressInfo getOldProgressInfoByAid(String aid) {

        ArticleProgressInfo tempProgressInfo = getArticleProgressInfoByAid(aid);

        if (tempProgressInfo == null) {
            tempProgressInfo = getArticleProgressInfoFromDbByAid(aid);
        }
        return tempProgressInfo;
    }

    /**
     * Uses insertOrReplace, so an existing row with the same key is overwritten; returns the DAO's
     * row id, or -1 if it throws.
     */
    public long insert(ArticleProgressInfo bean) {
        long errCode = -1;
        try {
            if (bean != null) {
                if (BaseFunction.isLogin(BaseApplication.getContext())) {
                    bean.uid = BaseFunction.getUserId(BaseApplication.getContext());
                }
            }
            long realErrCode = articleProgressInfoDao.insertOrReplace(bean);
            errCode = realErrCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return errCode;
    }

    /**
     * Loads the current user's rows on the io scheduler and logs the outcome on the main thread.
     * The map is cleared only when rows came back, so an empty result leaves the old cache in
     * place. Rows with an empty aid are skipped, and a later row with a duplicate aid replaces an
     * earlier one.
     */
    public void restoreVideoTracks() {

        Observable.create(new GkSubscribe<Boolean>() {
            @Override
            public Boolean execute() throws Throwable {

                try {

                    List<ArticleProgressInfo> articleProgressInfos = getAllArticleProgressInfos();

                    if (!CollectionUtil.isEmpty(articleProgressInfos)) {

                        mArticleTracks.clear();
                        for (ArticleProgressInfo articleProgressInfo : articleProgressInfos) {

                            String aid = articleProgressInfo.aid;

                            if (!StrOperationUtil.isEmpty(aid)) {
                                mArticleTracks.put(aid, articleProgressInfo);
                            }
                        }
                    }
                    return Boolean.TRUE;
                } catch (Exception e) {
                    return Boolean.FALSE;
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean result) throws Exception {
                PrintLog.i("VideoPlayer", "视频追踪记录恢复到内存" + result);
            }
        });
    }

    public void saveProgress(ArticleProgressInfo articleProgressInfo) {

        if (articleProgressInfo == null) {
            // A null record is ignored, so neither store changes.
            return;
        }

        // When logged out the record keeps whatever uid it already had.
        if (BaseFunction.isLogin(BaseApplication.getContext())) {
            articleProgressInfo.uid = BaseFunction.getUserId(BaseApplication.getContext());
        }

        // An existing cached object is updated in place rather than replaced, so anyone holding
        // that reference sees the new values.
        ArticleProgressInfo temp = getArticleProgressInfoByAid(articleProgressInfo.aid);

        if (temp == null) {

            mArticleTracks.put(String.valueOf(articleProgressInfo.aid), articleProgressInfo);
        } else {
            temp.uid = articleProgressInfo.uid;
            temp.aid = articleProgressInfo.aid;
            temp.operation = articleProgressInfo.operation;
            temp.progress = articleProgressInfo.progress;
            temp.maxSecond = articleProgressInfo.maxSecond;
            temp.studySecond = articleProgressInfo.studySecond;
            temp.sourceTime = articleProgressInfo.sourceTime;
            temp.currentUpdateTime = articleProgressInfo.currentUpdateTime;
            temp.sku = articleProgressInfo.sku;
            temp.product_type = articleProgressInfo.product_type;
            temp.hasFinish = articleProgressInfo.hasFinish;
        }

        // The table is handled separately from the cache: insert when no row matches this aid and
        // uid, otherwise copy the fields onto the stored row and update it.
        temp = getArticleProgressInfoFromDbByAid(articleProgressInfo.aid);
        if (temp == null) {
            /*插入*/
            insert(articleProgressInfo);
        } else {
            /*update*/
            temp.aid = articleProgressInfo.aid;
            temp.operation = articleProgressInfo.operation;
            temp.progress = articleProgressInfo.progress;
            temp.maxSecond = articleProgressInfo.maxSecond;
            temp.studySecond = articleProgressInfo.studySecond;
            temp.sourceTime = articleProgressInfo.sourceTime;
            temp.currentUpdateTime = articleProgressInfo.currentUpdateTime;
            temp.sku = articleProgressInfo.sku;
            temp.product_type = articleProgressInfo.product_type;
            temp.hasFinish = articleProgressInfo.hasFinish;
            // uid is not copied here because the row was matched by the current uid, and update
            // stamps it again when logged in; any field added to the record must be added to both
            // copy blocks and to copyOf.
            update(temp);
        }
    }

    /**
     * The signed-in user's article tracks waiting to be reported (operation 1, with aid, uid, sku,
     * progress, source and update times set), one per stored study time frame of type 2, its
     * start, end and study seconds taken from the frame.
     */
    public List<ArticleProgressInfo> getNeedReoprtArticleProgressInfos() {
        List<ArticleProgressInfo> needReport = new ArrayList<>();
        // Reads every row for every user; the uid check below narrows the list to the current
        // user.
        List<ArticleProgressInfo> infos = articleProgressInfoDao.queryBuilder().list();
        if (CollectionUtil.isEmpty(infos)) {
            return needReport;
        }
        for (ArticleProgressInfo info : infos) {
            // Skips a row unless operation is 1 and aid, uid, progress, sku, source time and
            // update time are all set, and the uid matches the current user.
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
            // Rows with no type-2 frames add nothing to the result.
            List<StudyReportTimeFrameEntity> entities = StudyReportTimeManager.getEntitiesByAidAndUid(info.aid, info.uid, 2);
            if (!CollectionUtil.isEmpty(entities)) {
                boolean first = true;
                for (StudyReportTimeFrameEntity entity : entities) {
                    // The first frame reuses the queried row object itself and each further frame
                    // gets a copy, so a row with three frames yields three items: the original and
                    // two copies.
                    ArticleProgressInfo item = first ? info : copyOf(info);
                    first = false;
                    // Start time goes into createTime, end time into currentUpdateTime and the
                    // frame's learn time into studySecond, replacing the row's own values.
                    item.createTime = entity.getSt();
                    item.currentUpdateTime = entity.getEt();
                    item.studySecond = entity.getLearnTime();
                    needReport.add(item);
                }
            }
        }
        return needReport;
    }

    /**
     * Field-by-field copy that, unlike saveProgress, also carries createTime and article_features.
     */
    private static ArticleProgressInfo copyOf(ArticleProgressInfo src) {
        ArticleProgressInfo copy = new ArticleProgressInfo();
        copy.uid = src.uid;
        copy.aid = src.aid;
        copy.operation = src.operation;
        copy.progress = src.progress;
        copy.maxSecond = src.maxSecond;
        copy.studySecond = src.studySecond;
        copy.sourceTime = src.sourceTime;
        copy.currentUpdateTime = src.currentUpdateTime;
        copy.sku = src.sku;
        copy.product_type = src.product_type;
        copy.hasFinish = src.hasFinish;
        copy.createTime = src.createTime;
        copy.article_features = src.article_features;
        return copy;
    }
}
