/*
 * Lets a DragLayout be dragged vertically between a top limit and a bottom limit, with an initial
 * resting position between them. The limits are read from a StaticCoordinator parent during
 * measurement, and the first measure pass also stores the parent and the drag layout and registers
 * a fling listener. The first layout pass creates the drag helper. Touch events go to that helper,
 * which calls dragCallback to clamp positions, decide interception against an inner RecyclerView,
 * and on release pass a computed end position to the parent. dragState stays -1 until the helper
 * reports a state, and layout uses this to tell the first placement apart from later ones.
 */
package org.melvotro.geekTimeKtx.project.study.detail.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import org.melvotro.geekTime.project.mine.dailylesson.topicdetail.draghelper.MyDragCallback
import org.melvotro.geekTime.project.mine.dailylesson.topicdetail.draghelper.MyVerticalDragHelper
import org.melvotro.geekTime.project.mine.dailylesson.topicdetail.widget.DragLayout
import kotlin.math.abs

class StaticContBehavior : CoordinatorLayout.Behavior<DragLayout> {
	private var parentWidth = 0

	/**
	 * 父容器高度
	 */
	private var parentHeight = 0

	/**
	 * 内容容器在拖拽布局中居中的位置，到顶到距离
	 */
	private var contentCenterTop = 0

	/**
	 * 内容容器能够拖拽到顶部的距离
	 */
	private var contentMinTop = 0

	/**
	 * 内容容器能够拖拽到底部的距离
	 */
	private var contentMaxTop = 0

	/**
	 * 不可交互的常驻背景区域高度（内容容器不可交互的区域）
	 */
	private var bgAreaHeight = 0

	/**
	 * 内容不可交互区域，到顶时无法拖拽的区域（内容容器不可交互的区域）
	 */
	private var bgMinTop = 0

	/**
	 * 可滑动区，可以上下滑动的内容容器区域
	 */
	private var contentHeight = 0

	/**
	 * -1 means no drag state has been reported yet; onLayoutChild then applies first-layout
	 * handling.
	 */
	private var dragState = -1
	private var mContext: Context
	private var viewDragHelper: MyVerticalDragHelper? = null
	private var dragLayout: DragLayout? = null
	private var dragCallback: MyDragCallback

	/**
	 * Stored once, on the first measureDragChild call; release and fling handling act only when it
	 * is a StaticCoordinator.
	 */
	private var parent: CoordinatorLayout? = null


	/**
	 * This is the only constructor declared, and it is the (Context, AttributeSet) form that
	 * CoordinatorLayout uses when a behavior is named in layout XML.
	 */
	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		mContext = context
		dragCallback = object : MyDragCallback() {
			override fun clampViewPositionVertical(
				dragView: View,
				top: Int,
				dy: Int,
			): Int {
				if (dragView is DragLayout) {
					var suggestTop = top
					// Each direction checks only one limit. With contentMinTop 100, a top of 80
					// with dy -20 becomes 100, but a top of 80 with dy +5 stays 80 because moving
					// down only checks contentMaxTop.
					if (dy < 0) {
						if (suggestTop < contentMinTop) {
							suggestTop = contentMinTop
						}
					} else {
						if (suggestTop > contentMaxTop) {
							suggestTop = contentMaxTop
						}
					}
					return suggestTop
				}
				return dy
			}

			override fun isInterceptTouch(
				child: View,
				dy: Int,
				lastDown: MotionEvent?,
				current: MotionEvent?,
				yvel: Float,
			): Boolean {
				if (lastDown == null || current == null || dragLayout == null) {
					return false
				}
				var isInterceptTouch = false
				// Only a RecyclerView child can produce true; any other child view returns false.
				if (child is RecyclerView) {
					var isOnTopState = true
					if (child.canScrollVertically(-1)) {
						isOnTopState = false
					}
					val dyView = current.rawY - lastDown.rawY
					val absDyView = abs(dyView)
					// Below the top limit, true is returned only for a tap: ACTION_UP, movement
					// under the helper's slop, and zero velocity. At the limit, true is returned
					// unless the list is at its own top and the finger has moved down.
					if ((dragLayout?.top ?: 0) > contentMinTop) {
						isInterceptTouch =
							(current.action == MotionEvent.ACTION_UP && absDyView < (viewDragHelper?.slop ?: 0f) && yvel == 0f)
					} else {
						isInterceptTouch = !(isOnTopState && dyView > 0)
					}
				}
				return isInterceptTouch
			}


			override fun onViewDragStateChanged(state: Int) {
				dragState = state
			}

			override fun onViewPositionChanged(
				dragView: View?,
				left: Int,
				top: Int,
				dy: Int,
			) {
				if (dragView is DragLayout) {
					dragCalculate(top)
				}
			}

			// The three limits and the release velocity go to calcMoveEnd, whose result is handed
			// to the parent's contentDrag; a frame is then requested so the settle can animate.
			override fun onViewReleased(releasedChild: View?, yvel: Float) {
				val tempParent = parent
				if (releasedChild is DragLayout && tempParent is StaticCoordinator) {
					val mScrollRate: Int =
						releasedChild.calcMoveEnd(
							null, contentMinTop,
							contentCenterTop,
							contentMaxTop,
							yvel)

					tempParent.contentDrag(viewDragHelper, dragLayout, mScrollRate)
					ViewCompat.postInvalidateOnAnimation(tempParent)
				}
			}
		}
	}

	/**
	 * Refreshes the parent's scroll rate from the drag layout; this runs both while dragging and
	 * on parent fling updates.
	 */
	private fun dragCalculate(dragSuggestTop: Int) {
		val tempParent = parent
		if (tempParent is StaticCoordinator) {
			tempParent.updateScrollRate(dragLayout)
		}
	}

	/**
	 * Because no dependencies are declared, CoordinatorLayout never calls onDependentViewChanged
	 * for this behavior.
	 */
	override fun layoutDependsOn(
		parent: CoordinatorLayout,
		child: DragLayout,
		dependency: View,
	): Boolean {
		return false
	}

	override fun onDependentViewChanged(
		parent: CoordinatorLayout,
		child: DragLayout,
		dependency: View,
	): Boolean {
		return super.onDependentViewChanged(parent, child, dependency)
	}

	/**
	 * Accepts every nested scroll on any axis; the nested callbacks below only delegate to super.
	 */
	override fun onStartNestedScroll(
		coordinatorLayout: CoordinatorLayout,
		child: DragLayout,
		directTargetChild: View,
		target: View,
		axes: Int,
		type: Int,
	): Boolean {
		return true
	}


	override fun onNestedFling(
		coordinatorLayout: CoordinatorLayout,
		child: DragLayout,
		target: View,
		velocityX: Float,
		velocityY: Float,
		consumed: Boolean,
	): Boolean {
		return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed)
	}

	override fun onNestedPreFling(
		coordinatorLayout: CoordinatorLayout,
		child: DragLayout,
		target: View,
		velocityX: Float,
		velocityY: Float,
	): Boolean {
		return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
	}

	override fun onNestedPreScroll(
		coordinatorLayout: CoordinatorLayout,
		child: DragLayout,
		target: View,
		dx: Int,
		dy: Int,
		consumed: IntArray,
		type: Int,
	) {
		super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
	}

	override fun onNestedScroll(
		coordinatorLayout: CoordinatorLayout,
		child: DragLayout,
		target: View,
		dxConsumed: Int,
		dyConsumed: Int,
		dxUnconsumed: Int,
		dyUnconsumed: Int,
		type: Int,
		consumed: IntArray,
	) {
		super.onNestedScroll(
			coordinatorLayout,
			child,
			target,
			dxConsumed,
			dyConsumed,
			dxUnconsumed,
			dyUnconsumed,
			type,
			consumed
		)
	}

	override fun onStopNestedScroll(
		coordinatorLayout: CoordinatorLayout,
		child: DragLayout,
		target: View,
		type: Int,
	) {
		super.onStopNestedScroll(coordinatorLayout, child, target, type)
	}


	/**
	 * The drag helper decides first, and the default handling applies only if the helper is
	 * missing or declines.
	 */
	override fun onInterceptTouchEvent(
		parent: CoordinatorLayout,
		child: DragLayout,
		ev: MotionEvent,
	): Boolean {
		return if (viewDragHelper?.shouldInterceptTouchEvent(ev) == true) true else super.onInterceptTouchEvent(
			parent,
			child,
			ev
		)
	}

	override fun onTouchEvent(parent: CoordinatorLayout, child: DragLayout, ev: MotionEvent): Boolean {
		// Both branches return true, so this behavior consumes every touch event it receives.
		return if (viewDragHelper?.processTouchEvent(ev) == true) true else {
			super.onTouchEvent(
				parent,
				child,
				ev
			)
			true
		}
	}

	override fun onLayoutChild(parent: CoordinatorLayout, child: DragLayout, layoutDirection: Int): Boolean {
		// fitsSystemWindows is copied from the parent only before any drag state has been
		// reported.
		if (dragState == -1) {
			if (ViewCompat.getFitsSystemWindows(parent)) {
				if (!ViewCompat.getFitsSystemWindows(child)) {
					child.fitsSystemWindows = true
				}
			}
		}
		dragLayout?.setMaxRateTop(contentCenterTop)
		dragLayout?.setMinRateTop(contentMinTop)
		// The current top is read before parent.onLayoutChild lays the child out again, so later
		// layouts can re-apply it as an offset.
		val top = dragLayout?.top ?: 0
		parent.onLayoutChild(child, layoutDirection)
		if (child === dragLayout) {
			if (dragState == -1) {
				// On first layout the child is offset to the initial resting position.
				ViewCompat.offsetTopAndBottom(child, contentCenterTop)
				ViewCompat.postInvalidateOnAnimation(parent)
			} else {
				ViewCompat.offsetTopAndBottom(child, top)
				ViewCompat.postInvalidateOnAnimation(parent)
			}
		}
		// Created lazily here, after a measure pass has already set dragLayout; the callback is
		// attached once.
		if (viewDragHelper == null) {
			viewDragHelper = MyVerticalDragHelper(mContext, dragLayout)
			viewDragHelper!!.setCallBack(dragCallback)
		}
		return true
	}

	override fun onMeasureChild(
		parent: CoordinatorLayout,
		child: DragLayout,
		parentWidthMeasureSpec: Int,
		widthUsed: Int,
		parentHeightMeasureSpec: Int,
		heightUsed: Int,
	): Boolean {
		// For a StaticCoordinator, contentMinTop is passed as the height used, which reserves that
		// much height above the child.
		parent.onMeasureChild(
			child,
			parentWidthMeasureSpec,
			widthUsed,
			parentHeightMeasureSpec,
			if (parent is StaticCoordinator) parent.contentMinTop else heightUsed
		)
		measureDragChild(parent,
			child,
			View.MeasureSpec.getSize(parentWidthMeasureSpec),
			View.MeasureSpec.getSize(parentHeightMeasureSpec))
		return true
	}


	fun measureDragChild(
		parent: CoordinatorLayout,
		child: DragLayout,
		width: Int,
		height: Int,
	) {
		if (parentWidth != width || parentHeight != height) {
			parentWidth = width
			parentHeight = height
		}
		if (dragLayout == null) {
			dragLayout = child
		}
		if (parent is StaticCoordinator) {
			val minTopHeight: Int = parent.contentMinHeight
			contentMinTop = parent.contentMinTop
			contentCenterTop = parent.contentInitTop
			// For example, a height of 2000 and a contentMinHeight of 300 give a bottom limit of
			// 1700; a value of -1 makes the bottom limit equal to the initial position.
			contentMaxTop = if (minTopHeight != -1) {
				height - minTopHeight
			} else {
				contentCenterTop
			}
		}
		if (this.parent == null) {
			this.parent = parent
			if (parent is StaticCoordinator) {
				parent.setFlingListener(object : StaticCoordinator.FlingListener {
					override fun contentFlingUpdated() {
						dragCalculate(dragLayout?.top ?: 0)
					}
				})
			}
		}
		// Measuring is skipped until the parent reports a non-zero size.
		if (parentWidth == 0 || parentHeight == 0) {
			return
		}
		for (i in 0..parent.childCount) {
			val tempView = parent.getChildAt(i)
			if (tempView === child) {
				// The drag child is sized to the full width and to the height below the top limit,
				// for example 2000 - 200 = 1800.
				contentHeight = parentHeight - contentMinTop
				val dragChildWidthSpec =
					View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
				val dragChildHeightSpec =
					View.MeasureSpec.makeMeasureSpec(contentHeight, View.MeasureSpec.EXACTLY)
				dragLayout?.measure(dragChildWidthSpec, dragChildHeightSpec)
			}
		}
	}

}
