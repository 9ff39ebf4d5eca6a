/*
 * Shows the user's recently played daily lessons as a paged list and opens or buys an entry when
 * it is tapped. The activity keeps a cursor, prev, which is 0 for the first page and afterwards
 * the score of the last loaded item. requestData passes the cursor to DailyHistoryPresenter. The
 * presenter fetches through DailyHistoryModel, marks downloaded entries and calls back
 * getHistoryListSuccess, which hands the page to the list base class. Request errors reach
 * childInterceptException, which reports them through requestListFailure before the default
 * handling runs.
 */
package org.melvotro.geekTime.project.mine.dailylesson.history;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.core.http.exception.ApiException;
import com.core.util.CollectionUtil;
import com.core.util.NetWorkUtil;
import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.framework.rv.EmptyBean;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoListResult;
import org.melvotro.geekTime.framework.activity.AbsRvBaseActivity;
import org.melvotro.geekTime.framework.widget.rv.item.NormalEmptyItem;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.mine.dailylesson.common.DailyVideoSelfAdapter;
import org.melvotro.geekTime.project.mine.dailylesson.history.mvp.DailyHistoryContact;
import org.melvotro.geekTime.project.mine.dailylesson.history.mvp.DailyHistoryModel;
import org.melvotro.geekTime.project.mine.dailylesson.history.mvp.DailyHistoryPresenter;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.DailyLessonVideoDetailActivity;
import org.melvotro.geekTimeKtx.project.pay.PayUtils;

public class DailyHistoryActivity extends AbsRvBaseActivity<DailyHistoryPresenter, DailyHistoryModel
        , DailyVideoInfo> implements DailyHistoryContact.V {

    /**
     * Paging cursor sent as the prev parameter. It is 0 for the first page and afterwards holds
     * the score of the last item shown. The presenter allows caching only while it is 0.
     */
    private long prev = 0;

    @Override
    public boolean childInterceptException(String tag, ApiException e) {
        // Reports the failure to the list base first, then still lets the parent class run its
        // usual handling and decide the return value.
        requestListFailure();
        return super.childInterceptException(tag, e);
    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // Starts the first list request once setup is done; nothing else in this class triggers
        // the initial load.
        requestListFirst(true);
    }

    @Override
    public void extraInitRv() {
        super.extraInitRv();
        rv.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemChildClick(BaseAdapter mAdapter, View view, int position) {
                super.onItemChildClick(mAdapter, view, position);
                // Only the price view of a row triggers payment, and the tapped row's data is
                // handed to PayUtils as it is.
                if (view.getId() == R.id.tv_price) {
                    PayUtils.INSTANCE.pay(DailyHistoryActivity.this, mAdapter.getData(position));
                }
            }

            @Override
            public void onItemClick(BaseAdapter mAdapter, View view, int position) {
                super.onItemClick(mAdapter, view, position);
                // The cast assumes every row holds a DailyVideoInfo; a null row is ignored.
                DailyVideoInfo itemAdapterData = (DailyVideoInfo) mAdapter.getData(position);
                if (itemAdapterData != null) {
                    // The detail page opens when there is a network connection or the presenter
                    // marked the lesson as local, so downloaded lessons stay playable offline.
                    // Otherwise only a no-network toast is shown.
                    if (NetWorkUtil.isNetworkConnected(mContext) || itemAdapterData.isLocal()) {
                        DailyLessonVideoDetailActivity.comeIn(mContext, itemAdapterData.getSku(), false);
                    } else {
                        toast(ResUtil.getResString(mContext, R.string.no_net));
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_common_srl_rv;
    }

    @Override
    public BaseLayoutItem createNoDataEmpty() {
        NormalEmptyItem normalEmptyItem = new NormalEmptyItem();
        EmptyBean emptyBean = new EmptyBean();
        // Text of the empty-state row shown when the history list has no entries.
        emptyBean.setTitle("暂无播放记录");
        normalEmptyItem.setData(emptyBean);
        return normalEmptyItem;
    }

    @Override
    public void requestData(boolean isShowLoading) {
        isRequesting = true;
        // True only when an adapter exists and holds no rows, for example on the first load. It is
        // passed as the presenter's actionCache argument, so a cached page can only be offered
        // while nothing is on screen.
        boolean isHintShowLoading = mAdapter != null && mAdapter.getItemCount() <= 0;
        // Page size is fixed at 20 per request.
        mPresenter.getHistoryList(prev, 20, isHintShowLoading, isShowLoading);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Wires the model and this view into the presenter; requestData depends on this having
        // happened.
        mPresenter.setMV(mModel, this);
    }

    @Override
    public BaseAdapter<DailyVideoInfo> createAdapter() {
        return new DailyVideoSelfAdapter(mContext, mDatas);
    }

    @Override
    public BaseWrapper<DailyVideoInfo> createWrapperAdapter() {
        return new BaseWrapper<>(mContext, mAdapter);
    }

    @Override
    public void initView() {
        DefaultTitleBar titleBar = new DefaultTitleBar.DefaultBuilder(mContext)
                .setTitle("最近播放")
                .setDarkModeStartBar(1)
                .builder();
        addIvPlayIcon2TitleBar(titleBar);
        ((TextView) titleBar.getInsideView(R.id.tv_title_title)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        super.initView();
    }

    @Override
    public void resetFirstParam() {
        prev = 0;
    }

    @Override
    public void resetNextParam() {
        if (!CollectionUtil.isEmpty(mDatas)) {
            // The next page starts after the last loaded item's score. If the list is empty, prev
            // keeps its previous value.
            prev = mDatas.get(mDatas.size() - 1).getScore();
        }
    }

    @Override
    public void getHistoryListSuccess(DailyVideoListResult result) {
        // Hands the whole page result to the list base class unchanged.
        requestListSuccess(result);
    }

}
