/*
 * Builds a horizontally paged ranking block: every ExploreProductB5 becomes a tab and a
 * FoundHandpickListContentFragment page in a ViewPager2, tied together by the custom
 * freeTabLayout. The binder keeps the last list, the last holder and a first-selection flag in
 * fields shared by all of its holders. A rebind skips the whole rebuild when the same holder gets
 * a list that compareLists treats as equal to the cached copy. On a rebuild, the adapter, the
 * select and refresh listeners and the tab builder are installed in that order. Tab selection
 * reports an analytics event, and tab refresh restyles and scales the titles by the supplied rate.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.bury.found.ClickExploreRanking
import org.melvotro.geekTime.databinding.ItemFoundHandpickListBinding
import org.melvotro.geekTime.databinding.TabSingleTextBinding
import org.melvotro.geekTime.project.foundv3.data.entity.FoundSelectedCollectionEntity
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB5
import org.melvotro.geekTime.project.foundv3.fragment.FoundHandpickListContentFragment
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.utils.compareLists
import org.melvotro.geekTimeKtx.framework.widget.tablayout.BuildTabView
import org.melvotro.geekTimeKtx.framework.widget.tablayout.TabRefreshListener
import org.melvotro.geekTimeKtx.framework.widget.tablayout.TabSelectListener
import org.jetbrains.anko.textColor

class FoundHandpickListItemBinder(val fragment: Fragment) :
    ItemViewBinder<FoundSelectedCollectionEntity, FoundHandpickListItemBinder.VH>() {
    inner class VH(val dataBinding: ItemFoundHandpickListBinding) :
        RecyclerView.ViewHolder(dataBinding.root)

    /**
     * Copy of the last bound list. It is used only for the skip check; the pager and listeners
     * read the item's own list.
     */
    private val exploreProductB5s: MutableList<ExploreProductB5> = mutableListOf()
    private var lastBoundHolder: VH? = null
    /**
     * True until one onTabSelect has been consumed after a rebuild, so the selection made while
     * wiring the pager is not reported as a user click.
     */
    private var isInitTabSelected = true
    override fun onBindViewHolder(
        holder: VH,
        item: FoundSelectedCollectionEntity
    ) {
        val exploreProductB5s = item.exploreProductB5s
        // A null or empty list leaves the holder as it was, without clearing its pager.
        if (exploreProductB5s.isNullOrEmpty()) return
        // When the same holder is rebound with a list matching the cached one per compareLists,
        // the pager, listeners and tabs are not rebuilt.
        if (lastBoundHolder === holder && compareLists(this.exploreProductB5s, exploreProductB5s)) return
        lastBoundHolder = holder
        this.exploreProductB5s.clear()
        this.exploreProductB5s.addAll(exploreProductB5s)
        // Reset before the listeners are attached, so the first selection after this rebuild is
        // swallowed.
        isInitTabSelected = true
        val tabTitles = exploreProductB5s.map {
            it.title
        }
        val showNewIcons = exploreProductB5s.map {
            it.showNewIcon
        }
        val dataBinding = holder.dataBinding
        // The adapter is tied to the host fragment's lifecycle, and the page count always matches
        // the number of tab titles because both come from the same list.
        dataBinding.vp2.adapter = object :
            FragmentStateAdapter(fragment) {
            override fun getItemCount(): Int {
                return tabTitles.size
            }

            override fun createFragment(position: Int): Fragment {
                return FoundHandpickListContentFragment.newInstance(
                    exploreProductB5s[position]
                )
            }
        }
        dataBinding.freeTabLayout.setTabSelectListener(object : TabSelectListener() {
            override fun onTabSelect(
                tabView: View,
                position: Int
            ) {
                // An index out of range returns before the flag is touched, so the next valid
                // selection is still the one treated as the initial one.
                val exploreProductB5 = exploreProductB5s.getOrNull(position) ?: return
                if (isInitTabSelected) {
                    isInitTabSelected = false
                    return
                }
                // 排行榜点击事件
                ClickExploreRanking
                    .getInstance(dataBinding.root.context)
                    .put("show_position", "发现页")
                    .put("ranking_ID", exploreProductB5.id)
                    .put("ranking_name", exploreProductB5.title)
                    .put("ranking_sequence", "第${position + 1}个")
                    .report()
            }

            override fun onTabReselect(
                tabView: View,
                position: Int
            ) {

            }
        })
        dataBinding.freeTabLayout.setRefreshListener(object : TabRefreshListener() {
            override fun tabRefresh(
                tabPosition: Int,
                tabView: View,
                suggestTextColor: Int,
                suggestTextSize: Float,
                isSelect: Boolean,
                rate: Float
            ) {
                // Returns when the tab view was not made by TabSingleTextBinding, so other views
                // are left unstyled.
                val dataBinding: TabSingleTextBinding = DataBindingUtil.getBinding(tabView)
                    ?: return
                val tvTabTitle = dataBinding.tvTabTitle ?: return
                tvTabTitle.textColor = suggestTextColor
                if (isSelect) {
                    tvTabTitle.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                } else {
                    tvTabTitle.typeface = Typeface.DEFAULT
                }

//          字体缩放
                var s = 1f
                // Scale grows linearly with rate: rate 0 gives 1.0 and rate 1 gives 1.214. A NaN
                // rate returns after color and typeface are set, leaving the previous scale.
                s += rate * 0.214f
                if (s.isNaN()) return
                tvTabTitle.scaleX = s
                tvTabTitle.scaleY = s
            }

            override fun getFirstTabStartFix(rate: Float): Int {
                // Edge padding is 7.dp multiplied by rate and truncated to Int, for example rate
                // 0.5 gives half of 7.dp rounded down.
                return (7.dp * rate).toInt()
            }

            override fun getLastTabEndFix(rate: Float): Int {
                return (7.dp * rate).toInt()

            }
        })
        // Each tab view is built from the title and new-icon lists made above, and the icon shows
        // only when showNewIcon equals 1.
        dataBinding.freeTabLayout.setViewPager2(dataBinding.vp2, object : BuildTabView {
            override fun build(position: Int, inflater: LayoutInflater, parent: ViewGroup): View {
                val tabTitleBinding = TabSingleTextBinding.inflate(inflater, parent, false)
                tabTitleBinding.tvTabTitle.text = tabTitles[position]
                tabTitleBinding.ivIcon.isVisible = showNewIcons[position] == 1
                return tabTitleBinding.root
            }

        })
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): VH {
        val binding =
            ItemFoundHandpickListBinding.inflate(inflater, parent, false)
        return VH(binding)
    }
}
