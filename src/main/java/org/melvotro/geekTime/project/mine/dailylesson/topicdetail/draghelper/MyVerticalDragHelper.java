/*
 * Drags one of a fixed set of target views vertically by offsetting its top and bottom from raw
 * touch events, and animates it into place afterwards. processTouchEvent finds the target under
 * ACTION_DOWN and looks inside it for a clickable view and a RecyclerView under the finger, then
 * sends them adjusted copies of later events. The callback clamps each move, can hand a move to
 * the RecyclerView instead of the drag, and gets the release velocity. forceSettleCapturedViewAt
 * starts an OverScroller run that only advances while continueSettling is called repeatedly. The
 * state fields are reset on ACTION_UP, and a drag view is kept only while settling.
 */
package org.melvotro.geekTime.project.mine.dailylesson.topicdetail.draghelper;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public class MyVerticalDragHelper {
	private MyDragCallback mCallback;
	private int lastDownY = 0;
	/**
	 * Quintic ease-out: f(t) = (t-1)^5 + 1, so f(0)=0, f(0.5)=0.96875 and f(1)=1, which makes
	 * settling fast at first and slow near the target.
	 */
	private static final Interpolator sInterpolator = new Interpolator() {
		@Override
		public float getInterpolation(float input) {
			input -= 1.0f;
			return input * input * input * input * input + 1.0f;
		}
	};
	private VelocityTracker mVelocityTracker;
	private View lastDragView;
	private MotionEvent lastDowEvent;
	private View lastRecyclerView;
	private View lastClickView;
	private final float mMaxVelocity;
	private final float mMinVelocity;
	private final OverScroller mScroller;
	private int mDragState;
	private final float slop;//滑动对象的理论最小距离阀值

	/**
	 * Event times in milliseconds of the last down and up, used to tell a short tap from a long
	 * press.
	 */
	private long clickUpTime = 0;
	private long clickDownTime = 0;

	/**
	 * Empty rather than null, so searchDragArea can loop without a check when no views are passed.
	 */
	private View[] mTargets = new View[0];

	public MyVerticalDragHelper(Context context, View...views) {
		//参数防空
		if(views != null){ mTargets =  views; }

		mScroller = new OverScroller(context, sInterpolator);

		final ViewConfiguration vc = ViewConfiguration.get(context);
		mMinVelocity = vc.getScaledMinimumFlingVelocity();
		mMaxVelocity = vc.getScaledMaximumFlingVelocity();
		// Exposed only through getSlop for callers deciding when a move counts as a drag.
		slop = vc.getScaledPagingTouchSlop();
	}

	/**
	 * 判断接触的view 是否可以点击
	 *
	 * @param view
	 * @param ev
	 */
	private boolean clickMotionEvent(View view, MotionEvent ev, float yvel) {
		boolean isConsumed = false;
		// A move whose filtered velocity is zero is not forwarded at all, so slow finger drift
		// leaves the clickable view untouched.
		if (view == null || ((ev.getAction() == MotionEvent.ACTION_MOVE) && yvel == 0)) {
			return false;
		}
		MotionEvent motionEvent;
		{
			// 通过点击事件获取点击的时间，判断是不是为啦点击
			if (ev.getAction() == MotionEvent.ACTION_DOWN) {
				clickDownTime = ev.getEventTime();
			} else if (ev.getAction() == MotionEvent.ACTION_UP) {
				clickUpTime = ev.getEventTime();
			}
			boolean isClickTime;
			if (ev.getAction() == MotionEvent.ACTION_UP) {
				// An UP at least 500 ms after the down counts as not a click. DOWN and quick UP
				// leave isConsumed true, while a move with velocity sets it false.
				isClickTime = (clickUpTime - clickDownTime) >= 500;
			} else {
				isClickTime = ev.getAction() == MotionEvent.ACTION_MOVE && yvel != 0;
			}

			isConsumed = !isClickTime;
		}
		// 点击的坐标不在点击的view上
		boolean islocation;
		{
			// 计算点击边界
			int[] location = new int[2];
			view.getLocationOnScreen(location);
			int x = location[0];
			int xEnd = view.getWidth() + x;
			int y = location[1];
			int yEnd = view.getHeight() + y;

			// 当前的点击坐标
			float clickX = ev.getRawX();
			float clickY = ev.getRawY();

			// 判断是否在点击范围内
			boolean isClickX = false;
			// These flags are true when the touch lies outside the view's screen bounds, edges
			// included as inside.
			if (clickX < x || clickX > xEnd) {
				isClickX = true;
			}
			boolean isClickY = false;
			if (clickY < y || clickY > yEnd) {
				isClickY = true;
			}
			// 点击坐标不在点击的view上
			islocation = isClickX || isClickY;
		}

		// The real action is forwarded only for an in-bounds, motionless down or quick up.
		// Anything else becomes ACTION_CANCEL so the view drops its pressed state. Only the quick
		// UP returns true.
		if (!islocation && yvel == 0 && isConsumed) {
			// 释放
			if (ev.getAction() == MotionEvent.ACTION_UP) {
				motionEvent =  MotionEvent.obtain(ev.getDownTime(),
						ev.getEventTime(), MotionEvent.ACTION_UP,
						ev.getRawX(), ev.getRawY(), ev.getMetaState());
			} else {
				motionEvent =  MotionEvent.obtain(ev.getDownTime(),
						ev.getEventTime(), ev.getAction(),
						ev.getRawX(), ev.getRawY(), ev.getMetaState());
				isConsumed = false;
			}

		} else {
			motionEvent = MotionEvent.obtain(ev.getDownTime(),
					ev.getEventTime(), MotionEvent.ACTION_CANCEL,
					ev.getRawX(), ev.getRawY(), ev.getMetaState());
			isConsumed = false;
		}
		int[] viewLocation = new int[2];
		view.getLocationOnScreen(viewLocation);
		// The copy was built from raw screen coordinates, so the view's screen origin is
		// subtracted. For example, raw (300, 800) on a view at (100, 700) gives local (200, 100).
		motionEvent.offsetLocation(-viewLocation[0], -viewLocation[1]);
		// 传递点击事件
		view.onTouchEvent(motionEvent);
		motionEvent.recycle();
		return isConsumed;
	}

	private void actionComputeFun(MotionEvent event) {
		// Velocity in pixels per second, capped at the system maximum fling speed.
		mVelocityTracker.computeCurrentVelocity(1000, mMaxVelocity);
		float yVel = fixVelocity(mVelocityTracker.getYVelocity(), mMinVelocity, mMaxVelocity);

		int dy = 0;
		if (lastDragView != null) {
			// lastDownY is refreshed after every move, so dy is the step since the previous event,
			// not since the down.
			dy = (int) event.getY() - lastDownY;

			boolean isClick = false;
			if (lastClickView != null) {
				isClick = clickMotionEvent(lastClickView, event, yVel);
			}

			if (lastRecyclerView != null) {
				// When the callback claims the move, the RecyclerView scrolls and the drag view
				// stays where it is for this event.
				if (mCallback != null && mCallback.isInterceptTouch(
						lastRecyclerView, dy, lastDowEvent, event, yVel)) {
					// 拦截
					rvInputMotionEvent(lastRecyclerView, event, false);
					return;
				}
			}

			int top = lastDragView.getTop();

			int y = 0;
			if (mCallback != null) {
				// The callback clamps an absolute top, which is then turned back into a delta. For
				// example, top 100 and dy 30 clamped to 120 gives an offset of 20.
				y = lastDragView.getTop() + dy;
				y = mCallback.clampViewPositionVertical(lastDragView, y, dy);
				y = y - top;
			} else {
				y = dy;
			}

			ViewCompat.offsetTopAndBottom(lastDragView,y);
			if (mCallback != null) {
				mCallback.onViewPositionChanged(lastDragView,  lastDragView.getLeft(), lastDragView.getTop(),dy);
			}

			final int action = event.getAction();
			// A quick in-bounds tap is not treated as a release, and CANCEL never triggers
			// onViewReleased.
			if (action == MotionEvent.ACTION_UP && mCallback != null && !isClick) {
				mCallback.onViewReleased(lastDragView, yVel);
			}
		}

	}

	/**
	 * 速度控制
	 */
	private float fixVelocity(float velocity, float min, float max) {
		float result = velocity;
		float absVelocity = Math.abs(velocity);
		// Speeds below min become 0 and speeds above max keep their sign. With min 50 and max
		// 8000, 30 becomes 0 and -9000 becomes -8000.
		if (absVelocity < min) {
			result = 0;
		} else if (absVelocity > max) {
			result = velocity > 0 ? max : -max;
		} else {
			result = velocity;
		}
		return result;
	}

	/**
	 * 处理滑动
	 *
	 * @param child
	 * @param finalTop
	 * @return
	 */
	public boolean forceSettleCapturedViewAt(View child, int finalTop) {
		final int startLeft = child.getLeft();
		final int startTop = child.getTop();
		final int dy = finalTop - startTop;

		// With no distance to cover, any running animation is stopped and the helper reports idle
		// at once.
		if (dy == 0) {
			// Nothing to do. Send callbacks, be done.
			mScroller.abortAnimation();
			mDragState = MyDragCallback.STATE_IDLE;
			if (mCallback != null) {
				mCallback.onViewDragStateChanged(MyDragCallback.STATE_IDLE);
			}
			return false;
		}

		// continueSettling moves whatever lastDragView holds, so the child must be stored before
		// the scroll starts.
		lastDragView = child;
		final int duration = computeSettleDuration(child, dy);
		mScroller.startScroll(startLeft, startTop, 0, dy, duration);
		mDragState = MyDragCallback.STATE_SETTLING;
		if (mCallback != null) {
			mCallback.onViewDragStateChanged(MyDragCallback.STATE_SETTLING);
		}
		return true;
	}

	/**
	 * 检查触碰的view是不是RecyclerView
	 *
	 * @param view
	 * @param provisionalDownEvent
	 * @return
	 */
	private RecyclerView searchRecyclerView(View view, MotionEvent provisionalDownEvent) {
		// A non-group returns null and a RecyclerView returns itself without a hit test. Otherwise
		// the children are searched depth first, and the first RecyclerView under the touch wins.
		RecyclerView rv = null;
		if (!(view instanceof ViewGroup)) {
			return null;
		} else if (view instanceof RecyclerView) {
			return (RecyclerView) view;
		} else {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				View childView = group.getChildAt(i);
				if (childView instanceof RecyclerView) {
					// 点击坐标与巡检的坐标相等
					if (isTouchInView(childView, provisionalDownEvent)) {
						rv = (RecyclerView) childView;
						break;
					}
				} else if (childView instanceof ViewGroup) {
					//递归
					rv = searchRecyclerView(childView, provisionalDownEvent);
					if (rv != null) {
						if(isTouchInView(rv, provisionalDownEvent)){
							break;
						}
					}
					// A nested result not under the touch is discarded so the search goes on with
					// the next child.
					rv = null;
				}
			}
		}
		return rv;
	}

	/**
	 * 检查触碰的view是不是可以点击的view
	 *
	 * @param view
	 * @param provisionalDownEvent
	 * @return
	 */
	private View searchClickAbleView(View view, MotionEvent provisionalDownEvent) {
		// The root leaf is accepted only by its clickable flag. Inside groups, the first hit child
		// in index order that yields a clickable view wins, and a clickable descendant is
		// preferred over its clickable parent.
		View result = null;
		if (!(view instanceof ViewGroup)) {
			if(view != null && view.isClickable()){
				result = view;
			}else{
				result = null;
			}
		} else {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				View childView = group.getChildAt(i);
				if (isTouchInView(childView, provisionalDownEvent)) {
					if (childView instanceof ViewGroup) {
						View clickViewGroup = childView.isClickable() ? childView : null;
						View clickViewChild = searchClickAbleView(childView, provisionalDownEvent);
						if (clickViewChild != null && clickViewChild.isClickable()) {
							if(isTouchInView(clickViewChild, provisionalDownEvent)){
								clickViewGroup = clickViewChild;
							}
						}
						result = clickViewGroup;
					} else {
						result = childView.isClickable() ? childView : result;
					}
					if (result != null) {
						break;
					}
				}
			}
		}
		return result;
	}

	private boolean isTouchInView(View views, MotionEvent ev){
		int x = (int)ev.getRawX();
		int y = (int)ev.getRawY();
		int[] location = new int[2];
		views.getLocationOnScreen(location);
		int left = location[0];
		int top = location[1];
		int right = left + views.getWidth();
		int bottom = top + views.getHeight();
		// Right and bottom edges are excluded, so a touch exactly on the right edge misses.
		if (x >= left && x < right && y >= top && y < bottom) {
			return true;
		}else{
			return false;
		}
	}

	private View searchDragArea(MotionEvent ev){
		View result = null;
		// No break, so when targets overlap the last matching one in the array is chosen.
		for(View views : mTargets){
			//当前view
			if(isTouchInView(views, ev)){
				result = views;
			}
		}

		return result;
	}

	private void rvInputMotionEvent(View rv, MotionEvent ev, boolean isIntercept) {
		if (!(rv instanceof RecyclerView)) {
			return;
		}
		RecyclerView recyclerView = (RecyclerView) rv;
		int[] location = new int[2];
		recyclerView.getLocationOnScreen(location);
		// Screen coordinates are shifted into the RecyclerView's own space. isIntercept chooses
		// between the intercept path and the touch path.
		float offsetX = (ev.getRawX() - location[0]);
		float offsetY = (ev.getRawY() - location[1]);
		// 传递点击事件
		MotionEvent motionEvent =
				MotionEvent.obtain(ev.getDownTime(),
						ev.getEventTime(), ev.getAction(),
						offsetX, offsetY, ev.getMetaState());
		if (isIntercept) {
			recyclerView.onInterceptTouchEvent(motionEvent);
		} else {
			recyclerView.onTouchEvent(motionEvent);
		}
		motionEvent.recycle();
	}

	private int computeSettleDuration(View child, int dy) {
		if (dy == 0) {
			return 0;
		}

		final int height = child.getHeight();
		// The distance is relative to the child's height. A zero height gives an infinite ratio,
		// which still ends at the 600 ms cap.
		final float distanceRatio = (float) Math.abs(dy) / height;

		final int duration;

		// For example, height 1000 and dy 500 give 1.5 × 256 = 384 ms, while dy 2000 gives 768,
		// capped to 600.
		duration = (int) ((distanceRatio + 1) * 256);

		return Math.min(duration, 600);
	}

	/**************************以下供外部调用***********************************/
	public boolean continueSettling(View rootView, boolean deferCallbacks) {
		// Does nothing unless a settle is running on a known view.
		if (lastDragView != null && mDragState == MyDragCallback.STATE_SETTLING) {
			boolean keepGoing = mScroller.computeScrollOffset();
			final int x = mScroller.getCurrX();
			final int y = mScroller.getCurrY();
			// The delta is taken from the view's current top, so offsets made elsewhere are
			// absorbed rather than added on.
			final int dy = y - lastDragView.getTop();

			if (dy != 0) {
				ViewCompat.offsetTopAndBottom(lastDragView, dy);
				if (mCallback != null) {
					mCallback.onViewPositionChanged(lastDragView, x, y, dy);
				}
			}

			// 滑动到目标位置
			if (keepGoing && y == mScroller.getFinalY()) {
				// Close enough. The interpolator/scroller might think we're still moving
				// but the user sure doesn't.
				mScroller.abortAnimation();
				keepGoing = false;
			}

			if (!keepGoing) {
				// With deferral, the idle state is set on a later pass of the root view's message
				// queue. lastDragView is cleared right away either way.
				if (deferCallbacks) {
					rootView.post(new Runnable() {
						@Override
						public void run() {
							mDragState = MyDragCallback.STATE_IDLE;
							if (null != mCallback) {
								mCallback.onViewDragStateChanged(MyDragCallback.STATE_IDLE);
							}
						}
					});
				} else {
					mDragState = MyDragCallback.STATE_IDLE;
					if (null != mCallback) {
						mCallback.onViewDragStateChanged(MyDragCallback.STATE_IDLE);
					}
				}
				lastDragView = null;
			}
		}

		// True while the scroller still has distance left, telling the caller to call again on a
		// later frame.
		return mDragState == MyDragCallback.STATE_SETTLING;
	}

	public boolean processTouchEvent(MotionEvent ev) {
		// One tracker per gesture, created lazily and recycled on ACTION_UP.
		if (mVelocityTracker == null) {
			mVelocityTracker = VelocityTracker.obtain();
		}
		mVelocityTracker.addMovement(ev);
		try {
			switch (ev.getAction()) {
				case MotionEvent.ACTION_DOWN: {
					// 记录按下的点
					this.lastDragView = searchDragArea(ev);
					// A touch outside every target stops a running settle.
					if (lastDragView == null && mDragState == MyDragCallback.STATE_SETTLING) {
						mScroller.abortAnimation();
						mDragState = MyDragCallback.STATE_IDLE;
						if (mCallback != null) {
							mCallback.onViewDragStateChanged(MyDragCallback.STATE_IDLE);
						}
					}
					if (lastDragView != null) {
						//查找的获取RecyclerView，获取Click view，先获取View
						if (this.lastDowEvent != null) {
							this.lastDowEvent.recycle();
						}
						// The previous copy is recycled first, and the new copy is passed to
						// isInterceptTouch as the gesture's first event.
						this.lastDowEvent = MotionEvent.obtain(ev);
						this.lastDownY = (int) ev.getY();
						this.lastClickView = searchClickAbleView(lastDragView, ev);
						this.lastRecyclerView = searchRecyclerView(lastDragView, ev);
						if (lastClickView != null) {
							// The clickable view and the RecyclerView receive the down as well, so
							// later moves and ups form a whole gesture for them.
							clickMotionEvent(lastClickView, ev, 0);
						}
						if (lastRecyclerView != null) {
							rvInputMotionEvent(lastRecyclerView, ev, false);
						}
						mDragState = MyDragCallback.STATE_DRAGGING;
						if (mCallback != null) {
							mCallback.onViewDragStateChanged(MyDragCallback.STATE_DRAGGING);
						}
					}
					break;
				}
				case MotionEvent.ACTION_MOVE: {
					actionComputeFun(ev);
					this.lastDownY = (int) ev.getY();
					mDragState = MyDragCallback.STATE_DRAGGING;
					if (mCallback != null) {
						mCallback.onViewDragStateChanged(MyDragCallback.STATE_DRAGGING);
					}
					break;
				}
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_UP: {
					// The final event also moves the view and may call onViewReleased. If that
					// starts a settle, the state is no longer DRAGGING and is left as SETTLING.
					actionComputeFun(ev);
					if (mDragState == MyDragCallback.STATE_DRAGGING) {
						mDragState = MyDragCallback.STATE_IDLE;
						if (mCallback != null) {
							mCallback.onViewDragStateChanged(MyDragCallback.STATE_IDLE);
						}
					}
					break;
				}
				default:
					break;
			}
		} catch (Exception e) {
			// Errors are printed and swallowed, so the result and the reset below still run.
			e.printStackTrace();
		}

		// True whenever a drag view is held, including during a settle started by
		// forceSettleCapturedViewAt.
		boolean result = this.lastDragView != null;

		//重置数据
		if (ev.getAction() == MotionEvent.ACTION_UP) {
			this.lastDownY = 0;
			if (this.lastDowEvent != null) {
				this.lastDowEvent.recycle();
			}
			this.lastDowEvent = null;
			this.lastRecyclerView = null;
			this.lastClickView = null;
			// A view that began settling on release is kept so continueSettling can finish moving
			// it.
			if (mDragState == MyDragCallback.STATE_IDLE) {
				this.lastDragView = null;
			}
			if(mVelocityTracker !=null){
				mVelocityTracker.recycle();
				mVelocityTracker = null;
			}
		}

		return result;
	}

	public boolean shouldInterceptTouchEvent(MotionEvent ev) {
		// Intercepts any touch inside a target, and also feeds the event to that target's
		// RecyclerView intercept logic so it tracks the gesture.
		View touchingView = searchDragArea(ev);
		if (touchingView != null) {
			// 重新传递
			RecyclerView rv = searchRecyclerView(touchingView, ev);
			if (rv != null) {
				rvInputMotionEvent(rv, ev, true);
			}
		}

		return touchingView != null;
	}

	public void setCallBack(MyDragCallback callBack) {
		// A null argument is ignored, so a callback once set cannot be cleared here.
		if (null != callBack) {
			mCallback = callBack;
		}
	}

	public float getSlop() {
		return slop;
	}
}
