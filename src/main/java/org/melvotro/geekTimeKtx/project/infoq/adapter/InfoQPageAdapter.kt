/*
 * Keeps an ordered list of pager fragments, one per requested InfoQ page type, and rebuilds it
 * whenever refreshData is called. Each rebuild maps every page type to a fragment, reusing an
 * existing fragment of the same class when the old list has one. The new list is swapped in on the
 * main thread before notifyDataSetChanged runs. getItemId and getItemPosition both work from
 * fragment identity, so a reused fragment keeps its ID and position, and a dropped one is removed
 * by the pager.
 */
package org.melvotro.geekTimeKtx.project.infoq.adapter

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.melvotro.geekTimeKtx.framework.fragment.BaseBindingFragment
import org.melvotro.geekTimeKtx.project.infoq.childfr.InfoQHotMsgFragment
import org.melvotro.geekTimeKtx.project.infoq.childfr.InfoQWriteBlockFragment
import org.melvotro.geekTimeKtx.project.infoq.pagetypes.HotMsg
import org.melvotro.geekTimeKtx.project.infoq.pagetypes.InfoQPageType
import org.melvotro.geekTimeKtx.project.infoq.pagetypes.WriteBlock
import java.util.LinkedList

class InfoQPageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var fragmentList = ArrayList<Fragment>()

    // Reuses a fragment of the same kind from oldList, otherwise the newly created one
    private fun findOldFragment(
        type: InfoQPageType<*>,
        oldList: LinkedList<Fragment>
    ): Fragment {
        // A fresh fragment is always built first and then dropped if a match is found; the loop
        // scans the whole list, so the last matching old fragment is the one kept.
        var fr: BaseBindingFragment<*> = when (type) {
            HotMsg -> {
                InfoQHotMsgFragment()
            }
            WriteBlock -> {
                InfoQWriteBlockFragment()
            }
        }
        for (f in oldList) {
            when (fr) {
                is InfoQHotMsgFragment -> {
                    if (f is InfoQHotMsgFragment) {
                        fr = f
                        continue
                    }
                }
                is InfoQWriteBlockFragment -> {
                    if (f is InfoQWriteBlockFragment) {
                        fr = f
                        continue
                    }
                }
            }
        }
        return fr
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemId(position: Int): Long {
        // The ID comes from the fragment object, so a reused fragment keeps its ID across
        // refreshes and the pager finds its existing instance instead of creating a new one.
        return fragmentList[position].hashCode().toLong()
    }

    override fun getItemPosition(`object`: Any): Int {
        val index = fragmentList.indexOf(`object`)
        // Fragments that are no longer in the list report POSITION_NONE, so the pager removes them
        // after notifyDataSetChanged; kept fragments report their new index.
        return if (index < 0) POSITION_NONE else index
    }

    fun refreshData(frTypes: List<InfoQPageType<*>>, callback: () -> Unit) {
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            // The snapshot lets lookups run against the previous fragments while fragmentList
            // itself stays untouched until the swap.
            val oldList = LinkedList(fragmentList)
            val frData = ArrayList<Fragment>()
            frTypes.forEach { type ->
                val fr = findOldFragment(type, oldList)
                frData.add(fr)
            }
            withContext(Dispatchers.Main) {
                // The list must be replaced before notifyDataSetChanged so getCount and
                // getItemPosition already see the new pages; the callback runs only after the
                // pager has been notified.
                fragmentList.clear()
                fragmentList.addAll(frData)
                notifyDataSetChanged()
                callback()
            }
        }
    }

    override fun saveState(): Parcelable? {
        val state = super.saveState()
        if (state is Bundle) {
            // Only a Bundle state is changed, with its "states" entry overwritten by null; a null
            // or non-Bundle state is returned as is.
            state.putParcelableArrayList("states", null)
        }
        return state
    }
}
