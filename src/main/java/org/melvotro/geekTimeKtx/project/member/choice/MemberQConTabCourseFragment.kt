/*
 * Shows a row of course tabs above a ViewPager2 of course list pages and rebuilds both whenever
 * the view model publishes a new hot-list tab set. registerObserver turns that data into child
 * fragments, initTab connects them to the pager and tab strip, and setTabLinkage moves to the tab
 * held in currentTab. Tab taps and linkage send the chosen tab to two other fragments'
 * tabLinkageLiveData. The companion events let other code choose the target tab and ask for a
 * reload.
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
import com.operation.R
import dagger.hilt.android.AndroidEntryPoint
import org.melvotro.geekTime.databinding.ItemChoiceFragmentMemberSystemTabBinding
import org.melvotro.geekTime.databinding.ItemChoiceMemberThermalCourseTextBinding
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setIsBold
import org.melvotro.geekTimeKtx.framework.extension.getColor
import org.melvotro.geekTimeKtx.framework.extension.toastShort
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceHotListTabResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse

@AndroidEntryPoint
class MemberQConTabCourseFragment : Hilt_MemberQConTabCourseFragment() {

    companion object {
        /**
         * These events live in the companion, so every instance observes the same ones. Any value
         * posted here triggers a reload; the value itself is never read.
         */
        val tabSelectListenerLiveData = SingleLiveEvent<Int>()
        /**
         * Carries the tab to jump to. registerObserver copies it into currentTab, which
         * setTabLinkage later looks for in tabList.
         */
        val tabLinkageLiveData = SingleLiveEvent<ChoiceHotListTabResponse>()

        fun newInstance(
            type: Int,
            tabList: List<ChoiceHotListTabResponse>?,
            dataList: List<ChoiceProductResponse>?
        ): MemberQConTabCourseFragment =
            MemberQConTabCourseFragment().apply {
                arguments = bundleOf(
                    "type" to type,
                    "tab_list" to tabList,
                    "data_list" to dataList
                )
            }
    }

    /**
     * A selected tab gets orange bold text and a drawable background, and an unselected one goes
     * back to grey regular text with no background. The cast throws unless the tab's customView is
     * a TextView; initTab sets it to the inflated item's root.
     */
    val tabSelectedListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.run {
                (customView as TextView).run {
                    setTextColor(getColor(R.color.color_FA8919))
                    setIsBold(true)
                    background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            org.melvotro.geekTime.R.drawable.shape_user_not_follow
                        )
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.run {
                (customView as TextView).run {
                    setTextColor(getColor(R.color.color_888888))
                    setIsBold(false)
                    background = null
                }
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    private fun initTab() {
        // Swiping is off, so the page changes only through tab taps or setTabLinkage.
        dataBinding.vp.isUserInputEnabled = false
        // initTab runs on view binding and after every new tab set, so the previous mediator is
        // detached first and stops syncing the old adapter.
        mediator?.detach()
        mediator = null
        // With no fragments, neither an adapter nor a mediator is created.
        if (fragments.isNotEmpty()) {
            dataBinding.vp.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    // Returns the instances already built in registerObserver rather than creating
                    // new ones.
                    return fragments[position]
                }

                override fun getItemCount() = fragments.size
            }
            mediator = TabLayoutMediator(
                dataBinding.tabLayout,
                dataBinding.vp,
                { tab, position ->
                    val binding =
                        ItemChoiceMemberThermalCourseTextBinding.inflate(LayoutInflater.from(requireContext()))
                    // The title is set only when the position has a matching tabList entry;
                    // otherwise the inflated text stays.
                    if (!tabList.isNullOrEmpty() && position <= tabList!!.size - 1) {
                        binding.tvText.text = tabList?.get(position)?.title
                    }
                    binding.root.setOnClickListener {
                        // Marks the tap as a linkage so that setCurrentTab forwards the tab to the
                        // other two fragments.
                        isNeedLinkage = true
                        dataBinding.vp.currentItem = position
                        setCurrentTab(position)
                    }
                    tab.customView = binding.root
                }
            )
        }
        dataBinding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        mediator?.attach()
    }

    private fun setCurrentTab(position: Int) {
        // getOrNull yields null for an out-of-range position, and that null is what gets
        // forwarded.
        val currentTab = tabList?.getOrNull(position)
        PrintLog.d("MemberQConTabCourseFragment, tab position:$position, currentTab:$currentTab")
        if (isNeedLinkage) {
            MemberSystemTabCourseFragment.tabLinkageLiveData.value = currentTab
            MemberDailyTabCourseFragment.tabLinkageLiveData.value = currentTab
        }
    }

    /**
     * Example: with tabList [A, B, C] and currentTab B, index 1 is selected. For a tab not in the
     * list, a toast names its title and the pager falls back to position 0. Both moves are
     * deferred through postDelay50.
     */
    private fun setTabLinkage() {
        PrintLog.d("MemberQConTabCourseFragment, currentTab:$currentTab")
        currentTab?.let { currentTab ->
            tabList?.let { tabList ->
                if (tabList.contains(currentTab)) {
                    tips = null
                    isExistCourse = true
                    val index = tabList.indexOf(currentTab)
                    postDelay50 {
                        dataBinding.vp.currentItem = index
                        setCurrentTab(index)
                    }
                } else {
                    isExistCourse = false
                    toastShort("暂无${currentTab.title}内容")
                    postDelay50 {
                        dataBinding.vp.currentItem = 0
                        setCurrentTab(0)
                    }
                }
            }
        }
    }

    override fun initViewBinding() {
        super.initViewBinding()
        initTab()
    }

    override fun onDestroy() {
        super.onDestroy()
        dataBinding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
    }

    override fun registerObserver() {
        super.registerObserver()
        vm.hotListTabLiveData.observe(this) {
            // An equal category list skips the rebuild and only repeats the linkage.
            if (it.categories == tabList) {
                setTabLinkage()
                return@observe
            }
            tabList = it.categories
            dataList = it.list
            // onEach returns the same list, so clear empties it after each old child fragment is
            // removed.
            fragments.onEach { fragment -> removeFragment(fragment) }.clear()
            it.categories?.forEachIndexed { index, tab ->
                // The first tab shows the already loaded data list
                if (index == 0) {
                    fragments.add(MemberHotListCourseItemFragment.newInstance(dataList, type))
                } else {
                    // Every later tab gets its own tab object rather than preloaded data.
                    fragments.add(MemberHotListCourseItemFragment.newInstance(tab, type))
                }
            }
            initTab()
            setTabLinkage()
        }

        tabLinkageLiveData.observe(this) {
            currentTab = it
        }

        tabSelectListenerLiveData.observe(this) {
            vm.loadHotListTabData(
                if (!isExistCourse) 0 else currentTab?.id,
                type
            )
        }
    }
}
