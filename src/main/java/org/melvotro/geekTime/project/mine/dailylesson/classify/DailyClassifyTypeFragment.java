/*
 * Shows a paged list of videos for one tag on top of AbsRvBaseFragment's list flow. The tag
 * arrives in the arguments. requestData asks the presenter for 20 videos by the tag's tid, the
 * sort order and an sku cursor, and getVideoListByTagIdSuccess passes the result to
 * requestListSuccess. resetFirstParam sets the cursor to 0, and resetNextParam sets it to the sku
 * of the last loaded video. Row taps open the video detail screen, and price taps start payment.
 */
package org.melvotro.geekTime.project.mine.dailylesson.classify;

import android.os.Bundle;
import android.view.View;

import com.core.http.exception.ApiException;
import com.core.util.CollectionUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.listener.RvClickListenerIml;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyClassifyTagBean;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoListResult;
import org.melvotro.geekTime.framework.activity.AbsRvBaseFragment;
import org.melvotro.geekTime.project.mine.dailylesson.classify.mvp.DailyClassifyContact;
import org.melvotro.geekTime.project.mine.dailylesson.classify.mvp.DailyClassifyTypeModel;
import org.melvotro.geekTime.project.mine.dailylesson.classify.mvp.DailyClassifyTypePresenter;
import org.melvotro.geekTime.project.mine.dailylesson.common.DailyVideoPlatAdapter;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.DailyLessonVideoDetailActivity;
import org.melvotro.geekTimeKtx.project.pay.PayUtils;

public class DailyClassifyTypeFragment extends AbsRvBaseFragment<DailyClassifyTypePresenter, DailyClassifyTypeModel, DailyVideoInfo> implements DailyClassifyContact.TYPE_V {
    /**
     * Argument key shared by newInstance and doBeforeOnCreateView.
     */
    public static final String CLASSIFY_TYPE_DETAIL = "classify_type_detail";
    private DailyClassifyTagBean dailyClassifyItemLableBean;
    /**
     * A single listener instance kept in a field, so that extraInitRv can remove the same object
     * before adding it again.
     */
    private RvClickListenerIml rvClickListenerIml = new RvClickListenerIml() {
        @Override
        public void onItemClick(BaseAdapter childAdapter, View view, int position) {
            super.onItemClick(childAdapter, view, position);
            DailyVideoInfo data = (DailyVideoInfo) childAdapter.getData(position);
            // Opens the detail screen by the video's sku, passing false.
            DailyLessonVideoDetailActivity.comeIn(mContext, data.getSku(), false);
        }

        @Override
        public void onItemChildClick(BaseAdapter childAdapter, View view, int position) {
            super.onItemChildClick(childAdapter, view, position);
            switch (view.getId()) {
                case R.id.tv_price:
                    // Only taps on tv_price start payment, and they pass the row's item.
                    PayUtils.INSTANCE.pay(getActivity(), childAdapter.getData(position));
                    break;
                default:
                    break;
            }
        }
    };
    private String sort = "asc";//"asc":正序 "desc":倒序
    /**
     * Paging cursor sent with each request; it is 0 for the first page.
     */
    private long sku = 0;

    public static DailyClassifyTypeFragment newInstance(DailyClassifyTagBean dailyClassifyItemBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(CLASSIFY_TYPE_DETAIL, dailyClassifyItemBean);
        DailyClassifyTypeFragment dailyClassifyTypeFragment = new DailyClassifyTypeFragment();
        dailyClassifyTypeFragment.setArguments(bundle);
        return dailyClassifyTypeFragment;
    }

    @Override
    public boolean childInterceptException(String apiName, ApiException e) {
        // Any API failure first marks the list request as failed, and then the default handling
        // decides the return value.
        requestListFailure();
        return super.childInterceptException(apiName, e);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_srl_rv;
    }

    @Override
    public void doBeforeOnCreateView() {
        super.doBeforeOnCreateView();
        // Without arguments the tag stays null, while requestData reads its tid.
        if (getArguments() == null) {
            return;
        }
        dailyClassifyItemLableBean = getArguments().getParcelable(CLASSIFY_TYPE_DETAIL);
    }

    @Override
    public BaseAdapter<DailyVideoInfo> createAdapter() {
        return new DailyVideoPlatAdapter(mContext, mDatas);
    }

    @Override
    public BaseWrapper<DailyVideoInfo> createWrapperAdapter() {
        return new BaseWrapper(mContext, mAdapter);
    }

    @Override
    public void extraInitRv() {
        super.extraInitRv();
        // Removing before adding keeps exactly one registration when extraInitRv runs more than
        // once.
        rv.removeOnItemTouchListener(rvClickListenerIml);
        rv.addOnItemTouchListener(rvClickListenerIml);
    }

    @Override
    public void requestData(boolean showLoading) {
        isRequesting = true;
        // isFrist is true only when the adapter exists and holds no rows; it is false when
        // mAdapter is null.
        boolean isFrist = mAdapter != null && mAdapter.getItemCount() <= 0;
        mPresenter.getVideoListByTagId(dailyClassifyItemLableBean.getTid(), 20,
                sort, sku, isFrist, showLoading);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void resetNextParam() {
        if (!CollectionUtil.isEmpty(mDatas)) {
            // The next page starts from the last loaded video: if the list ends with sku 305, the
            // next request sends sku 305.
            sku = mDatas.get(mDatas.size() - 1).getSku();
        }
    }

    @Override
    public void resetFirstParam() {
        sku = 0;
    }

    @Override
    public void doLoad() {
        super.doLoad();
        // Each doLoad restarts the list from the first page through requestListFirst.
        requestListFirst(true);
    }

    @Override
    public void getVideoListByTagIdSuccess(DailyVideoListResult dailyVideoListResult) {
        requestListSuccess(dailyVideoListResult);
    }
}
