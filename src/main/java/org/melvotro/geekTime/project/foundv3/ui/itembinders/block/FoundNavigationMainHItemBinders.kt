/*
 * Shows the labels of a FoundNavigationMainEntity as pages of five in a ViewPager2 inside one list
 * row. onBindViewHolder numbers every label, works out the page count, shows the indicator only
 * when there is more than one page, and installs a new FragmentStateAdapter tied to the fragment
 * passed to the constructor. Each page is a FoundMainNavigationFragment built from its slice of
 * labels. onCreateViewHolder inflates the row binding that VH holds.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.databinding.ItemFoundNavigationMainHBinding
import org.melvotro.geekTime.project.foundv3.data.entity.FoundNavigationMainEntity
import org.melvotro.geekTime.project.foundv3.fragment.FoundMainNavigationFragment

class FoundNavigationMainHItemBinders(private val fragment: Fragment) : ItemViewBinder<FoundNavigationMainEntity, FoundNavigationMainHItemBinders.VH>() {

    companion object {
        const val PAGE_SIZE = 5
    }

    override fun onBindViewHolder(holder: VH, item: FoundNavigationMainEntity) {
        val dataBinding = holder.dataBinding
        // Each non-null label stores its index in the full list as position, so that index
        // survives the split into pages.
        item.labels?.forEachIndexed { idx, it ->
            it?.position = idx
        }
        val size = item.labels?.size ?: 0
        // With null or empty labels the pager adapter is cleared and the indicator hidden.
        if (size <= 0) {
            dataBinding.vp2.adapter = null
            dataBinding.indicator.isVisible = false
            return
        }
        // Rounds the page count up: 12 labels give remainder 2 and 12 / 5 + 1 = 3 pages, while 10
        // labels give remainder 0 and exactly 2 pages.
        val pageRemainder = size % PAGE_SIZE
        val pageNum = if (pageRemainder > 0) {
            size / PAGE_SIZE + 1
        } else {
            size / PAGE_SIZE
        }

        dataBinding.indicator.isVisible = pageNum > 1

        dataBinding.vp2.adapter = object : FragmentStateAdapter(fragment) {
            override fun getItemCount(): Int {
                return pageNum
            }

            override fun createFragment(pos: Int): Fragment {
                val from = pos * PAGE_SIZE
                // Every page except the last takes PAGE_SIZE labels, and the last takes only the
                // remainder when one exists; with 12 labels, page 2 spans indices 10 to 12.
                val to = if (pos < pageNum - 1 || pageRemainder <= 0) {
                    from + PAGE_SIZE
                } else {
                    from + pageRemainder
                }
                // labels is non-null here because size was positive, and to never passes size, so
                // subList stays in range.
                return FoundMainNavigationFragment.newInstance(item.labels!!.subList(from, to).toTypedArray())

            }
        }
        // Runs after the new adapter is assigned, linking the indicator to the pager on every
        // bind.
        dataBinding.indicator.setupWithViewPager(dataBinding.vp2)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(ItemFoundNavigationMainHBinding.inflate(inflater, parent, false))
    }

    inner class VH(val dataBinding: ItemFoundNavigationMainHBinding) : RecyclerView.ViewHolder(dataBinding.root)

}
