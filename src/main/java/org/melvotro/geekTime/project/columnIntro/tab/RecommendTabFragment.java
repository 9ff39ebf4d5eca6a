/*
 * Shows a recommendation tab as a list of blocks, fetched by the presenter for the course id held
 * by the parent's BaseIntroActivity, and reports how long each block and the whole page stay
 * visible. The success callback fills mDatas and the adapter, then builds titles, which lines up
 * with mDatas, and map, which holds a start time per block title. Timers start on resume or when
 * an item attaches while resumed, and end with a CourseDetailShow report when an item detaches or
 * the fragment pauses. endRequest switches between the list and an empty view whose retry button
 * requests again.
 */
package org.melvotro.geekTime.project.columnIntro.tab;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.util.strformat.NumberFormatUtil;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.OnViewChangedListener;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.lecture.CourseDetailShow;
import org.melvotro.geekTime.framework.fragment.AbsNetBaseFragment;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager;
import org.melvotro.geekTime.framework.widget.rv.adapter.BaseLayoutItemAdapter;
import org.melvotro.geekTime.project.columnIntro.UnSubFragment;
import org.melvotro.geekTime.project.columnIntro.base.BaseIntroActivity;
import org.melvotro.geekTime.project.columnIntro.bean.ColumnIntroRecommendResult;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.helper.RecommendTabHelper;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnInroRecommendContact;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroRecommendModel;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroRecommendPresenter;
import org.melvotro.geekTime.project.columnIntro.mvp.util.BaseRequestUtil;
import org.melvotro.geekTime.project.columnIntro.tab.item.IBlockBuryInfo;

public class RecommendTabFragment extends AbsNetBaseFragment<ColumnIntroRecommendPresenter, ColumnIntroRecommendModel> implements ColumnInroRecommendContact.V, BaseRequestUtil.SynListener, OnViewChangedListener {

    /**
     * Last result passed to endRequest; the success callback re-shows the list only when this is
     * true.
     */
    private boolean mIsRequestSuc;
    @BindView(R.id.rl_empty)
    RelativeLayout rlNoNet;
    @BindView(R.id.rv)
    RecyclerView rv;

    private BaseLayoutItemAdapter mAdapter;
    private List<BaseLayoutItem> mDatas = new ArrayList<>();

    private long cid;
    private List<String> titles = new ArrayList<>();
    /**
     * Block title to timer start in milliseconds, where 0 means the block is not being timed;
     * blocks sharing a title share one entry.
     */
    private HashMap<String, Long> map = new HashMap<>();

    /**
     * Page timer start set in onResume; logPageShowTime reports only when it is non-zero and then
     * clears it.
     */
    private long showTime = 0L;
    @BindView(R.id.tv_empty_btn)
    TextView tvReTry;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_column_intro_tab_recommend;
    }

    @Override
    public void initView() {
        rv.setLayoutManager(new GkLinerLayoutManager(mContext));
        mAdapter = new BaseLayoutItemAdapter(mContext);
        rv.setAdapter(mAdapter);


    }

    @Override
    public void extraInit() {
        super.extraInit();
        BaseIntroActivity parentFragmentAc = getParentFragmentAc();
        if (parentFragmentAc == null || parentFragmentAc.isFinishing()) {
            return;
        }
        // Without intro no request is made and the retry button gets no click handler.
        if (parentFragmentAc.intro != null) {
            cid = parentFragmentAc.intro.getId();
            mPresenter.getColumnIntroRecommend(cid);
            initClickListener();
        }
    }

    private void initClickListener() {
        RxViewUtil.addOnClick(mRxManager, tvReTry, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                BaseIntroActivity parentFragmentAc = getParentFragmentAc();
                if (parentFragmentAc == null || parentFragmentAc.isFinishing()) {
                    return;
                }
                // The parent page data is reset before the recommendation list is requested again.
                parentFragmentAc.reSetPageData();
                mPresenter.getColumnIntroRecommend(cid);
            }
        });
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Links model and view so presenter results arrive in getColumnIntroRecommendSuccess and
        // endRequest.
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void getColumnIntroRecommendSuccess(ColumnIntroRecommendResult result) {
        Activity fc = getParentFragmentAc();
        if (fc == null || fc.isFinishing()) {
            return;
        }
        if (rv != null && rlNoNet != null && mIsRequestSuc) {
            rv.setVisibility(View.VISIBLE);
            rlNoNet.setVisibility(View.GONE);
        }
        mDatas.clear();
        mDatas.addAll(RecommendTabHelper.getRecommendBlockItems(result));
        mAdapter.replaceAllItem(mDatas);

        // Rebuilding titles and map sets every timer back to 0, so timers from an earlier result
        // end without a report.
        processRecommendInfos(mDatas);

    }

    /**
     * Registers this fragment as attach/detach listener on every item and sets every block timer
     * back to 0. Only IBlockBuryInfo items add a title; other items add null so titles stays
     * aligned with mDatas positions.
     */
    private void processRecommendInfos(List<BaseLayoutItem> mDatas) {
        titles.clear();
        map.clear();
        for (int i = 0; i < mDatas.size(); i++) {
            mDatas.get(i).setOnViewChangedListener(this);
            if (mDatas.get(i) instanceof IBlockBuryInfo) {
                IBlockBuryInfo it = (IBlockBuryInfo) mDatas.get(i);
                titles.add(it.getBlockTitle());
                map.put(it.getBlockTitle(), 0L);
            } else {
                titles.add(null);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts timers for blocks already on screen, because items visible at resume get no
        // attach callback.
        recordRecommendItemShow();

        showTime = System.currentTimeMillis();

        getParentFragmentAc().notifyBury("课程详情页-推荐Tab");
    }

    /**
     * 父 Fragment 为 UnSubFragment 时上报页面展示时长
     */
    private void logPageShowTime() {
        // Page duration is reported only when this tab sits inside an UnSubFragment.
        if (getParentFragment() == null || !(getParentFragment() instanceof UnSubFragment)) {
            return;
        }
        BaseIntroActivity parentFragmentAc = getParentFragmentAc();

        if (parentFragmentAc != null && showTime != 0) {
            ColumnIntroResult intro = parentFragmentAc.intro;
            if (intro != null && intro.getId() != 0) {
                // show_time is elapsed seconds as a float passed to NF1Point, e.g. 12,340 ms since
                // onResume gives 12.34F before formatting.
                CourseDetailShow.getInstance(mContext).
                        put("show_time", NumberFormatUtil.NF1Point((System.currentTimeMillis() - showTime) / 1000F)).
                        put("cur_list_position", 1).
                        put("cur_position_name", "推荐(总体)").
                        put("show_position", "推荐").
                        put("goods_sku", intro.getId()).
                        put("goods_name", intro.getTitle()).
                        put("tab_name", "课程详情页-推荐Tab").
                        report();
            }
            // Cleared so a second pause without a new resume reports nothing.
            showTime = 0;
        }
    }

    /**
     * Gives a start time to visible blocks whose timer is 0; blocks already timing keep their
     * earlier start.
     */
    private void recordRecommendItemShow() {
        if (rv == null) {
            return;
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        // findFirstVisibleItemPosition returns -1 when nothing is shown, and the size check keeps
        // titles.get in range.
        if (firstPosition < 0 || lastPosition >= mDatas.size() || lastPosition < firstPosition) {
            return;
        }

        for (int i = firstPosition; i <= lastPosition; i++) {
            String title = titles.get(i);
            // Positions whose title is not a key in map, such as the null entries of non-block
            // items, are skipped.
            if (map.containsKey(title) && map.get(title) == 0) {
                map.put(title, System.currentTimeMillis());
            }
        }

    }


    /**
     * Reports every visible block that has a running timer, using its adapter position as
     * cur_list_position.
     */
    private void recordRecommendItemLeave() {
        if (rv == null) {
            return;
        }

        BaseIntroActivity parentFragmentAc = getParentFragmentAc();

        if (parentFragmentAc == null || parentFragmentAc.intro == null) {
            return;
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        if (firstPosition < 0 || lastPosition >= mDatas.size() || lastPosition < firstPosition) {
            return;
        }

        for (int i = firstPosition; i <= lastPosition; i++) {
            String title = titles.get(i);
            if (map.containsKey(title)) {
                long start = map.get(title);
                if (start == 0) {
                    // A start of 0 means this block was never timed or was already reported.
                    continue;
                }
                CourseDetailShow.getInstance(mContext).
                        put("show_time", NumberFormatUtil.NF1Point((System.currentTimeMillis() - start) / 1000F)).
                        put("cur_list_position", i).
                        put("cur_position_name", title).
                        put("show_position", "推荐").
                        put("goods_sku", parentFragmentAc.intro.getId()).
                        put("goods_name", parentFragmentAc.intro.getTitle()).
                        put("tab_name", "课程详情页-推荐Tab").
                        put("modular_name", "推荐").
                        report();

                // Resetting prevents a later detach from reporting the same showing again.
                map.put(title, 0L);
            }
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        // Block durations are reported before the page duration.
        recordRecommendItemLeave();
        logPageShowTime();
    }

    public BaseIntroActivity getParentFragmentAc() {
        // Returns null when there is no parent fragment or when the parent's activity is not a
        // BaseIntroActivity.
        if (getParentFragment() == null || !(getParentFragment().getActivity() instanceof BaseIntroActivity)) {
            return null;
        }
        BaseIntroActivity activity = (BaseIntroActivity) getParentFragment().getActivity();
        if (activity == null) {
            return null;
        }
        return activity;
    }

    //=====请求成功或者失败====================================================
    @Override
    public void startRequest(String tag) {

    }

    @Override
    public void endRequest(boolean isRequestSuc, String tag) {
        // Kept so getColumnIntroRecommendSuccess knows whether to show the list.
        mIsRequestSuc = isRequestSuc;
        if (!isRequestSuc) {
            rv.setVisibility(View.GONE);
            rlNoNet.setVisibility(View.VISIBLE);
        } else {
            rv.setVisibility(View.VISIBLE);
            rlNoNet.setVisibility(View.GONE);

        }
    }

    @Override
    public void onViewAttachToWindow(int position) {
        // Attach events outside the resumed state are ignored; onResume starts timers for whatever
        // is visible then.
        if (!isResumed()) {
            return;
        }
        String title = titles.get(position);
        if (map.containsKey(title) && map.get(title) == 0) {
            map.put(title, System.currentTimeMillis());
        }
    }

    @Override
    public void onViewDetachFromWindow(int position) {
        if (rv == null) {
            return;
        }
        // While paused, onPause has already reported and reset the visible blocks, so detaches are
        // ignored.
        if (!isResumed()) {
            return;
        }


        BaseIntroActivity parentFragmentAc = getParentFragmentAc();

        if (parentFragmentAc == null || parentFragmentAc.intro == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        // The visible range must be valid even though only the detaching position is reported.
        if (firstPosition < 0 || lastPosition >= mDatas.size() || lastPosition < firstPosition) {
            return;
        }

        // Only the detached block is reported, with its own position as cur_list_position.
        String title = titles.get(position);
        if (map.containsKey(title)) {
            long start = map.get(title);
            if (start == 0) {
                return;
            }
            CourseDetailShow.getInstance(mContext).
                    put("show_time", NumberFormatUtil.NF1Point((System.currentTimeMillis() - start) / 1000F)).
                    put("cur_list_position", position).
                    put("cur_position_name", title).
                    put("show_position", "推荐").
                    put("goods_sku", parentFragmentAc.intro.getId()).
                    put("goods_name", parentFragmentAc.intro.getTitle()).
                    put("tab_name", "课程详情页-推荐Tab").
                    report();

            // Reset so the block can be timed again when it reattaches.
            map.put(title, 0L);
        }


    }
}
