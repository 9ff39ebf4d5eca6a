// Stand-in for the com.gjg.smartrefresh pull-to-refresh library (an older SmartRefreshLayout under another package), which no
// registry serves: only the members this app calls, built on the served SmartRefreshLayout 2.x (io.github.scwang90).
package com.gjg.smartrefresh.internal;

/**
 * The served spinning progress drawable under the old name (setColor tints it).
 */
public class ProgressDrawable extends com.scwang.smart.drawable.ProgressDrawable {
}
