/*
 * Builds a vertical drop-down menu: a row of tabs with a strip under it, where clicking a tab
 * shows its matching popup view over a mask supplied by the caller. The constructor builds the
 * empty tab row from styled attributes. setDropDownMenu then fills the row from TabBean objects
 * and takes the mask and popup container from a caller's FrameLayout, so it must run before tabs
 * are switched or selected. Tabs sit at even child indices of the row with dividers between them,
 * so the popup for row child i is popup index i shr 1. switchMenu and closeMenu keep
 * currentTabPosition, each TabBean's isExtend flag and the mask and popup visibility in step, and
 * report changes to the OnPopListener.
 */
package org.melvotro.geekTimeKtx.widget.drop

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.framework.extension.dp

/**
 * 下拉菜单：顶部为标签栏，点击标签展开对应的弹出视图
 */
class DropDownMenu : LinearLayout {
    /**
     * Row child index of the open tab, even whenever it is set; -1 means no popup is shown.
     */
    private var currentTabPosition = -1
    private var dividerColor = -0x333334
    private var maskColor = -0x77777778
    private var menuTextSize = 14
    private var menuHeightPercent = 0.5f
    private var tabHeight = 0
    private var dividerHeight = 0
    private var tabTextWidth = 0
    private var tabTextHeight = 0
    private var tabTextGravity = 0
    private var tabIconPadding = 0
    private var tabTextPaddingLeftRight = 0
    private var tabTextPaddingTopBottom = 0
    /**
     * True when the XML layout_width was wrap_content; the tabs then take their own width instead
     * of equal weights.
     */
    private var isWidthWrap = false
    private lateinit var tabMenuView: LinearLayout
    private lateinit var maskView: View
    private lateinit var popupMenuViews: FrameLayout
    private var onPopListener: OnPopListener? = null

    /**
     * Forwards with no attributes, so every styled value keeps its default; a null context throws
     * here.
     */
    constructor(context: Context?) : this(context!!, null)
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL

        // Styleable entries are read by numeric index, and the second argument of each call is the
        // fallback used when the attribute is absent.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DropDownMenu)
        val underlineColor = typedArray.getColor(17, -0xa0a0b)
        dividerColor = typedArray.getColor(0, dividerColor)
        val menuBackgroundColor = typedArray.getColor(2, Color.WHITE)
        maskColor = typedArray.getColor(1, maskColor)
        menuTextSize = typedArray.getDimensionPixelSize(5, menuTextSize)
        menuHeightPercent = typedArray.getFloat(3, menuHeightPercent)
        tabHeight = typedArray.getDimensionPixelSize(8, tabHeight)
        dividerHeight = typedArray.getDimensionPixelSize(7, dividerHeight)
        // Width and height are plain integers, not dimensions: 0 or less means wrap, 1 means match
        // parent, and 2 or more is a size in dp, as decoded in addTab.
        tabTextWidth = typedArray.getInteger(14, tabTextWidth)
        tabTextHeight = typedArray.getInteger(11, tabTextHeight)
        // Menu-wide text placement for tabs whose own tabGravity is -1: 1 is end, 2 is center, and
        // any other value is start.
        tabTextGravity = typedArray.getInteger(10, tabTextGravity)
        tabIconPadding = typedArray.getDimensionPixelSize(9, tabIconPadding)
        // Horizontal and vertical text padding default to 15dp and 1dp when unset.
        tabTextPaddingLeftRight = typedArray.getDimensionPixelSize(12, 15.dp)
        tabTextPaddingTopBottom = typedArray.getDimensionPixelSize(13, 1.dp)
        typedArray.recycle()

        // Reads the raw android:layout_width attribute; "-2" is the integer value of WRAP_CONTENT.
        val width = attrs?.getAttributeValue("http://schemas.android.com/apk/res/android", "layout_width")
        isWidthWrap = ("-2" == width)
        val lp = if (isWidthWrap) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }
        tabMenuView = LinearLayout(context)
        // A positive tabHeight fixes the row height at full width; otherwise the row wraps its
        // height and follows the menu's own width mode.
        val tabMenuParams: LinearLayout.LayoutParams = if (tabHeight > 0) {
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, tabHeight)
        } else {
            LayoutParams(lp, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        tabMenuView.orientation = HORIZONTAL
        tabMenuView.setBackgroundColor(menuBackgroundColor)
        tabMenuView.layoutParams = tabMenuParams
        addView(tabMenuView, 0)
        // Strip under the tab row in the underline color; with dividerHeight at its default of 0
        // it takes no space.
        val view = View(getContext())
        view.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dividerHeight)
        view.setBackgroundColor(underlineColor)
        addView(view, 1)
    }

    /**
     * Relabels the currently open tab; when no tab is open, position -1 is rejected downstream and
     * nothing changes.
     */
    fun selectTab(text: String?, status: Int) {
        selectTabByPosition(currentTabPosition, text, status)
    }

    /**
     * Finds the popup's index among popupMenuViews and doubles it to reach its tab in the row, so
     * popup 2 maps to row child 4. A view that is not found leaves -1, and nothing changes.
     */
    fun selectTab(popView: View?, text: String?, status: Int) {
        if (popView == null) {
            return
        }
        var popTabPosition = -1
        var i = 0
        val size = popupMenuViews.childCount
        while (i < size) {
            if (popView == popupMenuViews.getChildAt(i)) {
                popTabPosition = i shl 1
                break
            }
            i++
        }
        selectTabByPosition(popTabPosition, text, status)
    }

    /**
     * Adds one tab container to the row, with the TabBean stored as its tag, followed by a divider
     * unless pos is the last index, so size tabs give 2*size-1 children.
     */
    private fun addTab(tab: TabBean, pos: Int, size: Int) {
        val tabContainerView = RelativeLayout(getContext())
        tabContainerView.tag = tab
        val containerParams: LinearLayout.LayoutParams = if (isWidthWrap) {
            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        }
        tabContainerView.layoutParams = containerParams
        val tabTextView = TextView(getContext())
        // Example: tabTextWidth 1 gives MATCH_PARENT, 40 gives 40.dp, and 0 gives WRAP_CONTENT.
        val width: Int = when (tabTextWidth) {
            1 -> ViewGroup.LayoutParams.MATCH_PARENT
            in 2..Integer.MAX_VALUE -> tabTextWidth.dp
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
        val height = when (tabTextHeight) {
            1 -> ViewGroup.LayoutParams.MATCH_PARENT
            in 2..Integer.MAX_VALUE -> tabTextHeight.dp
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
        val params = RelativeLayout.LayoutParams(width, height)
        params.leftMargin = tab.tabMarginLeft
        params.topMargin = tab.tabMarginTop
        params.rightMargin = tab.tabMarginRight
        params.bottomMargin = tab.tabMarginBottom
        // A tabGravity of -1 defers to the menu-wide tabTextGravity. Otherwise 0 is start, 1 is
        // end and 2 is center, and any other value adds no placement rule.
        if (tab.tabGravity == -1) {
            when (tabTextGravity) {
                1 -> {
                    params.addRule(RelativeLayout.CENTER_VERTICAL)
                    params.addRule(RelativeLayout.ALIGN_PARENT_END)
                }
                2 -> params.addRule(RelativeLayout.CENTER_IN_PARENT)
                else -> {
                    params.addRule(RelativeLayout.CENTER_VERTICAL)
                    params.addRule(RelativeLayout.ALIGN_PARENT_START)
                }
            }
        } else {
            when (tab.tabGravity) {
                0 -> {
                    params.addRule(RelativeLayout.CENTER_VERTICAL)
                    params.addRule(RelativeLayout.ALIGN_PARENT_START)
                }
                1 -> {
                    params.addRule(RelativeLayout.CENTER_VERTICAL)
                    params.addRule(RelativeLayout.ALIGN_PARENT_END)
                }
                2 -> params.addRule(RelativeLayout.CENTER_IN_PARENT)
            }
        }

        // Sets the alignment of text inside the TextView; values outside 0..2 keep the TextView's
        // default.
        when (tab.tabTextGravity) {
            0 -> tabTextView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            1 -> tabTextView.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            2 -> tabTextView.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        }
        tabTextView.layoutParams = params

        tabTextView.setSingleLine()
        tabTextView.ellipsize = TextUtils.TruncateAt.END
        tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, menuTextSize.toFloat())
        tabTextView.setTextColor(tab.currentTextColorByStatus(context))
        tabTextView.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD)
        tabTextView.setCompoundDrawablesRelative(null, null, tab.currentDrawableIdByStatus(context), null)
        tabTextView.compoundDrawablePadding = tabIconPadding
        tabTextView.text = tab.tabText
        tabTextView.setPadding(tabTextPaddingLeftRight, tabTextPaddingTopBottom, tabTextPaddingLeftRight, tabTextPaddingTopBottom)

        // Status 2 disables the tab and gives it no click listener, so it cannot open its popup.
        if (tab.status == 2) {
            tabContainerView.isEnabled = false
        } else {
            tabContainerView.setOnClickListener {
                Tracker.onClick(it)
                switchMenu(tabContainerView)
            }
        }
        tabContainerView.addView(tabTextView)
        tabMenuView.addView(tabContainerView)
        if (pos < size - 1) {
            // add divider line
            val segmentLine = View(context)
            segmentLine.layoutParams = LayoutParams(0.2f.dp, 1.dp)
            segmentLine.setBackgroundColor(dividerColor)
            tabMenuView.addView(segmentLine)
        }
    }

    /**
     * Updates the TabBean behind the row child at position and repaints its text, color and icon,
     * clearing its extend flag. Popup and mask visibility and currentTabPosition are left as they
     * are.
     */
    private fun selectTabByPosition(position: Int, text: String?, status: Int) {
        if (position < 0) {
            return
        }
        if (position > tabMenuView.childCount - 1) {
            return
        }
        // An odd position points at a divider View, whose cast to RelativeLayout throws; the
        // exception is caught, so such a call does nothing.
        try {
            val containView = tabMenuView.getChildAt(position) as RelativeLayout
            val textView = containView.getChildAt(0) as TextView
            val containTab = containView.tag as TabBean
            containTab.tabText = text
            containTab.status = status
            containTab.isExtend = false
            textView.text = text
            textView.setTextColor(containTab.currentTextColorByStatus(context))
            textView.setCompoundDrawablesRelative(null, null, containTab.currentDrawableIdByStatus(context), null)
        } catch (ignore: ClassCastException) {
        }
    }

    /**
     * Opens the clicked tab, or closes the menu if that tab is already open; nothing happens while
     * the whole menu is disabled.
     */
    private fun switchMenu(target: View) {
        if (!isEnabled) {
            return
        }
        // A step of 2 visits only tab containers and skips the dividers at odd indices.
        for (i in 0 until tabMenuView.childCount step 2) {
            if (target == tabMenuView.getChildAt(i)) {
                if (currentTabPosition == i) {//switchTab same tab
                    closeMenu(PopAction.SAME_CLOSE)
                } else {
                    currentTabPosition = i
                    val popSize = popupMenuViews.childCount
                    // Shows only the popup whose index equals the row index halved and marks just
                    // that tab as extended. Every tab is repainted, so the previously open one
                    // loses its extended look. Example: clicking row child 4 shows popup 2.
                    for (j in 0 until popSize) {
                        val containView = tabMenuView.getChildAt(j * 2) as RelativeLayout
                        val textView = containView.getChildAt(0) as TextView
                        val containTab = containView.tag as TabBean
                        if (j == currentTabPosition shr 1) {
                            popupMenuViews.getChildAt(j).visibility = VISIBLE
                            containTab.isExtend = true
                        } else {
                            popupMenuViews.getChildAt(j).visibility = GONE
                            containTab.isExtend = false
                        }
                        textView.setTextColor(containTab.currentTextColorByStatus(context))
                        textView.setCompoundDrawablesRelative(null, null, containTab.currentDrawableIdByStatus(context), null)
                    }

                    popupMenuViews.visibility = VISIBLE
                    maskView.visibility = VISIBLE

                    val containerView: RelativeLayout = tabMenuView.getChildAt(currentTabPosition) as RelativeLayout
                    val containTab = containerView.tag as TabBean
                    // Only EXTEND is reported when moving from one open tab to another; no close
                    // event is sent for the tab left behind.
                    onPopListener?.onPopShowChanged(containTab, PopAction.EXTEND)
                }
            }
        }
    }

    /**
     * Collapses the open tab and notifies the listener before hiding the mask and popups, then
     * clears currentTabPosition. A call with nothing open does nothing.
     */
    fun closeMenu(action: PopAction = PopAction.MANUAL_CLOSE) {
        if (currentTabPosition != -1) {
            val containerView: RelativeLayout = tabMenuView.getChildAt(currentTabPosition) as RelativeLayout
            val textView: TextView = containerView.getChildAt(0) as TextView
            val containTab = containerView.tag as TabBean
            containTab.isExtend = false
            textView.setTextColor(containTab.currentTextColorByStatus(context))
            textView.setCompoundDrawablesRelative(null, null, containTab.currentDrawableIdByStatus(context), null)
            onPopListener?.onPopShowChanged(containTab, action)

            popupMenuViews.visibility = GONE
            maskView.visibility = GONE
            currentTabPosition = -1
        }
    }

    /**
     * pos is a popup index, not a row child index, and ViewGroup.getChildAt returns null for a
     * negative index. Call setDropDownMenu first, because popupMenuViews is lateinit.
     */
    fun getPopViewByPosition(pos: Int): View? {
        return if (pos < popupMenuViews.childCount) {
            popupMenuViews.getChildAt(pos)
        } else null
    }

    /**
     * Rebuilds the menu; empty lists, or lists of different sizes, leave it untouched. coverView
     * must hold the mask view at child 0 and a FrameLayout for popups at child 1, which is cleared
     * before the new views are added in order.
     */
    fun setDropDownMenu(tabBeans: List<TabBean>, popupViews: List<View>, coverView: FrameLayout) {
        if (tabBeans.isEmpty() || popupViews.isEmpty()) {
            return
        }
        if (tabBeans.size != popupViews.size) {
            return
        }
        // Reset before rebuilding so that a stale open position cannot point into the new row.
        currentTabPosition = -1
        tabMenuView.removeAllViews()
        for (i in tabBeans.indices) {
            addTab(tabBeans[i], i, tabBeans.size)
        }

        maskView = coverView.getChildAt(0)
        maskView.setBackgroundColor(maskColor)
        // Tapping the mask closes the menu with MASK_CLOSE.
        maskView.setOnClickListener {
            Tracker.onClick(it)
            closeMenu(PopAction.MASK_CLOSE)
        }
        maskView.visibility = GONE

        popupMenuViews = coverView.getChildAt(1) as FrameLayout
        popupMenuViews.removeAllViews()
        popupMenuViews.visibility = GONE

        for (i in popupViews.indices) {
            // Each popup fills the container's width and wraps its own height.
            popupViews[i].layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            popupMenuViews.addView(popupViews[i], i)
        }
    }

    fun setOnPopListener(onPopListener: OnPopListener?) {
        this.onPopListener = onPopListener
    }
}
