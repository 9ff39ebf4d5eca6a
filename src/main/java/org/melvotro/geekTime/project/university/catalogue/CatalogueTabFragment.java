/*
 * Base fragment for a course's catalogue tab, showing its articles in a RecyclerView whose adapter
 * is a sticky-header wrapper around UniversityClassListAdapter, with loading views at the top and
 * bottom. Paging goes through ClassListRequestUtil, and its fetched pages come back in
 * getArticleListSuccess. There covertResult stamps each item with playback, product and download
 * state before the page is passed back to the request util. requestListSuccess puts a page before
 * or after the current items, depending on the refresh helper's state. After product info loads,
 * endRequest fetches chapters first when none are cached. RxManager events for finished reading
 * and media pause, completion and switching update the selected item and call the subclass hooks
 * receiveReadArticleFinish and mediaPauseOrStop.
 */
package org.melvotro.geekTime.project.university.catalogue;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.app.BaseApplication;
import com.core.http.exception.ApiException;
import com.core.rxcore.RxManager;
import com.core.util.CollectionUtil;
import com.core.util.StrOperationUtil;
import com.norsator.sticky.StickyRecyclerHeadersDecoration;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.article.ArticleInfoListResult;
import org.melvotro.geekTime.bean.framework.rv.ListResult;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.framework.fragment.AbsNetBaseFragment;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.fuction.down.helper.AudioDownLoadHelper;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;
import org.melvotro.geekTime.fuction.vp.VpBaseModel;
import org.melvotro.geekTime.project.columnIntro.columnDiyViews.rvLayoutManager.LinearLayoutManagerWithScrollTop;
import org.melvotro.geekTime.project.common.mvp.article.ArticleListContact;
import org.melvotro.geekTime.project.common.mvp.article.ArticleListModel;
import org.melvotro.geekTime.project.common.mvp.article.ArticleListPresenter;
import org.melvotro.geekTime.project.university.SubBaseFragment;
import org.melvotro.geekTime.project.university.UniversityIntroActivity;
import org.melvotro.geekTime.project.university.bean.classList.ColumnArticleInfo;
import org.melvotro.geekTime.project.university.bean.classList.ColumnArticleListResult;
import org.melvotro.geekTime.project.university.bean.classList.articleProgress.ArticleRateSyncInfo;
import org.melvotro.geekTime.project.university.catalogue.adapter.ColumnStickyWrapper;
import org.melvotro.geekTime.project.university.catalogue.adapter.UniversityClassListAdapter;
import org.melvotro.geekTime.project.university.catalogue.adapter.otherItems.ClassIntroEmptyItem;
import org.melvotro.geekTime.project.university.catalogue.adapter.otherItems.ClassIntroErrorItem;
import org.melvotro.geekTime.project.university.catalogue.helper.BackLearningHelper;
import org.melvotro.geekTime.project.university.catalogue.helper.ChapterIndicatorHelper;
import org.melvotro.geekTime.project.university.catalogue.helper.NpsHelper;
import org.melvotro.geekTime.project.university.catalogue.helper.RvModeHelper;
import org.melvotro.geekTime.project.university.catalogue.helper.RvTouchRefreshHelper;
import org.melvotro.geekTime.project.university.catalogue.helper.UIntroDownLoadHelper;
import org.melvotro.geekTime.project.university.catalogue.helper.UniversityRvClickHelper;
import org.melvotro.geekTime.project.university.catalogue.mvp.LearnProcessSynContact;
import org.melvotro.geekTime.project.university.catalogue.mvp.LearnProcessSynModel;
import org.melvotro.geekTime.project.university.catalogue.mvp.LearnProcessSynPresenter;
import org.melvotro.geekTime.project.university.helper.ClassListRequestUtil;
import org.melvotro.geekTime.project.university.helper.PublicRequestSyncHelper;

/**
 * Acts as the view for both the article-list and the progress-sync presenters, and as listener for
 * shared product and chapter requests; subclasses supply the two media and reading hooks.
 */
public abstract class CatalogueTabFragment extends AbsNetBaseFragment implements ArticleListContact.V, LearnProcessSynContact.V, PublicRequestSyncHelper.SynListener, PublicRequestSyncHelper.PublicRequestView {
    @BindView(R.id.class_list_rv)
    public RecyclerView class_list_rv;
    @BindView(R.id.tv_index_last_learn)
    public TextView tv_index_last_learn;
    @BindView(R.id.ll_nps_grade_content)
    public LinearLayout ll_nps_grade_content;
    @BindView(R.id.iv_cancel_nps_grade)
    public ImageView iv_cancel_nps_grade;

    /**
     * Taken from the application context when the fragment is constructed, so the loading texts in
     * createWrapperAdapter do not need an attached activity.
     */
    public Resources resources = BaseApplication.getContext().getResources();
    public ArticleListContact.P articleListP;
    public ArticleListContact.M articleListM;
    public LearnProcessSynContact.P processSynP;
    public LearnProcessSynContact.M processSynM;
    public StickyRecyclerHeadersDecoration headersDecor;
    public ColumnStickyWrapper mWrapperAdapter;
    public RvTouchRefreshHelper rvTouchRefreshHelper;
    public LinearLayoutManager layoutManager;
    public UniversityClassListAdapter mAdapter;
    /**
     * Set only when createWrapperAdapter finds a refresh helper; otherwise all four stay null.
     */
    public TextView headerLoadingTv, footerLoadingTv;
    public View headerLoading, footerLoading;

    public ChapterIndicatorHelper chapterIndicatorHelper;
    public BackLearningHelper backLearningHelper;
    public UIntroDownLoadHelper classDownLoadHelper;
    public RvModeHelper rvModeHelper;
    public UniversityRvClickHelper universityRvClickHelper;
    public ViewGroup.MarginLayoutParams ll_nps_grade_content_layoutParam;

    public NpsHelper npsHelper;
    /**
     * Created in onCreate and used by most list paths, so any call before onCreate would hit a
     * null field.
     */
    public ClassListRequestUtil listRequestUtil;

    /**
     * Called with the bus payload only after its "sku" entry has matched the current product id.
     */
    public abstract void receiveReadArticleFinish(HashMap hashMap);

    /**
     * The flag picks the path: true runs refreshClassList, and false runs requestClassesList with
     * the flags true, true, false, false. Nothing happens once the host activity is gone or
     * finishing.
     */
    public void reSetClassList(boolean isFirst) {
        Activity mActivity = getParentFragmentAc();
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (isFirst) {
            listRequestUtil.refreshClassList();
        } else {
            listRequestUtil.requestClassesList(true, true, false, false);
        }

    }

    @Override
    public boolean childInterceptException(String url, ApiException e) {
        // A failed article-list request always tells the request util it failed. For that URL, any
        // error code other than -4050 is consumed here. Code -4050 and all other URLs fall through
        // to the base handling.
        if ("serv/v3/article/list".equals(url)) {
            listRequestUtil.requestClassListFail();
            if (e.getCode() != -4050) {
                return true;
            }
        }
        return super.childInterceptException(url, e);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Built before super.onCreate so it already exists while the base class's onCreate runs.
        listRequestUtil = new ClassListRequestUtil(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Presenters exist only after initPresenter, hence the null checks for a fragment
        // destroyed early.
        if (articleListP != null) {
            articleListP.onDestroy();
        }
        if (processSynP != null) {
            processSynP.onDestroy();
        }
        super.onDestroy();

    }

    @Override
    public void initModel() {
        super.initModel();
        // initPresenter hands these models to setMV, so initModel has to run first or the
        // presenters get null models.
        articleListM = new ArticleListModel();
        processSynM = new LearnProcessSynModel();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        articleListP = new ArticleListPresenter();
        // The context is copied before setMV so the presenter has it from the start.
        articleListP.mContext = mContext;
        articleListP.setMV(articleListM, this);

        processSynP = new LearnProcessSynPresenter();
        processSynP.mContext = mContext;
        processSynP.setMV(processSynM, this);
    }

    @Override
    public void initView() {
        rvModeHelper = new RvModeHelper(this);
        universityRvClickHelper = new UniversityRvClickHelper(this);
        layoutManager = new LinearLayoutManagerWithScrollTop(getContext());
        class_list_rv.setLayoutManager(layoutManager);
        // Must exist before createWrapperAdapter, which adds the header and footer loading views
        // only when this helper is non-null.
        rvTouchRefreshHelper = new RvTouchRefreshHelper(this);

        // createWrapperAdapter wraps mAdapter, so the inner adapter is built first; subclasses may
        // override either factory.
        createAdapter();

        createWrapperAdapter();

        // The wrapper is preferred, and the bare adapter is attached only when a subclass left the
        // wrapper null.
        if (mWrapperAdapter != null) {
            class_list_rv.setAdapter(mWrapperAdapter);
        } else if (mAdapter != null) {
            class_list_rv.setAdapter(mAdapter);
        }
    }

    /**
     * Differs from resetNextParam only in the third flag, true here and false there.
     */
    public void resetFirstParam() {
        listRequestUtil.requestClassesList(false, true, true, false);
    }

    public void resetNextParam() {
        listRequestUtil.requestClassesList(false, true, false, false);
    }

    /**
     * A null result or null list returns before the refresh animation is finished. An empty list
     * still finishes it and may show the empty placeholder.
     */
    public void requestListSuccess(ListResult<ColumnArticleInfo> covertResult) {
        if (covertResult == null || covertResult.getList() == null) {
            return;
        }
        Activity mActivity = getParentFragmentAc();
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        List<ColumnArticleInfo> list = covertResult.getList();
        // Example: a page of 3 items with refresh state 1 goes in front through addPreviousItems,
        // while the same page in any other state, or with no helper, is appended.
        if (rvTouchRefreshHelper != null) {
            // 1: loading earlier items at the top
            if (rvTouchRefreshHelper.currentRefreshState == 1) {
                if (!CollectionUtil.isEmpty(list)) {
                    mAdapter.addPreviousItems(list);
                }
            } else {
                if (!CollectionUtil.isEmpty(list)) {
                    mAdapter.addItems(list);
                }
            }
            // Finished even for an empty page, so the pull or load indicator is reset either way.
            rvTouchRefreshHelper.requestFinishAnimator(this);
        } else {
            if (!CollectionUtil.isEmpty(list)) {
                mAdapter.addItems(list);
            }
        }
        if (mWrapperAdapter != null) {
            // Checks the adapter's total after adding, so an empty later page does not replace
            // items already shown.
            if (mAdapter != null && mAdapter.getDatas().size() == 0) {
                mWrapperAdapter.setEmptyData(new ClassIntroEmptyItem(this));
            }
        }

        Fragment parentFragment = getParentFragment();
        // Only a SubBaseFragment parent is told to refresh its app bar; other parents are left
        // alone.
        if (parentFragment instanceof SubBaseFragment) {
            ((SubBaseFragment) parentFragment).appBarStateRefresh();
        }
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // Uses the click helper created in initView, so initView must have run before extraInit.
        universityRvClickHelper.initRecyclerViewItemClick();
        //收到阅读完一篇课程id
        mRxManager.on("last_read_article_id", new Consumer<HashMap>() {
            @Override
            public void accept(HashMap hashMap) throws Exception {
                UniversityIntroActivity mActivity = getParentFragmentAc();
                if (mActivity == null || mActivity.isFinishing() || hashMap == null) {
                    return;
                }
                if (mActivity.productInfo == null) {
                    return;
                }
                // The labeled block acts as an early exit, since nothing follows it. Both sides go
                // through String.valueOf so differing types compare as text; a "sku" of Integer 12
                // and a product id of 12 both become "12" and match.
                total:
                {//最新阅读更新
                    if (!StrOperationUtil.equals(String.valueOf(hashMap.get("sku")), String.valueOf(mActivity.productInfo.getId()))) {
                        break total;
                    }
                    receiveReadArticleFinish(hashMap);

                    //选中最新阅读
                    if (hashMap.get("id") instanceof Integer) {
                        mAdapter.selectLastReadArticle((Integer) hashMap.get("id"));
                    }
                }

            }
        });
        //暂停
        mRxManager.on("media_pause", new Consumer<Object>() {
            @Override
            public void accept(Object model) throws Exception {
                UniversityIntroActivity mActivity = getParentFragmentAc();
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                if (mActivity.productInfo == null) {
                    return;
                }
                // The subclass hook runs first. A matching VpBaseModel then also marks its aid as
                // last read, while a PlayListBean only reaches the hook.
                notifyMediaPauseOrStop(mActivity, model);
                //selectLastReadArticle
                if (model instanceof VpBaseModel) {
                    if (StrOperationUtil.equals(((VpBaseModel) model).getVideo_sku(), String.valueOf(mActivity.productInfo.getId()))) {
                        mAdapter.selectLastReadArticle(((VpBaseModel) model).getAid());
                    }
                }

            }
        });
        //完成
        mRxManager.on("media_complete", new Consumer<Object>() {
            @Override
            public void accept(Object model) throws Exception {
                UniversityIntroActivity mActivity = getParentFragmentAc();
                // Unlike the pause and after-switch handlers, this one and the before-switch one
                // also need the fragment's view to exist.
                if (mActivity == null || mActivity.isFinishing() || getView() == null) {
                    return;
                }
                if (mActivity.productInfo == null) {
                    return;
                }
                notifyMediaPauseOrStop(mActivity, model);
            }
        });
        //切换之前
        mRxManager.on("media_change_before", new Consumer<Object>() {
            @Override
            public void accept(Object model) throws Exception {
                UniversityIntroActivity mActivity = getParentFragmentAc();
                if (mActivity == null || mActivity.isFinishing() || getView() == null) {
                    return;
                }
                if (mActivity.productInfo == null) {
                    return;
                }
                notifyMediaPauseOrStop(mActivity, model);
            }
        });
        //切换之后
        mRxManager.on("media_change_after", new Consumer<Object>() {
            // After a switch the new media's article is only selected; mediaPauseOrStop is not
            // called.
            @Override
            public void accept(Object model) throws Exception {
                UniversityIntroActivity mActivity = getParentFragmentAc();
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                if (mActivity.productInfo == null) {
                    return;
                }
                //selectLastReadArticle
                if (model instanceof VpBaseModel) {
                    if (StrOperationUtil.equals(((VpBaseModel) model).getVideo_sku(), String.valueOf(mActivity.productInfo.getId()))) {
                        mAdapter.selectLastReadArticle(((VpBaseModel) model).getAid());
                    }
                }
            }
        });
    }


    /**
     * Forwards to mediaPauseOrStop only for media of the current product. A PlayListBean sku is
     * compared with the product id directly, and a VpBaseModel video sku is compared as text with
     * String.valueOf of the id. Any other model type is ignored.
     */
    private void notifyMediaPauseOrStop(UniversityIntroActivity mActivity, Object model) {
        if (model instanceof PlayListBean) {
            if (((PlayListBean) model).getSku() == mActivity.productInfo.getId()) {
                mediaPauseOrStop(model);
            }
        } else if (model instanceof VpBaseModel) {
            if (StrOperationUtil.equals(((VpBaseModel) model).getVideo_sku(), String.valueOf(mActivity.productInfo.getId()))) {
                mediaPauseOrStop(model);
            }
        }
    }


    @Override
    public LearnProcessSynModel createModel() {
        return new LearnProcessSynModel();
    }

    /**
     * Returns a new presenter that holds a back-reference to this fragment. The local variable
     * shadows the processSynM field and does not change it or processSynP.
     */
    @Override
    public LearnProcessSynPresenter createPresenter() {
        LearnProcessSynPresenter processSynM = new LearnProcessSynPresenter();
        processSynM.fragment = this;
        return processSynM;
    }

    public abstract void mediaPauseOrStop(Object o);

    public void createAdapter() {
        mAdapter = new UniversityClassListAdapter(this);
    }

    /**
     * The empty state keeps the header, and the net-error item is the default page when there is
     * no network. The boolean passed to getLoadingViews is true for the top view ("pull to load")
     * and false for the bottom one ("up to load").
     */
    public void createWrapperAdapter() {
        mWrapperAdapter = new ColumnStickyWrapper(this, mContext, mAdapter);
        mWrapperAdapter.setEmptyWithHead(true);
        //默认没有网时加载的页面
        mWrapperAdapter.setNetErrorData(new ClassIntroErrorItem(this));
        if (rvTouchRefreshHelper != null) {
            headerLoading = rvTouchRefreshHelper.getLoadingViews(resources.getString(R.string.pull_to_load), true);
            headerLoadingTv = headerLoading.findViewById(R.id.tv_loading_content);
            mWrapperAdapter.addHeader(headerLoading);
            footerLoading = rvTouchRefreshHelper.getLoadingViews(resources.getString(R.string.up_to_load), false);
            footerLoadingTv = footerLoading.findViewById(R.id.tv_loading_content);
            mWrapperAdapter.addFooter(footerLoading);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_column_intro_tab_catalogue;
    }

    public UniversityClassListAdapter getAdapter() {
        return mAdapter;
    }

    public ColumnStickyWrapper getWrapperAdapter() {
        return mWrapperAdapter;
    }

    public ArticleListContact.P getArticlePresenter() {
        return articleListP;
    }

    /**
     * Returns the parent fragment's activity cast to UniversityIntroActivity, or null when there
     * is no parent fragment or it is not attached; a different activity type would throw
     * ClassCastException.
     */
    public UniversityIntroActivity getParentFragmentAc() {
        if (getParentFragment() != null) {
            UniversityIntroActivity mActivity = (UniversityIntroActivity) getParentFragment().getActivity();
            if (mActivity != null) {
                return mActivity;
            }
        }
        return null;
    }

    public ClassListRequestUtil getListRequest() {
        return listRequestUtil;
    }

    public RxManager getRx() {
        return mRxManager;
    }

    //对数据进行处理
    public ColumnArticleListResult covertResult(ArticleInfoListResult articleInfoListResult) {
        // Always returns a non-null result with a non-null list. A null input or page gives an
        // empty list with no page set, and a page without articles gives an empty list with that
        // page.
        ColumnArticleListResult result = new ColumnArticleListResult();
        result.setList(new ArrayList<ColumnArticleInfo>());
        if (articleInfoListResult == null || articleInfoListResult.getPage() == null) {
            return result;
        }
        result.setPage(articleInfoListResult.getPage());
        if (CollectionUtil.isEmpty(articleInfoListResult.getList())) {
            return result;
        }
        result.setList(ColumnArticleInfo.listChange(articleInfoListResult.getList()));
        List<ColumnArticleInfo> list = result.getList();
        for (int i = 0; i < list.size(); i++) {
            ColumnArticleInfo columnArticleInfo = list.get(i);
            //当前播放音频信息
            PlayListBean currentAudio = AudioPlayer.getCurrentAudio();
            //是否播放中
            boolean isPlaying = AudioPlayer.isPlaying();
            if (columnArticleInfo == null) {
                continue;
            }
            //设置当前article的播放状态
            if (columnArticleInfo.getAudio() == null || currentAudio == null
                    || StrOperationUtil.isEmpty(columnArticleInfo.getAudio().getMd5())
                    || (!columnArticleInfo.getAudio().getMd5().equals(currentAudio.audio_md5))) {
                columnArticleInfo.setAudioPlaying(false);
                columnArticleInfo.setLearning(false);
            } else {
                columnArticleInfo.setAudioPlaying(isPlaying);
                if (isPlaying) {
                    columnArticleInfo.setLearning(true);
                }
            }
            UniversityIntroActivity mActivity = getParentFragmentAc();
            // Product flags, display mode and subscription state are copied only while the host is
            // alive and productInfo is loaded; otherwise items keep their values from listChange.
            if (mActivity != null && !mActivity.isFinishing() && mActivity.productInfo != null) {
                columnArticleInfo.setCurrentMode(rvModeHelper.currentMode);
                columnArticleInfo.setIs_core(mActivity.productInfo.isIs_core());
                columnArticleInfo.setIs_audio(mActivity.productInfo.isIs_audio());
                columnArticleInfo.setIs_video(mActivity.productInfo.isIs_video());
                columnArticleInfo.setIs_dailylesson(mActivity.productInfo.isIs_dailylesson());
                columnArticleInfo.setIs_university(mActivity.productInfo.isIs_university());
                columnArticleInfo.setHad_sub(mActivity.productInfo.getExtra().getSub().isHad_done());
            }
            //设置是否已下载
            boolean isFinishDownLoad = AudioDownLoadHelper.isFinishByArtitleResult(columnArticleInfo) || VideoDownLoadHelper.isFinishByArtitleResult(columnArticleInfo);
            if (isFinishDownLoad) {
                columnArticleInfo.setLocal(true);
            } else {
                columnArticleInfo.setLocal(false);
            }
        }
        return result;
    }

    /**
     * Only a successful product-info request acts here. With no cached chapter list it requests
     * chapters, passing this fragment as listener; otherwise it reloads the class list as a
     * non-first request.
     */
    @Override
    public void endRequest(boolean isSucceed, String url) {
        UniversityIntroActivity mActivity = getParentFragmentAc();
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (isSucceed) {
            if ("serv/v3/product/info".equals(url)) {
                //刷新章节列表
                if (mActivity.pubRequestUtil.columnChapterList == null) {
                    mActivity.pubRequestUtil.refreshChapterList(this, mActivity.productInfo.getId(), false);
                } else {
                    reSetClassList(false);
                }
            }
        }
    }


    @Override
    public void getChaptersFail() {
        // Not guarded by the activity check, so it assumes the wrapper adapter exists.
        mWrapperAdapter.otherRequestFail();
    }

    @Override
    public void getChaptersSuc(boolean needRefresh) {
        Activity mActivity = getParentFragmentAc();
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        mWrapperAdapter.otherRequestSuc();
        reSetClassList(needRefresh);
    }


    /**
     * Progress-sync results cause no change in this tab.
     */
    @Override
    public void getArticleLearnProgressSuccess(ArticleRateSyncInfo info) {

    }

    /**
     * Request start is ignored here.
     */
    @Override
    public void startRequest(String url) {

    }

    /**
     * Certificate checks need no action in this tab.
     */
    @Override
    public void certificateVerifyFinish(String tag) {

    }

    @Override
    public void getArticleListSuccess(ArticleInfoListResult articleInfoListResult, boolean isFirst) {
        ColumnArticleListResult result = covertResult(articleInfoListResult);
        listRequestUtil.ShowClassesList(result);
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public LearnProcessSynContact.P getProcessSynMPresenter() {
        return processSynP;
    }

    public RecyclerView getRv() {
        return class_list_rv;
    }

}
