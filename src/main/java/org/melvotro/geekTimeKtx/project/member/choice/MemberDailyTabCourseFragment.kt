/*
 * Shows one tab per category from the observed hot-list tab data, with each tab backed by a child
 * MemberHotListCourseItemFragment. It keeps the selected tab in step with sibling fragments. When
 * the observed data brings a different category list, the child fragments and the tab/page pairing
 * are rebuilt; when the list is unchanged, only the remembered tab is reapplied. A tab click
 * publishes the chosen category to MemberQConTabCourseFragment and MemberSystemTabCourseFragment,
 * while this fragment's own linkage stream only updates currentTab. Values on
 * tabSelectListenerLiveData trigger loadHotListTabData with 0 or the remembered tab id.
 */
package org.melvotro.geekTimeKtx.project.member.choice

import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.core.log.PrintLog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemChoiceMemberThermalCourseTextBinding
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setIsBold
import org.melvotro.geekTimeKtx.framework.extension.getColor
import org.melvotro.geekTimeKtx.framework.extension.toastShort
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceHotListTabResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse

/**
 * 会员每日tab课程
 */
@AndroidEntryPoint
class MemberDailyTabCourseFragment: Hilt_MemberDailyTabCourseFragment() {

    /**
     * Members of a companion object exist once per class, so both event streams below are shared
     * by every instance of this fragment.
     */
    companion object {

        /**
         * Stores the values in the arguments bundle under the keys "type", "tab_list" and
         * "data_list".
         */
        fun newInstance(
            type: Int,
            tabList: MutableList<ChoiceHotListTabResponse>?,
            dataList: MutableList<ChoiceProductResponse?>?
        ): MemberDailyTabCourseFragment {
            return MemberDailyTabCourseFragment().apply {
                arguments = bundleOf(
                    "type" to type,
                    "tab_list" to tabList,
                    "data_list" to dataList
                )
            }
        }

        /**
         * tab切换监听
         */
        val tabSelectListenerLiveData = SingleLiveEvent<Int?>()

        /**
        tab联动监听
         */
        val tabLinkageLiveData = SingleLiveEvent<ChoiceHotListTabResponse>()
    }

    override fun registerObserver() {
        super.registerObserver()
        vm.hotListTabLiveData.observe(this) {
            // List equality compares element by element, so if the same categories arrive again,
            // nothing is rebuilt and only the remembered tab is reselected.
            if (it.categories == tabList) {
                setTabLinkage()
            } else {
                tabList = it.categories
                dataList = it.list
                // Old children are removed and the list is cleared first, so the adapter built in
                // initTab sees only the new fragments.
                fragments.forEach { f ->
                    removeFragment(f)
                }
                fragments.clear()
                // Position 0 gets the product list carried in the response, and every later
                // position gets its category. If categories is null, fragments stays empty.
                it.categories?.forEachIndexed { index, category ->
                    if (index == 0) {
                        fragments.add(
                            MemberHotListCourseItemFragment.newInstance(
                                dataList,
                                type
                            )
                        )
                    } else {
                        fragments.add(
                          MemberHotListCourseItemFragment.newInstance(category, type))
                    }
                }
                // initTab runs before setTabLinkage so the pages exist when setTabLinkage moves to
                // the remembered index.
                initTab()
                setTabLinkage()
            }
        }

        tabLinkageLiveData.observe(this) {
            // This only records the tab. In this code, pages move to it only when the next
            // hot-list data reaches setTabLinkage.
            currentTab = it
        }

        tabSelectListenerLiveData.observe(this) {
            // When the last linkage did not find the tab, 0 is requested; otherwise the remembered
            // tab's id is used, which is null if no tab has been recorded.
            vm.loadHotListTabData(if (!isExistCourse) {
                0
            } else {
                currentTab?.id
            }, type)
        }
    }

    /**
     * 初始化tab
     */
    private fun initTab() {
        dataBinding.vp.isUserInputEnabled = false
        // The previous mediator is detached so it stops syncing the tabs with the replaced
        // adapter.
        mediator?.detach()
        mediator = null
        // With no fragments, no adapter or mediator is created, and the mediator?.attach() call
        // below does nothing.
        if (fragments.isNotEmpty()) {
            dataBinding.vp.adapter = object : FragmentStateAdapter(
                childFragmentManager, lifecycle
            ) {
                override fun createFragment(position: Int): Fragment {
                    // Returns the prebuilt instance at that position instead of creating a new
                    // one.
                    return fragments[position]
                }

                override fun getItemCount(): Int {
                    return fragments.size
                }
            }
            mediator = TabLayoutMediator(dataBinding.tabLayout, dataBinding.vp) { tab, position ->
                val customTabBinding = ItemChoiceMemberThermalCourseTextBinding.inflate(LayoutInflater.from(requireContext()))
                // A title is set only when the position falls inside tabList; otherwise the tab
                // keeps its default text.
                if (!tabList.isNullOrEmpty() && position <= tabList?.size!! - 1) {
                    customTabBinding.tvText.text =
                        tabList?.get(position)?.title
                }
                customTabBinding.root.setOnClickListener {
                    // isNeedLinkage is set before switching so that setCurrentTab broadcasts the
                    // clicked category. In this code it is never reset to false.
                    isNeedLinkage = true
                    dataBinding.vp.currentItem = position
                    setCurrentTab(position)
                }
                tab.customView = customTabBinding.root
            }
        }
        dataBinding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        mediator?.attach()
    }

    /**
     * tab切换监听
     */
    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                val tabText = tab.customView as TextView
                // A selected tab gets color_FA8919, bold text and the shape_user_not_follow
                // background. onTabUnselected restores color_888888, normal weight and no
                // background.
                tabText.setTextColor(
                    getColor(com.operation.R.color.color_FA8919)
                )
                tabText.setIsBold(true)
                tabText.background = ContextCompat.getDrawable(
                    requireContext(), R.drawable.shape_user_not_follow)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.let {
                val tabText = tab.customView as TextView
                tabText.setTextColor(
                    getColor(com.operation.R.color.color_888888)
                )
                tabText.setIsBold(false)
                tabText.background = null
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    /**
     * 处理选中位置的tab，需要联动时通知其他tab页面
     * @param position 位置
     */
    private fun setCurrentTab(position: Int) {
        // getOrNull yields null for an out-of-range position, so null is what gets broadcast in
        // that case.
        val selectedTab = tabList?.getOrNull(position)
        PrintLog.d("MemberDailyTabCourseFragment, tab position:$position, currentTab:${selectedTab}")
        if (isNeedLinkage) {
            //发送tab切换消息
            MemberQConTabCourseFragment.tabLinkageLiveData.value = selectedTab
            MemberSystemTabCourseFragment.tabLinkageLiveData.value = selectedTab
        }
    }

    /**
     * 设置tab切换，设置为跟本地记录的一致
     */
    private fun setTabLinkage()  {
        PrintLog.d("MemberDailyTabCourseFragment, currentTab:${currentTab}")
        // For example, with currentTab B and list [A,B,C], equals finds B at index 1, tips is
        // cleared and isExistCourse becomes true. With currentTab D, a toast is shown,
        // isExistCourse becomes false and the pages move to 0.
        currentTab?.let { tab->
            tabList?.let { list ->
                if (list.contains(tab)) {
                    tips = null
                    isExistCourse = true
                    val currentIndex = list.indexOf(tab)
                    PrintLog.d("${this.javaClass.simpleName}, currentItem:${currentIndex}")
                    postDelay50 {
                        dataBinding.vp.currentItem = currentIndex
                        setCurrentTab(currentIndex)
                    }
                } else {
                    isExistCourse = false
                    toastShort("暂无${tab.title}内容")
                    PrintLog.d("${this.javaClass.simpleName}, 暂无${tab.title}内容")
                    postDelay50 {
                        dataBinding.vp.currentItem = 0
                        setCurrentTab(0)
                    }
                }
            }
        }
    }

    /**
     * 初始化子view
     */
    override fun initViewBinding() {
        super.initViewBinding()
        // At view creation fragments may still be empty, in which case no adapter is set until
        // hot-list data arrives.
        initTab()
    }

    /**
     * 销毁时移除tab监听
     */
    override fun onDestroy() {
        super.onDestroy()
        dataBinding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
    }
}
