/*
 * Connects the fragment's SmartRefreshLayout to catalogue paging and ends its animations when a
 * request finishes. initRefViews enables both gestures: pulling down records PULL_TO_LOAD and
 * resets the fragment's first-page parameters, pulling up records UP_TO_LOAD and resets its
 * next-page parameters. requestFinishAnimator reads currentRefreshState to end the matching
 * animation, then resets it to NONE_ACTION.
 */
package org.melvotro.geekTime.project.university.helper.classListhelper;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.melvotro.geekTime.project.university.tab.classlisttab.CatalogueTabFragment;

public class RvTouchRefreshHelper {
    //无操作
    public static final int NONE_ACTION = 0;
    //向后翻页
    public static final int PULL_TO_LOAD = 1;
    //向前翻页
    public static final int UP_TO_LOAD = 2;
    //下一个刷新Action类型
    public int currentRefreshState = NONE_ACTION;


    private SmartRefreshLayout ref;
    private final CatalogueTabFragment<?> fragment;


    @SuppressLint("ClickableViewAccessibility")
    public RvTouchRefreshHelper(CatalogueTabFragment<?> fragment) {
        this.fragment = fragment;
    }

    public void initRefViews() {
        // Without a view, ref is never fetched and stays null, so requestFinishAnimator does
        // nothing.
        if (fragment.getView() == null) return;

        ref = fragment.getRef();
        ref.setEnableRefresh(true);
        ref.setEnableLoadMore(true);
        ref.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                currentRefreshState = UP_TO_LOAD;
                fragment.resetNextParam();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentRefreshState = PULL_TO_LOAD;
                fragment.resetFirstParam();
            }
        });
    }

    /**
     * Checks the passed fragment, not the field, for a view before touching the layout.
     */
    public void requestFinishAnimator(CatalogueTabFragment<?> fragment) {
        if (fragment == null || fragment.getView() == null) return;
        if (ref != null) {
            if (currentRefreshState == PULL_TO_LOAD) {
                ref.finishRefresh();
            } else if (currentRefreshState == UP_TO_LOAD) {
                ref.finishLoadMore();
            }
            // Reset only when ref exists, so a later finish with no new gesture ends nothing.
            currentRefreshState = NONE_ACTION;
        }
    }

}
