/*
 * A vertical LinearLayout that shows a two-tab header above one swappable content area: either a
 * privilege panel (two banner backgrounds, a snapping item list and a page indicator) or a
 * comments list. initLayout puts the tab bar at child index 0 and the privilege panel at index 1.
 * Selecting a tab replaces the child at index 1 and then reports the position. Host code supplies
 * data through the setters and receives clicks through three optional callbacks, with the binders
 * forwarding item clicks to onTabItemCallback. indicatorView is assigned only while the privilege
 * panel is built, which initLayout triggers, so setVipInfoData depends on that having happened.
 */
package org.melvotro.geekTimeKtx.project.member.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IntRange
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.google.android.material.tabs.TabLayout
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.LayoutMemberVipInfoBinding
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.framework.widget.SimpleIndicatorView
import org.melvotro.geekTimeKtx.project.member.data.entity.MemberCommentEntity
import org.melvotro.geekTimeKtx.project.member.data.entity.MemberPrivilegeEntity
import org.melvotro.geekTimeKtx.project.member.data.response.MyMemberIntroResponse
import org.melvotro.geekTimeKtx.project.member.mymember.adapter.MyMemberCommentsBinder
import org.melvotro.geekTimeKtx.project.member.mymember.adapter.MyMemberVipInfoBinder

/**
 * With no primary constructor, the property initializers run after the super call and before each
 * constructor body, so the adapters and binders already exist when initLayout runs.
 */
class MemberActionView : LinearLayout {
    private val tabsTitle = listOf(R.string.member_privilege, R.string.member_comments)

    /**
     * First read in initLayout, which also registers the privilege binder and assigns
     * indicatorView; the same instance is re-added every time tab 0 is selected.
     */
    private val vipInfoView by lazy { provideMemberInfoView() }

    /**
     * Built only the first time the comments tab is selected, but the adapter it uses is a field,
     * so setCommentsInfoData works before that.
     */
    private val commentInfoView by lazy { provideMemberCommentView() }

    /**
     * Item clicks are dropped while no OnTabItemCallback is set.
     */
    private val myMemberVipInfoBinder = MyMemberVipInfoBinder { entity, position ->
        onTabItemCallback?.onPrivilegeTabItemClickListener(entity, position)
    }

    private val myMemberVipInfoAdapter = MultiTypeAdapter()

    /**
     * Always reports tab position 1 along with the clicked comment.
     */
    private val myMemberCommentsBinder = MyMemberCommentsBinder {
        onTabItemCallback?.onCommentTabItemClickListener(1, it)
    }

    private val myMemberCommentsAdapter = MultiTypeAdapter()

    private var onTabChangeCallback: OnTabChangeCallback? = null

    private var onTabItemCallback: OnTabItemCallback? = null
    private var onVipInfoBannerClickCallback: OnVipInfoBannerClickCallback? = null

    constructor(context: Context?) : super(context) {
        initLayout()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initLayout()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initLayout()
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initLayout()
    }

    /**
     * The tab-switch logic assumes the content view sits at index 1, so the tab bar must be added
     * first.
     */
    private fun initLayout() {
        orientation = VERTICAL
        addView(provideTabLayout())
        addView(vipInfoView.root)
    }

    /**
     * The cast assumes the inflated layout's root is a RecyclerView; any other root throws
     * ClassCastException.
     */
    internal fun provideMemberCommentView(): View {
        myMemberCommentsAdapter.register(MemberCommentEntity::class.java, myMemberCommentsBinder)

        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_member_vip_comments, this, false)

        (view as RecyclerView).adapter = myMemberCommentsAdapter
        return view
    }

    internal fun provideMemberInfoView(): LayoutMemberVipInfoBinding {
        myMemberVipInfoAdapter.register(MemberPrivilegeEntity::class.java, myMemberVipInfoBinder)
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val vipInfoView = LayoutMemberVipInfoBinding.inflate(layoutInflater, this, false)
        vipInfoView.vNormalBg.apply {
            setOnClickListener(object : OnClickListener {
                override fun onClick(v: View?) {
                    Tracker.onClick(v)
                    val timeStamp = System.currentTimeMillis()
                    // Debounce: a click counts only if more than 1000 ms have passed since the
                    // stored lastClickTime, or if the view is Checkable. For example, clicks at
                    // 5000 and 5600 ms give a gap of 600, so the second is ignored.
                    if (timeStamp - lastClickTime > 1000 || this@apply is Checkable) {
                        lastClickTime = timeStamp
                        // Banner index 0 is the normal background; index 1 (below) is the super
                        // background.
                        onVipInfoBannerClickCallback?.onClick(0)
                    }
                }
            })
        }
        vipInfoView.vSuperBg.apply {
            setOnClickListener(object : OnClickListener {
                override fun onClick(v: View?) {
                    Tracker.onClick(v)
                    val timeStamp = System.currentTimeMillis()
                    if (timeStamp - lastClickTime > 1000 || this@apply is Checkable) {
                        lastClickTime = timeStamp
                        onVipInfoBannerClickCallback?.onClick(1)
                    }
                }
            })
        }

        vipInfoView.indicator.also { indicatorView = it }
        vipInfoView.rvMemberInfoList.adapter = myMemberVipInfoAdapter
        val snapHelper = LinearSnapHelper()
        // LinearSnapHelper settles each fling on the item nearest the centre, so the scroll state
        // reaches idle on a definite item.
        snapHelper.attachToRecyclerView(vipInfoView.rvMemberInfoList)
        vipInfoView.rvMemberInfoList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The cast assumes the list's layout manager is a LinearLayoutManager.
                val layoutManager = vipInfoView.rvMemberInfoList.layoutManager
                val last =
                    (layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                // one indicator page per 5 items
                val index = last / 5
                indicatorView.position = index
                indicatorView.update()
            }
        })
        return vipInfoView
    }

    internal lateinit var indicatorView: SimpleIndicatorView

    private fun provideTabLayout(): TabLayout {
        val tabLayout: TabLayout = TabLayout(context)
        tabLayout.layoutParams =
            LayoutParams(LayoutParams.WRAP_CONTENT, 45.dp)
        // The built-in indicator is hidden; the selected look comes from the drawable under each
        // tab's text instead.
        tabLayout.setSelectedTabIndicatorColor(Color.TRANSPARENT)

        tabLayout.setTabIndicatorFullWidth(false)
        tabLayout.tabMode = TabLayout.MODE_FIXED
        tabLayout.tabGravity = TabLayout.GRAVITY_START
        tabLayout.clipToPadding = false
        tabLayout.setTabRippleColor(null)
        tabLayout.setPadding(0, 10.dp, 0, 7.dp)
        // setPaddingRelative replaces all four sides set just above, so the final padding is top 0
        // and bottom 10dp.
        tabLayout.setPaddingRelative(0, 0, 0, 10.dp)


        // The first tab starts with the selected style (19sp, dark colour, orange drawable),
        // matching what onTabSelected applies.
        val firstTabText = TextView(context)
        firstTabText.setText(tabsTitle[0])
        firstTabText.textSize = 19F
        firstTabText.setTextColor(ContextCompat.getColor(context, com.operation.R.color.color_353535))
        firstTabText.compoundDrawablePadding = 4.dp
        firstTabText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            null,
            ContextCompat.getDrawable(context, R.drawable.shape_course_tab_indicator_fa8919)
        )
        firstTabText.typeface = Typeface.DEFAULT_BOLD


        val secondTabText = TextView(context)
        secondTabText.setText(tabsTitle[1])
        secondTabText.textSize = 17F
        secondTabText.setTextColor(Color.parseColor("#A5A5A5"))
        secondTabText.typeface = Typeface.DEFAULT_BOLD
        secondTabText.compoundDrawablePadding = 4.dp
        secondTabText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            null,
            ContextCompat.getDrawable(context, R.drawable.shape_course_tab_indicator_ffffff)
        )

        // The tabs are added before the listener, so the automatic selection of the first tab
        // fires no callback. That is why the initial styling is done by hand and initLayout adds
        // the privilege panel itself.
        tabLayout.addTab(
            tabLayout.newTab().setCustomView(firstTabText)
        )

        tabLayout.addTab(
            tabLayout.newTab().setCustomView(secondTabText)
        )

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reselecting does nothing, so no view swap happens and no callback fires.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab!!.customView as TextView).apply {
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.operation.R.color.color_A5A5A5
                        )
                    )
                    textSize = 17F
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        ContextCompat.getDrawable(context, R.drawable.shape_course_tab_indicator_ffffff)
                    )
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {

                (tab!!.customView as TextView).apply {
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.operation.R.color.color_353535
                        )
                    )
                    textSize = 19F
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        ContextCompat.getDrawable(context, R.drawable.shape_course_tab_indicator_fa8919)
                    )
                }

                // swap the content view below the tabs
                when (tab.position) {
                    0 -> {
                        // A child count of 2 means a content view is present at index 1. Removing
                        // it first keeps the layout at two children at most.
                        if (2 == childCount) {
                            removeViewAt(1)
                        }
                        addView(vipInfoView.root)
                    }
                    1 -> {
                        if (2 == childCount) {
                            removeViewAt(1)
                        }
                        addView(commentInfoView)
                    }
                }

                // Called after the swap, so the listener sees the new content already attached.
                onTabChangeCallback?.onTabChanged(tab.position)
            }
        })
        return tabLayout
    }

    /**
     * Copies the adapter items into a new list. The cast throws if an item of another type was
     * ever put into the privilege adapter.
     */
    fun getVipInfoData(): ArrayList<MemberPrivilegeEntity> {
        val result = arrayListOf<MemberPrivilegeEntity>()
        myMemberVipInfoAdapter.items.forEach {
            result.add(it as MemberPrivilegeEntity)
        }
        return result
    }

    fun setCommentsInfoData(data: List<MemberCommentEntity>) {
        // Replaces the whole list and redraws every row.
        myMemberCommentsAdapter.items = data
        myMemberCommentsAdapter.notifyDataSetChanged()
    }


    fun setOnTabChangeCallback(onTabChangeCallback: OnTabChangeCallback) {
        this.onTabChangeCallback = onTabChangeCallback
    }

    fun setOnTabItemCallback(onTabItemCallback: OnTabItemCallback) {
        this.onTabItemCallback = onTabItemCallback
    }

    fun setOnVipInfoBannerClickCallback(onVipInfoBannerClickCallback: OnVipInfoBannerClickCallback) {
        this.onVipInfoBannerClickCallback = onVipInfoBannerClickCallback
    }

    fun setTitleInfoData(data: MyMemberIntroResponse.MoreInfo) {
        // Sets the binding variable on the privilege layout, which is already built by initLayout.
        vipInfoView.moreInfo = data
    }

    fun setVipInfoData(data: List<MemberPrivilegeEntity>) {
        myMemberVipInfoAdapter.items = data
        // one indicator page per 5 items
        val total = data.size / 5F
        indicatorView.apply {
            if (total <= 1) {
                visibility = GONE
            } else {
                visibility = VISIBLE
            }
            if (0 == data.size % 5) {
                this.total = total.toInt()
            } else {
                this.total = (total + 1).toInt()
            }
            update()
        }

        // The adapter is refreshed after the indicator so both reflect the new list.
        myMemberVipInfoAdapter.notifyDataSetChanged()
    }

    /**
     * Position 0 is the privilege tab and 1 is the comments tab.
     */
    interface OnTabChangeCallback {
        fun onTabChanged(@IntRange(from = 0, to = 1) position: Int)
    }

    interface OnVipInfoBannerClickCallback {
        /**
         * 0 is the normal banner, 1 the super banner.
         */
        fun onClick(@IntRange(from = 0, to = 1) bannerPosition: Int)
    }


    /**
     * An abstract class with empty open methods, so callers override only the click handler they
     * need.
     */
    abstract class OnTabItemCallback {
        open fun onCommentTabItemClickListener(
            @IntRange(from = 0, to = 1) tabPosition: Int,
            entity: MemberCommentEntity
        ) {
        }

        open fun onPrivilegeTabItemClickListener(entity: MemberPrivilegeEntity, position: Int) {}
    }


}
