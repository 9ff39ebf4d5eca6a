/*
 * Shows one tab of notes as a paged RecyclerView list. Pages are fetched through the note-list
 * presenter, 50 at a time, keyed by prev: it is 0 for a first page and the last loaded item's
 * score for the next one. In any sort other than 1, title rows are inserted before each run of
 * notes from the same article, and a pinned fake header mirrors the top visible row. The owning
 * activity holds the current sort. A response fetched under a sort that has since changed is
 * passed back to it through sortTypeChangeSync instead of being shown. Bus events from note edits
 * can flag a full reload for the next resume. A second, favourite presenter un-favourites notes
 * that are deleted or no longer public.
 */
package org.melvotro.geekTime.fuction.note.fragment;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseFunction;
import com.core.http.exception.ApiException;
import com.core.rxcore.RxManager;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.adapter.wrapper.BaseWrapperSticky;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.article.ArticleInfo;
import org.melvotro.geekTime.bean.framework.rv.ListResult;
import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.framework.activity.AbsRvBaseFragment;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory;
import org.melvotro.geekTime.fuction.note.NoteDetailActivity;
import org.melvotro.geekTime.fuction.note.NoteListActivity;
import org.melvotro.geekTime.fuction.note.adapter.NoteListAdapter;
import org.melvotro.geekTime.fuction.note.bean.NoteBubbleSynBean;
import org.melvotro.geekTime.fuction.note.bean.NoteDetailSynBean;
import org.melvotro.geekTime.fuction.note.bean.NoteInfo;
import org.melvotro.geekTime.fuction.note.bean.NoteListEmptyItem;
import org.melvotro.geekTime.fuction.note.bean.NoteListErrorItem;
import org.melvotro.geekTime.fuction.note.bean.NoteListResult;
import org.melvotro.geekTime.fuction.note.mvp.NoteListContact;
import org.melvotro.geekTime.fuction.note.mvp.model.NoteListModel;
import org.melvotro.geekTime.fuction.note.mvp.presenter.NoteListPresenter;
import org.melvotro.geekTime.fuction.note.util.NoteListRxBusRefresh;
import org.melvotro.geekTime.project.article.ArticleDetailsActivity;
import org.melvotro.geekTime.project.columnIntro.columnDiyViews.rvLayoutManager.LinearLayoutManagerWithScrollTop;
import org.melvotro.geekTime.project.common.mvp.collect.FavContact;
import org.melvotro.geekTime.project.common.mvp.collect.FavModel;
import org.melvotro.geekTime.project.common.mvp.collect.FavPresenter;
import org.melvotro.geekTimeKtx.project.store.msgbean.StoreMsgBean;

public class NoteListFragment extends AbsRvBaseFragment<NoteListPresenter, NoteListModel, NoteInfo>
        implements NoteListContact.V, FavContact.V {
    /**
     * Created in initView. refreshFakeHead uses it to find the first visible row.
     */
    protected LinearLayoutManager layoutManager;
    @BindView(R.id.ll_fake_header)
    LinearLayout ll_fake_header;
    @BindView(R.id.rv_chapter_root)
    RelativeLayout rv_chapter_root;
    /**
     * Passed as the first argument of every getNoteList call; it is 0 when the no-argument
     * constructor is used.
     */
    private int type = 0;
    /**
     * Sort this fragment's data was loaded with. Value 1 means no title rows, no fake header and
     * only a top gap on the first row. It is compared with mAc.sortType to spot a response that
     * belongs to an older sort.
     */
    public int sortTypeCache = 1;
    /**
     * 0 for a first page; otherwise the score of the last loaded row (see resetNextParam).
     */
    public long prev;//分页参数
    /**
     * Sent unchanged with every list request; it starts as 1, 2, 3.
     */
    public LinkedList<Integer> filters = new LinkedList<>(Arrays.asList(1, 2, 3));
    /**
     * Null when there is no activity or it was already finishing at construction. Then
     * requestData, the list callbacks and the bus handlers all return early.
     */
    private NoteListActivity mAc;
    /**
     * Set by the bus handlers and consumed, then cleared, in onResume.
     */
    private boolean isRefreshOnResume = false;

    protected FavContact.M otherNoteM;
    protected FavContact.P otherNoteP;

    /**
     * Passes a null activity, so type stays 0 and sortTypeCache stays 1, and requestData never
     * sends a request.
     */
    public NoteListFragment() {
        this(null, 0);
    }

    /**
     * Copies the activity's current sort, so the first response is not mistaken for one from a
     * changed sort.
     */
    @SuppressLint("ValidFragment")
    public NoteListFragment(NoteListActivity mAc, int type) {
        this.type = type;
        if (mAc != null && !mAc.isFinishing()) {
            this.mAc = mAc;
            this.sortTypeCache = mAc.sortType;
        }
    }

    @Override
    public BaseAdapter<NoteInfo> createAdapter() {
        return new NoteListAdapter(this, mDatas);
    }

    @Override
    public BaseWrapper<NoteInfo> createWrapperAdapter() {
        // Sticky wrapper over the note adapter; on a network error it shows a NoteListErrorItem
        // row.
        BaseWrapper<NoteInfo> baseWrapper = new BaseWrapperSticky<>(mContext, mAdapter);
        baseWrapper.setNetErrorData(new NoteListErrorItem());
        return baseWrapper;
    }

    @Override
    public BaseLayoutItem createNoDataEmpty() {
        return new NoteListEmptyItem();
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // Skipped once the activity is finishing or before the view exists. The OR-assignment
        // keeps a reload request true until onResume clears it, even if a later event returns
        // false.
        mRxManager.on("updateNoteInfo", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (mAc == null || mAc.isFinishing() || getView() == null) {
                    return;
                }
                if (mAdapter instanceof NoteListAdapter && o instanceof NoteDetailSynBean) {
                    isRefreshOnResume |= NoteListRxBusRefresh.noteListRefreshByRxBus(
                            (NoteListAdapter) mAdapter, (NoteDetailSynBean) o);
                }
            }
        });
        // Same handling as above, for edits made from the note bubble instead of the note detail
        // page.
        mRxManager.on("updateNoteInfoFromNoteMask", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (mAc == null || mAc.isFinishing() || getView() == null) {
                    return;
                }
                if (mAdapter instanceof NoteListAdapter && o instanceof NoteBubbleSynBean) {
                    isRefreshOnResume |= NoteListRxBusRefresh.noteListRefreshByRxBus(
                            (NoteListAdapter) mAdapter, (NoteBubbleSynBean) o);
                }
            }
        });
        // Loads the first page as soon as setup finishes.
        requestListFirst(true);
    }

    public BaseAdapter getAdapter() {
        return this.mAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_note_list;
    }

    /**
     * 请求笔记列表成功，判断分类情况是否相同
     */
    @Override
    public void getNoteListSuccess(NoteListResult response) {
        if (mAc == null || mAc.isFinishing()) {
            return;
        }
        // The activity's sort changed while this request was in flight, so the response is for the
        // old sort; the activity reconciles it instead of this list showing it.
        if (sortTypeCache != mAc.sortType) {
            mAc.sortTypeChangeSync(this, response);
        } else {
            requestListSuccess(response);
        }
    }

    public RecyclerView getRv() {
        return rv;
    }

    public RxManager getRx() {
        return mRxManager;
    }

    public void initListener() {
        // Only in sorts other than 1. A scroll-state change disables the header and any scroll
        // movement enables it; both redraw it from the current top row.
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (recyclerView != null && sortTypeCache != 1) {
                    ll_fake_header.setEnabled(false);
                    refreshFakeHead();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView != null && sortTypeCache != 1) {
                    ll_fake_header.setEnabled(true);
                    refreshFakeHead();
                }
            }
        });
    }

    @Override
    public void initModel() {
        super.initModel();
        otherNoteM = new FavModel();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);
        // The favourite presenter needs mContext set directly. Its results come back to
        // doFavSuccess and unDoFavSuccess here.
        FavPresenter favPresenter = new FavPresenter();
        otherNoteP = favPresenter;
        favPresenter.mContext = mContext;
        favPresenter.setMV(otherNoteM, this);
    }

    @Override
    public void initView() {
        super.initView();
        layoutManager = new LinearLayoutManagerWithScrollTop(getContext());
        rv.setLayoutManager(layoutManager);
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // In sort 1, row 0 gets a dp_20 top gap and no row gets a bottom gap. In other
                // sorts no row gets a top gap and only the last row gets a dp_20 bottom gap.
                // Example: 5 rows in sort 2, so lastPosition is 4 and only position 4 gets the
                // bottom gap.
                int itemPosition = parent.getChildLayoutPosition(view);
                int lastPosition = state.getItemCount() - 1;
                int top = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_20);
                if (sortTypeCache == 1) {//该排序下不插入标题，首个item留出顶部间距
                    if (itemPosition == 0) {
                        outRect.top = top;
                    } else {
                        outRect.top = 0;
                    }
                } else {
                    outRect.top = 0;
                }
                if (sortTypeCache == 1) {
                    outRect.bottom = 0;
                } else if (itemPosition == lastPosition) {
                    outRect.bottom = top;
                } else {
                    outRect.bottom = 0;
                }
            }
        });
        rv.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemChildClick(BaseAdapter baseAdapter, View view, int position) {
                NoteInfo item = (NoteInfo) baseAdapter.getData(position);
                if (view.getId() == R.id.root_content) {
                    String cancle = ResUtil.getResString(mContext, R.string.choose_dialog_cancel_txt);
                    String ok = ResUtil.getResString(mContext, R.string.choose_dialog_ok_txt);
                    // Holds the current user id. If parsing fails it stays 0, so any note whose
                    // uid is not 0 counts as another user's.
                    long score = 0;
                    try {
                        score = Long.parseLong(BaseFunction.getUserId(mContext));
                    } catch (Exception e) {
                    }
                    // Another user's note with status 2, or one that is not public, opens a
                    // confirm dialog instead of the detail page. Both dialogs pass isFav false, so
                    // confirming un-favourites the note.
                    if (item.getUid() != score &&
                            item.getStatus() == 2) {
                        String title = ResUtil.getResString(mContext, R.string.note_dis_alive_title);
                        showDisFavNoteDialog(title, cancle, ok, item, false);
                    } else if (item.getUid() != score &&
                            !item.isIs_public()) {
                        String title = ResUtil.getResString(mContext, R.string.note_dis_store_title);
                        showDisFavNoteDialog(title, cancle, ok, item, false);
                    } else {
                        NoteDetailActivity.comeIn(mContext, item.getId());
                    }
                } else if (view.getId() == R.id.ll_note_quote ||
                        view.getId() == R.id.tv_note_quote) {
                    // The quote opens its article; the article id is narrowed to int.
                    ArticleDetailsActivity.comeIn(mContext, (int) item.getArticle_id(), "", "");
                }
            }
        });
        initListener();
    }

    /**
     * 插入标题
     */
    public void insertTitle(ListResult<NoteInfo> response) {
        // Edits the response's own list in place. It returns early and hides the header in sort 1,
        // on a refresh with an empty page, or when nothing is loaded and nothing arrived.
        final List<NoteInfo> in = response.getList();
        if (sortTypeCache == 1 || (isRefresh && CollectionUtil.isEmpty(in))
                || (CollectionUtil.isEmpty(mAdapter.getDatas()) && CollectionUtil.isEmpty(in))) {
            ll_fake_header.setVisibility(View.GONE);
            ll_fake_header.setEnabled(false);
            return;
        }
        ll_fake_header.setVisibility(View.VISIBLE);
        ll_fake_header.setEnabled(true);
        // Each row is compared with the next one, and a title is inserted in front of the first
        // row of each article run. The next pass then lands on that title and skips it. Trace on
        // refresh for A1,A2,B1: a title for A goes in at index 0, giving T(A),A1,A2,B1. A1 matches
        // A2. A2 differs from B1, so T(B) is inserted, giving T(A),A1,A2,T(B),B1.
        for (int i = 0; i < in.size(); i++) {
            NoteInfo item1 = in.get(i);
            if (item1 == null || item1.isListTitle()) {
                continue;
            }
            NoteInfo item;
            if (i == 0) {
                List<NoteInfo> old = mAdapter.getDatas();
                if (CollectionUtil.isEmpty(old) || isRefresh) {
                    item = NoteInfo.getNoteTitle(item1);
                    in.add(0, item);
                } else {
                    // On a later page, a head title is added only if the first new note's article
                    // differs from the last loaded row's, so a run that crosses pages is not
                    // split.
                    NoteInfo oldItem = old.get(old.size() - 1);
                    if (oldItem != null && oldItem.getArticle_id() != item1.getArticle_id()) {
                        item = NoteInfo.getNoteTitle(item1);
                        in.add(0, item);
                    }
                }
            }
            int j = i + 1;
            // Reaching the last row ends the whole method.
            if (j == in.size()) return;
            final NoteInfo next = in.get(j);
            if (next != null && item1.getArticle_id() != next.getArticle_id()) {
                in.add(j, NoteInfo.getNoteTitle(next));
            }
        }
    }

    public void notifyRequestFailOut() {
        super.requestListFailure();
    }

    public void notifyRequestSucOut(NoteListResult response, boolean isSortTypeChange) {
        // After a sort change the selected article is reset. It becomes -1 in sort 1, or the first
        // note's article id in other sorts, or -1 if that note has no article. An empty list in
        // another sort leaves it unchanged.
        if (isSortTypeChange && mAdapter != null) {
            if (sortTypeCache == 1) {
                ((NoteListAdapter) mAdapter).setSelectArticleId(-1L);
            } else if (!CollectionUtil.isEmpty(response.getList())) {
                NoteInfo note = response.getList().get(0);
                if (note != null && note.getArticle() != null) {
                    ArticleInfo info = note.getArticle();
                    ((NoteListAdapter) mAdapter).setSelectArticleId(info.getId());
                } else {
                    ((NoteListAdapter) mAdapter).setSelectArticleId(-1L);
                }
            }
        }
        // Goes through the same path as a normal response, so titles are inserted here too.
        requestListSuccess(response);
    }

    @Override
    public void onDestroy() {
        // This presenter is created here rather than by the base class, so it is torn down here
        // before the base teardown.
        if (otherNoteP != null) {
            otherNoteP.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isRefreshOnResume) {
            // Reloads the first page once, then clears the flag so later resumes do not reload
            // again.
            requestListFirst(true);
            isRefreshOnResume = false;
        }
    }

    public void refData() {
        requestData(true);
    }

    public void refreshFakeHead() {
        if (!(mAdapter instanceof NoteListAdapter) || sortTypeCache == 1) {
            return;
        }
        int firstPosition = layoutManager.findFirstVisibleItemPosition();

        NoteListAdapter noteListAdapter = (NoteListAdapter) mAdapter;
        List<NoteInfo> in = noteListAdapter.getDatas();
        // findFirstVisibleItemPosition gives a negative value when no row is laid out; an
        // out-of-range index is also ignored.
        if (firstPosition < 0 || in.size() <= firstPosition) return;
        NoteInfo item = in.get(firstPosition);
        if (item == null) {
            return;
        }
        noteListAdapter.noteHeaderRefresh(rv_chapter_root, item, true);
        // Each call registers a click on the header through mRxManager, tied to the row found on
        // that call. The click passes the row to noteHeaderClick and then redraws the header.
        RxViewUtil.addOnClick(mRxManager, rv_chapter_root, (Object o) -> {
            noteListAdapter.noteHeaderClick(item);
            noteListAdapter.noteHeaderRefresh(rv_chapter_root, item, true);
        });
    }

    @Override
    public void requestData(boolean isFirst) {
        if (mAc == null || mAc.isFinishing()) {
            return;
        }
        // Marks a request in flight; sortTypeChange reads this to refuse a sort change
        // mid-request. The request uses the activity's current sort, not sortTypeCache.
        isRequesting = true;
        mPresenter.getNoteList(type, 0L,
                mAc.productSku, mAc.sortType, 50, prev, filters, isFirst);
    }

    @Override
    public void requestListSuccess(ListResult<NoteInfo> response) {
        if (response.getList() == null) {
            // An empty list lets insertTitle iterate and insert safely.
            response.setList(new ArrayList<>());
        }
        // Titles are inserted before the base class takes the list, so they become part of the
        // adapter data. The header is redrawn afterwards, from that updated data.
        insertTitle(response);
        super.requestListSuccess(response, true);
        refreshFakeHead();
    }

    @Override
    public void resetFirstParam() {
        prev = 0;
    }

    @Override
    public void resetNextParam() {
        // On an empty list prev keeps its value.
        if (!CollectionUtil.isEmpty(mDatas)) {
            prev = mDatas.get(mDatas.size() - 1).getScore();
        }
    }

    public void sortTypeChange() {
        // Nothing to do when the activity's sort already matches.
        if (mAc == null || mAc.isFinishing() || mAc.sortType == sortTypeCache) {
            return;
        }
        if (getView() != null) {
            // If there is no view, or a request is already running, the activity's sort is rolled
            // back to this fragment's cached sort so the two stay in step.
            if (!this.isRequesting)
                requestListFirst(true);
            else this.mAc.sortType = sortTypeCache;
        } else this.mAc.sortType = sortTypeCache;
    }

    @Override
    public void unDoFavSuccess(long id, long subPid, int type, BooleanResult r, Object... params) {
        if (mAc == null || mAc.isFinishing()) {
            return;
        }
        if (r.isResult()) {
            // Updates the favourite state of note subPid in every tab's adapter, so all tabs
            // agree.
            List<NoteListFragment> list = mAc.getFragments();
            for (int i = 0; i < list.size(); i++) {
                BaseAdapter adapter = list.get(i).getAdapter();
                if (adapter instanceof NoteListAdapter) {
                    ((NoteListAdapter) adapter).noteFavChangeFunc(subPid, false);
                }
            }
        }
    }

    @Override
    public void doFavSuccess(long id, long subPid, int type, BooleanResult r, Object... params) {
        if (mAc == null || mAc.isFinishing()) {
            return;
        }
        if (r.isResult()) {
        }
    }

    @Override
    public boolean childInterceptException(String url, ApiException e) {
        // With no live activity, the error is reported as handled without the base handling.
        if (mAc == null || mAc.isFinishing()) {
            return true;
        }
        // A failed list request under a changed sort is still reported to the activity, with a
        // null response, before the base class handles the error.
        if ("serv/v3/note/list".equals(url) && sortTypeCache != mAc.sortType) {
            mAc.sortTypeChangeSync(this, null);
        }
        return super.childInterceptException(url, e);
    }

    private void showDisFavNoteDialog(String title, String cancle, String ok,
                                      NoteInfo info, boolean isFav) {
        // The host context must be a FragmentActivity for this cast. Cancel only records the
        // click. Confirm builds a StoreMsgBean from the note's type id, id and text and sends it
        // to the favourite presenter.
        DialogFactory.createDefalutMessageDialog(mContext, ((FragmentActivity) mContext).getSupportFragmentManager(), title, "",
                cancle, ok, (View v) -> {
                    Tracker.onClick(v);
                }, (View v) -> {
                    Tracker.onClick(v);
                    StoreMsgBean in = new StoreMsgBean(info.getType_id(), info.getId(), 6,
                            info.getNote(), false);
                    if (isFav) {
                        otherNoteP.doFav(in, true);
                    } else {
                        otherNoteP.unDoFav(in, true);
                    }
                }, 0, 0).showDialog();
    }
}
