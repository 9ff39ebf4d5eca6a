/*
 * Drives the class-list tab of a university course screen, reading product data and the shared
 * request helper from the parent UniversityIntroActivity on each call rather than keeping its own
 * copy. Playback pauses, scroll-read reports and event-bus messages trigger a learn-progress
 * request. Its success callback writes the returned rate into the product's RateBean, refreshes
 * the cover and list, and at 100 percent schedules a certificate check. The check's result updates
 * the cert id and the finish UI. Construction hooks build the adapter, the sticky-header
 * decoration and several helpers, with initView creating the helpers before delegating to the base
 * class.
 */
package org.melvotro.geekTime.project.university.tab.classlisttab;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.core.http.exception.ApiException;
import com.core.log.CatchHook;
import com.core.util.CollectionUtil;
import com.core.util.StrOperationUtil;
import com.norsator.sticky.StickyRecyclerHeadersDecoration;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.bean.article.ChapterInfo;
import org.melvotro.geekTime.bean.framework.rv.ListResult;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.bean.function.down.DownLoadedAlbumContentBean;
import org.melvotro.geekTime.bean.function.down.db.AudioDbInfo;
import org.melvotro.geekTime.bean.function.down.db.VideoDbInfo;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bean.product.extra.RateBean;
import org.melvotro.geekTime.fuction.vp.VpBaseModel;
import org.melvotro.geekTime.project.university.UniversityHasSubFragment;
import org.melvotro.geekTime.project.university.UniversityIntroActivity;
import org.melvotro.geekTime.project.university.bean.classList.ColumnArticleInfo;
import org.melvotro.geekTime.project.university.bean.classList.articleProgress.ArticleRateSyncInfo;
import org.melvotro.geekTime.project.university.helper.UniversitySubCoverHelper;
import org.melvotro.geekTime.project.university.helper.classListhelper.BackLearningHelper;
import org.melvotro.geekTime.project.university.helper.classListhelper.ChapterIndicatorHelper;
import org.melvotro.geekTime.project.university.helper.classListhelper.NpsHelper;
import org.melvotro.geekTime.project.university.helper.classListhelper.RvModeHelper;
import org.melvotro.geekTime.project.university.helper.classListhelper.UIntroDownLoadHelper;
import org.melvotro.geekTime.project.university.helper.classListhelper.UniversityRvClickHelper;
import org.melvotro.geekTime.project.university.helper.classListhelper.base.BaseRvModeHelper;
import org.melvotro.geekTime.project.university.mvp.uitl.BaseRequestSyncHelper;
import org.melvotro.geekTime.project.university.tab.classlisttab.adapter.ColumnStickyWrapper;
import org.melvotro.geekTime.project.university.tab.classlisttab.adapter.UniversityClassListAdapter;
import org.melvotro.geekTime.project.university.utils.ClassListRequestUtil;
import org.json.JSONObject;

/**
 * Almost every override first re-fetches the parent activity and returns early when it is null or
 * finishing, because these callbacks can arrive after the screen has started closing.
 */
public class UniversityHasSubClassList extends CatalogueTabFragment<UniversityIntroActivity> {


    @Override
    public ProductInfo getIntro() {
        // Also returns null when the fragment's view is not yet created or already destroyed, so
        // callers must handle a null intro.
        UniversityIntroActivity UniIntroAC = this.getParentFragmentAc();
        if (UniIntroAC == null || UniIntroAC.isFinishing() || getView() == null) {
            return null;
        }
        return UniIntroAC.productInfo;
    }

    @Override
    public BaseRequestSyncHelper getPubRequestUtil() {
        // Same guard as getIntro: null is returned whenever the activity or this fragment's view
        // is not usable.
        UniversityIntroActivity UniIntroAC = this.getParentFragmentAc();
        if (UniIntroAC == null || UniIntroAC.isFinishing() || getView() == null) {
            return null;
        }
        return UniIntroAC.pubRequestUtil;
    }

    @Override
    public void certificateVerifyFinish(String json) {
        // The base class always sees the response; only the local cert and cover handling below is
        // skipped for an empty body.
        super.certificateVerifyFinish(json);
        if (StrOperationUtil.isEmpty(json)) {
            return;
        }

        UniversityIntroActivity UniIntroAc = this.getParentFragmentAc();
        if (UniIntroAc == null || UniIntroAc.isFinishing()) {
            return;
        }

        ProductInfo intro = UniIntroAc.productInfo;
        Fragment parent = this.getParentFragment();
        // The cover helper exists only on a UniversityHasSubFragment parent, so under any other
        // parent the certificate id is neither stored nor shown.
        if (!(parent instanceof UniversityHasSubFragment)) {
            return;
        }
        UniversitySubCoverHelper coverHelper = ((UniversityHasSubFragment)parent).coverHelper;
        //1.获取serv接口返回的证书id
        String certificateId;
        try {
            // A missing or blank certificate_id ends the method without touching the stored cert.
            JSONObject jsonObject = new JSONObject(json);
            certificateId = jsonObject.optString("certificate_id");
            if (StrOperationUtil.isEmpty(certificateId)) {
                return;
            }

            //2.更新学习数据的证书id
            if (intro.getExtra().getCert() == null) {
                return;
            }
            // An id equal to the stored one means nothing changed, so the cover finish UI is not
            // rebuilt.
            if (certificateId.equals(intro.getExtra().getCert().getId())) {
                return;
            }
            intro.getExtra().getCert().setId(certificateId);
        } catch (Exception e) {
            CatchHook.catchHook(e);
            return;
        }

        //3.展示完课比例
        if (coverHelper.isShowFinishTime(intro)) {
            coverHelper.configFinishUi(intro);
        }
    }

    @Override
    public boolean childInterceptException(final String url, ApiException e) {
        boolean childIntercept = super.childInterceptException(url, e);
        final UniversityIntroActivity UniIntroAc = this.getParentFragmentAc();
        if (UniIntroAc == null || UniIntroAc.isFinishing()) {
            return childIntercept;
        }

        // Failures of the rate endpoint are reported as intercepted (true). The refresh animator
        // is still finished after the list animation time, as on the success path.
        if ("serv/v3/article/rate".equals(url)) {
            UniIntroAc.pubRequestUtil.uiHandler.postDelayed(() -> {
                // Re-checked inside the delayed task because the activity may finish or the
                // fragment may detach during the delay.
                if (UniIntroAc.isFinishing() || !isAdded()) {
                    return;
                }
                if (rvTouchRefreshHelper != null) {
                    rvTouchRefreshHelper.requestFinishAnimator(this);
                }
            }, listRequestUtil.getRvAnimationTime());
            return true;
        }
        return childIntercept;
    }

    @Override
    public void getArticleLearnProgressSuccess(final ArticleRateSyncInfo info) {
        super.getArticleLearnProgressSuccess(info);
        if (null == info) {
            return;
        }

        UniversityIntroActivity UniIntroAc = this.getParentFragmentAc();
        if (UniIntroAc == null || UniIntroAc.isFinishing()) {
            return;
        }
        Fragment parent = this.getParentFragment();
        if (!(parent instanceof UniversityHasSubFragment)) {
            return;
        }
        UniversitySubCoverHelper coverHelper = ((UniversityHasSubFragment)parent).coverHelper;

        Handler uiHandler = UniIntroAc.pubRequestUtil.uiHandler;
        // The product's RateBean is changed in place, so later readers of productInfo see the new
        // counts.
        RateBean rate = UniIntroAc.productInfo.getExtra().getRate();

        // product_rate is optional. When present, its counts overwrite the stored rate. The cover
        // progress is refreshed only while the finish-time view is not shown.
        if (info.product_rate != null) {
            rate.setArticle_count_req(info.product_rate.article_count);
            rate.setRate_percent(info.product_rate.rate_percent);
            if (!coverHelper.isShowFinishTime(UniIntroAc.productInfo)) {
                coverHelper.refreshProgress(UniIntroAc.productInfo);
            }
        }

        // Per-article progress in the list is updated even when no product-level rate came back.
        listRequestUtil.updateLearnProgress(info);
        uiHandler.postDelayed(() -> {
            if (UniIntroAc.isFinishing() || !isAdded()) {
                return;
            }
            if (rvTouchRefreshHelper != null) {
                rvTouchRefreshHelper.requestFinishAnimator(this);
            }
        }, listRequestUtil.getRvAnimationTime());
        // 读完后校验证书
        if (rate.getRate_percent() >= 100) {
            uiHandler.postDelayed(() -> {
                if (UniIntroAc.isFinishing() || !isAdded()) {
                    return;
                }
                getProcessSynMPresenter().certificateVerify(UniIntroAc.productInfo.getId());
            }, 2000);
        }
    }

    @Override
    public BaseRvModeHelper<UniversityIntroActivity> createRvModeHelper() {
        return new RvModeHelper(this);
    }

    @Override
    public void getChaptersSuc(boolean show) {
        UniversityIntroActivity UniIntroAc = this.getParentFragmentAc();
        if (UniIntroAc == null || UniIntroAc.isFinishing()) {
            return;
        }
        // In chapter mode, the start position is set before super.getChaptersSuc so the base class
        // opens at the last learned chapter. Example: chapters with lastLearnId 5, 9, 12 and
        // last_chapter_id 9 give position 1. No match leaves the position unchanged.
        if (getListRequest().isShowByChapter()) {
            //计算上次学到第几节
            List<ChapterInfo> chapterInfos = UniIntroAc.pubRequestUtil.columnChapterList;
            for (int i = 0; i < UniIntroAc.pubRequestUtil.columnChapterList.size(); i++) {
                if (chapterInfos.get(i).getLastLearnId() == UniIntroAc.productInfo.getExtra().getRate().getLast_chapter_id()) {
                    getListRequest().setStartChapterPosition(i);
                    break;
                }
            }
        }
        super.getChaptersSuc(show);
    }

    @Override
    public void reSetClassList(boolean isRefreshIconOnly) {
        UniversityIntroActivity UniIntroAc = this.getParentFragmentAc();
        if (UniIntroAc == null || UniIntroAc.isFinishing()) {
            return;
        }

        // The adapter's buy mode and the chapter indicator are refreshed before the base class
        // resets the list, so the reset works on the updated state.
        mAdapter.buyModeChange();

        //判断表头是否要变成试听
        chapterIndicatorHelper.refreshIndicatorView();
        super.reSetClassList(isRefreshIconOnly);
    }

    @Override
    public void mediaPauseOrStop(Object span) {
        UniversityIntroActivity UniIntroAc = this.getParentFragmentAc();
        if (UniIntroAc == null || UniIntroAc.isFinishing() || getView() == null) {
            return;
        }

        ProductInfo intro = UniIntroAc.productInfo;
        // Progress is requested only once product data has loaded without a data error.
        if (intro != null && !intro.isDataError()) {

            ProductInfo productInfo = UniIntroAc.productInfo;

            // A PlayListBean holds the article id as a string. A non-numeric id throws
            // NumberFormatException, which is caught and printed, and no request is made. A
            // VpBaseModel supplies the id as a number directly.
            if (span instanceof PlayListBean) {
                //处理播放暂停和停止啊
                PlayListBean bean = (PlayListBean)span;
                try {
                    int articleId = Integer.parseInt(bean.getArticle_id());//剩下每次进来都请求一次吧
                    getProcessSynMPresenter().getArticleLearnProgress(productInfo.getId(), articleId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (span instanceof VpBaseModel) {
                VpBaseModel model = (VpBaseModel)span;
                getProcessSynMPresenter().getArticleLearnProgress(productInfo.getId(), model.getAid());
            }
        }
    }

    @Override
    public void receiveReadArticleFinish(HashMap lastRead) {//处理滚动阅读一篇文章上报进度后的回调
        UniversityIntroActivity UniIntroAc = this.getParentFragmentAc();
        if (UniIntroAc == null || UniIntroAc.isFinishing() || getView() == null) {
            return;
        }

        ProductInfo intro = UniIntroAc.productInfo;
        if (intro != null && !intro.isDataError()) {

            ProductInfo productInfo = UniIntroAc.productInfo;

            // Only an Integer "id" triggers a request; any other type or a missing key is ignored.
            Object idObject = lastRead.get("id");
            if (idObject instanceof Integer) {
                getProcessSynMPresenter().getArticleLearnProgress(productInfo.getId(), (int)idObject);
            }

        }
    }

    @Override
    public void startRequest(String url) {
        // Adds nothing beyond the base behaviour.
        super.startRequest(url);
    }

    @Override
    public void endRequest(boolean suc, String url) {
        // After a successful product info request, the download helper refreshes the local
        // download statistics from the new column data before the base class finishes the request.
        if (suc && "serv/v3/product/info".equals(url)) {
            //商品信息请求成功后，全量覆盖下本地数据的统计数据
            classDownLoadHelper.fillByColumnInfo();
        }
        super.endRequest(suc, url);
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // Registers event-bus listeners for download completion, file removal and NPS completion.
        // Each listener ignores events once the parent activity is gone.
        mRxManager.on("down_finish_event", new Consumer<Serializable>() {
            @Override
            public void accept(Serializable o) throws Exception {
                Activity mCIA = UniversityHasSubClassList.this.getParentFragmentAc();
                if (mCIA == null || mCIA.isFinishing() || o == null) {
                    return;
                }

                // Only audio and video records are forwarded to the adapter; other payload types
                // are dropped.
                if (o instanceof AudioDbInfo) {
                    AudioDbInfo audioInfo = (AudioDbInfo)o;
                    mAdapter.audioDownloadFinish(audioInfo);
                } else if (o instanceof VideoDbInfo) {
                    VideoDbInfo videoDbInfo = (VideoDbInfo)o;
                    mAdapter.videoDownloadFinish(videoDbInfo);
                }
            }
        });

        mRxManager.on("down_remove_event", new Consumer<List<DownLoadedAlbumContentBean>>() {
            @Override
            public void accept(List<DownLoadedAlbumContentBean> deleteAudios) throws Exception {
                Activity mCIA = UniversityHasSubClassList.this.getParentFragmentAc();
                // An empty or null removal list is skipped, so the adapter only handles real
                // deletions.
                if (mCIA == null || mCIA.isFinishing() || CollectionUtil.isEmpty(deleteAudios)) {
                    return;
                }

                mAdapter.onLocalFileDeleted(deleteAudios);
            }
        });
        mRxManager.on("NPSDone", new Consumer<String>() {
            @Override
            public void accept(String o) throws Exception {
                UniversityIntroActivity mUIA = UniversityHasSubClassList.this.getParentFragmentAc();
                if (mUIA == null || mUIA.isFinishing()) {
                    return;
                }
                // Runs the NPS animation with the single true argument when the NPS flow reports
                // completion.
                npsHelper.npsAnimation(true);
            }
        });

    }

    @Override
    public void requestListSuccess(ListResult<ColumnArticleInfo> columnArticleInfoRes) {
        // A null result or list is dropped entirely, and the base class is not called either.
        if (columnArticleInfoRes == null || columnArticleInfoRes.getList() == null) {
            return;
        }

        final UniversityIntroActivity mCIA = this.getParentFragmentAc();
        if (mCIA == null || mCIA.isFinishing()) {
            return;
        }

        int newArticleSize = columnArticleInfoRes.getList().size();
        int oldArticleSize = mAdapter.getDatas().size();

        // Runs only on the first fill of an empty adapter while the NPS block is visible. The
        // animation waits for the list animation plus 300 ms; for example, an animation time of
        // 400 gives 700 ms.
        if (oldArticleSize == 0 && newArticleSize > 0&& ll_nps_grade_content.getVisibility() == View.VISIBLE) {
            mCIA.pubRequestUtil.uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mCIA.isFinishing() || !isAdded()) {
                        return;
                    }

                    npsHelper.npsAnimation(true, false);
                }
            }, listRequestUtil.getRvAnimationTime() + 300);
        }

        // Download state is checked against the new items before the base class binds them.
        classDownLoadHelper.checkClassList(columnArticleInfoRes);

        super.requestListSuccess(columnArticleInfoRes);
    }

    @Override
    public void calcFirstShowChapter(List<ChapterInfo> columnChapterListTmp) {
    }

    @Override
    public RecyclerView.ItemDecoration createItemBlankDecorate() {
        return null;
    }

    @Override
    public void CreateListRequestUtil() {
        listRequestUtil = new ClassListRequestUtil(this);
    }

    @Override
    public void createAdapter() {
        // headersDecor is built on the inner adapter, and createWrapperAdapter later wraps
        // mAdapter, so createAdapter has to run before it.
        UniversityClassListAdapter adapter = new UniversityClassListAdapter(this);
        mAdapter = adapter;
        headersDecor = new StickyRecyclerHeadersDecoration(adapter);
    }

    @Override
    public void createWrapperAdapter() {
        mWrapperAdapter = new ColumnStickyWrapper(this, mAdapter);
    }

    @Override
    public void initView() {

        // All helpers are created before super.initView so they exist when the base class sets up
        // the view. The parent activity must be present here, since its exposureManager is read
        // directly.
        universityRvClickHelper = new UniversityRvClickHelper(this);

        // The NPS container's layout params are cast to MarginLayoutParams, so the container's
        // parent must supply margin-capable params.
        ll_nps_grade_content_layoutParam = (ViewGroup.MarginLayoutParams)ll_nps_grade_content.getLayoutParams();

        npsHelper = new NpsHelper(this, getParentFragmentAc().exposureManager);
        // The NPS UI is refreshed as soon as the helper exists, before the other helpers are
        // created.
        npsHelper.npsUIRefresh();

        backLearningHelper = new BackLearningHelper(this);
        classDownLoadHelper = new UIntroDownLoadHelper(this, getParentFragmentAc());
        chapterIndicatorHelper = new ChapterIndicatorHelper(this, getParentFragmentAc()) ;
        super.initView();
    }

}
