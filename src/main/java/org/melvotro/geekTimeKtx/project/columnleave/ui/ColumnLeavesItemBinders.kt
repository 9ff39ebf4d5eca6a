/*
 * Binds leave rows through data binding and gives each row a click that opens its comments page.
 * onCreateViewHolder runs first and attaches the binding to the root view. onBindViewHolder then
 * reads it back from the item view each time a row is recycled.
 */
package org.melvotro.geekTimeKtx.project.columnleave.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable

import androidx.databinding.DataBindingUtil

import java.net.URLEncoder

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemColumnLeavesBinding
import org.melvotro.geekTime.weex.activity.BasePresentActivity
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.columnleave.data.entity.ColumnLeaveEntity

class ColumnLeavesItemBinders : ItemViewBinder<ColumnLeaveEntity, ColumnLeavesBinderVH>() {
    override fun onBindViewHolder(holder: ColumnLeavesBinderVH, item: ColumnLeaveEntity) {
        val itemBinding = DataBindingUtil.getBinding<ItemColumnLeavesBinding>(holder.itemView)
        itemBinding?.itemData = item
        // Applies the new item now rather than on the next frame, so a recycled row does not
        // briefly show the previous item.
        itemBinding?.executePendingBindings()

        itemBinding?.itemCore?.let { itemCore ->
            itemCore.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // ignore repeated clicks within one second, except for checkable views
                if (currentTimeMillis - itemCore.lastClickTime > 1000L || itemCore is Checkable) {
                    itemCore.lastClickTime = currentTimeMillis
                    // A null title becomes an empty parameter, and spaces encode as plus signs, so
                    // "A B" becomes "A+B".
                    val title = URLEncoder.encode(item.product_title ?: "", "utf-8")
                    val url = "views/dashboard/replycomment/column_comments.js?id=${item.product_id}&title=${title}"
                    BasePresentActivity.comeIn(holder.itemView.context, url)
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ColumnLeavesBinderVH {
        val viewBinding = DataBindingUtil.inflate<ItemColumnLeavesBinding>(
                inflater, R.layout.item_column_leaves, parent, false)
        return ColumnLeavesBinderVH(viewBinding.root)
    }
}
