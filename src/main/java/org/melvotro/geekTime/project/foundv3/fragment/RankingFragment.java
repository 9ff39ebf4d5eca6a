/*
 * Shows one tab of a ranking inside a host activity that implements RankingBridge. The tab
 * position is stored in the arguments and restored in doBeforeOnCreateView. requestData asks the
 * host for that tab's RankingTab and calls the presenter with its id, the position and a
 * "title·subtitle" label. The presenter answers through getRankingListSuc, which passes the list
 * to requestListSuccess, where null parts are filled in before the base class gets it. If the host
 * has no tab yet, the running refresh is ended and the host is asked on the main thread to reload
 * its tabs.
 */
package org.melvotro.geekTime.project.foundv3.fragment;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.core.app.BaseFunction;
import com.core.http.exception.ApiException;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;

import java.util.ArrayList;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.framework.rv.ListResult;
import org.melvotro.geekTime.bean.framework.rv.PageBean;
import org.melvotro.geekTime.framework.activity.AbsRvBaseFragment;
import org.melvotro.geekTime.framework.widget.rv.adapter.BaseLayoutItemAdapter;
import org.melvotro.geekTime.framework.widget.rv.item.NormalImageErrorItem;
import org.melvotro.geekTime.framework.widget.rv.item.NormalImgEmptyItem;
import org.melvotro.geekTime.project.foundv3.data.entity.ranking.RankingList;
import org.melvotro.geekTime.project.foundv3.data.entity.ranking.RankingTab;
import org.melvotro.geekTime.project.foundv3.data.entity.ranking.RankingTabList;
import org.melvotro.geekTime.project.foundv3.interfaces.RankingBridge;
import org.melvotro.geekTime.project.foundv3.mvp.RankingContract;
import org.melvotro.geekTime.project.foundv3.mvp.RankingModule;
import org.melvotro.geekTime.project.foundv3.mvp.RankingPresenter;

public class RankingFragment extends AbsRvBaseFragment<RankingPresenter, RankingModule, BaseLayoutItem> implements RankingContract.V {
    /**
     * Bound to the main looper, so the tab refresh posted from requestData always runs on the UI
     * thread.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * Set to 0 by resetFirstParam, and by resetNextParam when rows exist.
     */
    public long prev;
    private static final String POSITION = "position";
    // tab 位置
    private int position;

    public RankingFragment() {
        // The system recreates this fragment through this constructor and then hands back the
        // saved arguments, which doBeforeOnCreateView reads the position from.
        this(0);
    }

    /**
     * Stores the position both in the field and in the arguments, so the value survives when the
     * system recreates the fragment.
     */
    @SuppressLint("ValidFragment")
    public RankingFragment(int position) {
        this.position = position;
        Bundle args = new Bundle();
        args.putInt(POSITION, position);
        setArguments(args);
    }

    @Override
    public void doBeforeOnCreateView() {
        super.doBeforeOnCreateView();
        // Both constructors set arguments, so this is non-null; if the key is missing, the current
        // field value is kept.
        position = getArguments().getInt(POSITION, position);
    }

    @Override
    public boolean childInterceptException(String api, ApiException e) {
        if (getView() != null) {
            // api must not be null here. For the two rank APIs the base failure handling runs
            // first, and the base exception handling still runs afterwards.
            if (api.equals("serv/v3/rank/list") || api.equals("serv/v3/rank/items")) {
                super.requestListFailure();
            }
        }
        return super.childInterceptException(api, e);
    }

    @Override
    public BaseAdapter<BaseLayoutItem> createAdapter() {
        return new BaseLayoutItemAdapter(mContext, mDatas);
    }

    @Override
    public BaseLayoutItem createNoDataEmpty() {
        // The empty-state row sits dp_65 from the top and has no text.
        int top = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_65);
        return new NormalImgEmptyItem(top, "");
    }

    @Override
    public BaseWrapper<BaseLayoutItem> createWrapperAdapter() {
        BaseWrapper<BaseLayoutItem> wrapper = new BaseWrapper<>(mContext, mAdapter);
        // The network-error row uses the same dp_65 offset and empty text as the empty-state row.
        int top = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_65);
        NormalImageErrorItem normalImgErrorData = new NormalImageErrorItem(top, "");
        wrapper.setNetErrorData(normalImgErrorData);
        return wrapper;
    }

    @Override
    public void extraInit() {
        super.extraInit();
        requestListFirst(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ranking_list;
    }


    @Override
    public void getRankingListSuc(RankingList rankingList) {
        requestListSuccess(rankingList);
    }

    /**
     * Tab lists are not used here; this fragment gets its tab through RankingBridge.
     */
    @Override
    public void getRankingTabSuc(RankingTabList rankingTabList) {

    }

    @Override
    public void initModel() {
        super.initModel();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void initView() {
        super.initView();
        // Paging is switched off, so only a refresh loads data.
        srl.setEnableLoadMore(false);
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildLayoutPosition(view);
                int lastPosition = state.getItemCount() - 1;
                // Only the outer edges get dp_5: the first row on top and the last row at the
                // bottom. A single row gets both, and rows in between get no gap.
                int topPadding = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_5);

                if (position == 0) {
                    outRect.top = topPadding;
                } else {
                    outRect.top = 0;
                }

                if (position == lastPosition) {
                    outRect.bottom = topPadding;
                } else {
                    outRect.bottom = 0;
                }
            }
        });
    }

    @Override
    public void requestData(boolean showLoading) {
        FragmentActivity activity = getActivity();
        // If the activity is not a RankingBridge or is finishing, nothing is requested.
        if (activity instanceof RankingBridge && !activity.isFinishing()) {
            // 取得对应位置的 tab
            RankingTab rankingTab = ((RankingBridge) activity).getRankingTab(position);
            // A missing tab with no view falls through to the check below, which returns before
            // rankingTab is used.
            if (rankingTab == null && getView() != null) {
                if (srl != null) {
                    // Ends whichever indicator is running, and both are marked as successful.
                    if (isRefresh) {
                        srl.finishRefresh(true);
                    } else {
                        srl.finishLoadMore(true);
                    }
                }
                // tab 数据缺失时，在主线程通知宿主刷新 tab
                uiHandler.post(() -> {
                    // 校验 activity 状态
                    if (!BaseFunction.isValidActivity(activity)) {
                        return;
                    }
                    ((RankingBridge) activity).refreshRankingTab();
                });
                return;

            }
            // While a request is in flight, further calls do nothing.
            if (isRequesting || getView() == null) {
                return;
            }
            isRequesting = true;
            // A title "A" with sub_title "B" gives "A·B"; by string concatenation, a null part
            // becomes "null".
            String title = rankingTab.getTitle() + "·" + rankingTab.getSub_title();
            mPresenter.getRankingList(rankingTab.getId(), position, title, showLoading);
        }
    }

    @Override
    public void requestListFailure() {
        super.requestListFailure();
    }

    @Override
    public void requestListSuccess(ListResult<BaseLayoutItem> rankingListNewResult) {
        // A null result gets an empty list and page count 0. A list of 4 rows that comes without a
        // page gets a count of 4.
        if (rankingListNewResult == null){
            rankingListNewResult = new ListResult<>();
        }
        if (rankingListNewResult.getList() == null){
            rankingListNewResult.setList(new ArrayList<>());
        }
        if (rankingListNewResult.getPage() == null){
            PageBean page = new PageBean();
            page.setCount(rankingListNewResult.getList().size());
            rankingListNewResult.setPage(page);
        }
        super.requestListSuccess(rankingListNewResult, true);
    }

    @Override
    public void resetFirstParam() {
        prev = 0;
    }

    @Override
    public void resetNextParam() {
        // prev is reset only when rows are present; with no rows it keeps its value.
        if (!CollectionUtil.isEmpty(mDatas)){
            prev = 0;
        }
    }
}
