/*
 * Feeds a ViewPager2 with the fragment instances held in list, which reload replaces as a whole.
 * Item ids come from each fragment's hashCode, and containsItem checks those ids against the
 * current list so the pager can tell which fragments remain after a reload.
 */
package org.melvotro.geekTime.project.common.video.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    var list: List<Fragment> = arrayListOf()

    fun reload(l: List<Fragment>) {
        this.list = l
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): Fragment = list[position]

    override fun getItemCount(): Int = list.size

    override fun getItemId(position: Int): Long = list[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = list.any { it.hashCode().toLong() == itemId }
}
