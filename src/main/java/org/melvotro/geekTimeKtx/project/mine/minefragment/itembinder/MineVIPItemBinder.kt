/*
 * Turns each MineVIP item into a list row: onCreateViewHolder inflates the layout, and
 * onBindViewHolder passes the item plus a fresh getTime value to the holder, then installs a click
 * listener that calls itemClick.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.itembinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.databinding.DataBindingUtil

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemMineVipBinding
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineVIP

class MineVIPItemBinder(private val itemClick: () -> Unit,private val getTime: () -> Long) : ItemViewBinder<MineVIP, MineVIPVH>() {

    override fun onBindViewHolder(holder: MineVIPVH, item: MineVIP) {
        // getTime runs on every bind, so each bind sees its current value rather than one fixed at
        // construction.
        holder.bind(item,getTime.invoke())
        val itemView = holder.itemView
        // Ignore repeated clicks within 1000 ms
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val time: Long = System.currentTimeMillis()
                // Checkable views skip the time check. For example, after a click at 5000 ms, a
                // click at 5800 is dropped and one at 6001 passes.
                if (time - itemView.getLastClickTime() > 1000 || itemView is Checkable) {
                    itemView.setLastClickTime(time)
                    itemClick()
                }
            }
        })
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MineVIPVH {
        return MineVIPVH(DataBindingUtil.inflate(inflater,R.layout.item_mine_vip,parent,false))
    }
}
