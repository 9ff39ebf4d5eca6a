/*
 * Keeps one row's data binding so later binds reuse it directly; bind only assigns the entity to
 * the binding's itemData variable.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.itembinder

import androidx.recyclerview.widget.RecyclerView
import org.melvotro.geekTime.databinding.ItemMineJoinCompanyBinding
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineJoinCompanyEntity

class MineJoinCompanyVH(val dataBinding: ItemMineJoinCompanyBinding) :
    RecyclerView.ViewHolder(dataBinding.root) {

    fun bind(entity: MineJoinCompanyEntity) {
        dataBinding.itemData = entity
    }
}
