/*
 * Catalogue list tab of a university course intro screen. Learning-progress results update the
 * product's rate object on the host activity, then refresh the cover progress and each class row,
 * then end the list refresh animation through the activity's UI handler. When the rate reaches 100
 * percent, certificate verification is requested two seconds later, and its result may store a new
 * certificate id and redraw the cover's finish UI. Playback pauses and article-read events start
 * those progress requests, while RxManager events for finished downloads, removed files and
 * completed NPS update the adapter and NPS view. Nearly every callback first returns when the
 * parent activity is null or finishing.
 */
package org.melvotro.geekTime.project.university.catalogue;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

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
import org.melvotro.geekTime.project.university.bean.classList.articleProgress.ArticleRatesBean;
import org.melvotro.geekTime.project.university.catalogue.helper.BackLearningHelper;
import org.melvotro.geekTime.project.university.catalogue.helper.ChapterIndicatorHelper;
import org.melvotro.geekTime.project.university.catalogue.helper.NpsHelper;
import org.melvotro.geekTime.project.university.catalogue.helper.UIntroDownLoadHelper;
import org.melvotro.geekTime.project.university.helper.UniversitySubCoverHelper;
import org.json.JSONObject;

/**
 * 目录页列表区域
 */
public class UniversityHasSubClassList extends CatalogueTabFragment {

    /**
     * Runs from a two-second delayed post, so it checks again that the activity is alive and the
     * fragment is still attached before asking the presenter to verify the product's certificate.
     */
    private void verifyCertificate(UniversityIntroActivity mCIA) {
        if (!mCIA.isFinishing() && isAdded()) {
            getProcessSynMPresenter().certificateVerify(mCIA.productInfo.getId());
        }
    }

    /**
     * Reads "certificate_id" from the JSON result and stops on an empty id, a product with no
     * cert, or an id equal to the cached one. Otherwise it writes the new id into the shared
     * ProductInfo. A parse failure is reported through CatchHook and ends the method.
     */
    @Override
    public void certificateVerifyFinish(String result) {
        super.certificateVerifyFinish(result);
        if (StrOperationUtil.isEmpty(result)) return;
        UniversityIntroActivity mCIA = getParentFragmentAc();
        if (null == mCIA || mCIA.isFinishing()) return;
        ProductInfo productInfo = mCIA.productInfo;
        Fragment fragment = getParentFragment();
        if (!(fragment instanceof UniversityHasSubFragment)) return;
        UniversityHasSubFragment catalogueIntroFragment = (UniversityHasSubFragment) fragment;
        UniversitySubCoverHelper mCoverHelper = catalogueIntroFragment.coverHelper;
        try {
            JSONObject jsonObject = new JSONObject(result);
            String certificateId = jsonObject.optString("certificate_id");
            if (StrOperationUtil.isEmpty(certificateId) || productInfo.getExtra().getCert() == null)
                return;
            String oldId = productInfo.getExtra().getCert().getId();
            //新校验的id和缓存一致时不重复刷新
            if (certificateId.equals(oldId)) return;
            productInfo.getExtra().getCert().setId(certificateId);
        } catch (Exception e) {
            CatchHook.catchHook(e);
            return;
        }
        // Reached only after the certificate id actually changed; the cover's finish UI is rebuilt
        // only when the cover helper says the finish time is shown.
        if (mCoverHelper.isShowFinishTime(productInfo)) {
            mCoverHelper.configFinishUi(productInfo);
            return;
        }
    }

    /**
     * For the article rate endpoint the error is consumed (returns true) while the activity is
     * alive, and the list refresh is ended after the list animation time so the refresh animation
     * does not keep running. Other URLs, or a finishing activity, return the superclass result.
     */
    @Override
    public boolean childInterceptException(String url, ApiException e) {
        boolean intercepted = super.childInterceptException(url, e);
        if ("serv/v3/article/rate".equals(url)) {
            UniversityIntroActivity mCIA = getParentFragmentAc();
            if (null != mCIA && !mCIA.isFinishing()) {
                Handler mainHandler = mCIA.pubRequestUtil.uiHandler;
                mainHandler.postDelayed(() -> endListRefresh(mCIA), listRequestUtil.getRvAnimationTime());
                return true;
            }
        }
        return intercepted;
    }

    /**
     * 结束请求并停止刷新动画
     */
    private void endListRefresh(UniversityIntroActivity mCIA) {
        // Checked again because this runs later from a delayed post, after which the fragment may
        // be detached.
        if (!mCIA.isFinishing() && isAdded()) {
            listRequestUtil.isRequesting = false;
            rvTouchRefreshHelper.requestFinishAnimator(this);
        }
    }

    /**
     * 结束请求并停止刷新动画（rvTouchRefreshHelper判空）
     */
    private void endListRefreshChecked(UniversityIntroActivity mCIA) {
        // Same as endListRefresh but also tolerates a null rvTouchRefreshHelper; the request flag
        // is cleared either way.
        if (!mCIA.isFinishing() && isAdded()) {
            listRequestUtil.isRequesting = false;
            if (rvTouchRefreshHelper != null)
                rvTouchRefreshHelper.requestFinishAnimator(this);
        }
    }

    @Override
    public void createAdapter() {
        super.createAdapter();
        // Must follow super.createAdapter so that mAdapter is already the new adapter the sticky
        // headers read from.
        headersDecor = new StickyRecyclerHeadersDecoration(mAdapter);
    }

    @Override
    public void endRequest(boolean isRefresh, String type) {
        super.endRequest(isRefresh, type);
    }

    @Override
    public void extraInit() {
        super.extraInit();
        //添加rxJava事件
        mRxManager.on("down_finish_event", new Consumer<Serializable>() {
            @Override
            public void accept(Serializable info) throws Exception {
                // Only AudioDbInfo and VideoDbInfo payloads reach the adapter; any other
                // Serializable is ignored.
                Activity mCIA = getParentFragmentAc();
                if (null == mCIA || mCIA.isFinishing() || info == null)
                    return;
                if (info instanceof AudioDbInfo) {
                    AudioDbInfo mAudioInfo = (AudioDbInfo) info;
                    mAdapter.audioDownloadFinish(mAudioInfo);
                } else if (info instanceof VideoDbInfo) {
                    VideoDbInfo mVideoInfo = (VideoDbInfo) info;
                    mAdapter.videoDownloadFinish(mVideoInfo);
                }
            }
        });
        //监听本地文件删除
        mRxManager.on("down_remove_event", new Consumer<List<DownLoadedAlbumContentBean>>() {
            @Override
            public void accept(List<DownLoadedAlbumContentBean> downLoadedBeans) throws Exception {
                Activity mCIA = getParentFragmentAc();
                // An empty or null list of deleted items is dropped, so the adapter sees only
                // non-empty deletions.
                if (null == mCIA || mCIA.isFinishing() || CollectionUtil.isEmpty(downLoadedBeans))
                    return;
                mAdapter.onLocalFileDeleted(downLoadedBeans);
            }
        });
        //nps完成
        mRxManager.on("NPSDone", new Consumer<String>() {
            @Override
            public void accept(String info) throws Exception {
                Activity mCIA = getParentFragmentAc();
                if (null == mCIA || mCIA.isFinishing()) return;
                // Ignored once the activity is gone, so no animation starts on a closing screen.
                npsHelper.npsAnimation(true);
            }
        });
    }

    /**
     * Copies product_rate's article count and percent into the activity's RateBean, which the
     * cover and the 100-percent check below both read. The cover progress is redrawn only when the
     * finish time is not shown. Each non-null per-article rate then refreshes its row by id.
     */
    @Override
    public void getArticleLearnProgressSuccess(ArticleRateSyncInfo info) {
        super.getArticleLearnProgressSuccess(info);
        if (null == info) return;
        UniversityIntroActivity mCIA = getParentFragmentAc();
        if (null == mCIA || mCIA.isFinishing()) return;
        Fragment catalogueIntroFragment = getParentFragment();
        if (!(catalogueIntroFragment instanceof UniversityHasSubFragment))
            return;
        UniversityHasSubFragment universityHasSubFragment = (UniversityHasSubFragment) catalogueIntroFragment;
        UniversitySubCoverHelper mCoverHelper = universityHasSubFragment.coverHelper;
        Handler mainHandler = mCIA.pubRequestUtil.uiHandler;
        RateBean rateBean = mCIA.productInfo.getExtra().getRate();
        if (info.product_rate != null) {
            rateBean.setArticle_count_req(info.product_rate.article_count);
            rateBean.setRate_percent(info.product_rate.rate_percent);
            if (!mCoverHelper.isShowFinishTime(mCIA.productInfo)) {
                mCoverHelper.refreshProgress(mCIA.productInfo);//封页刷新学习进度
            }
        }
        if (info.rates != null) {
            for (int i = 0; i < info.rates.size(); i++) {//目录页刷新学习进度
                ArticleRatesBean rates = info.rates.get(i);
                if (null != rates && getAdapter() != null) {
                    getAdapter().refreshOneClassProgress(rates.id, rates);
                }
            }
        }
        // The refresh ends after the list animation time so the row updates above can finish
        // animating first.
        mainHandler.postDelayed(() -> endListRefreshChecked(mCIA), listRequestUtil.getRvAnimationTime());
        // Uses the RateBean value, which is the fresh percent when product_rate was present or the
        // earlier cached one otherwise; at 100 or more certificate verification runs 2000 ms
        // later.
        if (rateBean.getRate_percent() >= 100) {
            mainHandler.postDelayed(() -> verifyCertificate(mCIA), 2000);
        }
    }

    /**
     * The start position must be set before super.getChaptersSuc builds the list. For example,
     * with chapter last-learn ids 10, 20, 30 and a rate last_chapter_id of 20, position 1 is
     * chosen. The first match wins, and with no match the start position is left unchanged.
     */
    @Override
    public void getChaptersSuc(boolean isAppend) {
        UniversityIntroActivity mCIA = getParentFragmentAc();
        if (null == mCIA || mCIA.isFinishing()) return;
        if (getListRequest().isShowByChapter()) {//分章显示时从最近学习的章节开始
            List<ChapterInfo> list = mCIA.pubRequestUtil.columnChapterList;
            for (int i = 0; i < mCIA.pubRequestUtil.columnChapterList.size(); i++) {
                if (list.get(i).getLastLearnId() == mCIA.productInfo.getExtra().getRate().getLast_chapter_id()) {
                    getListRequest().setStartChapterPosition(i);
                    break;
                }
            }
        }
        super.getChaptersSuc(isAppend);
    }

    /**
     * 初始化NPS视图及各辅助类
     */
    @Override
    public void initView() {
        // Layout params are cast to MarginLayoutParams, and all four helpers are created before
        // super.initView runs; npsHelper refreshes its UI as soon as it is built.
        ll_nps_grade_content_layoutParam = (ViewGroup.MarginLayoutParams) ll_nps_grade_content.getLayoutParams();
        npsHelper = new NpsHelper(this);
        npsHelper.npsUIRefresh();
        backLearningHelper = new BackLearningHelper(this);
        classDownLoadHelper = new UIntroDownLoadHelper(this);
        chapterIndicatorHelper = new ChapterIndicatorHelper(this);
        super.initView();
    }

    /**
     * A PlayListBean carries the article id as a string, so it is parsed to int; a parse failure
     * is printed and no progress request is sent. A VpBaseModel supplies the id directly, and any
     * other object is ignored.
     */
    @Override
    public void mediaPauseOrStop(Object object) {
        UniversityIntroActivity mCIA = getParentFragmentAc();
        if (null == mCIA || mCIA.isFinishing() || getView() == null)
            return;
        if (mCIA.productInfo == null || mCIA.productInfo.isDataError())
            return;
        ProductInfo productInfo = mCIA.productInfo;
        if (object instanceof PlayListBean) {
            PlayListBean playListBean = (PlayListBean) object;
            try {
                int playArticleId = Integer.parseInt(playListBean.getArticle_id());//当前播放articleid
                getProcessSynMPresenter().getArticleLearnProgress(productInfo.getId(), playArticleId);//同步课程学习进度
            } catch (Exception e) {//解析异常
                e.printStackTrace();
            }
        } else if (object instanceof VpBaseModel) {
            VpBaseModel model = (VpBaseModel) object;
            int playArticleId = model.getAid();//当前播放articleid
            getProcessSynMPresenter().getArticleLearnProgress(productInfo.getId(), playArticleId);//同步课程学习进度
        }
    }

    @Override
    public void reSetClassList(boolean isClearAll) {
        Activity mCIA = getParentFragmentAc();
        if (null == mCIA || mCIA.isFinishing())
            return;
        // Adapter buy mode and the chapter indicator are refreshed before the superclass resets
        // the list.
        mAdapter.buyModeChange();
        chapterIndicatorHelper.refreshIndicatorView();
        super.reSetClassList(isClearAll);
    }

    @Override
    public void receiveReadArticleFinish(HashMap info) {
        UniversityIntroActivity mCIA = getParentFragmentAc();
        if (null == mCIA || mCIA.isFinishing() || getView() == null)
            return;
        if (mCIA.productInfo == null || mCIA.productInfo.isDataError())
            return;
        ProductInfo productInfo = mCIA.productInfo;
        // Only an Integer "id" starts a progress sync; a missing key or any other value type does
        // nothing.
        Object obj = info.get("id");
        if (obj instanceof Integer) {
            getProcessSynMPresenter().getArticleLearnProgress(productInfo.getId(), (int) obj);//同步课程学习进度
        }
    }

    @Override
    public void requestListSuccess(ListResult<ColumnArticleInfo> listResult) {
        if (null == listResult || listResult.getList() == null) return;
        UniversityIntroActivity mCIA = getParentFragmentAc();
        if (null == mCIA || mCIA.isFinishing()) return;
        // Checked before super.requestListSuccess adds the rows, so an empty adapter means this is
        // the first data. The NPS animation is scheduled only when rows arrive and the NPS block
        // is visible. It fires 300 ms after the list animation time; an animation time of 250 ms
        // gives 550 ms.
        if (0 == mAdapter.getDatas().size() && 0 < listResult.getList().size() && ll_nps_grade_content.getVisibility() == View.VISIBLE) {
            mCIA.pubRequestUtil.uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!mCIA.isFinishing() && isAdded())
                        npsHelper.npsAnimation(true, false);
                }
            }, listRequestUtil.getRvAnimationTime() + 300);
        }
        super.requestListSuccess(listResult);
    }

    /**
     * Delegates unchanged, so starting a request adds no behaviour in this tab.
     */
    @Override
    public void startRequest(String type) {
        super.startRequest(type);
    }


}
