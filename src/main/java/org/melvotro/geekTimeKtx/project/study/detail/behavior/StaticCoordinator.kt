/*
 * A CoordinatorLayout that moves a drag layout and animates it to rest after a drag. contentDrag
 * stores a MyVerticalDragHelper and starts a settle toward finalTop. computeScroll then calls
 * continueSettling on each animation frame and tells the fling listener about every step.
 * updateScrollRate turns the drag layout's current top and its range into a rate from 0 to 1 for
 * the rate listener.
 */
package org.melvotro.geekTimeKtx.project.study.detail.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.core.util.DisplayUtil
import com.core.util.StatusBarCompatUtil
import java.math.BigDecimal
import org.melvotro.geekTime.project.mine.dailylesson.topicdetail.draghelper.MyVerticalDragHelper
import org.melvotro.geekTime.project.mine.dailylesson.topicdetail.widget.DragLayout

class StaticCoordinator : CoordinatorLayout {
	private var mViewDragHelper: MyVerticalDragHelper? = null
	private lateinit var mContext: Context
	/**
	 * Defaults to 210dp. The setter is private, so changeInitTop is the way to change it from
	 * outside, and each change requests a layout.
	 */
	var contentInitTop: Int = DisplayUtil.dip2px(context, 210f)
		private set(value) {
			field = value
			requestLayout()
		}
	var contentMinHeight: Int = -1
		set(value) {
			field = value
			requestLayout()
		}

	/**
	 * 设置内容下限
	 */
	var contentMinTop: Int = 0
		set(value) {
			field = value
			requestLayout()
		}


	constructor(context: Context) : super(context) {
		mContext = context
	}

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		mContext = context
	}

	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		mContext = context
	}

	fun changeInitTop(targetTop: Int, dragLayout: DragLayout) {
		contentInitTop = targetTop
		// Shifts by the difference so the top lands on targetTop; for example, top 300 and target
		// 210 give a shift of -90.
		ViewCompat.offsetTopAndBottom(dragLayout, targetTop - dragLayout.top)
		ViewCompat.postInvalidateOnAnimation(this)
	}

	override fun computeScroll() {
		// While settling is still in progress, this posts another frame so computeScroll runs
		// again.
		if (mViewDragHelper?.continueSettling(this, true) == true) {
			flingListener?.contentFlingUpdated()
			ViewCompat.postInvalidateOnAnimation(this)
		}
	}


	/**
	 * 拖动要结束的时候，底层view动画来控制大底布局的位置
	 */
	fun contentDrag(viewDragHelper: MyVerticalDragHelper?, dragLayout: View?, finalTop: Int) {
		//绑定拖动帮助类
		if (mViewDragHelper != viewDragHelper)
			// Stored so that computeScroll can keep settling the same helper.
			mViewDragHelper = viewDragHelper

		//当view被取消捕捉时是否需要移动到finalTop的位置
		mViewDragHelper?.forceSettleCapturedViewAt(dragLayout, finalTop)
		//告诉Android在有空时重新绘制这个view--然后在computeScroll里继续滚动
		ViewCompat.postInvalidateOnAnimation(this)
	}

	fun getStatusBarHeight(): Int {
		return StatusBarCompatUtil.getStatusBarHeight(mContext)
	}

	fun updateScrollRate(dragLayout: DragLayout?) {
		// A null drag layout passes 0 and 0, which gives a rate of 1.
		val rate = dragRateUpdate(dragLayout?.rateCurrentTop?.toFloat() ?: 0F,dragLayout?.rateDy?.toFloat() ?: 0F)
		dragRateListener?.dragRateChanged(rate)
	}

	/**
	 * Gives 1 when total is 0 and 0 when current reaches total. Otherwise it returns 1 -
	 * current/total; for example, 50 of 200 gives 0.75.
	 */
	fun dragRateUpdate(current: Float, total: Float): Float {
		var rate = 0F
		if (total == 0F) {
			rate = 1F
		} else if (current >= total) {
			rate = 0F
		} else {
			//x.xx (处理精度问题)
			var string = (1 - current / total).toString()
			// Rounds half-up to two decimal places.
			rate = BigDecimal(string).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
		}

		return rate
	}


	interface FlingListener {
		fun contentFlingUpdated()
	}

	private var flingListener: FlingListener? = null

	fun setFlingListener(listener: FlingListener) {
		flingListener = listener
	}

	interface DragRateListener {
		fun dragRateChanged(rate: Float)
	}

	private var dragRateListener: DragRateListener? = null

	fun setScrollRateListener(listener: DragRateListener) {
		dragRateListener = listener
	}
}
