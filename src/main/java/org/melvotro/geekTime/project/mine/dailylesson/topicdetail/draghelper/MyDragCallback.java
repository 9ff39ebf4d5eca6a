package org.melvotro.geekTime.project.mine.dailylesson.topicdetail.draghelper;

import android.view.MotionEvent;
import android.view.View;

/**
 * Receives drag events from MyVerticalDragHelper. Every call is skipped while no callback is set.
 */
public abstract class MyDragCallback {
	/**
	 * A view is not currently being dragged or animating as a result of a
	 * fling/snap.
	 */
	public static final int STATE_IDLE = 0;
	/**
	 * A view is currently being dragged. The position is currently changing as
	 * a result of user input or simulated user input.
	 */
	public static final int STATE_DRAGGING = 1;
	/**
	 * A view is currently settling into place as a result of a fling or
	 * predefined non-interactive motion.
	 */
	public static final int STATE_SETTLING = 2;

	/**
	 * Returns the top to use. The helper moves the view by the difference from its current top, so
	 * returning that top cancels the step.
	 */
	public abstract int clampViewPositionVertical(View child, int top, int dy);

	public abstract void onViewPositionChanged(View changedView, int left,
			int top, int dy);

	public abstract void onViewReleased(View releasedChild,
			float yvel);

	/**
	 * Returning true sends the move to the RecyclerView instead of moving the dragged view.
	 */
	public abstract boolean isInterceptTouch(View moveRecyclerView, int dy, MotionEvent firstMotion,
											 MotionEvent lastMotion, float yvel);

	public abstract void onViewDragStateChanged(int state);

}
