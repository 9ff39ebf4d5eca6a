/*
 * Shows a paged list of daily-lesson items for one block passed in the intent. The block bean is
 * read before creation and its title is used for the title bar, and the first page loads at once.
 * requestData passes the block id, a page size of 20, the order and the cursor prev to the
 * presenter, which answers through getBlockListSuccess or the exception hook. Taps on an item open
 * a video detail or a collection page depending on the item type, and taps on the price view start
 * payment.
 */
package org.melvotro.geekTime.project.mine.dailylesson.main;

import android.os.Bundle;
import android.view.View;

import com.core.http.exception.ApiException;
import com.core.util.CollectionUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.listener.RvClickListenerIml;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsRvBaseActivity;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.common.block.beans.B13_DailyMainBlockBean;
import org.melvotro.geekTime.project.mine.dailylesson.collection.DailyCollectionActivity;
import org.melvotro.geekTime.project.mine.dailylesson.main.mvp.DailyBlockContact;
import org.melvotro.geekTime.project.mine.dailylesson.main.mvp.DailyBlockPresenter;
import org.melvotro.geekTime.project.mine.dailylesson.main.mvp.DailyBolockModel;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.DailyLessonVideoDetailActivity;
import org.melvotro.geekTimeKtx.project.pay.PayUtils;

public class DailyBlockActivity
        extends AbsRvBaseActivity<DailyBlockPresenter, DailyBolockModel, B13_DailyMainBlockBean.DailyMainBlockBean>
        implements DailyBlockContact.V {

    /**
     * Intent extra key under which the caller puts the serialized block bean.
     */
    public static String TYPE_BEAN = "type_bean";
    private B13_DailyMainBlockBean typeBean;
    /**
     * Sort order sent with every request; nothing here changes it from "newest".
     */
    private String order = "newest";
    /**
     * Paging cursor: 0 for the first page, otherwise the score of the last loaded item.
     */
    private long prev = 0;

    @Override
    public boolean childInterceptException(String errorMsg, ApiException exception) {
        // Marks the list load as failed before handing over to the base class, whose result is
        // returned unchanged.
        requestListFailure();
        return super.childInterceptException(errorMsg, exception);
    }

    @Override
    public BaseAdapter<B13_DailyMainBlockBean.DailyMainBlockBean> createAdapter() {
        return new DailyVideoMainAdapter(mContext, mDatas);
    }

    @Override
    public BaseWrapper<B13_DailyMainBlockBean.DailyMainBlockBean> createWrapperAdapter() {
        return new BaseWrapper<B13_DailyMainBlockBean.DailyMainBlockBean>(mContext, mAdapter);
    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        // Read here so initView and requestData find it set; it is null when the extra is missing.
        typeBean = (B13_DailyMainBlockBean) getIntent().getSerializableExtra(TYPE_BEAN);
    }

    @Override
    public void extraInit() {
        super.extraInit();
        //直接加载数据
        requestListFirst(true);
    }

    @Override
    public void extraInitRv() {
        super.extraInitRv();
        rv.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemChildClick(BaseAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // Only the price child view starts payment, and the tapped item is passed to
                // PayUtils.
                if (view.getId() == R.id.tv_price) {
                    PayUtils.INSTANCE.pay(DailyBlockActivity.this, adapter.getData(position));
                }
            }

            @Override
            public void onItemClick(BaseAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                B13_DailyMainBlockBean.DailyMainBlockBean item = (B13_DailyMainBlockBean.DailyMainBlockBean) adapter.getData(position);
                if (item != null) {

                    // Type 1 opens the video detail by sku; type 2 opens the collection page with
                    // collect_id stored under "collection_id"; any other type does nothing.
                    if (item.getType() == 1) {
                        //视频
                        DailyLessonVideoDetailActivity.comeIn(DailyBlockActivity.this.mContext, item.getSku(), false);

                    } else if (item.getType() == 2) {
                        //合集
                        Bundle bundle = new Bundle();
                        bundle.putInt("collection_id", item.getCollect_id());
                        startAty(DailyCollectionActivity.class, bundle);
                    }
                }
            }
        });
    }

    @Override
    public void getBlockListSuccess(B13_DailyMainBlockBean data) {
        requestListSuccess(data);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Links the presenter to the model and to this view so results reach getBlockListSuccess.
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void initView() {
        addIvPlayIcon2TitleBar(new DefaultTitleBar.DefaultBuilder(mContext)
                .setTitle(typeBean != null ? typeBean.getBlock_title() : "视频列表")
                .builder());
        super.initView();
    }

    @Override
    public void requestData(boolean loadOrRefresh) {
        // Without a block bean there is no block id to request, so the load is reported as failed
        // at once.
        if (typeBean == null) {
            requestListFailure();
            return;
        }
        isRequesting = true;
        // Example: the first page sends prev 0; if the last loaded item has score 1700, the next
        // page sends prev 1700.
        mPresenter.getBlockList(typeBean.getBlock_id(), 20, order, prev, loadOrRefresh);
    }

    @Override
    public void resetFirstParam() {
        prev = 0;
    }

    @Override
    public void resetNextParam() {
        if (!CollectionUtil.isEmpty(mDatas)) {
            // With an empty list prev keeps its current value.
            prev = mDatas.get(mDatas.size() - 1).getScore();
        }
    }
}
