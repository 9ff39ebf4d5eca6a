/*
 * Holds a MineVIPOut row's binding and hands the item to the layout. Unlike the other holders, it
 * applies no title gradient.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.itembinder

import androidx.recyclerview.widget.RecyclerView

import org.melvotro.geekTime.databinding.ItemMineVipOutBinding
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineVIPOut

class MineVIPOutVH(val dataBinding: ItemMineVipOutBinding): RecyclerView.ViewHolder(dataBinding.root) {
    fun bind(entity: MineVIPOut) {
        dataBinding.itemData = entity
    }
}
