/*
 * Binds a second-level label row. It hands the item to the data-binding layout through itemData
 * and sets a root click listener. The listener passes the item to the binder's nullable
 * onItemClick. Clicks within 1000 ms of the last accepted click on the same view are dropped,
 * unless the view is Checkable.
 */
package org.melvotro.geekTimeKtx.project.infoq.itemBinder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker

import org.melvotro.geekTime.databinding.ItemInfoqLevel2Binding
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.widget.label.AbsLevel2ItemBinder
import org.melvotro.geekTimeKtx.widget.label.LabelLevel2Bean

/**
 * des 二级标签
 */
class InfoQLevel2ItemBinder : AbsLevel2ItemBinder<InfoQLevel2ItemBinder.VH>() {
    class VH(val dataBinding: ItemInfoqLevel2Binding) :
        RecyclerView.ViewHolder(dataBinding.root)

    override fun onBindViewHolder(holder: VH, item: LabelLevel2Bean) {
        holder.dataBinding.itemData = item
        // 防重复点击
        holder.dataBinding.root.setOnClickListener {
            Tracker.onClick(it)
            val lastClickView = it
            val currentTimeMillis = System.currentTimeMillis()
            // The last click time is read from and written to the view, so the throttle window
            // carries over when the view is rebound to another item.
            if (currentTimeMillis - lastClickView.getLastClickTime() > 1000 || lastClickView is Checkable) {
                lastClickView.setLastClickTime(currentTimeMillis)
                // If onItemClick is unset, the click is still stamped and nothing else happens.
                onItemClick?.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): VH = VH(ItemInfoqLevel2Binding.inflate(inflater, parent, false))

}
