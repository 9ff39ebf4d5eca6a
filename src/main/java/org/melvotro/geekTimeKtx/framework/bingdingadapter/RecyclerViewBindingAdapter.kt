/*
 * Binding adapters that push data into a RecyclerView whose adapter is a MultiTypeAdapter. They
 * refresh one item, replace the list with range notifications, or replace it with a full refresh.
 */
package org.melvotro.geekTimeKtx.framework.bingdingadapter

import android.annotation.SuppressLint

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.MultiTypeAdapter

@BindingAdapter("notify")
fun RecyclerView.notify(data: Any?) {
    // With no adapter set, nothing happens.
    val adapter = this.adapter as MultiTypeAdapter? ?: return
    val list = adapter.items
    // Matching uses equals, and only the first equal item is refreshed.
    if (list.contains(data)) {
        val index = list.indexOf(data)
        adapter.notifyItemChanged(index)
    }
}

@BindingAdapter("notifyItems")
fun RecyclerView.notifyItems(data: List<Any?>?) {
    if (data == null) return
    val adapter = this.adapter as MultiTypeAdapter? ?: return
    // Clearing first and inserting afterwards sends two range notifications instead of one full
    // refresh.
    if (adapter.items.isNotEmpty()) {
        val size = adapter.items.size
        adapter.items = mutableListOf<Any>()
        adapter.notifyItemRangeRemoved(0, size)
    }
    if (data.isNotEmpty()) {
        val size = data.size
        // Assigns the given list itself; an empty data list leaves the adapter empty after the
        // removal.
        adapter.items = data
        adapter.notifyItemRangeInserted(0, size)
    }
}

@SuppressLint("NotifyDataSetChanged")
@BindingAdapter(value = ["setItems"], requireAll = false)
fun RecyclerView.setItems(data: List<Any?>?) {
    if (data == null) return
    val adapter = this.adapter as MultiTypeAdapter? ?: return
    adapter.items = data
    adapter.notifyDataSetChanged()
}
