/*
 * Fills a MineVIP row: the item, the title gradient and, when time is positive, a formatted date.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.itembinder

import androidx.recyclerview.widget.RecyclerView

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

import org.melvotro.geekTime.databinding.ItemMineVipBinding
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineVIP

class MineVIPVH(val dataBinding: ItemMineVipBinding): RecyclerView.ViewHolder(dataBinding.root) {
    fun bind(entity: MineVIP,time: Long) {
        dataBinding.itemData = entity
        val tv = dataBinding.title
        setupTextViewGradinnt("#E4AE69","#FFE8CB",tv)
        // Otherwise the time view keeps its current text.
        if(time > 0){
            val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            // time counts seconds, hence the ×1000 for Date. The default locale and time zone
            // apply.
            dataBinding.time.text = sdf.format(Date( time * 1000)) + " 到期"
        }
    }
}
