/*
 * Builds the pages for a hot list course tab from its arguments: a product list, a tab list and a
 * type. It creates one MemberHotListCourseItemFragment per tab. The first tab gets the parent
 * product list, and each later tab gets its own tab object. The fragments list and mediator are
 * kept for the tab wiring. onDestroy detaches the mediator and clears the list. Helpers post
 * delayed work on the pager and remove child fragments.
 */
package org.melvotro.geekTimeKtx.project.member.choice

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemChoiceFragmentMemberSystemTabBinding
import org.melvotro.geekTimeKtx.framework.fragment.BaseBindingFragment
import org.melvotro.geekTimeKtx.project.member.choice.vm.MemberHotListVM
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceHotListTabResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse

open class BaseHotListTabCourseFragment : BaseBindingFragment<ItemChoiceFragmentMemberSystemTabBinding>() {

    val vm: MemberHotListVM by viewModels()

    companion object {
        const val DATA_LIST = "data_list"
        const val TAB_LIST = "tab_list"
        const val TYPE = "type"
    }
    var dataList: List<ChoiceProductResponse>? = null
    var tabList: List<ChoiceHotListTabResponse>? = null
    var type: Int? = null
    val fragments = ArrayList<Fragment>()
    var mediator: TabLayoutMediator? = null
    var currentTab: ChoiceHotListTabResponse? = null
    var currentItem: Int? = null
    var tips: String? = null
    var isNeedLinkage = true
    var isExistCourse = false

    override fun getLayoutId() = R.layout.item_choice_fragment_member_system_tab

    override fun initViewBinding() {
        // If there are no arguments, tabList stays null and no fragments are built.
        dataList = arguments?.getParcelableArrayList<ChoiceProductResponse>(DATA_LIST)

        tabList = arguments?.getParcelableArrayList<ChoiceHotListTabResponse>(TAB_LIST)
        // getInt returns 0 for a missing key, so type is null only when the arguments themselves
        // are null.
        type = arguments?.getInt(TYPE)

        // Pages follow tab order. For example, three tabs give three fragments, and only index 0
        // uses dataList.
        tabList?.forEachIndexed { pIndex, parent ->
            if (pIndex == 0) {//第一个tab用父级对象数据
                fragments.add(MemberHotListCourseItemFragment.newInstance(dataList, type))
            } else {
                fragments.add(MemberHotListCourseItemFragment.newInstance(parent, type))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mediator?.detach()
        fragments.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // super is not called and the bundle is emptied, so nothing from this fragment is saved
        // for restoring.
        outState.clear()
    }

    override fun registerObserver() {
    }

    fun postDelay50(block: () -> Unit) {
        // Runs the block 50 ms later on the pager's message queue, after the work already queued
        // there.
        dataBinding.vp.postDelayed({
            block()
        }, 50)
    }

    fun removeFragment(fragment: Fragment) {
        val ft = childFragmentManager.beginTransaction()
        // Only a fragment that has been added is removed and detached. Its arguments are cleared
        // and the commit happens either way, and state loss is allowed.
        if (fragment.isAdded) {
            ft.remove(fragment)
            ft.detach(fragment)
        }
        fragment.arguments?.clear()
        ft.commitAllowingStateLoss()
    }
}
