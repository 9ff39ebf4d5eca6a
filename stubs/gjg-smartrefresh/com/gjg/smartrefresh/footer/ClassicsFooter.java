// Stand-in for the com.gjg.smartrefresh pull-to-refresh library (an older SmartRefreshLayout under another package), which no
// registry serves: only the members this app calls, built on the served SmartRefreshLayout 2.x (io.github.scwang90).
package com.gjg.smartrefresh.footer;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The served classic footer (arrow, spinner and title) under the old name.
 */
public class ClassicsFooter extends com.scwang.smart.refresh.footer.ClassicsFooter {

    public ClassicsFooter(Context context) {
        super(context);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
