/*
 * Shows one collection block as a two-column grid of video columns, paged by a score cursor.
 * requestData asks the presenter for the block's newest items after prev, and getVideoListSuccess
 * hands each result to the base list logic. resetFirstParam and resetNextParam set prev before a
 * first or next page. Tapping an item opens VideoListActivity for that column. comeIn writes the
 * block id and title as Intent extras, which doBeforeOnCreate reads before the title bar and
 * requests use them.
 */
package org.melvotro.geekTime.project.found.videocollection;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.core.util.CollectionUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.listener.RvClickListenerIml;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsRvBaseActivity;
import org.melvotro.geekTime.framework.widget.rv.GkGridLayoutManager;
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.block.beans.B18_VideoCollectionBlockBean;
import org.melvotro.geekTime.project.found.main.adapter.VideoCollectionTypeAdapter;
import org.melvotro.geekTime.project.found.videocollection.mvp.VideoCollectionContact;
import org.melvotro.geekTime.project.found.videocollection.mvp.VideoCollectionModel;
import org.melvotro.geekTime.project.found.videocollection.mvp.VideoCollectionPresenter;

public class VideoCollectionActivity
        extends AbsRvBaseActivity<VideoCollectionPresenter, VideoCollectionModel,
        B18_VideoCollectionBlockBean.VideoCollectionBlockBean>
        implements VideoCollectionContact.V {
    /**
     * Paging cursor sent with each request: 0 for the first page, otherwise the score of the last
     * loaded item.
     */
    private long prev = 0;
    private String blockTitle;
    private int blockID;

    /**
     * The extra keys "blockId" and "blockTitle" must match the ones read in doBeforeOnCreate.
     */
    public static void comeIn(Context context, int blockID, String blockTitle) {
        Intent intent = new Intent(context, VideoCollectionActivity.class);
        intent.putExtra("blockId", blockID);
        intent.putExtra("blockTitle", blockTitle);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    @Override
    public BaseAdapter<B18_VideoCollectionBlockBean.VideoCollectionBlockBean> createAdapter() {
        return new VideoCollectionTypeAdapter(mContext, mDatas);
    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        Intent intent = getIntent();
        // A missing extra gives block id 0, and that 0 is still sent to the presenter.
        blockID = intent.getIntExtra("blockId", 0);
        blockTitle = intent.getStringExtra("blockTitle");
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // Starts loading the first page only after super.extraInit() has run.
        requestListFirst(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_list;
    }

    @Override
    public void getVideoListSuccess(B18_VideoCollectionBlockBean result) {
        requestListSuccess(result);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void initRv() {
        super.initRv();
        SmartRefreshLayout.LayoutParams layoutParams = (SmartRefreshLayout.LayoutParams) rv.getLayoutParams();
        // Both side margins are the home margin minus sl_default_limit; for example 16px and 6px
        // give 10px on each side.
        layoutParams.leftMargin = layoutParams.rightMargin =
                ResUtil.getResDimensionPixelOffset(mContext, R.dimen.home_left_right_margin)
                        - ResUtil.getResDimensionPixelOffset(mContext, R.dimen.sl_default_limit);
        rv.setLayoutParams(layoutParams);
        GkGridLayoutManager layoutManager = new GkGridLayoutManager(mContext, 2);
        rv.setLayoutManager(layoutManager);
        // Clears decorations on rv before the grid decoration is added below.
        BlockClearRvTouchListenersHelper.clearRvDecorations(rv);
        int dp_0 = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_0);
        int dp_5 = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_5);
        rv.addItemDecoration(new GirdItemDecoration(2, dp_0, dp_5));
        rv.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter childAdapter, View v, int position) {
                super.onItemClick(childAdapter, v, position);
                B18_VideoCollectionBlockBean.VideoCollectionBlockBean temp = (B18_VideoCollectionBlockBean.VideoCollectionBlockBean) childAdapter.getData(position);
                // column_sku must be a numeric string, or Integer.parseInt throws
                // NumberFormatException; its value becomes the cid of the next screen.
                VideoListActivity.comeIn(mContext, Integer.parseInt(temp.getColumn_sku()), temp.getColumn_title());
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        DefaultTitleBar.DefaultBuilder builder = new DefaultTitleBar.DefaultBuilder(mContext)
                .setTitle(StrOperationUtil.isEmpty(blockTitle) ? "" : blockTitle)
                .setBottomViewVisible(false);
        addIvPlayIcon2TitleBar(builder.builder());
    }

    @Override
    public void requestData(boolean isFirst) {
        isRequesting = true;
        // Loading is shown only while the adapter is empty. For example, it shows on a first
        // request with 0 items, but not when a later page is appended after 20 loaded items.
        boolean showLoading = mAdapter != null && mAdapter.getItemCount() <= 0;
        // Sends the block id, the fixed "newest" order and the current prev cursor.
        mPresenter.getVideoListResult(blockID, "newest", prev, showLoading, true);
    }

    @Override
    public void resetFirstParam() {
        // Back to 0 so a refresh starts from the first page again.
        prev = 0;
    }

    @Override
    public void resetNextParam() {
        if (!CollectionUtil.isEmpty(mDatas)) {
            B18_VideoCollectionBlockBean.VideoCollectionBlockBean temp =
                    mDatas.get(mDatas.size() - 1);
            // If the last loaded item has score 1700, the next page request sends prev = 1700.
            // When mDatas is empty, prev keeps its value.
            prev = temp.getScore();
        }
    }
}
