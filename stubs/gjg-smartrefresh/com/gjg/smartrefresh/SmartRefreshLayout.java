// Stand-in for the com.gjg.smartrefresh pull-to-refresh library (an older SmartRefreshLayout under another package), which no
// registry serves: only the members this app calls, built on the served SmartRefreshLayout 2.x (io.github.scwang90).
package com.gjg.smartrefresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The served SmartRefreshLayout under the old name, so layouts and code that name it get the real
 * refresh kernel. Components built for the old API (InternalClassics) receive this layout as their
 * com.gjg.smartrefresh.api.RefreshLayout.
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout
        implements com.gjg.smartrefresh.api.RefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
