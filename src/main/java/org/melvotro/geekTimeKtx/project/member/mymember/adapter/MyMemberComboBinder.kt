/*
 * Binds membership plan entries, of type RightPVipInfo, into RecyclerView rows for a MultiType
 * adapter. onCreateViewHolder inflates the data-binding layout, and VH.bind hands the entry to the
 * layout's vm variable. onBindViewHolder then attaches a throttled click listener that passes the
 * entry to the constructor's click callback.
 */
package org.melvotro.geekTimeKtx.project.member.mymember.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.databinding.ItemMemberComboTypeBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.member.data.response.MyMemberIntroResponse

/*
    我的会员 Item 套餐类型
 */
class MyMemberComboBinder(val click: (data: MyMemberIntroResponse.RightPVipInfo) -> Unit) :
    ItemViewBinder<MyMemberIntroResponse.RightPVipInfo, MyMemberComboBinder.VH>() {

    override fun onBindViewHolder(
        holder: VH,
        item: MyMemberIntroResponse.RightPVipInfo
    ) {
        holder.bind(item)
        holder.itemView.apply {
            // The listener is set again on every bind, so a recycled row reports the item it now
            // shows.
            setOnClickListener {
                val currentTime = System.currentTimeMillis()
                // Clicks within 1000 ms of the last accepted one are dropped unless the row view
                // is Checkable. For example, a click accepted at 5000 makes one at 5800 ignored,
                // while one at 6200 is accepted, because ignored clicks leave lastClickTime
                // unchanged.
                if (currentTime - lastClickTime > 1000 || this is Checkable) {
                    lastClickTime = currentTime
                    click(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        // attachToParent is false because RecyclerView adds the row itself.
        val binding = ItemMemberComboTypeBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    inner class VH(val binding: ItemMemberComboTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(entity: MyMemberIntroResponse.RightPVipInfo) {
            binding.vm = entity
        }
    }
}
