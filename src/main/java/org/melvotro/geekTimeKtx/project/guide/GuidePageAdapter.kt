/*
 * Feeds ViewPager2 a fixed list of fragments, one per page, so the page count is the list size.
 */
package org.melvotro.geekTimeKtx.project.guide

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class GuidePageAdapter(
    private val mFragments: List<Fragment>,
    fragmentManager: FragmentManager, lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Returns the list's own instance, so position must be below the list size.
     */
    override fun createFragment(position: Int): Fragment = mFragments[position]

    override fun getItemCount(): Int = mFragments.size

}
