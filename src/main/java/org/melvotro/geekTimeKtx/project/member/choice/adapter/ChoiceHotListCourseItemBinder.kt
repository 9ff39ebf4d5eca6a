/*
 * Binds one hot-list row in a multi-type list. It shows the row title and fills a ViewPager2 with
 * up to three tab fragments built from the row's product types. VH.setData removes the fragments
 * left from the previous bind and rebuilds the shared fragments list by position, then calls
 * initTab. initTab wires a page-change callback, three tab click handlers and a
 * FragmentStateAdapter that reads that list. Selecting a page restyles the three tab headers and
 * sets the content height, and the fragments list and pageCallbacks map live on the binder, so
 * every holder it creates shares them.
 */
package org.melvotro.geekTimeKtx.project.member.choice.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemChoiceMemberHotListBinding
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.member.choice.MemberDailyTabCourseFragment
import org.melvotro.geekTimeKtx.project.member.choice.MemberQConTabCourseFragment
import org.melvotro.geekTimeKtx.project.member.choice.MemberSystemTabCourseFragment
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceHotList1LevelTabResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceHotListDetailResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceHotListResponse

class ChoiceHotListCourseItemBinder(
    val context: Context,
    val childFragmentManager: FragmentManager,
    val lifecycle: Lifecycle,
) : ItemViewBinder<ChoiceHotListResponse, ChoiceHotListCourseItemBinder.VH>() {

    val multiTypeAdapter = MultiTypeAdapter()
    val courseTitles = arrayListOf("体系课", "大厂案例", "每日一课")
    val courseFlags = arrayListOf("", "独享", "独享")
    /**
     * Shared by every holder of this binder: setData clears and refills it, and the adapter built
     * in initTab reads it by position and size.
     */
    val fragments = arrayListOf<Fragment>()
    /**
     * Keyed by pager so a rebind can unregister the callback it registered earlier instead of
     * stacking another one on the same ViewPager2.
     */
    private val pageCallbacks = HashMap<ViewPager2, ViewPager2.OnPageChangeCallback>()

    override fun onBindViewHolder(holder: VH, item: ChoiceHotListResponse) {
        holder.binding.title = item.title
        // The title is set first, then setData rebuilds the tabs.
        holder.setData(item.data)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemChoiceMemberHotListBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    inner class VH(val binding: ItemChoiceMemberHotListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(data: ChoiceHotListDetailResponse) {
            // When productTypes is null nothing is touched, so the pager keeps the fragments and
            // adapter from the previous bind.
            if (data.productTypes != null) {

                // Old instances are taken out of the child FragmentManager before the list is
                // emptied, so they do not stay added after their references are dropped.
                fragments.forEach {
                    removeFragment(it)
                }
                fragments.clear()

                // One fragment per product type tab, by position
                var list = data.productTypes
                // Only indices 0 to 2 create a fragment, so a fourth type adds nothing. Only the
                // first tab receives categories and list; tabs 1 and 2 get nulls.
                for (i in list.indices) {
                    val type: ChoiceHotList1LevelTabResponse = list[i]
                    when (i) {
                        0 -> fragments.add(
                            MemberSystemTabCourseFragment.newInstance(
                                type.value,
                                data.categories,
                                data.list
                            )
                        )
                        1 -> fragments.add(
                            MemberQConTabCourseFragment.newInstance(
                                type.value,
                                null,
                                null
                            )
                        )
                        2 -> fragments.add(
                            MemberDailyTabCourseFragment.newInstance(
                                type.value,
                                null,
                                null
                            )
                        )
                    }
                    // Runs on every loop pass, so three types set the pager up three times. Each
                    // run replaces the callback and adapter, so the last run, with all fragments
                    // added, is the one that stays.
                    initTab(context, binding, fragments)
                }
            }
        }
    }

    private fun initTab(
        context: Context,
        dataBinding: ItemChoiceMemberHotListBinding,
        fragments: ArrayList<Fragment>
    ) {
        // Swiping is off, so pages change only through the tab click handlers below.
        dataBinding.vp.isUserInputEnabled = false
        // Drops the callback from an earlier initTab on this pager before a new one is registered.
        pageCallbacks.remove(dataBinding.vp)?.let { dataBinding.vp.unregisterOnPageChangeCallback(it) }
        val pageCallback = object : ViewPager2.OnPageChangeCallback() {
            // Exactly one header gets the selected style. The content height is 408 dp for
            // position 0 and 438 dp for positions 1 and 2.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        tabSelected(dataBinding.llTabBg, dataBinding.tvText, dataBinding.tvFlag, context)
                        tabUnSelected(dataBinding.llTabBg2, dataBinding.tvText2, dataBinding.tvFlag2, context)
                        tabUnSelected(dataBinding.llTabBg3, dataBinding.tvText3, dataBinding.tvFlag3, context)
                        dataBinding.llContent.layoutParams.height = 408.dp
                    }
                    1 -> {
                        tabUnSelected(dataBinding.llTabBg, dataBinding.tvText, dataBinding.tvFlag, context)
                        tabSelected(dataBinding.llTabBg2, dataBinding.tvText2, dataBinding.tvFlag2, context)
                        tabUnSelected(dataBinding.llTabBg3, dataBinding.tvText3, dataBinding.tvFlag3, context)
                        dataBinding.llContent.layoutParams.height = 438.dp
                    }
                    2 -> {
                        tabUnSelected(dataBinding.llTabBg, dataBinding.tvText, dataBinding.tvFlag, context)
                        tabUnSelected(dataBinding.llTabBg2, dataBinding.tvText2, dataBinding.tvFlag2, context)
                        tabSelected(dataBinding.llTabBg3, dataBinding.tvText3, dataBinding.tvFlag3, context)
                        dataBinding.llContent.layoutParams.height = 438.dp
                    }
                }
            }
        }
        pageCallbacks[dataBinding.vp] = pageCallback
        dataBinding.vp.registerOnPageChangeCallback(pageCallback)
        // Tab clicks ignore repeats within 1000 ms
        dataBinding.llTabBg.setOnClickListener{
            val currentTimeMillis = System.currentTimeMillis()
            // The click passes when more than 1000 ms have passed since the last accepted one, or
            // when the view is Checkable. For example, clicks at 4500 and 5000 ms are 500 ms
            // apart, so the second is ignored.
            if (currentTimeMillis - it.lastClickTime > 1000L || it is Checkable) {
                it.lastClickTime = currentTimeMillis
                // Clicking the tab already shown does nothing. Otherwise the pager jumps to the
                // page without smooth scrolling, and the tab's LiveData receives that index.
                if (dataBinding.vp.currentItem != 0) {
                    dataBinding.vp.setCurrentItem(0, false)
                    MemberSystemTabCourseFragment.tabSelectListenerLiveData.value = 0
                }
            }
        }
        dataBinding.llTabBg2.setOnClickListener{
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.lastClickTime > 1000L || it is Checkable) {
                it.lastClickTime = currentTimeMillis
                if (dataBinding.vp.currentItem != 1) {
                    dataBinding.vp.setCurrentItem(1, false)
                    MemberQConTabCourseFragment.tabSelectListenerLiveData.value = 1
                }
            }
        }
        dataBinding.llTabBg3.setOnClickListener{
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.lastClickTime > 1000L || it is Checkable) {
                it.lastClickTime = currentTimeMillis
                if (dataBinding.vp.currentItem != 2) {
                    dataBinding.vp.setCurrentItem(2, false)
                    MemberDailyTabCourseFragment.tabSelectListenerLiveData.value = 2
                }
            }
        }
        // A new adapter is set on each call. createFragment returns the instance already stored in
        // the shared list rather than building a new one.
        dataBinding.vp.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
    }

    /**
     * Selected look: the selected background drawable, the darker text color and a fully opaque
     * flag.
     */
    private fun tabSelected(bg: ViewGroup, textView: TextView, flagView: View, context: Context) {
        bg.background = ContextCompat.getDrawable(context, R.drawable.shape_ffffff_16)
        textView.setTextColor(ContextCompat.getColor(context, com.operation.R.color.color_404040))
        flagView.alpha = 1f
    }

    /**
     * Unselected look: no background, the lighter text color and the flag at 0.6 alpha.
     */
    private fun tabUnSelected(bg: ViewGroup, textView: TextView, flagView: View, context: Context) {
        bg.background = null
        textView.setTextColor(ContextCompat.getColor(context, com.operation.R.color.color_FFB9BDC2))
        flagView.alpha = 0.6f
    }

    fun removeFragment(fragment: Fragment) {
        val manager = childFragmentManager
        val ft = manager.beginTransaction()
        // remove and detach run only when the fragment is added. The transaction is committed
        // either way, and it is empty when the fragment is not added.
        if (fragment.isAdded) {
            ft.remove(fragment)
            ft.detach(fragment)
        }
        ft.commit()
    }
}
