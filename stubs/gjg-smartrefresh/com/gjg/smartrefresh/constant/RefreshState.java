// Stand-in for the com.gjg.smartrefresh pull-to-refresh library (an older SmartRefreshLayout under another package), which no
// registry serves: only the members this app calls, built on the served SmartRefreshLayout 2.x (io.github.scwang90).
package com.gjg.smartrefresh.constant;

/**
 * The layout's states, named as in the served library; of() maps the served state to this one.
 */
public enum RefreshState {
    None, PullDownToRefresh, PullUpToLoad, PullDownCanceled, PullUpCanceled, ReleaseToRefresh, ReleaseToLoad,
    ReleaseToTwoLevel, TwoLevelReleased, RefreshReleased, LoadReleased, Refreshing, Loading, TwoLevel,
    RefreshFinish, LoadFinish, TwoLevelFinish;

    public static RefreshState of(com.scwang.smart.refresh.layout.constant.RefreshState state) {
        return valueOf(state.name());
    }
}
