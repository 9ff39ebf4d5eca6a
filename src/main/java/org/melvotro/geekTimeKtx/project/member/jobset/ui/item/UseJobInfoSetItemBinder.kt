/*
 * Binds ChoiceItem rows of a multitype list to the ItemUserJobInfoSetBinding layout and reports
 * taps through the onItemClick callback given at construction. Each bind sets the row's item and
 * replaces its click listener, so a recycled holder reports the item it currently shows.
 */
package org.melvotro.geekTimeKtx.project.member.jobset.ui.item

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemUserJobInfoSetBinding
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem

class UseJobInfoSetItemBinder(val onItemClick: (ChoiceItem) -> Unit) :
    ItemViewBinder<ChoiceItem, UseJobInfoSetItemBinder.VH>() {

    override fun onBindViewHolder(holder: VH, item: ChoiceItem) {
        holder.dataBinding.apply {
            this.item = item
            // 防止 1 秒内重复点击
            root.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // A tap passes if more than 1000 ms have elapsed since the time read from the
                // root, or always if the root is Checkable. For example, after an accepted tap at
                // 5000, a tap at 5800 is dropped on a non-Checkable root, but one at 6001 passes.
                if ((currentTimeMillis - root.getLastClickTime()
                        >1000)|| root is Checkable
                ) {
                    // Only accepted taps record a time, so dropped taps do not extend the window.
                    root.setLastClickTime(currentTimeMillis);
                    onItemClick(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val dataBinding =
            ItemUserJobInfoSetBinding.inflate(inflater, parent, false)
        return VH(dataBinding)
    }

    inner class VH(val dataBinding: ItemUserJobInfoSetBinding) :
        RecyclerView.ViewHolder(dataBinding.root)
}
