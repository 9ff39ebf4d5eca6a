/*
 * Shows a horizontally scrolling strip of tabs tied to a ViewPager or ViewPager2, with a sliding
 * rounded indicator and optional faded edges. BuildTabView creates the tabs and chains them end to
 * end inside a RelativeLayout. Scroll callbacks from either pager go through onPageScrolled, which
 * stores position and offset, then calls tabRefresh to blend text size, boldness and colors
 * through the refresh listener and the color and drawable helpers. It then calls
 * scrollToCurrentTab to keep the current tab near the center and invalidates so onDraw recomputes
 * the indicator from the same stored offset. onMeasure sums the tab widths and rewrites tab
 * margins, measuring again whenever a margin changed. setRefreshListener must be called before
 * either setViewPager method, and the XML height must be an exact dimension.
 */
package org.melvotro.geekTimeKtx.framework.widget.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.RelativeLayout

import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import java.util.ArrayList
import java.util.LinkedList

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.framework.extension.dp

/**
 * Implements ViewPager.OnPageChangeListener directly, and adapts ViewPager2 through
 * onPageChangeCallback, so both pager types reach the same scroll handlers.
 */
class FreeTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr, defStyleRes),
    ViewPager.OnPageChangeListener {

    /*********************************************************************************************
     * compute instances
     ********************************************************************************************/
    // moveAni
    private var mCurrentPosition = 0
    /**
     * Fraction from 0 to 1 of the way from mCurrentPosition toward the next page; 0 means the
     * pager is at rest.
     */
    private var mCurrentPositionOffset = 0f
    /**
     * Kept only to compare with the next callback's pixel offset and work out the swipe direction
     * in onPageScrolled.
     */
    private var mCurrentPositionOffsetPixels = 0
    /**
     * 0 at rest, 1 when the pixel offset shrinks, -1 when it grows; passed on as scrollState to
     * the color and drawable helpers.
     */
    private var mScrollOrientation = 0
    /**
     * Same order and count as the children of mTabsContainer; calcIndicatorRect reads the
     * container by position and expects the two to match.
     */
    private val tabs = ArrayList<View>()
    private var mViewPager: ViewPager? = null
    private var mViewPager2: ViewPager2? = null
    /**
     * Sum of the tabs' measured widths, refreshed on every onMeasure and used for margin spreading
     * and centering.
     */
    private var allTabWidth = 0

    // measure
    private var mIndicatorHeight = dp(3)
    /**
     * A value above 0 gives a fixed-width indicator centered in the tab content. A value of 0 or
     * less makes the indicator follow the content width minus the horizontal indicator margins.
     */
    private var mIndicatorWidth = dp(18)
    private var mIndicatorCornerRadius = dp(1.5f)
    private var mIndicatorMarginLeft = dp(0)
    private var mIndicatorMarginTop = dp(0)
    private var mIndicatorMarginRight = dp(0)
    private var mIndicatorMarginBottom = dp(0)
    /**
     * Only BOTTOM is checked in onDraw; any other value draws the indicator at the top.
     */
    private var mIndicatorGravity = Gravity.BOTTOM
    /**
     * View ids inside tabs that the indicator should align to. One entry applies to every tab;
     * otherwise entries are indexed by tab position, and -1 means align to the whole tab.
     */
    private var mIndicatorFocusId: Array<Int?> = arrayOf()
    private val mIndicatorRect: Rect = Rect()
    private val mIndicatorDrawable = GradientDrawable()
    /**
     * Set only from the XML layout_width in init; it switches updateTabMargin into spreading tabs
     * across the width.
     */
    private var isMatchParent = false
    /**
     * Extra start margin for the first tab and end margin for the last, added in every margin
     * mode.
     */
    private var outsideMarginStartFix = dp(0)
    private var outsideMarginEndFix = dp(0)
    private var mTextSize = dp(16f)
    /**
     * Text size of a fully focused tab; tabRefresh blends between this and mTextSize by focus
     * rate.
     */
    private var mTextSelectSize = mTextSize

    // draw
    private var mWidth = 0
    private var mHeight = 0
    /**
     * DST_OUT paints that erase the edges of drawn children; their shaders are rebuilt by
     * refreshGradientShader when the size changes.
     */
    private val leftGradientPaint = Paint()
    private val rightGradientPaint = Paint()

    // refresh tabs bundles
    private val calcColor by lazy { CalcColorUtil() }
    private val calcDrawable by lazy { CalcDrawableUtil() }
    private var refListener: TabRefreshListener? = null
    private var tabSelectListener: TabSelectListener? = null

    // view group
    private val mTabsContainer = RelativeLayout(context)

    /*********************************************************************************************
     * override implements
     ********************************************************************************************/
    public override fun drawChild(canvas: Canvas, child: View?, drawingTime: Long): Boolean {
        // An offscreen layer lets the DST_OUT gradients erase only this child's pixels, so tab
        // content fades at the edges while the indicator drawn in onDraw keeps full opacity.
        val sc = canvas.saveLayer(0f, 0f, mTabsContainer.width.toFloat(), mTabsContainer.height.toFloat(), null)
        val changed = super.drawChild(canvas, child, drawingTime)
        // draw gradient text pigment
        if (leftGradient > 0) {
            val save = canvas.save()
            // Shifting by scrollX pins the fade to the visible left edge instead of the start of
            // the content.
            canvas.translate(scrollX.toFloat(), 0f)
            canvas.drawRect(
                0f, 0f, leftGradient,
                height.toFloat(), leftGradientPaint
            )
            canvas.restoreToCount(save)
        }
        if (rightGradient > 0) {
            val save = canvas.save()
            // Places the right fade so it ends exactly at the visible right edge: scrollX plus
            // view width minus the fade width.
            canvas.translate(scrollX + mWidth - rightGradient, 0f)
            canvas.drawRect(
                0f, 0f, rightGradient,
                height.toFloat(), rightGradientPaint
            )
            canvas.restoreToCount(save)
        }
        // Restoring the saved layer composites the faded child back onto the canvas.
        canvas.restoreToCount(sc)
        return changed
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // draw drawable indicator
        calcIndicatorRect()
        if (mIndicatorHeight > 0) {
            var marginIL = mIndicatorMarginLeft
            var marginIR = mIndicatorMarginRight
            // A fixed-width indicator is already centered in calcIndicatorRect, so horizontal
            // margins are ignored here.
            if (mIndicatorWidth > 0) {
                marginIL = 0
                marginIR = 0
            }
            if (mIndicatorGravity == Gravity.BOTTOM) {
                // Bottom placement: the indicator sits mIndicatorMarginBottom above the bottom
                // edge. With a height of 48, a bar of 3 and a margin of 0, it spans y 45 to 48.
                mIndicatorDrawable.setBounds(
                    mIndicatorRect.left + marginIL,
                    mHeight - mIndicatorHeight - mIndicatorMarginBottom,
                    mIndicatorRect.right - marginIR,
                    mHeight - mIndicatorMarginBottom
                )
            } else {
                // Any gravity other than BOTTOM is measured down from the top by
                // mIndicatorMarginTop.
                mIndicatorDrawable.setBounds(
                    mIndicatorRect.left + marginIL,
                    mIndicatorMarginTop,
                    mIndicatorRect.right - marginIR,
                    mIndicatorMarginTop + mIndicatorHeight
                )
            }
            mIndicatorDrawable.cornerRadius = mIndicatorCornerRadius
            mIndicatorDrawable.draw(canvas)
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The shaders depend on the fade widths only, but they are rebuilt only when the measured
        // size changes, which also happens on the first measure.
        if (mWidth != measuredWidth || mHeight != measuredHeight) {
            mWidth = measuredWidth
            mHeight = measuredHeight
            refreshGradientShader()
        }
        allTabWidth = tabsMeasureGo()
        // If a margin changed, measuring again lets the tabs use the new margins. The second pass
        // normally finds the margins equal, so the loop stops.
        if (updateTabMargin()) {
            measure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Direction is judged only from pixel offsets. An equal pixel offset keeps the previous
        // direction, and an offset of 0 always resets it.
        mScrollOrientation = if (positionOffset == 0f) {
            0
        } else {
            when {
                mCurrentPositionOffsetPixels > positionOffsetPixels -> 1
                mCurrentPositionOffsetPixels < positionOffsetPixels -> -1
                else -> mScrollOrientation
            }
        }
        mCurrentPositionOffsetPixels = positionOffsetPixels
        mCurrentPosition = position
        mCurrentPositionOffset = positionOffset
        // The order matters: the stored position and offset must be current before the text
        // refresh, the scroll and the redraw read them.
        tabRefresh(position, mScrollOrientation, positionOffset)
        scrollToCurrentTab()
        ViewCompat.postInvalidateOnAnimation(this)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageSelected(position: Int) {
        // Only notifies the listener. tabs must already contain position, or this throws.
        tabSelectListener?.onTabSelect(tabs[position], position)
    }

    /*********************************************************************************************
     * open outside methods
     ********************************************************************************************/
    fun setIndicatorColors(@ColorInt vararg colors: Int?) {
        // Null entries are replaced by the base indicator color as it is when this call runs, not
        // by later changes to it.
        calcColor.indicatorColors = (colors.mapIndexed { index, i ->
            i ?: calcColor.indicatorColor
        }.toTypedArray<Int?>())
    }

    fun setIndicatorColors(listener: IndicatorColorRefListener) {
        // The same listener instance set twice is ignored, so its colors are not copied again.
        if (calcColor.indicatorColorRefListener == listener) {
            return
        }
        calcColor.indicatorColors = (
            listener.colors.mapIndexed { index, i ->
                i ?: calcColor.indicatorColor
            }.toTypedArray<Int?>()
        )
        calcColor.indicatorColorRefListener = listener
    }

    fun setIndicatorFocusId(@IdRes vararg focusViewId: Int?) {
        // A null id becomes -1, which is View.NO_ID; findViewById finds nothing for it, so that
        // tab aligns to its own content.
        mIndicatorFocusId = focusViewId.mapIndexed { index, i ->
            i ?: -1
        }.toTypedArray<Int?>()
    }

    fun setTextSelectColors(@ColorInt vararg colors: Int?) {
        calcColor.textSelectColors = (colors.mapIndexed { index, i ->
            i ?: calcColor.textSelectColor
        }.toTypedArray<Int?>())
    }

    fun setTextUnselectColors(@ColorInt vararg colors: Int?) {
        calcColor.textUnselectColors = (colors.mapIndexed { index, i ->
            i ?: calcColor.textUnselectColor
        }.toTypedArray<Int?>())
    }

    fun setViewPager(vp: ViewPager, view: BuildTabView) {
        // Both checks run before any state changes, so a failed call leaves the previous pager
        // attached.
        if (vp.adapter == null) {
            throw IllegalStateException("ViewPager adapter can not be NULL !")
        }
        if (refListener == null) {
            throw IllegalStateException("you must use registerRefreshListener at FIRSt !")
        }
        // Detaches from the previously bound pager first, so two pagers never both drive this
        // layout.
        mViewPager?.removeOnPageChangeListener(this)
        mViewPager = vp
        mViewPager?.addOnPageChangeListener(this)
        // The current item becomes the starting selection before the tabs are styled by initViews.
        mCurrentPosition = mViewPager?.currentItem ?: 0
        // Each tab click moves the pager with smooth scrolling. The resulting scroll callbacks,
        // not the click, update mCurrentPosition.
        addTabs(vp.adapter?.count ?: 0, view) { position, smoothScroll ->
            mViewPager?.setCurrentItem(position, smoothScroll)
        }
        initViews()
        invalidate()
    }

    fun setViewPager2(vp2: ViewPager2, view: BuildTabView) {
        if (vp2.adapter == null) {
            throw IllegalStateException("ViewPager adapter can not be NULL !")
        }
        if (refListener == null) {
            throw IllegalStateException("you must use registerRefreshListener at FIRSt !")
        }
        // The lazy callback is the same object on every call, so unregistering it from the old
        // ViewPager2 matches the earlier registration.
        mViewPager2?.unregisterOnPageChangeCallback(onPageChangeCallback)
        mViewPager2 = vp2
        mViewPager2?.registerOnPageChangeCallback(onPageChangeCallback)
        mCurrentPosition = mViewPager2?.currentItem ?: 0
        // A ViewPager2 adapter reports its size with itemCount, where a ViewPager adapter uses
        // count; the rest matches setViewPager.
        addTabs(vp2.adapter?.itemCount ?: 0, view) { position, smoothScroll ->
            mViewPager2?.setCurrentItem(position, smoothScroll)
        }
        initViews()
        invalidate()
    }

    fun setTabSelectListener(listener: TabSelectListener) {
        this.tabSelectListener = listener
    }

    fun setRefreshListener(listener: TabRefreshListener) {
        this.refListener = listener
    }

    fun addColorsListener(listener: ColorRefreshListener) {
        // Duplicate registrations are ignored, so each listener is notified once per refresh.
        if (calcColor.colorRefListeners.contains(listener)) {
            return
        }
        calcColor.colorRefListeners.add(listener)
    }

    fun removeColorsListener(listener: ColorRefreshListener) {
        calcColor.colorRefListeners.remove(listener)
    }

    fun addDrawablesListener(listener: DrawableRefreshListener) {
        if (calcDrawable.drawableRefListeners.contains(listener)) {
            return
        }
        calcDrawable.drawableRefListeners.add(listener)
    }

    fun removeDrawablesListener(listener: DrawableRefreshListener) {
        calcDrawable.drawableRefListeners.remove(listener)
    }

    fun getTabCount() = tabs.size
    /**
     * Returns a fresh copy; adding or removing entries does not change the tabs this layout
     * tracks.
     */
    fun getTabs(): LinkedList<View> {
        return LinkedList<View>().apply {
            addAll(tabs)
        }
    }

    fun invalidateTab() {
        // Posting to the main looper lets this be called from any thread. Text is refreshed only
        // when the pager is at rest, so a swipe in progress keeps its blended state, but the
        // redraw always happens.
        Handler(Looper.getMainLooper()).post {
            if (mCurrentPositionOffset == 0f) {
                tabRefresh(mCurrentPosition, 0, 0f)
            }
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    /*********************************************************************************************
     * inner methods
     ********************************************************************************************/
    private val onPageChangeCallback by lazy {
        // Forwards every ViewPager2 event to the ViewPager handlers of this class so both pager
        // kinds share one code path.
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                this@FreeTabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                this@FreeTabLayout.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                this@FreeTabLayout.onPageScrollStateChanged(state)
            }
        }
    }

    private fun addTabs(itemCount: Int, view: BuildTabView, onClick: (Int, Boolean) -> Unit) {
        // Rebuilding clears both the list and the container so their indexes stay aligned.
        tabs.clear()
        mTabsContainer.removeAllViews()
        for (i in 0 until itemCount) {
            // The container is passed as the parent, but a builder that attaches the view itself
            // is handled by detaching it below.
            val tabView = view.build(i, LayoutInflater.from(context), mTabsContainer)
            // A generated id is needed because the next tab's END_OF rule refers to this id.
            tabView.id = View.generateViewId()
            if (tabView.parent is ViewGroup) {
                (tabView.parent as ViewGroup).removeView(tabView)
            }
            // Tabs wrap their content in width and fill the height. RelativeLayout.LayoutParams is
            // a MarginLayoutParams, so commonSetTabMargin can change its margins later.
            val lp: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            if (i > 0) {
                // Each tab after the first is chained after its predecessor, forming one row.
                lp.addRule(RelativeLayout.END_OF, tabs[i - 1].id)
            }
            tabView.layoutParams = lp
            tabView.setOnClickListener {
                val tabSelectListener = tabSelectListener
                // mCurrentPosition is read when the click happens, so tapping the already current
                // tab also reports a reselect before the pager is asked to select it again.
                if (mCurrentPosition == i) {
                    tabSelectListener?.onTabReselect(tabView, i)
                }
                onClick(i, true)
            }
            tabs.add(tabView)
            mTabsContainer.addView(tabView)
        }
    }

    private fun calcFocusRate(tabIndex: Int, positionOffset: Float): Float {
        // Focus shares 1 between the current tab and the next one. With position 2 and offset
        // 0.25, tab 2 gets 0.75, tab 3 gets 0.25, and every other tab gets 0.
        return when (tabIndex) {
            mCurrentPosition -> 1f - positionOffset
            mCurrentPosition + 1 -> positionOffset
            else -> 0f
        }
    }

    private fun calcIndicatorRect() {
        // With no tabs, or with the indicator turned off, the rect collapses to zero width.
        if (mTabsContainer.childCount == 0 || tabs.isEmpty() || mIndicatorHeight <= 0) {
            mIndicatorRect.left = 0
            mIndicatorRect.right = 0
            return
        }
        val currTab = mTabsContainer.getChildAt(mCurrentPosition)
        // The focus id is chosen as follows: a single entry applies to every tab, otherwise the
        // entry at this position, and -1 when the position is past the array end.
        val currViewId = if (mIndicatorFocusId.size == 1) mIndicatorFocusId[0] ?: -1
        else if (mCurrentPosition <= mIndicatorFocusId.lastIndex) mIndicatorFocusId[mCurrentPosition] ?: -1
        else -1
        // Content width excluding padding. For a tab 80 wide with padding of 10 on each side, this
        // is 60.
        var currTabWidth = currTab.width - currTab.paddingLeft - currTab.paddingRight
        // left padding of the focused view when present, otherwise of the tab
        var currPaddingLeft = currTab.paddingLeft
        var reviseOffset = 0
        // When the focus view exists, its window x minus the tab's window x gives its horizontal
        // offset inside the tab, and its own padding and width replace the tab's.
        currTab.findViewById<View>(currViewId)?.let {
            val viewInWindow = intArrayOf(0, 0).apply {
                it.getLocationInWindow(this)
            }
            val tabInWindow = intArrayOf(0, 0).apply {
                currTab.getLocationInWindow(this)
            }
            reviseOffset = viewInWindow[0] - tabInWindow[0]
            currPaddingLeft = it.paddingLeft
            currTabWidth = it.width - it.paddingLeft - it.paddingRight
        }
        // Fixed width centers the indicator in the content. With left 100, padding 10, content 60
        // and width 18, it starts at 100 + 21 + 10 = 131. Otherwise it starts at the content start
        // plus the left margin.
        var left = if (mIndicatorWidth > 0) {
            (currTab.left + reviseOffset +
                    (currTabWidth - mIndicatorWidth shr 1) +
                    currPaddingLeft)
        } else {
            (currTab.left + reviseOffset + currPaddingLeft +
                    mIndicatorMarginLeft)
        }
        var diffTabWidth = 0
        // Only when a next tab exists does the indicator slide toward it and resize; on the last
        // tab it stays put.
        if (mTabsContainer.getChildAt(mCurrentPosition + 1) != null) {
            val nextTab = mTabsContainer.getChildAt(mCurrentPosition + 1)
            val nextViewId = if (mIndicatorFocusId.size == 1) mIndicatorFocusId[0] ?: -1
            else if (mCurrentPosition + 1 <= mIndicatorFocusId.lastIndex) mIndicatorFocusId[mCurrentPosition + 1] ?: -1
            else -1
            var nextTabWidth = nextTab.width - nextTab.paddingLeft - nextTab.paddingRight
            var nextPaddingLeft = nextTab.paddingLeft
            var reviseNextOffset = 0
            nextTab.findViewById<View>(nextViewId)?.let {
                val viewInWindow = intArrayOf(0, 0).apply {
                    it.getLocationInWindow(this)
                }
                val tabInWindow = intArrayOf(0, 0).apply {
                    nextTab.getLocationInWindow(this)
                }
                reviseNextOffset = viewInWindow[0] - tabInWindow[0]
                nextPaddingLeft = it.paddingLeft
                nextTabWidth = it.width - it.paddingLeft - it.paddingRight
            }

            var nextLeft = if (mIndicatorWidth > 0) {
                (nextTab.left + reviseNextOffset +
                        (nextTabWidth - mIndicatorWidth shr 1) +
                        nextPaddingLeft)
            } else {
                (nextTab.left + reviseNextOffset + nextPaddingLeft +
                        mIndicatorMarginLeft)
            }

            // The margins cancel out, so this is just the next content width minus the current
            // content width, used to grow or shrink a width-following indicator.
            diffTabWidth =
                nextTabWidth - mIndicatorMarginLeft - mIndicatorMarginRight - (currTabWidth - mIndicatorMarginLeft - mIndicatorMarginRight)
            // Moves by the absolute distance times the offset, rounded to nearest. With left 131,
            // next left 211 and offset 0.5, left becomes 171.
            left += (Math.abs(nextLeft - left) * mCurrentPositionOffset + 0.5f).toInt()
        }
        mIndicatorRect.left = left
        // A width-following indicator blends from the current to the next content width and never
        // goes below 0. A fixed indicator keeps mIndicatorWidth.
        mIndicatorRect.right = (left + (if (mIndicatorWidth <= 0) {
            (currTabWidth - mIndicatorMarginLeft - mIndicatorMarginRight + (diffTabWidth * mCurrentPositionOffset + 0.5f).toInt()).coerceAtLeast(
                0
            )
        } else {
            mIndicatorWidth
        }))
    }

    private fun commonSetTabMargin(tabView: View, marginL: Int, marginR: Int): Boolean {
        (tabView.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            // Returns true only when a value actually differs, which keeps the re-measure in
            // onMeasure from repeating forever; layout params that are not MarginLayoutParams are
            // skipped and count as unchanged.
            if (marginStart != marginL || marginEnd != marginR || leftMargin != marginL || rightMargin != marginR) {
                // Both the relative (start/end) and the absolute (left/right) margins are written
                // so they cannot disagree.
                marginStart = marginL
                leftMargin = marginL
                marginEnd = marginR
                rightMargin = marginR
                return true
            }
        }
        return false
    }

    private fun getFirstTabUserStart(): Int {
        // The outside start fix plus whatever the refresh listener adds for the first tab's focus.
        // That focus is nonzero only while position 0 is current, and 0 when there is no listener.
        return outsideMarginStartFix +
                (refListener?.run {
                    getFirstTabStartFix(
                        if (mCurrentPosition == 0)
                            calcFocusRate(0, mCurrentPositionOffset) else 0f
                    )
                } ?: 0)
    }

    private fun getLastTabUserEnd(): Int {
        // The last tab's focus is passed only once the current position is within one of the end.
        // At lastIndex - 1 it equals the offset, and at lastIndex it equals 1 - offset.
        return outsideMarginEndFix +
                (refListener?.run {
                    getLastTabEndFix(
                        if (mCurrentPosition >= tabs.lastIndex - 1)
                            calcFocusRate(tabs.lastIndex, mCurrentPositionOffset)
                        else 0f
                    )
                } ?: 0)
    }

    private fun initViews() {
        // Puts every tab into its resting state without blending: the current tab gets the select
        // color, mTextSelectSize, bold and rate 1, the others get the unselected color, mTextSize
        // and rate 0.
        for (index in tabs.indices) {
            val view = tabs[index]
            if (index == mCurrentPosition) {
                // The color helper may return null, and in that case the tab is left unstyled.
                calcColor.calcTextSelectColor(mCurrentPosition, 0, 1f, refListener)?.let { color ->
                    refListener?.tabRefresh(
                        index, view, color,
                        mTextSelectSize, true, 1f
                    )
                }
            } else {
                calcColor.calcTextUnselectColor(mCurrentPosition, index, 0, 1f, refListener)
                    ?.let { color ->
                        refListener?.tabRefresh(index, view, color, mTextSize, false, 0f)
                    }
            }
        }
        // The indicator color and helper notifications need a current position, so they are
        // skipped when there are no tabs.
        if (tabs.size > 0) {
            val checkColor = calcColor.calcIndicatorColor(mCurrentPosition, 0, 1f)
            mIndicatorDrawable.setColor(checkColor)
            calcColor.notifyColorChange(mCurrentPosition, 0, 1f)
            calcDrawable.notifyDrawableChange(mCurrentPosition, 0, 1f)
        }
    }

    private fun isRequestLayoutAfterTabRef() {
        // Skipped when a layout is already pending, in match-parent mode (which does not use the
        // listener fixes), or with no tabs.
        if (!isLayoutRequested && !isMatchParent && tabs.isNotEmpty()) {
            // When the first tab's margin no longer matches what the listener now returns for the
            // current focus, a relayout lets updateTabMargin apply the new value. At most one end
            // is checked per call.
            if (mCurrentPosition == 0 && (tabs[0].layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                    marginStart != getFirstTabUserStart()
                } == true) {
                tabs[0].requestLayout()
            } else if (mCurrentPosition >= tabs.lastIndex - 1 && (tabs[tabs.lastIndex].layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                    marginEnd != getLastTabUserEnd()
                } == true) {
                tabs[tabs.lastIndex].requestLayout()
            }
        }
    }

    private fun refreshGradientShader() {
        leftGradientPaint.style = Paint.Style.FILL
        rightGradientPaint.style = Paint.Style.FILL
        // DST_OUT removes destination alpha in proportion to source alpha, so the white end of
        // each gradient fully erases and the transparent end leaves content untouched.
        leftGradientPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        rightGradientPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        // Left fade: fully erased at x 0, half at 30% of the fade width, untouched at its far end.
        // CLAMP holds the end colors outside that span.
        leftGradientPaint.shader = LinearGradient(
            0f, 0f, leftGradient, 0f,
            intArrayOf(Color.WHITE, 0x80ffffff.toInt(), 0),
            floatArrayOf(0f, 0.3f, 1f), Shader.TileMode.CLAMP
        )
        // Right fade uses the mirrored stops so the fully erased side sits at the outer right
        // edge.
        rightGradientPaint.shader = LinearGradient(
            0f, 0f, rightGradient, 0f,
            intArrayOf(0, 0x80ffffff.toInt(), Color.WHITE),
            floatArrayOf(0f, 0.3f, 1f), Shader.TileMode.CLAMP
        )
    }

    private fun scrollToCurrentTab() {
        if (tabs.isEmpty()) {
            return
        }
        val currTab = tabs[mCurrentPosition]
        // Target x moves with the swipe. A tab 200 wide at offset 0.5 adds 100 px, rounded to
        // nearest.
        val offset = (currTab.width * mCurrentPositionOffset + 0.5f).toInt()
        var newScrollX = currTab.left + offset
        val maxScrollX = if (mTabsContainer.width > mWidth) (mTabsContainer.width - mWidth) else 0
        // Centering is skipped only when resting on the first tab. Otherwise the target moves back
        // by half the viewport (less left padding) and forward by half the average tab width.
        if (mCurrentPosition > 0 || offset > 0) {
            newScrollX -= (mWidth shr 1) - paddingLeft
            // Worked example: left 600, offset 100, width 1080, padding 0, five tabs totaling
            // 1000. The target is 600 + 100 - 540 + 100 = 260.
            newScrollX += ((allTabWidth / tabs.size) shr 1)
        }
        // The first position always snaps to 0 and the last to the end, even mid-swipe. Positions
        // in between are clamped to the scrollable range.
        newScrollX = when (mCurrentPosition) {
            0 -> 0
            tabs.lastIndex -> maxScrollX
            else -> newScrollX.coerceIn(0, maxScrollX)
        }
        // Scrolling only when the target changed avoids restarting the smooth scroll on every
        // callback.
        if (newScrollX != scrollX) {
            smoothScrollTo(newScrollX, 0)
        }
    }

    private fun tabRefresh(position: Int, scrollState: Int, positionOffset: Float) {
        if (tabs.isEmpty()) {
            return
        }
        // Size blending uses the gap between the two sizes and clamps to their range, so it works
        // whichever size is larger.
        val textBaseSize = abs(mTextSelectSize - mTextSize)
        val maxSize = max(mTextSelectSize, mTextSize)
        val minSize = min(mTextSelectSize, mTextSize)
        val positionOffsetPre = calcFocusRate(position, positionOffset)
        val positionOffsetNext = calcFocusRate(position + 1, positionOffset)

        // color
        val checkColor = calcColor.calcIndicatorColor(position, scrollState, positionOffsetPre)
        mIndicatorDrawable.setColor(checkColor)
        // calculate text previous
        tabs[position].let { tab ->
            val isSelectBold = positionOffsetPre >= 0.5f
            val scalePre = textBaseSize * positionOffsetPre
            // Example: mTextSize 16, select size 20, rate 0.25, giving 16 + 4 × 0.25 = 17. When
            // the select size is smaller, the size shrinks from mTextSize instead.
            var textPercent = if (mTextSize <= mTextSelectSize) mTextSize + scalePre
            else (mTextSize - scalePre)
            textPercent =
                if (textPercent > maxSize) maxSize else
                    if (textPercent >= minSize) textPercent else minSize
            val checkTextColorP = calcColor.calcTextSelectColor(
                position, scrollState,
                positionOffsetPre, refListener
            )
            refListener?.tabRefresh(
                position, tab, checkTextColorP, textPercent,
                isSelectBold, positionOffsetPre
            )
        }
        // calculate text next
        var nextPosition = -1
        // The last tab has no next neighbour, so nextPosition stays -1 and every other tab is
        // handled by the loop below.
        if (position < tabs.lastIndex) {
            nextPosition = position + 1
            tabs[nextPosition].let { tab ->
                val isSelectBold = positionOffsetNext >= 0.5f
                val scaleNext = textBaseSize * positionOffsetNext
                var textPercent = if (mTextSize <= mTextSelectSize) mTextSize + scaleNext
                else (mTextSize - scaleNext)
                textPercent =
                    if (textPercent > maxSize) maxSize else
                        if (textPercent >= minSize) textPercent else minSize
                // The incoming tab gets its own color rule, which receives both the current and
                // the next position.
                val checkTextColorN = calcColor.calcNextTextColor(
                    position, nextPosition, scrollState,
                    positionOffsetNext, refListener
                )
                refListener?.tabRefresh(
                    nextPosition, tab, checkTextColorN, textPercent,
                    isSelectBold, positionOffsetNext
                )
            }
        }
        // calculate text exclude top2
        tabs.forEachIndexed { index, view ->
            if (index != position && index != nextPosition) {
                val checkTextColor = calcColor.calcTextUnselectColor(
                    position, index, scrollState, positionOffsetPre, refListener
                )
                refListener?.tabRefresh(index, view, checkTextColor, mTextSize, false, 0f)
            }
        }
        // Helpers are told about the move after every tab is styled, with the focus rate of the
        // current tab.
        calcColor.notifyColorChange(position, scrollState, positionOffsetPre)
        calcDrawable.notifyDrawableChange(position, scrollState, positionOffsetPre)
        // check if request layout again
        isRequestLayoutAfterTabRef()
    }

    private fun tabsMeasureGo(): Int {
        // Adds up the measured widths; this is valid only after super.onMeasure has measured the
        // children.
        return tabs.fold(0) { acc, item ->
            acc + item.measuredWidth
        }
    }

    // stops updating at the first changed tab; onMeasure then measures again
    private fun updateTabMargin(): Boolean {
        if (tabs.isEmpty()) {
            return false
        }
        // maxWidth is the space inside padding. matchWidth also subtracts the outside start and
        // end fixes, which the outer tabs receive as margin.
        val maxWidth = mWidth - paddingLeft - paddingRight
        val matchWidth = mWidth - paddingLeft - paddingRight -
                (outsideMarginStartFix + outsideMarginEndFix)
        return when {
            tabs.size == 1 && allTabWidth <= maxWidth && isMatchParent -> {
                // One tab in match-parent mode is centered. In a 1080-wide view with no padding, a
                // 200-wide tab gets 440 on each side.
                commonSetTabMargin(tabs[0], (maxWidth - allTabWidth) shr 1, (maxWidth - allTabWidth) shr 1)
            }
            tabs.size == 2 && allTabWidth <= matchWidth && isMatchParent -> {
                // For two tabs, a quarter of the free space goes on each side of each tab. With
                // 400 free, each gets 100 per side, so the four margins use up all of it.
                val xDiff = ((matchWidth - allTabWidth) shr 2).coerceAtLeast(0)
                commonSetTabMargin(tabs[0], xDiff + outsideMarginStartFix, xDiff) ||
                        commonSetTabMargin(tabs[1], xDiff, xDiff + outsideMarginEndFix)
            }
            tabs.size == 3 && allTabWidth <= matchWidth && isMatchParent -> {
                val xDiff = ((matchWidth - allTabWidth) shr 1).coerceAtLeast(0)
                // For three tabs, the outer tabs keep only the outside fixes, and the middle tab
                // takes half the free space on each side.
                val isLeftChanged = commonSetTabMargin(tabs[0], outsideMarginStartFix, 0) ||
                        commonSetTabMargin(tabs[2], 0, outsideMarginEndFix)
                isLeftChanged || if (tabs[0].width == tabs[2].width) {
                    commonSetTabMargin(tabs[1], xDiff, xDiff)
                } else {
                    val l = tabs[0].width
                    val r = tabs[2].width
                    // When the outer tabs differ in width, a quarter of the difference shifts the
                    // middle tab's margins, and the shrinking side is kept at dp(5) or more. These
                    // use laid-out widths, which hold the previous layout's values.
                    val diffX = abs(l - r) shr 2
                    when {
                        l < r -> commonSetTabMargin(
                            tabs[1], xDiff + diffX,
                            (xDiff - diffX).coerceAtLeast(dp(5))
                        )
                        else -> commonSetTabMargin(
                            tabs[1], (xDiff - diffX).coerceAtLeast(dp(5)),
                            xDiff + diffX
                        )
                    }
                }
            }
            allTabWidth <= matchWidth && isMatchParent -> {
                // Four or more tabs share the free space between the lastIndex gaps, with half of
                // each gap on each side. Five tabs with 400 free give 400 / 4 = 100, so 50 per
                // side.
                val xDiff = ((matchWidth - allTabWidth) / tabs.lastIndex shr 1).coerceAtLeast(0)
                var changed = false
                tabs.forEachIndexed { index, view ->
                    changed = changed || when (index) {
                        0 -> commonSetTabMargin(view, outsideMarginStartFix, xDiff)
                        tabs.lastIndex -> commonSetTabMargin(view, xDiff, outsideMarginEndFix)
                        else -> commonSetTabMargin(view, xDiff, xDiff)
                    }
                }
                changed
            }
            // Reached only without match-parent spreading or when the tabs overflow. A single tab
            // here takes both listener-driven end margins.
            tabs.size <= 1 -> {
                commonSetTabMargin(tabs[0], getFirstTabUserStart(), getLastTabUserEnd())
            }
            else -> {
                var changed = false
                tabs.forEachIndexed { index, view ->
                    changed = changed || when (index) {
                        // In scroll mode, only the outer ends carry margins, and those come from
                        // the outside fixes plus the listener.
                        0 -> commonSetTabMargin(view, getFirstTabUserStart(), 0)
                        tabs.lastIndex -> commonSetTabMargin(view, 0, getLastTabUserEnd())
                        else -> commonSetTabMargin(view, 0, 0)
                    }
                }
                changed
            }
        }
    }

    /**
     * Widths in pixels of the left and right edge fades; 0 turns each off in drawChild.
     */
    private var leftGradient = 0f
    private var rightGradient = 0f

    init {
        // A ViewGroup skips onDraw by default, and the indicator is drawn there.
        setWillNotDraw(false)
        // Fill viewport stretches the tab container to at least the visible width, which the
        // match-parent margin spreading depends on.
        isFillViewport = true
        overScrollMode = OVER_SCROLL_NEVER

        mTabsContainer.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        addView(mTabsContainer)

        attrs?.let {
            // The styled attributes are read by position in the FreeTabLayout styleable, and each
            // default used here applies when that attribute is absent.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FreeTabLayout)
            calcColor.indicatorColor = typedArray.getColor(0, Color.parseColor("#FF4285F4"))
            // Dimensions are rounded to nearest pixel by adding 0.5 before truncating.
            mIndicatorHeight = (typedArray.getDimension(3, dp(3f)) + 0.5f).toInt()
            mIndicatorWidth = (typedArray.getDimension(8, dp(18f)) + 0.5f).toInt()
            mIndicatorCornerRadius = typedArray.getDimension(1, dp(1.5f))
            mIndicatorMarginLeft = (typedArray.getDimension(5, dp(0f)) + 0.5f).toInt()
            mIndicatorMarginTop = (typedArray.getDimension(7, dp(0f)) + 0.5f).toInt()
            mIndicatorMarginRight = (typedArray.getDimension(6, dp(0f)) + 0.5f).toInt()
            mIndicatorMarginBottom = (typedArray.getDimension(4, dp(0f)) + 0.5f).toInt()
            mIndicatorGravity = typedArray.getInt(2, Gravity.BOTTOM)
            outsideMarginStartFix = (typedArray.getDimension(11, dp(0f)) + 0.5f).toInt()
            outsideMarginEndFix = (typedArray.getDimension(10, dp(0f)) + 0.5f).toInt()
            mTextSize = typedArray.getDimension(16, dp(16f))
            // The selected text size defaults to the unselected size, which makes the size
            // blending a no-op.
            mTextSelectSize = typedArray.getDimension(15, mTextSize)

            calcColor.textSelectColor = typedArray.getColor(13, Color.parseColor("#FF353535"))
            calcColor.textUnselectColor = typedArray.getColor(14, Color.parseColor("#FF9A9A9A"))
            leftGradient = typedArray.getDimension(9, 0f)
            rightGradient = typedArray.getDimension(12, 0f)
            typedArray.recycle()

            // check width
            when (attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "layout_width")) {
                "-1" -> {
                    isMatchParent = true
                }
                "-2" -> {
                    isMatchParent = false
                }
                else -> {
                    isMatchParent = false
                    val wrappedTypedArray =
                        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.layout_width))
                    mWidth = wrappedTypedArray.getDimensionPixelSize(0, -2)
                    wrappedTypedArray.recycle()
                }
            }
            // check height
            when (attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "layout_height")) {
                "-1" -> {
                    throw IllegalStateException("tab height must be exactly !")
                }
                "-2" -> {
                    throw IllegalStateException("tab height must be exactly !")
                }
                else -> {
                    val wrappedTypedArray =
                        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.layout_height))
                    mHeight = wrappedTypedArray.getDimensionPixelSize(0, -2)
                    wrappedTypedArray.recycle()
                }
            }
        }
    }
}
