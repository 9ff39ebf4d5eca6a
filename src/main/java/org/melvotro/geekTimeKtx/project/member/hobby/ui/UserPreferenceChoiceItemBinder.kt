/*
 * Binds each ChoiceItem to its row's data binding and passes taps to the callback the fragment
 * supplied, ignoring rapid repeat taps.
 */
package org.melvotro.geekTimeKtx.project.member.hobby.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.databinding.ItemUserPreferenceChoiceBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem

class UserPreferenceChoiceItemBinder(val onItemClick: (ChoiceItem)->Unit):ItemViewBinder<ChoiceItem,UserPreferenceChoiceItemBinder.VH>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(
            ItemUserPreferenceChoiceBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: VH, item: ChoiceItem) {
        holder.binding.item = item
        // The listener is replaced on every bind, so it always captures the item currently shown
        // in the row.
        holder.binding.root.setOnClickListener {
            // ignore repeated clicks within 1000 ms
            val currTime = System.currentTimeMillis()
            // With a previous accepted tap at 5000 ms, a tap at 5600 (600 elapsed) is dropped and
            // one at 6100 (1100 elapsed) is accepted; a Checkable root skips this check entirely.
            if (currTime - it.lastClickTime > 1000L || it is Checkable) {
                it.lastClickTime = currTime
                onItemClick(item)
            }
        }
    }

    inner class VH(val binding:ItemUserPreferenceChoiceBinding):RecyclerView.ViewHolder(binding.root)
}
