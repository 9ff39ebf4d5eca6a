/*
 * Shows a column's recommendation blocks and reports exposure analytics: how long the whole tab
 * was on screen and how long each titled block stayed visible. Two timers carry the state:
 * showTime for the page, and map from block title to start time in milliseconds, where 0 means not
 * running. titles holds one entry per adapter position, so positions from the layout manager or
 * from item callbacks can be turned into block titles. Becoming visible or resumed starts the
 * timers, and becoming invisible or paused reports them and resets them. Item attach and detach
 * callbacks handle blocks that scroll in and out. processRecommendInfos rebuilds titles and map
 * after every load so they stay aligned with mDatas.
 */
package org.melvotro.geekTime.project.columnIntro.detail.tab;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.http.exception.ApiException;
import com.core.util.CollectionUtil;
import com.core.util.strformat.NumberFormatUtil;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.OnViewChangedListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.lecture.CourseDetailShow;
import org.melvotro.geekTime.framework.widget.rv.adapter.BaseLayoutItemAdapter;
import org.melvotro.geekTime.project.columnIntro.bean.ColumnIntroRecommendResult;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.helper.RecommendTabHelper;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnInroRecommendContact;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroRecommendModel;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroRecommendPresenter;
import org.melvotro.geekTime.project.columnIntro.tab.item.IBlockBuryInfo;

public class RecommendTabFragment extends ColumnBaseFragment<ColumnIntroRecommendPresenter, ColumnIntroRecommendModel> implements ColumnInroRecommendContact.V, OnViewChangedListener {

    @BindView(R.id.rv)
    RecyclerView rv;

    private List<BaseLayoutItem> mDatas = new ArrayList<>();
    private BaseLayoutItemAdapter mAdapter;
    private long showTime = 0;

    /**
     * Reports the seconds since showTime. For example, showTime 10,000 ms and now 12,500 ms gives
     * 2500 / 1000f = 2.5. It returns early when the timer is not running.
     */
    private void logPageShowTime() {
        if (mIntro == null || showTime == 0) return;
        if (mIntro.getId() != 0) {
            CourseDetailShow.getInstance(mContext)
                    .put("show_time", NumberFormatUtil.NF1Point(((System.currentTimeMillis() - showTime) / 1000f)))
                    .put("cur_list_position", 1)
                    .put("cur_position_name", "推荐(总体)")
                    .put("show_position", "推荐")
                    .put("goods_sku", mIntro.getId())
                    .put("goods_name", mIntro.getTitle())
                    .put("tab_name", "课程详情页-推荐Tab")
                    .report();
        }
        // Resetting matters because onInvisible and onPause both call this; the second call then
        // finds showTime at 0 and reports nothing. The reset also happens when the intro id is 0
        // and no report was sent.
        showTime = 0;
    }

    /*===================================================曝光新增数据部分==============================*/
    private List<String> titles = new ArrayList<>();
    /**
     * Keyed by title, so two blocks with the same title share one timer.
     */
    private HashMap<String, Long> map = new HashMap<>();

    /**
     * 记录推荐 tab 下各区块标题并注册曝光监听
     * @param datas
     */
    private void processRecommendInfos(List<BaseLayoutItem> datas) {
        // Cleared so that titles and timers from an earlier load do not outlive its positions.
        titles.clear();
        map.clear();
        for (int i = 0; i < datas.size(); i++) {
            // Every item reports attach and detach to this fragment, including items that carry no
            // exposure info.
            datas.get(i).setOnViewChangedListener(this);
            if (datas.get(i) instanceof IBlockBuryInfo) {
                IBlockBuryInfo iBlockBuryInfo = (IBlockBuryInfo) datas.get(i);
                titles.add(iBlockBuryInfo.getBlockTitle());
                map.put(iBlockBuryInfo.getBlockTitle(), 0L);
            } else {
                // A null placeholder keeps titles index-aligned with mDatas, and since only block
                // titles are put in map, such a row fails containsKey and is skipped, unless a
                // block title is itself null.
                titles.add(null);
            }
        }
    }

    /**
     * Sends one report for each visible titled block whose timer is running, then stops that
     * timer.
     */
    private void recordRecommendItemLeave() {
        if (rv == null) return;
        if (mIntro == null) return;
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) rv.getLayoutManager();
        if (mLayoutManager == null) return;
        int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        // Skips when nothing is laid out (negative first position) or when layout positions run
        // past the current data, which keeps titles.get within bounds.
        if (firstVisibleItem < 0 || lastVisibleItem >= mDatas.size() || lastVisibleItem < firstVisibleItem) return;
        for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
            String title = titles.get(i);
            if (map.containsKey(title)) {
                long l = map.get(title);
                // A zero start time means the block was never timed, or was already reported.
                if (l == 0) continue;
                CourseDetailShow.getInstance(mContext)
                        .put("show_time", NumberFormatUtil.NF1Point(((System.currentTimeMillis() - l) / 1000f)))
                        .put("cur_list_position", i)
                        .put("cur_position_name", title)
                        .put("show_position", "推荐")
                        .put("goods_sku", mIntro.getId())
                        .put("goods_name", mIntro.getTitle())
                        .report();
                // Stopping the timer means a later detach or leave cannot report the same stretch
                // of time again.
                map.put(title, 0L);
            }
        }
    }

    /**
     * Starts timers for visible titled blocks. A timer already running is left alone, so its time
     * still counts from when the block first appeared.
     */
    private void recordRecommendItemShow() {
        if (rv == null) return;
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) rv.getLayoutManager();
        if (mLayoutManager == null) return;
        int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        if (firstVisibleItem < 0 || lastVisibleItem >= mDatas.size() || lastVisibleItem < firstVisibleItem) return;
        for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
            String title = titles.get(i);
            if (map.containsKey(title)) {
                if (map.get(title) == 0) {
                    map.put(title, System.currentTimeMillis());
                }
            }
        }
    }

    /*===================================================曝光新增数据部分==============================*/

    @Override
    public boolean childInterceptException(String apiName, ApiException e) {
        // Same rule as the package tab: only a failed recommend request while nothing is shown
        // brings up the error UI.
        if (CollectionUtil.isEmpty(mDatas) && apiName.equals("serv/v3/column/recommend")) {
            onFailUi();
        }
        return super.childInterceptException(apiName, e);
    }

    @Override
    public void fillByIntro(ColumnIntroResult intro) {
        if (null == intro) {
            onFailUi();
            return;
        }
        mPresenter.getColumnIntroRecommend(intro.getId());
    }

    @Override
    public void getColumnIntroRecommendSuccess(ColumnIntroRecommendResult data) {
        if (null == mIntro) {
            return;
        }
        mDatas.clear();
        mDatas.addAll(RecommendTabHelper.getRecommendBlockItems(data));
        mAdapter.replaceAllItem(mDatas);
        // Runs after mDatas is refilled because it builds titles from that list, position by
        // position.
        processRecommendInfos(mDatas);
        if (CollectionUtil.isEmpty(mDatas)) {
            onFailUi();
        } else {
            showOrHideEmpty(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_column_has_sub_detail_tab_recommend;
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void initView() {
        super.initView();
        // Must stay a LinearLayoutManager, because the exposure methods cast getLayoutManager to
        // that type.
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BaseLayoutItemAdapter(mContext);
        rv.setAdapter(mAdapter);
    }

    @Override
    public View setDataView() {
        return rv;
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Block timers are reported first, then the whole-tab time.
        recordRecommendItemLeave();
        logPageShowTime();
    }

    @Override
    public void onPause() {
        super.onPause();
        recordRecommendItemLeave();
        logPageShowTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the timers for blocks already on screen, since attach callbacks that arrive
        // while not resumed are ignored.
        recordRecommendItemShow();
        showTime = System.currentTimeMillis();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        recordRecommendItemShow();
        showTime = System.currentTimeMillis();
    }

    @Override
    public void onViewAttachToWindow(int pos) {
        // Callbacks before resume are ignored, and onResume then starts timers for whatever is
        // visible.
        if (!isResumed()) {
            return;
        }
        String title = titles.get(pos);
        if (map.containsKey(title)) {
            if (map.get(title) == 0) {
                map.put(title, System.currentTimeMillis());
            }
        }
    }

    @Override
    public void onViewDetachFromWindow(int pos) {
        if (rv == null) return;
        if (!isResumed()) {
            return;
        }
        if (mIntro == null) return;
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) rv.getLayoutManager();
        if (mLayoutManager == null) return;
        int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        // The visible range is checked only to confirm that layout positions match mDatas; the
        // detached pos itself is used as given.
        if (firstVisibleItem < 0 || lastVisibleItem >= mDatas.size() || lastVisibleItem < firstVisibleItem) return;
        String title = titles.get(pos);
        if (map.containsKey(title)) {
            long l = map.get(title);
            // No running timer means there is nothing to report for this block.
            if (l == 0) return;
            CourseDetailShow.getInstance(mContext)
                    .put("show_time", NumberFormatUtil.NF1Point(((System.currentTimeMillis() - l) / 1000f)))
                    .put("cur_list_position", pos)
                    .put("cur_position_name", title)
                    .put("show_position", "推荐")
                    .put("goods_sku", mIntro.getId())
                    .put("goods_name", mIntro.getTitle())
                    .report();
            // Stops the timer so that recordRecommendItemLeave does not report this block a second
            // time.
            map.put(title, 0L);
        }
    }
}
