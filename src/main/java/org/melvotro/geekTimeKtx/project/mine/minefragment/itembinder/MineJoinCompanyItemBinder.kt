/*
 * Binds MineJoinCompanyEntity rows in a MultiType list. onCreateViewHolder inflates the
 * data-binding layout into a MineJoinCompanyVH. onBindViewHolder passes the entity to that holder
 * and adds a throttled listener that runs the itemClick callback given by the owner.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.itembinder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.databinding.DataBindingUtil
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemMineJoinCompanyBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineJoinCompanyEntity

class MineJoinCompanyItemBinder(private val itemClick: () -> Unit) :
    ItemViewBinder<MineJoinCompanyEntity, MineJoinCompanyVH>() {
    override fun onBindViewHolder(holder: MineJoinCompanyVH, item: MineJoinCompanyEntity) {
        holder.bind(item)
        // Ignore repeated clicks within one second
        holder.itemView.setOnClickListener {
            val curTime = System.currentTimeMillis()
            // Only accepted clicks update lastClickTime, so the window counts from the last
            // accepted click. With an accept at 4000, a click at 4800 is dropped and one at 5001
            // fires. Checkable views skip the throttle.
            if (curTime - it.lastClickTime > 1000 || it is Checkable) {
                it.lastClickTime = curTime
                itemClick()
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MineJoinCompanyVH {
        val dataBinding =
            DataBindingUtil.inflate<ItemMineJoinCompanyBinding>(inflater, R.layout.item_mine_join_company, parent, false)
        return MineJoinCompanyVH(
            dataBinding
        )
    }
}
