/*
 * Connects the catalogue's pull-to-refresh layout to the fragment's paging: a pull-down or pull-up
 * sets currentRefreshState and asks the fragment to reset its first-page or next-page parameters,
 * and requestFinishAnimator later stops the matching indicator. initRefViews must run after the
 * fragment's view exists, otherwise ref stays null and finishing does nothing.
 */
package org.melvotro.geekTime.project.columnIntro.helper.classListHelper;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;

public class RvTouchRefreshHelper {
    /**
     * Records which gesture started the pending load, so the finish call stops the right
     * indicator.
     */
    public int currentRefreshState = NONE_ACTION;
    public static final int NONE_ACTION = 0;
    public static final int PULL_TO_LOAD = 1;
    public static final int UP_TO_LOAD = 2;
    private final CatalogueTabFragment<?> fragment;
    private SmartRefreshLayout ref;

    @SuppressLint("ClickableViewAccessibility")
    public RvTouchRefreshHelper(CatalogueTabFragment<?> fragment) {
        this.fragment = fragment;
    }

    public void initRefViews() {
        if (fragment.getView() == null) {
            return;
        }
        ref = fragment.getRef();
        ref.setEnableRefresh(true);//是否启用下拉刷新功能
        ref.setEnableLoadMore(true);//是否启用上拉加载功能
        ref.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //触发上拉加载监听
                currentRefreshState = UP_TO_LOAD;
                fragment.resetNextParam();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //触发下拉刷新监听
                currentRefreshState = PULL_TO_LOAD;
                fragment.resetFirstParam();
            }
        });
    }

    /**
     * Stops the refresh or load-more indicator for the recorded gesture, then resets to
     * NONE_ACTION; with no recorded gesture it only resets, so a second call finishes nothing.
     */
    public void requestFinishAnimator(CatalogueTabFragment<?> fragment) {
        if (fragment == null || fragment.getView() == null || ref == null) {
            return;
        }
        if (currentRefreshState == PULL_TO_LOAD) {
            ref.finishRefresh();
        } else if (currentRefreshState == UP_TO_LOAD) {
            ref.finishLoadMore();
        }
        currentRefreshState = RvTouchRefreshHelper.NONE_ACTION;
    }
}
