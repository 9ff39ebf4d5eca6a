/*
 * Lists the videos of one column as a two-column grid with pull-to-refresh and a count label,
 * paged by a score cursor. requestData sends cid, "newest" and prev to the presenter.
 * getVideoListSuccess passes the result to the base list logic and writes the page count into
 * tvTitle. Tapping a video routes to its article page by id.
 */
package org.melvotro.geekTime.project.found.videocollection;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.core.util.CollectionUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.listener.RvClickListenerIml;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsRvBaseActivity;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.widget.rv.GkGridLayoutManager;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.found.videocollection.adapter.VideoListAdapter;
import org.melvotro.geekTime.project.found.videocollection.adapter.VideoListDecoration;
import org.melvotro.geekTime.project.found.videocollection.bean.VideoListResult;
import org.melvotro.geekTime.project.found.videocollection.mvp.VideoListContact;
import org.melvotro.geekTime.project.found.videocollection.mvp.VideoListModel;
import org.melvotro.geekTime.project.found.videocollection.mvp.VideoListPresenter;

public class VideoListActivity extends AbsRvBaseActivity<VideoListPresenter, VideoListModel, VideoListResult.ListBean> implements VideoListContact.V {

    /**
     * Bound from the layout; getVideoListSuccess checks it for null before writing the count.
     */
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private String blockTitle;
    private int cid;
    private long prev = 0;

    public static void comeIn(Context context, int cid, String blockTitle) {
        Intent intent = new Intent(context, VideoListActivity.class);
        intent.putExtra("cid", cid);
        intent.putExtra("blockTitle", blockTitle);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    @Override
    public BaseAdapter<VideoListResult.ListBean> createAdapter() {
        return new VideoListAdapter(mContext, mDatas);
    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        Intent intent = getIntent();
        // A missing extra gives cid 0, and that 0 is still sent with each request.
        cid = intent.getIntExtra("cid", 0);
        blockTitle = intent.getStringExtra("blockTitle");
    }

    @Override
    public void extraInit() {
        super.extraInit();
        requestListFirst(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_special_list;
    }

    @Override
    public void getVideoListSuccess(VideoListResult videoListResult) {
        requestListSuccess(videoListResult);
        // The count comes from the response's page info, not from mDatas.size(). For example, a
        // count of 42 shows "共42个视频" even when only 20 items are loaded.
        int count = videoListResult.getPage().getCount();
        if (tvTitle != null) tvTitle.setText("共" + count + "个视频");
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void initRv() {
        super.initRv();
        // Pull-to-refresh is turned on here explicitly.
        srl.setEnableRefresh(true);
        GkGridLayoutManager layoutManager = new GkGridLayoutManager(mContext, 2);
        rv.setLayoutManager(layoutManager);
        VideoListDecoration itemDecoration = new VideoListDecoration();
        rv.addItemDecoration(itemDecoration);
        rv.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter childAdapter, View v, int position) {
                super.onItemClick(childAdapter, v, position);
                VideoListResult.ListBean bean = (VideoListResult.ListBean) childAdapter.getData(position);
                RouterUtil.rootPresenterActivity(mContext, "time://article?id=" + bean.getId());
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
        Drawable drawable = ResUtil.getResDrawable(mContext, R.mipmap.ic_video_grey);
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // minimum size first. Without them the icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvTitle.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void requestData(boolean isFirst) {
        isRequesting = true;
        // Loading shows only while nothing has been loaded yet.
        boolean showLoading = mAdapter != null && mAdapter.getItemCount() <= 0;
        // Sends cid, the fixed "newest" order and the current prev cursor.
        mPresenter.getVideoListResult(cid, "newest", prev, showLoading, true);
    }

    @Override
    public void resetFirstParam() {
        // Reset to 0 so a refresh starts from the first page.
        prev = 0;
    }

    @Override
    public void resetNextParam() {
        if (!CollectionUtil.isEmpty(mDatas)) {
            VideoListResult.ListBean temp = mDatas.get(mDatas.size() - 1);
            // The next page starts after the last item's score. With an empty list, prev keeps its
            // earlier value.
            prev = temp.getScore();
        }
    }
}
