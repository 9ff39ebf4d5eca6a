/*
 * Shows one course's catalogue as a RecyclerView of class items and leaves the intro data, request
 * utilities, adapters, chapter logic and sort-mode helper to concrete subclasses. onCreate builds
 * the list request utility, initView installs the layout manager, refresh helper, adapters and
 * bottom-space decoration, and extraInit subscribes to RxManager events. After column info loads,
 * endRequest either fetches chapters first, so getChaptersSuc continues later, or reloads the
 * class list directly. Class-list responses go through listRequestUtil, and requestListSuccess
 * appends or prepends items. onResume and onPause time each visit for a report.
 */
package org.melvotro.geekTime.project.columnIntro.tab.classListTab;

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
import com.core.util.strformat.NumberFormatUtil;
import com.norsator.sticky.StickyRecyclerHeadersDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.framework.rv.ListResult;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.bury.lecture.CourseDetailShow;
import org.melvotro.geekTime.framework.fragment.AbsNetBaseFragment;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.fuction.vp.VpBaseModel;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.melvotro.geekTime.project.columnIntro.UnSubFragment;
import org.melvotro.geekTime.project.columnIntro.base.SubBaseFragment;
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroBean;
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroListResult;
import org.melvotro.geekTime.project.columnIntro.bean.classList.articleProgress.ProgressSyncInfo;
import org.melvotro.geekTime.project.columnIntro.bean.classList.chapterPosition.ColumChapter;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.columnDiyViews.rvLayoutManager.LinearLayoutManagerWithScrollTop;
import org.melvotro.geekTime.project.columnIntro.helper.classListHelper.BackLearningHelper;
import org.melvotro.geekTime.project.columnIntro.helper.classListHelper.NpsHelper;
import org.melvotro.geekTime.project.columnIntro.helper.classListHelper.RvTouchRefreshHelper;
import org.melvotro.geekTime.project.columnIntro.helper.classListHelper.base.BChapterIndicateHelper;
import org.melvotro.geekTime.project.columnIntro.helper.classListHelper.base.BaseDownLoadHelper;
import org.melvotro.geekTime.project.columnIntro.helper.classListHelper.base.BaseItemClickHelper;
import org.melvotro.geekTime.project.columnIntro.helper.classListHelper.base.BaseRvModeHelper;
import org.melvotro.geekTime.project.columnIntro.mvp.util.BaseRequestUtil;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.base.BaseColumnStickyWrapper;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.base.ClassListBaseAdapter;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.mvp.CatalogueTabContact;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.mvp.CatalogueTabModel;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.mvp.CatalogueTabPresenter;
import org.melvotro.geekTime.project.columnIntro.utils.base.BaseClassListRequestUtil;

/**
 * T is the host activity type; getParentFragmentAc casts to it and the sort-mode helper is typed
 * by it.
 */
@SuppressLint("NonConstantResourceId")
public abstract class CatalogueTabFragment<T extends FragmentActivity>
        extends AbsNetBaseFragment<CatalogueTabPresenter, CatalogueTabModel>
        implements CatalogueTabContact.V, BaseRequestUtil.SynListener, BaseRequestUtil.PublicRequestView {

    /**
     * Refresh container whose pull-to-refresh and load-more are both switched off in
     * onViewCreated.
     */
    @BindView(R.id.ref)
    protected SmartRefreshLayout ref;
    @BindView(R.id.class_list_rv)
    protected RecyclerView class_list_rv;

    @BindView(R.id.tv_index_last_learn)
    public TextView tv_index_last_learn;

    public ViewGroup.MarginLayoutParams ll_nps_grade_content_layoutParam;
    @BindView(R.id.ll_nps_grade_content)
    public LinearLayout ll_nps_grade_content;
    @BindView(R.id.iv_cancel_nps_grade)
    public ImageView iv_cancel_nps_grade;

    public StickyRecyclerHeadersDecoration headersDecor;
    /**
     * Taken from the application context at construction, so it can be used before the fragment is
     * attached.
     */
    public Resources resources = BaseApplication.getContext().getResources();
    protected LinearLayoutManager layoutManager;

    public BaseItemClickHelper rvClickHelper;
    /**
     * Final and set in the constructor, falling back to a default BaseRvModeHelper when the
     * subclass returns null.
     */
    public final BaseRvModeHelper<T> rvModeHelper;
    public BChapterIndicateHelper<?> columnChapterHelper;
    public RvTouchRefreshHelper rvTouchRefreshHelper;
    public BaseDownLoadHelper<?> columnDownLoadHelper;
    public BackLearningHelper backLearningHelper;
    public NpsHelper npsHelper;
    protected ClassListBaseAdapter mAdapter;
    protected BaseColumnStickyWrapper<?, ?> mWrapperAdapter;
    protected BaseClassListRequestUtil listRequestUtil;

    /**
     * Set in initView; requestListSuccess refreshes decorations only when it exists.
     */
    private RecyclerView.ItemDecoration itemBlankDecorate;

    /**
     * A failed articles request marks the list request as failed and puts the wrapper into its
     * error state. The exception is then treated as handled here for every code except -4050,
     * which goes to the superclass.
     */
    @Override
    public boolean childInterceptException(String api, ApiException apiException) {
        if ("serv/v1/column/articles".equals(api)) {
            listRequestUtil.requestClassListFail();
            mWrapperAdapter.notifyIsError(true);
        }
        if (apiException.getCode() != -4050) {
            return true;
        } else {
            return super.childInterceptException(api, apiException);
        }
    }

    @Override
    public void startRequest(String url) {
    }

    /**
     * Millisecond time of the last onResume; 0 means no visit is being timed, and logPageShowTime
     * sets it back to 0 after each use.
     */
    private long showTime = 0;

    @Override
    public void onResume() {
        super.onResume();
        showTime = System.currentTimeMillis();
        // Reports the tab view to the host only when the parent fragment's activity is a
        // ColumnIntroActivity.
        if (getParentFragmentAc() instanceof ColumnIntroActivity) {
            ((ColumnIntroActivity) getParentFragmentAc()).notifyBury("课程详情页-目录Tab");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        logPageShowTime();
    }

    public abstract ColumnIntroResult getIntro();

    public abstract BaseRequestUtil getPubRequestUtil();

    /**
     * Does nothing once the view is gone, because it is also reached from request callbacks that
     * may finish after the view is destroyed.
     */
    public void reSetClassList(boolean is_rest) {
        if (getView() == null) {
            return;
        }
        listRequestUtil.refreshClassList(is_rest);
    }

    public abstract void receiveReadArticleFinish(HashMap<?, ?> params);

    public abstract void CreateListRequestUtil();

    public void audioPlayWithMd5(String audio_md5, int model) {
        mWrapperAdapter.playAudioStartOrPause(audio_md5, AudioPlayer.isPlaying(), model);
    }

    public abstract void mediaPauseOrStop(Object data);

    /**
     * Adds dp_20 of bottom space to the last item only and none above any item. With 10 items,
     * position 9 gets the space and positions 0 to 8 get none.
     */
    public RecyclerView.ItemDecoration createItemBlankDecorate() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildLayoutPosition(view);
                // Counts the items of the adapter set on the RecyclerView, which is the wrapper
                // when one exists. With no items this is -1, and no child matches it.
                int lastPosition = state.getItemCount() - 1;
                int bottomSpace = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_20);
                outRect.top = 0;
                // 最后一项底部留白
                if (position == lastPosition) {
                    outRect.bottom = bottomSpace;
                } else {
                    outRect.bottom = 0;
                }
            }
        };
    }

    /**
     * createRvModeHelper runs inside this constructor, before the subclass's own field
     * initializers, so it must not depend on subclass fields.
     */
    public CatalogueTabFragment() {
        BaseRvModeHelper<T> baseRvModeHelper = createRvModeHelper();
        rvModeHelper = baseRvModeHelper == null ? new BaseRvModeHelper<>(this) : baseRvModeHelper;
    }

    public abstract BaseRvModeHelper<T> createRvModeHelper();

    public abstract void calcFirstShowChapter(List<ColumChapter> chapterList);

    public abstract void createAdapter();

    public abstract void createWrapperAdapter();

    /**
     * Acts only when the intro and the shared request utility both exist, and resets the sort-mode
     * and refresh views after every finished request. After column info loads successfully, a
     * missing chapter list triggers a chapter request and stops here, leaving getChaptersSuc to
     * continue. Otherwise the first shown chapter is computed and the list is reloaded without a
     * reset.
     */
    @Override
    public void endRequest(boolean isSuc, String api) {
        ColumnIntroResult intro = getIntro();
        BaseRequestUtil requestUtil = getPubRequestUtil();
        if (intro != null && requestUtil != null) {
            rvModeHelper.initRvModeViews();
            if (rvTouchRefreshHelper != null) {
                rvTouchRefreshHelper.initRefViews();
            }
            if (isSuc && "serv/v3/column/info".equals(api)) {
                List<ColumChapter> chapterList = requestUtil.columnChapterList;
                if (chapterList == null) {
                    requestUtil.refreshChapterList(this, intro.getId(), false);
                    return;
                }
                calcFirstShowChapter(chapterList);
                reSetClassList(false);
            }
        }
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // Handles events only for this course, compared as strings. A missing or non-Integer id or
        // chapter_id becomes -1. When is_flashback is a String, "earliest" selects the normal
        // order and any other value the flashback order. The focus step is handed to the sort call
        // as a callback and is also run directly when that call returns false. If is_flashback is
        // absent or not a String, nothing is focused.
        mRxManager.on("last_read_article_id", (HashMap<?, ?> params) -> {
            ColumnIntroResult intro = getIntro();
            if (getView() != null && params != null && intro != null) {
                int chapter_id;
                int article_id;
                String sku = String.valueOf(params.get("sku"));
                String absSku = String.valueOf(intro.getId());
                Object obj_article_id = params.get("id");
                Object obj_chapter_id = params.get("chapter_id");
                article_id = obj_article_id instanceof Integer ? (int) obj_article_id : -1;
                chapter_id = obj_chapter_id instanceof Integer ? (int) obj_chapter_id : -1;
                if (StrOperationUtil.equals(sku, absSku)) {
                    receiveReadArticleFinish(params);
                    Object flashback = params.get("is_flashback");
                    if (flashback instanceof String) {
                        if (flashback.toString().equals("earliest")) {
                            if (!rvModeHelper.classListNormalSort(() -> focusTargetById(chapter_id, article_id))) {
                                focusTargetById(chapter_id, article_id);
                            }
                        } else {
                            if (!rvModeHelper.classListFlashbackSort(() -> focusTargetById(chapter_id, article_id))) {
                                focusTargetById(chapter_id, article_id);
                            }
                        }
                    }
                }
            }
        });
        // Passes the pause to the subclass, and for a video model of this course it also
        // highlights that article as last read.
        mRxManager.on("media_pause", result -> {
            ColumnIntroResult intro = getIntro();
            if (getView() != null && intro != null) {
                notifyMediaPauseOrStop(result);
                if (result instanceof VpBaseModel) {
                    VpBaseModel vpBaseModel = (VpBaseModel) result;
                    if (StrOperationUtil.equals(vpBaseModel.getVideo_sku(), String.valueOf(intro.getId()))) {
                        mAdapter.selectLastReadArticle(vpBaseModel.getAid());
                    }
                }
            }
        });
        // Completion only reaches the subclass, filtered to this course.
        mRxManager.on("media_complete", result -> {
            ColumnIntroResult intro = getIntro();
            if (getView() != null && intro != null) {
                notifyMediaPauseOrStop(result);
            }
        });
        // Before a media switch, only the subclass is notified, filtered to this course.
        mRxManager.on("media_change_before", result -> {
            ColumnIntroResult intro = getIntro();
            if (getView() != null && intro != null) {
                notifyMediaPauseOrStop(result);
            }
        });
        // After a switch, highlights the new article, but only for a video model whose sku matches
        // this course.
        mRxManager.on("media_change_after", result -> {
            ColumnIntroResult intro = getIntro();
            if (getView() != null && intro != null && result instanceof VpBaseModel) {
                VpBaseModel vpBaseModel = (VpBaseModel) result;
                if (StrOperationUtil.equals(vpBaseModel.getVideo_sku(), String.valueOf(intro.getId()))) {
                    mAdapter.selectLastReadArticle(vpBaseModel.getAid());
                }
            }
        });
        // Item clicks are wired only when a subclass has set rvClickHelper before this point.
        if (rvClickHelper != null) {
            rvClickHelper.initRecyclerViewItemClick();
        }
    }

    public ClassListBaseAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void getArticleLearnProgressSuccess(ProgressSyncInfo progressSyncInfo) {

    }

    @Override
    public void getChaptersFail() {
        // Tells the wrapper that the chapter request failed so it can show that state.
        mWrapperAdapter.otherRequestResult(false);
    }

    /**
     * Skipped once the view is gone. Otherwise it recomputes the first chapter, passing null when
     * there is no shared utility, then refreshes chapter data and the wrapper state before
     * reloading the list with the caller's reset flag.
     */
    @Override
    public void getChaptersSuc(boolean is_reset_class) {
        if (getView() == null) {
            return;
        }
        BaseRequestUtil requestUtil = getPubRequestUtil();
        calcFirstShowChapter(requestUtil == null ? null : requestUtil.columnChapterList);
        mAdapter.refreshChapterData();
        mWrapperAdapter.otherRequestResult(true);
        reSetClassList(is_reset_class);
    }

    @Override
    public void getColumnClassListSuccess(ClassIntroListResult result) {
        // The conversion callback shows the list from the original response object.
        listRequestUtil.covertResult(result, result1 -> listRequestUtil.ShowClassesList(result));
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public BaseClassListRequestUtil getListRequest() {
        return listRequestUtil;
    }

    @SuppressWarnings("unchecked")
    public T getParentFragmentAc() {
        // Returns null when there is no parent fragment or it is not attached. The cast is
        // unchecked, so a host of another type fails only where the result is used as T.
        return getParentFragment() != null && getParentFragment().getActivity() != null ? (T) getParentFragment().getActivity() : null;
    }

    public CatalogueTabPresenter getPresenter() {
        return mPresenter;
    }

    public SmartRefreshLayout getRef() {
        return ref;
    }

    public RecyclerView getRv() {
        return class_list_rv;
    }

    public RxManager getRx() {
        return mRxManager;
    }

    public BaseColumnStickyWrapper<?, ?> getWrapperAdapter() {
        return mWrapperAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_column_intro_tab_catalogue;
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Hands the model and this view to the presenter after the base setup has created them.
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void initView() {
        // The layout manager is set before the adapters are created.
        layoutManager = new LinearLayoutManagerWithScrollTop(getContext());
        class_list_rv.setLayoutManager(layoutManager);

        rvTouchRefreshHelper = new RvTouchRefreshHelper(this);

        createAdapter();
        createWrapperAdapter();

        // The sticky wrapper is preferred; the plain adapter is attached only when no wrapper was
        // created.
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so listRequestUtil already exists while the base class's
        // onCreate runs.
        CreateListRequestUtil();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Turns off the layout's own refresh and load-more before the base class finishes view
        // setup.
        ref.setEnableRefresh(false);
        ref.setEnableLoadMore(false);
        ref.setEnableAutoLoadMore(false);
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Skipped for a null result, a null list, a missing utility or a destroyed view. When the
     * refresh helper is in state 1 the items are prepended; otherwise they are appended. An empty
     * page adds nothing but still ends the refresh animation and updates the empty state.
     */
    public void requestListSuccess(ListResult<ClassIntroBean> result) {
        if (result == null || result.getList() == null) {
            return;
        }
        BaseRequestUtil paramUtil = getPubRequestUtil();
        BaseClassListRequestUtil listUtil = getListRequest();
        if (paramUtil == null || listUtil == null || getView() == null) {
            return;
        }
        List<ClassIntroBean> datas = result.getList();
        if (rvTouchRefreshHelper != null && rvTouchRefreshHelper.currentRefreshState == 1) {
            if (!CollectionUtil.isEmpty(datas)) {
                mAdapter.addPreviousItems(datas);
            }
        } else {
            if (!CollectionUtil.isEmpty(datas)) {
                mAdapter.addItems(datas);
                // Posted so the decorations are recomputed after the new items are laid out, which
                // moves the bottom space onto the new last item.
                paramUtil.uiHandler.post(() -> {
                    if (itemBlankDecorate != null) {
                        class_list_rv.invalidateItemDecorations();
                    }
                });
            }
        }
        if (rvTouchRefreshHelper != null) {
            rvTouchRefreshHelper.requestFinishAnimator(this);
        }
        if (mWrapperAdapter != null) {
            // Shows the empty state only when an adapter exists and holds no items.
            mWrapperAdapter.notifyIsEmpty(mAdapter != null && mAdapter.getDatas().size() == 0);
        }
        Fragment parentFragment = getParentFragment();
        // Lets a SubBaseFragment parent refresh its app bar state after the list changes.
        if (parentFragment instanceof SubBaseFragment) {
            ((SubBaseFragment) parentFragment).appBarStateRefresh();
        }
    }

    public void resetFirstParam() {
        // The true flag asks for the first page; resetNextParam passes false for the following
        // page.
        listRequestUtil.requestClassesList(true);
    }

    public void resetNextParam() {
        listRequestUtil.requestClassesList(false);
    }

    @Override
    public CatalogueTabPresenter createPresenter() {
        CatalogueTabPresenter presenter = new CatalogueTabPresenter();
        // Gives the presenter a reference back to this fragment.
        presenter.fragment = this;
        return presenter;
    }

    @Override
    public CatalogueTabModel createModel() {
        return new CatalogueTabModel();
    }

    @Override
    public void getLargeClassListSuccess(ClassIntroListResult result) {
        listRequestUtil.covertResult(result, result1 -> listRequestUtil.ShowClassesList(result));
    }

    // 选中目标文章并滚动到其位置
    private void focusTargetById(int chapter_id, int article_id) {
        mAdapter.selectLastReadArticle(article_id);
        // Receives -1 for a chapter or article id that the event did not give as an Integer.
        listRequestUtil.go2PositionById(chapter_id, true, false, article_id);
    }

    @Override
    public void certificateVerifyFinish(String intentData) {

    }


    /**
     * Reports only when the parent is an UnSubFragment, the host is a ColumnIntroActivity and a
     * visit is being timed. The duration is in seconds: resumed at 10000 ms and paused at 12345 ms
     * gives 2.345f, which goes to NF1Point.
     */
    private void logPageShowTime() {
        if (getParentFragment() != null && getParentFragment() instanceof UnSubFragment) {
            if (getParentFragmentAc() instanceof ColumnIntroActivity) {
                ColumnIntroActivity ac = (ColumnIntroActivity) getParentFragmentAc();
                if (ac != null && showTime != 0) {
                    ColumnIntroResult intro = ac.intro;
                    if (intro != null && intro.getId() != 0) {
                        CourseDetailShow.getInstance(mContext)
                                .put("show_time", NumberFormatUtil.NF1Point((System.currentTimeMillis() - showTime) / 1000f))
                                .put("cur_list_position", 1)
                                .put("cur_position_name", "全部评价")
                                .put("show_position", "评价")
                                .put("goods_sku", intro.getId())
                                .put("goods_name", intro.getTitle())
                                .put("tab_name", "课程详情页-目录Tab")
                                .put("modular_name", "目录")
                                .report();
                    }
                    // Cleared even when the intro is missing, so a later pause never reuses an old
                    // start time.
                    showTime = 0;
                }
            }
        }
    }

    /**
     * Forwards only events for this course and ignores any other object type. A PlayListBean sku
     * is compared numerically with the intro id, while a video model's sku is compared as a
     * string.
     */
    private void notifyMediaPauseOrStop(Object data) {
        ColumnIntroResult intro = getIntro();
        if (intro == null) {
            return;
        }
        if (data instanceof PlayListBean) {
            if (((PlayListBean) data).getSku() == intro.getId()) {
                mediaPauseOrStop(data);
            }
        } else if (data instanceof VpBaseModel) {
            if (StrOperationUtil.equals(((VpBaseModel) data).getVideo_sku(), String.valueOf(intro.getId()))) {
                mediaPauseOrStop(data);
            }
        }
    }
}
