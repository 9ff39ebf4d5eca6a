/*
 * Lets the outer list ask whether a touch event belongs to the web child.
 */
package org.melvotro.geekTime.project.mine.dailylesson.videoplay.widget;

import android.view.MotionEvent;

public interface INestedWebRecyclerView {

    boolean shouldWebInterceptEvent(MotionEvent event);
}
