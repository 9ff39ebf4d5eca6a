/*
 * Holds a MineVIPNo row's binding. bind sets the item and colors the title with the same gradient
 * as the MineVIP holder.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.itembinder

import androidx.recyclerview.widget.RecyclerView

import org.melvotro.geekTime.databinding.ItemMineVipNoBinding
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineVIPNo

class MineVIPNoVH(val dataBinding: ItemMineVipNoBinding): RecyclerView.ViewHolder(dataBinding.root) {
    fun bind(entity: MineVIPNo) {
        dataBinding.itemData = entity
        val tv = dataBinding.title
        // The shader lands after the post runs, once the title has a width.
        setupTextViewGradinnt("#E4AE69","#FFE8CB",tv)
    }
}
