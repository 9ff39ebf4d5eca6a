// Stand-in for the com.gjg.smartrefresh pull-to-refresh library (an older SmartRefreshLayout under another package), which no
// registry serves: only the members this app calls, built on the served SmartRefreshLayout 2.x (io.github.scwang90).
package com.gjg.smartrefresh.api;

/**
 * The refresh layout as the old API names it; com.gjg.smartrefresh.SmartRefreshLayout is one.
 */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
