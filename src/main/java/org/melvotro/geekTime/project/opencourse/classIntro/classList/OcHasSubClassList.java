/*
 * Catalogue tab for a subscribed open course, nested in OcHasSubFragment inside OcIntroActivity.
 * It plugs open-course helpers for clicks, downloads, chapters, NPS and back-learning into the
 * CatalogueTabFragment base. The course intro and the shared request helper are read from the host
 * activity. Learning progress is requested again after playback pauses or stops, or after an
 * article finishes. The result updates the intro's rate, the parent's cover helper and the list,
 * and at 100% a certificate check runs two seconds later. Event-bus subscriptions update the
 * adapter on download finish or removal and play the NPS animation. Most callbacks first check
 * that the host is non-null and not finishing, because they can arrive while the screen closes.
 */
package org.melvotro.geekTime.project.opencourse.classIntro.classList;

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

import org.melvotro.geekTime.bean.framework.rv.ListResult;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.bean.function.down.DownLoadedAlbumContentBean;
import org.melvotro.geekTime.bean.function.down.db.AudioDbInfo;
import org.melvotro.geekTime.bean.function.down.db.VideoDbInfo;
import org.melvotro.geekTime.fuction.vp.VpBaseModel;
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroBean;
import org.melvotro.geekTime.project.columnIntro.bean.classList.articleProgress.ProgressSyncInfo;
import org.melvotro.geekTime.project.columnIntro.bean.classList.chapterPosition.ColumChapter;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.helper.classListHelper.BackLearningHelper;
import org.melvotro.geekTime.project.columnIntro.helper.classListHelper.ColumnRvModeHelper;
import org.melvotro.geekTime.project.columnIntro.helper.classListHelper.NpsHelper;
import org.melvotro.geekTime.project.columnIntro.helper.classListHelper.base.BaseRvModeHelper;
import org.melvotro.geekTime.project.columnIntro.mvp.util.BaseRequestUtil;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.ClassIntroListAdapter;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.ColumnStickyWrapper;
import org.melvotro.geekTime.project.columnIntro.utils.ClassListRequestUtil;
import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity;
import org.melvotro.geekTime.project.opencourse.classIntro.fragment.OcHasSubFragment;
import org.melvotro.geekTime.project.opencourse.classIntro.helper.OcChapterHelper;
import org.melvotro.geekTime.project.opencourse.classIntro.helper.OcDownloadHelper;
import org.melvotro.geekTime.project.opencourse.classIntro.helper.OcHasSubCoverHelper;
import org.melvotro.geekTime.project.opencourse.classIntro.helper.OcItemCLickHelper;
import org.json.JSONObject;

public class OcHasSubClassList extends CatalogueTabFragment<OcIntroActivity> {

    @Override
    public void CreateListRequestUtil() {
        // Uses the column list request helper for this tab's list requests.
        listRequestUtil = new ClassListRequestUtil(this);
    }

    /**
     * 起始章节在 getChaptersSuc 中按上次学到的章节设置
     */
    @Override
    public void calcFirstShowChapter(List<ColumChapter> chapterIntros) {

    }

    @Override
    public void certificateVerifyFinish(String result) {
        // The base class handles the result first. This override only keeps the certificate id in
        // sync.
        super.certificateVerifyFinish(result);

        // An empty response changes nothing.
        if (StrOperationUtil.isEmpty(result)) {
            return;
        }
        OcIntroActivity activity = getParentFragmentAc();
        if (activity == null || activity.isFinishing())
            return;
        ColumnIntroResult intro = activity.intro;
        Fragment fragment = getParentFragment();
        // The cover helper lives on OcHasSubFragment, so any other parent skips the update.
        if (!(fragment instanceof OcHasSubFragment))
            return;
        OcHasSubCoverHelper coverHelper = ((OcHasSubFragment) fragment).coverHelper;
        try {
            JSONObject data = new JSONObject(result);
            // optString returns an empty string when the key is absent, so a missing id leaves at
            // the next check.
            String cert_id = data.optString("certificate_id");
            if (StrOperationUtil.isEmpty(cert_id) || intro.getExtra().getCert() == null) {
                return;
            }
            // An unchanged id needs no redraw.
            if (cert_id.equals(intro.getExtra().getCert().getId())) return;
            intro.getExtra().getCert().setId(cert_id);
        } catch (Exception e) {
            CatchHook.catchHook(e);
            return;
        }
        // After storing the new id, the finish UI is rebuilt only when the cover helper is showing
        // finish time.
        if (coverHelper.isShowFinishTime(intro)) {
            coverHelper.configFinishUi(intro);
        }
    }

    @Override
    public boolean childInterceptException(String apiName, ApiException exception) {
        // The base decision is kept and returned for every API except article rate.
        boolean remind = super.childInterceptException(apiName, exception);
        // Article-rate errors are taken over. After the list animation time, the pull-refresh
        // finish animation runs, and true is returned.
        if ("serv/v1/article/rate".equals(apiName)) {
            OcIntroActivity activity = getParentFragmentAc();
            if (activity == null || activity.isFinishing())
                return remind;
            activity.pubRequestUtil.uiHandler.postDelayed(() -> {
                // The delayed task checks again, since the activity or fragment may have gone by
                // then.
                if (!activity.isFinishing() && isAdded()) {
                    if (null != rvTouchRefreshHelper) {
                        rvTouchRefreshHelper.requestFinishAnimator(this);
                    }
                }
            }, listRequestUtil.getRvAnimationTime());
            return true;
        }
        return remind;
    }

    @Override
    public void createAdapter() {
        mAdapter = new ClassIntroListAdapter(this);
        // Sticky chapter headers are drawn from the same adapter.
        headersDecor = new StickyRecyclerHeadersDecoration(mAdapter);
    }

    @Override
    public RecyclerView.ItemDecoration createItemBlankDecorate() {
        // This tab adds no blank-item decoration.
        return null;
    }

    @Override
    public BaseRvModeHelper<OcIntroActivity> createRvModeHelper() {
        return new ColumnRvModeHelper<>(this);
    }

    @Override
    public void createWrapperAdapter() {
        mWrapperAdapter = new ColumnStickyWrapper(this, mAdapter);
    }

    @Override
    public void endRequest(boolean result, String apiName) {
        // On a successful column-info load, the download helper is filled from the intro before
        // the base class handles the end.
        if (result && "serv/v3/column/info".equals(apiName)) {
            columnDownLoadHelper.fillByColumnInfo();
        }
        super.endRequest(result, apiName);
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // Finished downloads are routed by type: audio and video info update the adapter, and
        // other payloads are ignored.
        mRxManager.on("down_finish_event", new Consumer<Serializable>() {
            @Override
            public void accept(Serializable serializable) throws Exception {
                OcIntroActivity mCIA = getParentFragmentAc();
                if (mCIA == null || mCIA.isFinishing() || serializable == null)
                    return;
                if (serializable instanceof AudioDbInfo) {
                    AudioDbInfo info = (AudioDbInfo) serializable;
                    mAdapter.audioDownloadFinish(info);
                } else if (serializable instanceof VideoDbInfo) {
                    VideoDbInfo info = (VideoDbInfo) serializable;
                    mAdapter.videoDownloadFinish(info);
                }
            }
        });
        // An empty removal list is ignored. Otherwise the adapter marks those local files deleted.
        mRxManager.on("down_remove_event", new Consumer<List<DownLoadedAlbumContentBean>>() {
            @Override
            public void accept(final List<DownLoadedAlbumContentBean> downLoadedAlbumContentBeanList) throws Exception {
                OcIntroActivity mCIA = getParentFragmentAc();
                if (mCIA == null || mCIA.isFinishing() || CollectionUtil.isEmpty(downLoadedAlbumContentBeanList))
                    return;
                mAdapter.onLocalFileDeleted(downLoadedAlbumContentBeanList);
            }
        });
        // A completed NPS triggers the NPS animation while the host is alive.
        mRxManager.on("NPSDone", new Consumer<String>() {
            @Override
            public void accept(String sku) throws Exception {
                OcIntroActivity mCIA = getParentFragmentAc();
                if (mCIA != null && !mCIA.isFinishing()) {
                    npsHelper.npsAnimation(true);
                }
            }
        });
    }

    /**
     * 专栏内容学习进度请求成功
     */
    @Override
    public void getArticleLearnProgressSuccess(ProgressSyncInfo data) {

        // The base class runs even for null data. This override only acts on non-null data.
        super.getArticleLearnProgressSuccess(data);
        if (data == null)
            return;
        OcIntroActivity activity = getParentFragmentAc();
        if (activity == null || activity.isFinishing())
            return;
        Fragment fragment = getParentFragment();
        if (!(fragment instanceof OcHasSubFragment))
            return;
        OcHasSubCoverHelper coverHelper = ((OcHasSubFragment) fragment).coverHelper;
        //进度更新到 coverHelper
        Handler handler = activity.pubRequestUtil.uiHandler;
        ColumnIntroResult intro = activity.intro;
        ColumnIntroResult.ExtraBean.RateBean rateBean = intro.getExtra().getRate();
        // Column counts are copied into the intro's rate. The progress view is redrawn only when
        // finish time is not shown.
        if (data.column != null) {
            rateBean.setArticle_count_req(data.column.article_req_learned_count);
            rateBean.setRate_percent(data.column.rate_percent);
            if (!coverHelper.isShowFinishTime(intro)) {
                coverHelper.refreshProgress(intro);
            }
        }
        // Progress is also pushed to the list items, whether or not column data came back.
        listRequestUtil.updateLearnProgress(data);
        // The check reads the stored rate, so a previously saved 100% also qualifies. For example,
        // rate_percent 100 leads, 2000 ms later, to a certificate check for the intro id, if the
        // screen is still alive.
        if (rateBean.getRate_percent() >= 100) {
            handler.postDelayed(() -> {
                if (!activity.isFinishing() && isAdded())
                    mPresenter.certificateVerify(activity.intro.getId());
            }, 2000);
        }
    }

    /**
     * 获取目录章节列表
     */
    @Override
    public void getChaptersSuc(boolean isRefreshShowingList) {
        OcIntroActivity activity = getParentFragmentAc();
        if (activity == null || activity.isFinishing())
            return;
        // In chapter mode, the first chapter whose id equals the intro's last chapter id becomes
        // the start. For ids [5, 8, 12] and last 8, the start position is 1. No match leaves the
        // start position unchanged.
        if (getListRequest().isShowByChapter()) {
            //获取上次学到了哪个章节
            List<ColumChapter> columnChapterList = activity.pubRequestUtil.columnChapterList;
            for (int i = 0; i < activity.pubRequestUtil.columnChapterList.size(); i++) {
                if (columnChapterList.get(i).getId() == activity.intro.getLast_chapter_id()) {
                    getListRequest().setStartChapterPosition(i);
                    break;
                }
            }
        }
        // The base class runs after the start position is set, so the list opens at that chapter.
        super.getChaptersSuc(isRefreshShowingList);
    }

    @Override
    public ColumnIntroResult getIntro() {
        OcIntroActivity activity = getParentFragmentAc();
        // Returns null once the view is gone or the host is closing, so callers must handle null.
        if (activity == null || activity.isFinishing() || getView() == null)
            return null;
        return activity.intro;
    }

    @Override
    public BaseRequestUtil getPubRequestUtil() {
        OcIntroActivity activity = getParentFragmentAc();
        if (activity == null || activity.isFinishing() || getView() == null)
            return null;
        return activity.pubRequestUtil;
    }

    @Override
    public void initView() {
        // The helpers are assigned before the base initView runs, so they are already set when it
        // runs. getParentFragmentAc must be non-null at this point.
        rvClickHelper = new OcItemCLickHelper(this);
        // The NPS layout params are cached for later margin changes.
        ll_nps_grade_content_layoutParam = (ViewGroup.MarginLayoutParams) ll_nps_grade_content.getLayoutParams();
        npsHelper = new NpsHelper(this, getParentFragmentAc().exposureManager);
        npsHelper.npsUIRefresh();
        backLearningHelper = new BackLearningHelper(this);
        columnDownLoadHelper = new OcDownloadHelper(this, getParentFragmentAc());
        columnChapterHelper = new OcChapterHelper(this, getParentFragmentAc());
        super.initView();
    }

    /**
     * 播放暂停或结束后刷新学习进度
     */
    @Override
    public void mediaPauseOrStop(Object o) {
        OcIntroActivity activity = getParentFragmentAc();
        if (activity == null || activity.isFinishing() || getView() == null)
            return;
        ColumnIntroResult intro = activity.intro;
        if (intro == null || intro.isDataError()) return;
        // A PlayListBean carries the article id as a string. A value that does not parse is
        // printed and no request is sent. VpBaseModel supplies the id directly.
        if (o instanceof PlayListBean) {
            PlayListBean bean = (PlayListBean) o;
            try {
                int articleId = Integer.parseInt(bean.getArticle_id());
                mPresenter.getArticleLearnProgress(articleId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (o instanceof VpBaseModel) {
            VpBaseModel vpBaseModel = (VpBaseModel) o;
            mPresenter.getArticleLearnProgress(vpBaseModel.getAid());
        }
    }

    @Override
    public void reSetClassList(boolean showList) {
        OcIntroActivity activity = getParentFragmentAc();
        if (activity == null || activity.isFinishing())
            return;
        // Buy mode and the chapter indicator are refreshed before the base class resets the list.
        mAdapter.buyModeChange();
        columnChapterHelper.refreshIndicatorView();
        super.reSetClassList(showList);
    }

    /**
     * 本节结束后刷新学习进度
     */
    @Override
    public void receiveReadArticleFinish(HashMap<?, ?> map) {
        OcIntroActivity activity = getParentFragmentAc();
        if (activity == null || activity.isFinishing() || getView() == null)
            return;
        ColumnIntroResult intro = activity.intro;
        if (intro == null || intro.isDataError()) return;
        // Only an Integer under "id" triggers a request. Any other type or a missing key is
        // ignored.
        Object ob = map.get("id");
        if (ob instanceof Integer) {
            mPresenter.getArticleLearnProgress((int) ob);
        }
    }

    /**
     * 拉取课程返回数据
     */
    @Override
    public void requestListSuccess(ListResult<ClassIntroBean> result) {

        if (result == null || result.getList() == null)
            return;
        OcIntroActivity mCIA = getParentFragmentAc();
        if (mCIA == null || mCIA.isFinishing())
            return;
        // For the first non-empty page while the NPS layout is visible, the NPS animation waits
        // for the list animation plus 300 ms. For example, a 400 ms list animation means a 700 ms
        // delay.
        if (mAdapter.getDatas().size() == 0 && result.getList().size() > 0 && ll_nps_grade_content.getVisibility() == View.VISIBLE) {
            //如果动画还没播完则延迟执行NPS的动画
            mCIA.pubRequestUtil.uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!mCIA.isFinishing() && isAdded()) {
                        npsHelper.npsAnimation(true, false);
                    }
                }
            }, listRequestUtil.getRvAnimationTime() + 300);
        }
        // The download helper checks the new page before the base class adds it.
        columnDownLoadHelper.checkClassList(result);
        super.requestListSuccess(result);
    }

    @Override
    public void startRequest(String url) {
        // Delegates unchanged to the base class.
        super.startRequest(url);
    }

}
