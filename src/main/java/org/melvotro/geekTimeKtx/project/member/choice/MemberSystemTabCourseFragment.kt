/*
 * Shows a pager of hot-list course lists whose tabs are rebuilt from the view model's hot-list
 * data, and keeps the selected tab in step with the QCon and Daily tab fragments. When new
 * categories arrive, registerObserver replaces tabList and dataList, rebuilds the child fragments,
 * calls initTab, and then calls setTabLinkage. Clicking a tab moves the pager and, through
 * setCurrentTab, pushes that tab into the other fragments' linkage events. Linkage events coming
 * into this fragment only store currentTab. setTabLinkage later uses currentTab to pick a page,
 * falling back to index 0 with a toast.
 */
package org.melvotro.geekTimeKtx.project.member.choice

import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.core.log.PrintLog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import org.melvotro.geekTime.databinding.ItemChoiceMemberThermalCourseTextBinding
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setIsBold
import org.melvotro.geekTimeKtx.framework.extension.getColor
import org.melvotro.geekTimeKtx.framework.extension.toastShort
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceHotListTabResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse

@AndroidEntryPoint
class MemberSystemTabCourseFragment : Hilt_MemberSystemTabCourseFragment() {
    companion object {
        fun newInstance(
            type: Int,
            tabList: List<ChoiceHotListTabResponse>?,
            dataList: List<ChoiceProductResponse>?
        ) = MemberSystemTabCourseFragment().apply {
            arguments = bundleOf(
                "type" to type,
                "tab_list" to tabList,
                "data_list" to dataList
            )
        }

        /**
         * These events live in the companion object, so every instance of this fragment shares
         * them. Each emission makes the observer reload hot-list data.
         */
        val tabSelectListenerLiveData = SingleLiveEvent<Int>()

        /* 热榜TAB联动 */
        val tabLinkageLiveData = SingleLiveEvent<ChoiceHotListTabResponse>()
    }

    /**
     * Highlights the chosen tab's custom TextView and resets the tab that was left. This relies on
     * initTab having set every tab's customView to a TextView root.
     */
    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.apply {
                (customView as TextView).apply {
                    setTextColor(getColor(com.operation.R.color.color_FA8919))
                    setIsBold(true)
                    background = ContextCompat.getDrawable(
                        requireContext(),
                        org.melvotro.geekTime.R.drawable.shape_user_not_follow
                    )
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.apply {
                (customView as TextView).apply {
                    setTextColor(getColor(com.operation.R.color.color_888888))
                    setIsBold(false)
                    background = null
                }
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    private fun initTab() {
        // Swiping is off, so the page changes only through tab clicks or setTabLinkage.
        dataBinding.vp.isUserInputEnabled = false
        // initTab runs again after every category change, so the old mediator is detached before a
        // new adapter and mediator are built.
        mediator?.detach()
        if (!fragments.isNullOrEmpty()) {
            dataBinding.vp.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun createFragment(position: Int) = fragments[position]

                override fun getItemCount() = fragments.size
            }

            mediator = dataBinding.run { TabLayoutMediator(tabLayout, vp) { tab, position ->
                tab.customView = ItemChoiceMemberThermalCourseTextBinding
                    .inflate(LayoutInflater.from(requireContext())).apply {
                        // The bounds check keeps a tab without a matching tabList entry from
                        // throwing; its text is simply left unset.
                        if (!tabList.isNullOrEmpty() && position <= tabList!!.size -1) {
                            tvText.text = tabList?.get(position)?.title
                        }
                        root.setOnClickListener {
                            // Setting isNeedLinkage first makes the setCurrentTab call below
                            // broadcast the clicked tab.
                            isNeedLinkage = true
                            dataBinding.vp.currentItem = position
                            setCurrentTab(position)
                        }
                    }.root
            } }
        }

        dataBinding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        mediator?.attach()
    }

    private fun setCurrentTab(position: Int) {
        // 获取当前选中tabList
        val currentTab = tabList?.getOrNull(position)
        PrintLog.d("MemberSystemTabCourseFragment, tab position:$position, currentTab:$currentTab")
        // 联动QCon、Daily
        if (isNeedLinkage) {
            // These writes go through SingleLiveEvent.setValue, so they must run on the main
            // thread, as click callbacks do.
            MemberQConTabCourseFragment.tabLinkageLiveData.value = currentTab
            MemberDailyTabCourseFragment.tabLinkageLiveData.value = currentTab
        }
    }

    private fun setTabLinkage() {
        // Does nothing until a linkage event has set currentTab and a category list has been
        // loaded.
        if (null != currentTab && tabList != null) {
            // 1.判断currentTab在tabList中是否存在
            if (tabList!!.contains(currentTab)) {
                // 当前分类下存在
                tips = null
                isExistCourse = true
                // 设置索引为当前tab索引
                tabList!!.indexOf(currentTab).apply {
                    // Inside apply, this is the index found by indexOf. The pager move is posted
                    // rather than run at once, after any initTab that happened just before.
                    postDelay50 {
                        dataBinding.vp.currentItem = this
                        setCurrentTab(this)
                    }
                }
            } else {
                // 当前分类下不存在
                isExistCourse = false
                // The tab is missing from the current categories, so isExistCourse is false and
                // the next reload asks for id 0.
                toastShort("暂无${currentTab!!.title}内容")
                // 设置索引为ALL
                0.apply {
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

        // 根据TabId加载数据
        vm.run {
            hotListTabLiveData.observe(this@MemberSystemTabCourseFragment) { t ->
                // 1. 如果Categories一致，则不需要刷新，只需要进行联动即可
                t.categories.let {
                    // == is List.equals, which compares element by element. An identical list
                    // skips the rebuild and only re-runs the linkage.
                    if (it == tabList) {
                        setTabLinkage()
                        return@observe
                    } else {
                        tabList = it
                        dataList = t.list
                    }

                    // The old child fragments are removed before new ones are added, so pages from
                    // the previous list do not linger.
                    fragments.forEach { fragment -> removeFragment(fragment) }
                    fragments.clear()
                    it?.forEachIndexed { index, category ->
                        if (index == 0) {
                            // Index 0 gets the whole dataList, and each later index gets its own
                            // category. For example, categories [A, B, C] give three pages:
                            // dataList, B and C.
                            fragments.add(MemberHotListCourseItemFragment.newInstance(dataList, type))
                        } else {
                            fragments.add(MemberHotListCourseItemFragment.newInstance(category, type))
                        }
                    }

                    // 2. initTab
                    initTab()

                    // 3. Tab联动
                    setTabLinkage()
                }
            }
        }

        tabLinkageLiveData.observe(this) {
            currentTab = it
        }

        tabSelectListenerLiveData.observe(this) {
            // Passes currentTab's id only if the last setTabLinkage found it in tabList; otherwise
            // it passes 0.
            vm.loadHotListTabData(if (isExistCourse) currentTab?.id else 0, type)
        }
    }
}
