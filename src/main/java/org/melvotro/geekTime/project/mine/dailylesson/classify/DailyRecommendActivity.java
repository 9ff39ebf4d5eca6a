/*
 * Shows a paged list of daily-lesson videos for one tag, which the caller passes in through the
 * intent. comeIn packs the tag into the intent, doBeforeOnCreate reads it back, and initView uses
 * its name as the title. requestData asks DailyClassifyTypePresenter for 20 videos per page,
 * ordered "asc". The sku field is the paging cursor: resetFirstParam sets it to 0, and
 * resetNextParam sets it to the sku of the last loaded item. The presenter calls back through
 * getVideoListByTagIdSuccess, which hands the result to the base list class. Tapping the price
 * opens payment, and tapping a row opens the video detail screen.
 */
package org.melvotro.geekTime.project.mine.dailylesson.classify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.core.http.exception.ApiException;
import com.core.util.CollectionUtil;
import com.core.util.ModuleStartActivityUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.listener.RvClickListenerIml;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyClassifyTagBean;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoListResult;
import org.melvotro.geekTime.framework.activity.AbsRvBaseActivity;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.mine.dailylesson.classify.mvp.DailyClassifyContact;
import org.melvotro.geekTime.project.mine.dailylesson.classify.mvp.DailyClassifyTypeModel;
import org.melvotro.geekTime.project.mine.dailylesson.classify.mvp.DailyClassifyTypePresenter;
import org.melvotro.geekTime.project.mine.dailylesson.common.DailyVideoPlatAdapter;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.DailyLessonVideoDetailActivity;
import org.melvotro.geekTimeKtx.project.pay.PayUtils;

public class DailyRecommendActivity extends AbsRvBaseActivity<DailyClassifyTypePresenter,
        DailyClassifyTypeModel, DailyVideoInfo> implements DailyClassifyContact.TYPE_V {
    /**
     * Extra key under which comeIn stores the tag and doBeforeOnCreate reads it back.
     */
    public static final String CLASSIFY_TYPE_DETAIL = "classify_type_detail";

    private DailyClassifyTagBean dailyClassifyItemLableBean;
    private String titleName;
    /**
     * Both callbacks look the video up by adapter position, so position must index the adapter's
     * current data.
     */
    private RvClickListenerIml rvClickListenerIml = new RvClickListenerIml() {
        @Override
        public void onItemChildClick(BaseAdapter baseAdapter, View view, int position) {
            super.onItemChildClick(baseAdapter, view, position);
            // Only the price view starts payment; other child views get just the base handling.
            if (view.getId() == R.id.tv_price) {
                DailyVideoInfo dailyVideoInfo = (DailyVideoInfo) baseAdapter.getData(position);
                PayUtils.INSTANCE.pay(DailyRecommendActivity.this, dailyVideoInfo);
            }
        }

        @Override
        public void onItemClick(BaseAdapter baseAdapter, View view, int position) {
            super.onItemClick(baseAdapter, view, position);
            DailyVideoInfo dailyVideoInfo = (DailyVideoInfo) baseAdapter.getData(position);
            // Opens the detail screen, identified only by the item's sku.
            DailyLessonVideoDetailActivity.comeIn(DailyRecommendActivity.this.mContext, dailyVideoInfo.getSku(), false);
        }
    };
    /**
     * Sent with every request and never changed in this class.
     */
    private String sort = "asc";
    /**
     * Paging cursor: 0 asks for the first page; otherwise it holds the sku of the last loaded
     * video.
     */
    private long sku = 0L;
    /**
     * Static, so the debounce in comeIn is shared by every caller in the process.
     */
    private static long LASTCLICKTIME = 0L;

    public static void comeIn(Context mContext, DailyClassifyTagBean dailyClassifyItemLableBean) {
        // Drops a launch that comes within 1000 ms of the last accepted one. For example, if a
        // launch is accepted at t=1000, one at t=1500 is ignored and one at t=2100 goes through.
        // Only accepted launches update the timestamp.
        if (System.currentTimeMillis() - LASTCLICKTIME < 1000) {
            return;
        }
        LASTCLICKTIME = System.currentTimeMillis();
        Intent intent = new Intent(mContext, DailyRecommendActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(CLASSIFY_TYPE_DETAIL, dailyClassifyItemLableBean);
        intent.putExtras(bundle);
        ModuleStartActivityUtil.startActivity(mContext, intent);
    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        // Runs before the base onCreate work, so initView and requestData can use the tag. The
        // activity needs an extras bundle here, as comeIn provides.
        dailyClassifyItemLableBean = (DailyClassifyTagBean) getIntent().getExtras().get(CLASSIFY_TYPE_DETAIL);
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // Starts the first page load once base initialisation is done.
        requestListFirst(true);
    }

    @Override
    public void extraInitRv() {
        super.extraInitRv();
        // Removing before adding keeps a repeat call from registering the listener twice, which
        // would fire every click twice.
        rv.removeOnItemTouchListener(rvClickListenerIml);
        rv.addOnItemTouchListener(rvClickListenerIml);
    }

    @Override
    public boolean childInterceptException(String serviceName, ApiException exception) {
        // Tells the list base class the request failed, before the base exception handling runs.
        this.requestListFailure();
        return super.childInterceptException(serviceName, exception);
    }

    @Override
    public BaseWrapper<DailyVideoInfo> createWrapperAdapter() {
        return new BaseWrapper<>(mContext, mAdapter);
    }

    @Override
    public BaseAdapter<DailyVideoInfo> createAdapter() {
        return new DailyVideoPlatAdapter(mContext, mDatas);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_srl_rv;
    }

    @Override
    public void initView() {
        super.initView();
        if (dailyClassifyItemLableBean != null) {
            titleName = dailyClassifyItemLableBean.getName();
            addIvPlayIcon2TitleBar(new DefaultTitleBar.DefaultBuilder(mContext)
                    .setTitle(titleName)
                    .setDarkModeStartBar(1)
                    .builder());
        }
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Gives the presenter its model and view; requestData relies on this having been done.
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void resetFirstParam() {
        sku = 0L;
    }

    @Override
    public void resetNextParam() {
        if (!CollectionUtil.isEmpty(mDatas)) {
            // Moves the cursor to the last loaded item. For example, if the list ends with sku
            // 5123, the next request sends sku=5123. An empty list leaves the cursor unchanged.
            sku = mDatas.get(mDatas.size() - 1).getSku();
        }
    }

    @Override
    public void requestData(boolean showLoading) {
        isRequesting = true;
        // True only when an adapter exists and shows no items. It is passed as actionCache, so a
        // cached page can be used only while the list is empty.
        boolean isAdapterEmpty = mAdapter != null && mAdapter.getItemCount() <= 0;
        // The page size 20 goes into the presenter's "page" parameter, which the model sends as
        // "size".
        mPresenter.getVideoListByTagId(dailyClassifyItemLableBean.getTid(), 20, sort, sku, isAdapterEmpty, showLoading);
    }

    @Override
    public void getVideoListByTagIdSuccess(DailyVideoListResult videoListResult) {
        requestListSuccess(videoListResult);
    }
}
