// Stand-in for the com.gjg.smartrefresh pull-to-refresh library (an older SmartRefreshLayout under another package), which no
// registry serves: only the members this app calls, built on the served SmartRefreshLayout 2.x (io.github.scwang90).
package com.gjg.smartrefresh.listener;

import androidx.annotation.NonNull;

import com.gjg.smartrefresh.api.RefreshLayout;

/**
 * Pull-to-refresh callback in the old API. It is a served OnRefreshListener too, so the served
 * layout's setOnRefreshListener takes it; the served callback is passed on with the host as the
 * old RefreshLayout (the host must be com.gjg.smartrefresh.SmartRefreshLayout).
 */
public interface OnRefreshListener extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    void onRefresh(@NonNull RefreshLayout refreshLayout);

    @Override
    default void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onRefresh((RefreshLayout) refreshLayout);
    }
}
