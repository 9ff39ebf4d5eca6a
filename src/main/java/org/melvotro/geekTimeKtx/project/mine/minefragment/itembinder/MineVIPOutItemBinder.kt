/*
 * Binds MineVIPOut items to item_mine_vip_out rows. Every bind hands the item to the holder and
 * resets the click listener, which calls itemClick only after the time check.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.itembinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.databinding.DataBindingUtil

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemMineVipOutBinding
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineVIPOut

class MineVIPOutItemBinder(private val itemClick: () -> Unit) : ItemViewBinder<MineVIPOut, MineVIPOutVH>() {

    override fun onBindViewHolder(holder: MineVIPOutVH, item: MineVIPOut) {
        // The holder receives only the item; this row has no time value.
        holder.bind(item)
        val itemView = holder.itemView
        // Ignore repeated clicks within 1000 ms
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val time: Long = System.currentTimeMillis()
                // A click 1000 ms or less after the last accepted one is ignored unless the view
                // is Checkable. Only accepted clicks update the stored time.
                if (time - itemView.getLastClickTime() > 1000 || itemView is Checkable) {
                    itemView.setLastClickTime(time)
                    itemClick()
                }
            }
        })
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MineVIPOutVH {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return MineVIPOutVH(DataBindingUtil.inflate(inflater,R.layout.item_mine_vip_out,parent,false))
    }
}
