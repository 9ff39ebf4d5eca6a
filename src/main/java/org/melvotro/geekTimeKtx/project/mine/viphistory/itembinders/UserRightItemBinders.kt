/*
 * Binds a user-rights history row to a data-bound layout, with no click handling.
 * onCreateViewHolder inflates the binding and keeps only its root view, and onBindViewHolder gets
 * the binding back from that view to set the item.
 */
package org.melvotro.geekTimeKtx.project.mine.viphistory.itembinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemVipRightBinding
import org.melvotro.geekTimeKtx.network.response.vip.UserRightHistoryEntity

class UserRightItemBinders:ItemViewBinder<UserRightHistoryEntity,UserRightItemBinders.VH>() {
    override fun onBindViewHolder(holder: VH, item: UserRightHistoryEntity) {
        val itemBinding = DataBindingUtil.getBinding<ItemVipRightBinding>(holder.itemView)
        itemBinding?.item = item
        // Applies the item at once so a reused row shows its new data in the same frame.
        itemBinding?.executePendingBindings()

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val itemBinding = ItemVipRightBinding.inflate(inflater, parent, false).root
        return VH(itemBinding)
    }

    class VH(view: View) : RecyclerView.ViewHolder(view)
}
