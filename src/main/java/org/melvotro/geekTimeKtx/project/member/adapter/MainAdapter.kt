/*
 * Backs a pager of tab fragments and builds the tab lists for three screens from server tab
 * entries. The three list builders turn `FoundTabEntity` tabs into fragments: the caller's own
 * fragments are matched by tab title, and web tabs are built from product entries. `refreshData`
 * then swaps a new list into `fragmentList` while reusing fragments it already holds. The matching
 * is done on a single worker thread, and the swap, `notifyDataSetChanged` and the callback run on
 * the main thread. `getItemPosition` and `getItemId` use fragment identity, so the pager keeps
 * reused instances and drops the rest.
 */
package org.melvotro.geekTimeKtx.project.member.adapter

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.util.LinkedHashSet
import java.util.LinkedList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.melvotro.geekTime.R
import org.melvotro.geekTime.project.common.fragment.ActivityWebFragment
import org.melvotro.geekTime.project.foundv3.FoundRecommendFragment
import org.melvotro.geekTime.project.foundv3.FoundTribeFragment
import org.melvotro.geekTime.project.foundv3.FoundWebFragment
import org.melvotro.geekTime.project.foundv3.data.entity.FoundTabEntity
import org.melvotro.geekTime.project.training.TrainingRecommendFragment
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.project.infoq.FoundInfoQFragment
import org.melvotro.geekTimeKtx.project.lecture.LectureChildFragment
import org.melvotro.geekTimeKtx.project.member.adsfragment.CourseWebFragment
import org.melvotro.geekTimeKtx.project.member.choice.MemberChoiceFragment
import org.melvotro.geekTimeKtx.project.punch.FoundPunchFragment

class MainAdapter(
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {

    // 点击tab到对应的tab页面
    private var fragmentList = ArrayList<Fragment>()

    /**
     * Index in the list last given to `refreshData` of its first `ActivityWebFragment`, or -1 if
     * there is none; it is written on the worker thread.
     */
    var firstWebFrIndex = -1
        private set

    /**
     * Set only by `getFoundFrList` to the position of the punch tab, and left unchanged when no
     * punch tab is present.
     */
    var dakaIndex = -1

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    fun getFoundFrList(
        tribe: FoundTribeFragment,
        recommend: FoundRecommendFragment,
        punch: FoundPunchFragment,
        tabs: List<FoundTabEntity>?
    ): List<Fragment> {
        val tabTitles = arrayListOf<Fragment>()
        var items = 0
        // A null `tabs` iterates an empty set, so the result is an empty list.
        for (index in tabs?.indices ?: LinkedHashSet<Int>()) {
            val theTitle = tabs?.get(index) ?: continue
            // Entries without a product are matched against resource strings, and any unknown
            // title gets a blank `Fragment` so positions still line up with the tabs.
            if (theTitle.exploreProductB1 == null) {
                when (theTitle.tabTitle) {
                    getString(R.string.found_tribe_tab_title) -> tabTitles.add(tribe)
                    getString(R.string.found_recommend_tab_title) -> tabTitles.add(recommend)
                    getString(R.string.found_punch_tab_title) -> {
                        tabTitles.add(punch)
                        // `indexOf` gives the first occurrence, so a repeated punch title keeps
                        // the earlier index.
                        dakaIndex = tabTitles.indexOf(punch)
                    }
                    else -> tabTitles.add(Fragment())
                }
            } else {
                //限制一下产品专栏个数
                if (items >= 5) {
                    // The check runs before adding, so at most five web tabs are added, and a
                    // sixth product entry ends the loop along with every entry after it.
                    break
                }
                tabTitles.add(
                    FoundWebFragment.newInstance(
                        theTitle.exploreProductB1.redirectParam,
                        theTitle.tabTitle
                    )
                )
                items++
            }
        }
        return tabTitles
    }

    /*
       获取tab标签栏
     */
    fun getLectureFrList(
        memberFr: MemberChoiceFragment,
        lectureFr: LectureChildFragment,
        tabs: List<FoundTabEntity>?
    ): List<Fragment> {
        val tabTitles = arrayListOf<Fragment>()
        var items = 0
        for (index in tabs?.indices ?: LinkedHashSet<Int>()) {
            val theTitle = tabs?.get(index) ?: continue
            if (theTitle.exploreProductB1 != null) {
                tabTitles.add(
                    CourseWebFragment.newInstance(
                        theTitle.exploreProductB1.redirectParam,
                        theTitle.tabTitle
                    )
                )
                items++
            } else {
                when (theTitle.tabTitle) {
                    getString(R.string.lecture_choicest_tab_title) -> tabTitles.add(memberFr)
                    getString(R.string.lecture_home_tab_title) -> tabTitles.add(lectureFr)
                    else -> tabTitles.add(Fragment())
                }
            }
            //限制一下产品专栏个数
            if (items >= 5) {
                // Unlike `getFoundFrList`, the check runs after each entry, so adding the fifth
                // web tab stops the loop at once and drops all later tabs, including plain ones.
                break
            }
        }
        return tabTitles
    }

    fun getTrainingFrList(
        recommend: TrainingRecommendFragment,
        tabs: List<FoundTabEntity>?
    ): List<Fragment> {
        val tabTitles = arrayListOf<Fragment>()
        var items = 0
        for (index in tabs?.indices ?: LinkedHashSet<Int>()) {
            val theTitle = tabs?.get(index) ?: continue
            if (theTitle.exploreProductB1 != null) {
                tabTitles.add(
                    FoundWebFragment.newInstance(
                        theTitle.exploreProductB1.redirectParam,
                        theTitle.tabTitle
                    )
                )
                items++
            } else {
                when (theTitle.tabTitle) {
                    getString(R.string.found_recommend_tab_title) -> tabTitles.add(recommend)
                    else -> tabTitles.add(Fragment())
                }
            }
            //限制一下产品专栏个数
            if (items >= 5) {
                break
            }
        }
        return tabTitles
    }

    override fun getItemPosition(`object`: Any): Int {
        val index = fragmentList.indexOf(`object`)
        return if (index < 0) {
            // Fragments no longer in `fragmentList` return `POSITION_NONE`, so the pager removes
            // them after `notifyDataSetChanged`.
            POSITION_NONE //返回-2时，就会清除原来的对象，重新加载新的
        } else {
            index
        }
    }

    override fun getItemId(position: Int): Long {
        // `FragmentPagerAdapter` builds each fragment's tag from this id, so a reused instance
        // keeps its tag and its attached fragment, while a new instance gets a new one.
        return fragmentList[position].hashCode().toLong()
    }

    private val refreshExecutor by lazy {
        // With zero core threads, one maximum thread and an unbounded queue, refresh jobs run one
        // at a time in the order they were submitted. The thread ends as soon as it is idle.
        ThreadPoolExecutor(
            0,
            1,
            0L,
            TimeUnit.MILLISECONDS,
            LinkedBlockingQueue()
        )
    }

    override fun saveState(): Parcelable? {
        val bundle = super.saveState()
        if (bundle is Bundle) {
            // Only when the superclass returns a `Bundle` is the "states" entry set to null, so no
            // per-fragment states are stored with it.
            bundle.putParcelableArrayList("states", null)
        }
        return bundle
    }

    fun refreshData(newFragmentList: List<Fragment>, callback: () -> Unit) {
        refreshExecutor.execute {
            firstWebFrIndex = -1
            // The old list is copied on the worker thread, and `fragmentList` itself is replaced
            // only on the main thread below.
            val oldFrList = LinkedList(fragmentList)
            val finalList = ArrayList<Fragment>()
            // For example, old [tribe A, web url x] and new [tribe B, web url x] give finalList
            // [A, the old web fragment]. `firstWebFrIndex` counts positions in `newFragmentList`,
            // so a dropped earlier entry shifts it relative to `finalList`.
            newFragmentList.forEachIndexed { index, fragment ->
                val oldFr = findOldFragment(fragment, oldFrList)
                if (oldFr != null) {
                    finalList.add(oldFr)
                }
                if (fragment is ActivityWebFragment && firstWebFrIndex < 0) {
                    firstWebFrIndex = index
                }
            }
            Handler(Looper.getMainLooper()).post {
                fragmentList.clear()
                fragmentList.addAll(finalList)
                notifyDataSetChanged()
                callback()
            }
        }
    }

    private fun findOldFragment(
        input: Fragment,
        oldFrList: LinkedList<Fragment>
    ): Fragment? {
        // Starts as the input, and each old fragment that passes the checks overwrites it, so the
        // last match wins. Matched fragments stay in `oldFrList`, so two inputs of one type both
        // resolve to the same old instance.
        var output: Fragment? = input
        oldFrList.forEach {
            when (input) {
                is FoundTribeFragment -> {
                    if (it !is FoundTribeFragment) return@forEach
                }
                is FoundRecommendFragment -> {
                    if (it !is FoundRecommendFragment) return@forEach
                }
                is FoundInfoQFragment -> {
                    if (it !is FoundInfoQFragment) return@forEach
                }
                is TrainingRecommendFragment -> {
                    if (it !is TrainingRecommendFragment) return@forEach
                }
                is MemberChoiceFragment -> {
                    if (it !is MemberChoiceFragment) return@forEach
                }
                is LectureChildFragment -> {
                    if (it !is LectureChildFragment) return@forEach
                }
                is ActivityWebFragment -> {
                    if (it !is ActivityWebFragment) return@forEach
                    val oldUrl = it.arguments?.getString("url") ?: ""
                    val newUrl = input.arguments?.getString("url") ?: ""
                    if (newUrl.isEmpty()) {
                        // Only reached when an old `ActivityWebFragment` exists; in that case an
                        // input with no url is dropped from the final list. With no old web
                        // fragment, the input is returned unchanged.
                        return null
                    }
                    if (isMustReload(newUrl)) {
                        // `output` is still the input here, so a url that must reload always gets
                        // the new instance.
                        return output
                    }
                    // 首页的Webview都是一个Fragment类，但是url地址不一样，这里需要判断url
                    if (oldUrl != newUrl) {
                        return@forEach
                    }
                }
                else -> return@forEach
            }
            output = it
        }
        return output
    }

    companion object {

        private val mustReload = LinkedList<String>()

        private fun isMustReload(url: String): Boolean {
            var referReload = false
            mustReload.forEach {
                // Each pass overwrites the flag, so only the last entry in `mustReload` decides
                // the result.
                referReload = url.contains(it)
            }
            return referReload
        }

        init {
            mustReload.add("https://app.example/hybrid/pvip")
        }
    }

}
