/*
 * Binds a writing-section choice row in a multitype list. The click callback comes in through the
 * constructor, so it is never null. Each bind sets itemData, installs a throttled click listener,
 * and then forces the pending bindings to run.
 */
package org.melvotro.geekTimeKtx.project.infoq.itemBinder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemOptInfoQWriteBlockBinding
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.project.infoq.data.WriteBlockChooseBean

/**
 * des 写作板块分类
 */
class InfoQWriteBlockItemBinder(val onItemClick: (WriteBlockChooseBean) -> Unit) :
    ItemViewBinder<WriteBlockChooseBean, InfoQWriteBlockItemBinder.VH>() {

    class VH(val dataBinding: ItemOptInfoQWriteBlockBinding) : RecyclerView.ViewHolder(dataBinding.root)

    override fun onBindViewHolder(holder: VH, item: WriteBlockChooseBean) {
        holder.dataBinding.itemData = item
        // 防重复点击
        holder.itemView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            // A click is accepted only if more than 1000 ms have passed since the previous
            // accepted click on this view, or if the view is Checkable. The accepted time is then
            // stored on the view.
            if (currentTimeMillis - it.getLastClickTime() > 1000 || it is Checkable) {
                it.setLastClickTime(currentTimeMillis)
                onItemClick(item)
            }
        }

        /**
         * Applies itemData now instead of on the next frame, so a recycled view never shows the
         * previous item's data while it is being rebound.
         */
        holder.dataBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH = VH(
        ItemOptInfoQWriteBlockBinding.inflate(inflater, parent, false)
    )
}
