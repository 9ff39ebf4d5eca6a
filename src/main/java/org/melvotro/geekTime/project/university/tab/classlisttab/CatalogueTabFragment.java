/*
 * A catalogue tab that shows a product's chapters and articles in a RecyclerView and keeps the
 * list in step with network results and media-player events. Two extra presenter/model pairs are
 * wired to this fragment: one for article lists and one for learning-progress sync. Subclasses
 * supply the adapters, the list-request util, the shared request helper and the product info. The
 * list-request util must exist before super.onCreate, and the adapters must exist before the
 * RecyclerView is set up in initView. Event-bus subscriptions registered in extraInit ignore
 * messages whose sku does not match the current product.
 */
package org.melvotro.geekTime.project.university.tab.classlisttab;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.app.BaseApplication;
import com.core.http.exception.ApiException;
import com.core.rxcore.RxManager;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.norsator.sticky.StickyRecyclerHeadersDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.article.ArticleInfoListResult;
import org.melvotro.geekTime.bean.article.ChapterInfo;
import org.melvotro.geekTime.bean.framework.rv.ListResult;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.fragment.AbsNetBaseFragment;
import org.melvotro.geekTime.fuction.vp.VpBaseModel;
import org.melvotro.geekTime.project.columnIntro.columnDiyViews.rvLayoutManager.LinearLayoutManagerWithScrollTop;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.base.BaseColumnStickyWrapper;
import org.melvotro.geekTime.project.common.mvp.article.ArticleListContact;
import org.melvotro.geekTime.project.common.mvp.article.ArticleListModel;
import org.melvotro.geekTime.project.common.mvp.article.ArticleListPresenter;
import org.melvotro.geekTime.project.university.base.SubBaseFragment;
import org.melvotro.geekTime.project.university.bean.classList.ColumnArticleInfo;
import org.melvotro.geekTime.project.university.bean.classList.articleProgress.ArticleRateSyncInfo;
import org.melvotro.geekTime.project.university.helper.classListhelper.BackLearningHelper;
import org.melvotro.geekTime.project.university.helper.classListhelper.NpsHelper;
import org.melvotro.geekTime.project.university.helper.classListhelper.RvTouchRefreshHelper;
import org.melvotro.geekTime.project.university.helper.classListhelper.UniversityRvClickHelper;
import org.melvotro.geekTime.project.university.helper.classListhelper.base.BChapterIndicateHelper;
import org.melvotro.geekTime.project.university.helper.classListhelper.base.BaseDownLoadHelper;
import org.melvotro.geekTime.project.university.helper.classListhelper.base.BaseRvModeHelper;
import org.melvotro.geekTime.project.university.mvp.LearnProcessSynContact;
import org.melvotro.geekTime.project.university.mvp.LearnProcessSynModel;
import org.melvotro.geekTime.project.university.mvp.LearnProcessSynPresenter;
import org.melvotro.geekTime.project.university.mvp.uitl.BaseRequestSyncHelper;
import org.melvotro.geekTime.project.university.tab.classlisttab.adapter.base.BaseArticleListAdapter;
import org.melvotro.geekTime.project.university.utils.base.BaseClassListRequestUtil;

/**
 * Abstract base for catalogue tabs; T is the activity type that getParentFragmentAc casts the
 * parent fragment's activity to.
 */
@SuppressLint("NonConstantResourceId")
public abstract class CatalogueTabFragment<T extends FragmentActivity> extends AbsNetBaseFragment<LearnProcessSynPresenter, LearnProcessSynModel>
        implements ArticleListContact.V, LearnProcessSynContact.V,
        BaseRequestSyncHelper.SynListener, BaseRequestSyncHelper.PublicRequestView {

    @BindView(R.id.ref)
    protected SmartRefreshLayout ref;
    @BindView(R.id.class_list_rv)
    protected RecyclerView class_list_rv;
    @BindView(R.id.tv_index_last_learn)
    public TextView tv_index_last_learn;
    @BindView(R.id.ll_nps_grade_content)
    public LinearLayout ll_nps_grade_content;
    @BindView(R.id.iv_cancel_nps_grade)
    public ImageView iv_cancel_nps_grade;

    /**
     * Assigned in initView as a LinearLayoutManagerWithScrollTop.
     */
    protected LinearLayoutManager layoutManager;
    /**
     * Article-list presenter built in initPresenter with this fragment as its view; it is released
     * in onDestroy.
     */
    protected ArticleListContact.P articleListP;
    protected ArticleListContact.M articleListM;
    /**
     * Final and set in the constructor, so it is available before any lifecycle callback runs.
     */
    public final BaseRvModeHelper<T> rvModeHelper;
    public Resources resources = BaseApplication.getContext().getResources();
    /**
     * Progress-sync model and presenter built in initModel and initPresenter, separate from the
     * ones returned by createModel and createPresenter.
     */
    protected LearnProcessSynContact.M processSynM;
    protected LearnProcessSynContact.P processSynP;

    /**
     * Assigned by the subclass in CreateListRequestUtil, which runs at the start of onCreate.
     */
    protected BaseClassListRequestUtil listRequestUtil;
    /**
     * Kept so requestListSuccess can re-run item offsets after items are added; null when
     * createItemBlankDecorate is overridden to return null.
     */
    private RecyclerView.ItemDecoration itemBlankDecorate;
    public BChapterIndicateHelper<?> chapterIndicatorHelper;
    public RvTouchRefreshHelper rvTouchRefreshHelper;
    public UniversityRvClickHelper universityRvClickHelper;
    public BackLearningHelper backLearningHelper;
    public NpsHelper npsHelper;
    public BaseDownLoadHelper<?> classDownLoadHelper;
    public ViewGroup.MarginLayoutParams ll_nps_grade_content_layoutParam;
    public StickyRecyclerHeadersDecoration headersDecor;

    /**
     * When non-null, this wrapper is the adapter attached to the RecyclerView instead of mAdapter;
     * the error, empty and chapter-result paths call it without a null check.
     */
    protected BaseColumnStickyWrapper<?, ?> mWrapperAdapter;
    protected BaseArticleListAdapter mAdapter;

    public abstract void mediaPauseOrStop(Object msg);

    public abstract ProductInfo getIntro();

    public abstract BaseRvModeHelper<T> createRvModeHelper();

    public abstract void createWrapperAdapter();

    public abstract void createAdapter();

    public abstract void CreateListRequestUtil();

    public abstract BaseRequestSyncHelper getPubRequestUtil();

    public abstract void calcFirstShowChapter(List<ChapterInfo> newList);

    public abstract void receiveReadArticleFinish(HashMap<?, ?> arg);

    /**
     * Uses the subclass's helper when it returns one; when it returns null, a default
     * BaseRvModeHelper bound to this fragment is used.
     */
    public CatalogueTabFragment() {
        BaseRvModeHelper<T> base = createRvModeHelper();
        this.rvModeHelper = base == null ? new BaseRvModeHelper<>(this) : base;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_column_intro_tab_catalogue;
    }

    @Override
    public LearnProcessSynModel createModel() {
        return new LearnProcessSynModel();
    }

    /**
     * The presenter keeps a direct reference to this fragment through its public field.
     */
    @Override
    public LearnProcessSynPresenter createPresenter() {
        LearnProcessSynPresenter processSynPresenter = new LearnProcessSynPresenter();
        processSynPresenter.fragment = this;
        return processSynPresenter;
    }

    public BaseClassListRequestUtil getListRequest() {
        return listRequestUtil;
    }

    @Override
    public void initModel() {
        super.initModel();
        articleListM = new ArticleListModel();
        processSynM = new LearnProcessSynModel();
    }

    /**
     * The article-list and progress-sync presenters each get the context and are paired with their
     * own model and with this fragment as view, so their callbacks arrive on the V methods below.
     */
    @Override
    public void initPresenter() {
        super.initPresenter();
        ArticleListPresenter articleListPresenter = new ArticleListPresenter();
        articleListP = articleListPresenter;
        articleListPresenter.mContext = mContext;
        articleListPresenter.setMV(articleListM, this);
        LearnProcessSynPresenter processSynPresenter = new LearnProcessSynPresenter();
        processSynP = processSynPresenter;
        processSynPresenter.mContext = mContext;
        processSynPresenter.setMV(processSynM, this);
    }

    /**
     * The subclass builds mAdapter before the wrapper, because a wrapper may be built around it;
     * the wrapper takes priority when both exist.
     */
    @Override
    public void initView() {
        layoutManager = new LinearLayoutManagerWithScrollTop(getContext());
        class_list_rv.setLayoutManager(layoutManager);
        rvTouchRefreshHelper = new RvTouchRefreshHelper(this);
        createAdapter();
        createWrapperAdapter();
        if (mWrapperAdapter != null) {
            class_list_rv.setAdapter(mWrapperAdapter);
        } else if (mAdapter != null) {
            class_list_rv.setAdapter(mAdapter);
        }
        itemBlankDecorate = createItemBlankDecorate();
        if (itemBlankDecorate != null) {
            class_list_rv.addItemDecoration(itemBlankDecorate);
        }
    }

    /**
     * Adds a dp_20 bottom gap under the last item only; for example, with 5 items only position 4
     * gets the gap and every other item gets zero top and bottom offsets.
     */
    public RecyclerView.ItemDecoration createItemBlankDecorate() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int vhPosition = parent.getChildLayoutPosition(view);
                // Taken from the adapter's item count at layout time, so it changes as items are
                // added.
                int lastPosition = state.getItemCount() - 1;
                int height = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_20);
                outRect.top = 0;
                outRect.bottom = vhPosition == lastPosition ? height : 0;
            }
        };
    }

    /**
     * For the article-list tag, the list request is marked failed and the wrapper shows its error
     * state. Any code other than -4050 is then reported as handled by returning true; only -4050
     * falls through to the base handling.
     */
    @Override
    public boolean childInterceptException(String tag, ApiException exception) {
        if ("serv/v3/article/list".equals(tag)) {
            listRequestUtil.requestClassListFail();
            mWrapperAdapter.notifyIsError(true);
        }
        if (exception.getCode() != -4050) {
            return true;
        }
        return super.childInterceptException(tag, exception);
    }

    @Override
    public void startRequest(String tag) {

    }

    /**
     * Does nothing until both the product info and the shared request helper are available. After
     * any request it re-initialises the mode and refresh views. After a successful product-info
     * request it either fetches chapters when none are cached, which ends in getChaptersSuc, or
     * uses the cached chapters to pick the first chapter and reload the list.
     */
    @Override
    public void endRequest(boolean showErrOrSucc, String tag) {
        ProductInfo intro = getIntro();
        BaseRequestSyncHelper pubRequestUtil = getPubRequestUtil();
        if (intro == null || pubRequestUtil == null) {
            return;
        }
        //视图接口调用结束
        rvModeHelper.initRvModeViews();
        if (rvTouchRefreshHelper != null) rvTouchRefreshHelper.initRefViews();
        if (showErrOrSucc) {
            if ("serv/v3/product/info".equals(tag)) {
                List<ChapterInfo> chapterSource = pubRequestUtil.columnChapterList;
                if (chapterSource == null)
                    pubRequestUtil.refreshChapterList(this, intro.getId(), false);
                else {
                    calcFirstShowChapter(pubRequestUtil.columnChapterList);
                    reSetClassList(false);
                }
            }
        }
    }

    /**
     * Converts the raw result and hands the converted list back to the same util for display.
     */
    @Override
    public void getArticleListSuccess(ArticleInfoListResult result, boolean isSuc) {
        listRequestUtil.covertResult(result, listResult -> listRequestUtil.ShowClassesList(listResult));
    }

    /**
     * Stops when the host activity is gone or finishing. Otherwise it picks the first chapter to
     * show from the shared chapter list, which may be null, refreshes the adapter's chapter data
     * and tells the wrapper the request succeeded. It then reloads the list, passing the flag on
     * as noAnimator.
     */
    @Override
    public void getChaptersSuc(boolean isToReFirstChapterPosition) {
        FragmentActivity parentAc = getParentFragmentAc();
        if (parentAc == null || parentAc.isFinishing()) return;
        BaseRequestSyncHelper pubRequestUtil = getPubRequestUtil();
        List<ChapterInfo> chapterSource = pubRequestUtil == null ? null : pubRequestUtil.columnChapterList;
        calcFirstShowChapter(chapterSource);
        mAdapter.refreshChapterData();
        mWrapperAdapter.otherRequestResult(true);
        reSetClassList(isToReFirstChapterPosition);
    }

    @Override
    public void getChaptersFail() {
        mWrapperAdapter.otherRequestResult(false);
    }

    /**
     * universityRvClickHelper must already be assigned by the subclass here, because it is used
     * without a null check.
     */
    @Override
    public void extraInit() {
        super.extraInit();
        universityRvClickHelper.initRecyclerViewItemClick();
        //上次阅读的消息
        mRxManager.on("last_read_article_id", (HashMap<?, ?> arg) -> {
            ProductInfo intro = getIntro();
            if (getView() == null || arg == null || intro == null) return;
            // Both skus are compared as strings, so a numeric id in the message still matches the
            // product id.
            String argSku = String.valueOf(arg.get("sku"));
            String currentSku = String.valueOf(intro.getId());
            //课程信息【视频与音频】最近阅读文章的ID与章节ID
            int articleId = arg.get("id") instanceof Integer ? ((Integer) arg.get("id")) : -1;
            int chapterId = arg.get("chapter_id") instanceof Integer ? ((Integer) arg.get("chapter_id")) : -1;
            if (!StrOperationUtil.equals(argSku, currentSku)) return;
            //接收消息字段
            receiveReadArticleFinish(arg);
            // Only a String value triggers focusing. "earliest" switches the list to normal order
            // and any other string switches it to flashback order. The focus lambda is handed to
            // the sort helper, and focusTargetById is called directly only when the helper returns
            // false.
            Object isFlashback = arg.get("is_flashback");
            if (isFlashback instanceof String) {
                //选中上次阅读的数据并滚动到指定位置
                if (isFlashback.toString().equals("earliest")) {
                    if (!rvModeHelper.classListNormalSort(() -> focusTargetById(chapterId, articleId))) {
                        focusTargetById(chapterId, articleId);
                    }
                } else {
                    if (!rvModeHelper.classListFlashbackSort(() -> focusTargetById(chapterId, articleId))) {
                        focusTargetById(chapterId, articleId);
                    }
                }
            }
        });
        //mp Pause
        mRxManager.on("media_pause", body -> {
            ProductInfo intro = getIntro();
            if (getView() == null || intro == null) return;
            notifyMediaPauseOrStop(body);
            if (body instanceof VpBaseModel) {
                VpBaseModel model = (VpBaseModel) body;
                if (StrOperationUtil.equals(model.getVideo_sku(), String.valueOf(intro.getId()))) {
                    mAdapter.selectLastReadArticle(model.getAid());
                }
            }
        });
        //mp Complete
        mRxManager.on("media_complete", body -> {
            ProductInfo intro = getIntro();
            if (getView() == null || intro == null) return;
            notifyMediaPauseOrStop(body);
        });
        //VP Change
        mRxManager.on("media_change_before", body -> {
            ProductInfo intro = getIntro();
            if (getView() == null || intro == null) return;
            notifyMediaPauseOrStop(body);
        });
        //VP Change
        mRxManager.on("media_change_after", body -> {
            ProductInfo intro = getIntro();
            if (getView() == null || intro == null) return;
            if (body instanceof VpBaseModel) {
                VpBaseModel model = (VpBaseModel) body;
                if (StrOperationUtil.equals(model.getVideo_sku(), String.valueOf(intro.getId()))) {
                    mAdapter.selectLastReadArticle(model.getAid());
                }
            }
        });
    }

    /**
     * Audio items are matched by comparing numeric sku values, and video models by comparing the
     * sku as a string; any other body type is ignored.
     */
    private void notifyMediaPauseOrStop(Object body) {
        ProductInfo intro = getIntro();
        if (intro == null) return;
        if (body instanceof PlayListBean) {
            PlayListBean bean = (PlayListBean) body;
            if (bean.getSku() == intro.getId()) {
                mediaPauseOrStop(body);
            }
        } else if (body instanceof VpBaseModel) {
            VpBaseModel model = (VpBaseModel) body;
            if (StrOperationUtil.equals(model.getVideo_sku(), String.valueOf(intro.getId()))) {
                mediaPauseOrStop(body);
            }
        }
    }

    /**
     * Selects the article in the adapter, then asks the list util to move to the chapter and
     * article.
     */
    private void focusTargetById(int chapterId, int articleId) {
        mAdapter.selectLastReadArticle(articleId);
        listRequestUtil.go2PositionById(chapterId, true, false, articleId);
    }

    /**
     * Both extra presenters are released before the base class tears down.
     */
    @Override
    public void onDestroy() {
        if (articleListP != null) articleListP.onDestroy();
        if (processSynP != null) processSynP.onDestroy();
        super.onDestroy();
    }

    /**
     * Called before super.onCreate so listRequestUtil is set before the base class's create steps
     * run.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        CreateListRequestUtil();
        super.onCreate(savedInstanceState);
    }

    /**
     * Pull-to-refresh and load-more are turned off on the refresh layout before the base
     * onViewCreated runs.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        ref.setEnableRefresh(false);
        ref.setEnableLoadMore(false);
        ref.setEnableAutoLoadMore(false);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void getArticleLearnProgressSuccess(ArticleRateSyncInfo result) {
    }

    @Override
    public void certificateVerifyFinish(String id) {

    }

    /**
     * Skips the reload when the host activity is missing or finishing, so late callbacks do
     * nothing.
     */
    public void reSetClassList(boolean noAnimator) {
        FragmentActivity fragmentAc = getParentFragmentAc();
        if (fragmentAc == null || fragmentAc.isFinishing()) return;
        listRequestUtil.refreshClassList(noAnimator);
    }

    public RecyclerView getRv() {
        return class_list_rv;
    }

    public RxManager getRx() {
        return mRxManager;
    }

    public SmartRefreshLayout getRef() {
        return ref;
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public BaseArticleListAdapter getAdapter() {
        return mAdapter;
    }

    public BaseColumnStickyWrapper<?, ?> getWrapperAdapter() {
        return mWrapperAdapter;
    }

    public LearnProcessSynContact.P getProcessSynMPresenter() {
        return processSynP;
    }

    public ArticleListContact.P getArticlePresenter() {
        return articleListP;
    }

    /**
     * Returns the parent fragment's activity cast unchecked to T, or null when there is no parent
     * fragment or it has no activity.
     */
    public T getParentFragmentAc() {
        if (getParentFragment() != null && getParentFragment().getActivity() != null)
            return (T) getParentFragment().getActivity();
        return null;
    }

    /**
     * Both delegate to the list util; true requests the first page and false the next one.
     */
    public void resetFirstParam() {
        listRequestUtil.requestClassesList(true);
    }

    public void resetNextParam() {
        listRequestUtil.requestClassesList(false);
    }

    /**
     * Ignores null results and returns when the helpers or the view are gone. When the refresh
     * helper's state is 1, items are added in front through addPreviousItems; otherwise they are
     * appended.
     */
    public void requestListSuccess(ListResult<ColumnArticleInfo> result) {
        if (result == null || result.getList() == null) return;
        BaseRequestSyncHelper pubRequestUtil = getPubRequestUtil();
        BaseClassListRequestUtil listRequest = getListRequest();
        if (pubRequestUtil == null || listRequest == null || getView() == null) return;
        List<ColumnArticleInfo> idList = result.getList();
        //处理数据
        if (rvTouchRefreshHelper != null && rvTouchRefreshHelper.currentRefreshState == 1) {
            if (!CollectionUtil.isEmpty(idList))
                mAdapter.addPreviousItems(idList);
        } else {
            if (!CollectionUtil.isEmpty(idList)) {
                mAdapter.addItems(idList);
                // Invalidation is posted so offsets are recomputed after the new items are laid
                // out; for example, with 10 items and 10 more appended, position 9 loses its dp_20
                // gap and position 19 gains it.
                pubRequestUtil.uiHandler.post(() -> {
                    if (itemBlankDecorate != null)
                        class_list_rv.invalidateItemDecorations();
                });
            }
        }
        // The wrapper shows its empty state only when the adapter holds zero items after the add.
        // The parent fragment, when it is a SubBaseFragment, then refreshes its app bar.
        if (rvTouchRefreshHelper != null) rvTouchRefreshHelper.requestFinishAnimator(this);
        if (mWrapperAdapter != null) {
            mWrapperAdapter.notifyIsEmpty(mAdapter != null && mAdapter.getDatas().size() == 0);
        }
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof SubBaseFragment) {
            ((SubBaseFragment) parentFragment).appBarStateRefresh();
        }
    }
}
