/*
 * Binds one note filter row: its data, an icon chosen by id, a check mark shown when the id is
 * selected, and a click handler that toggles the id in the owning NoteFilterAdapter's selectIds. A
 * click refreshes its row with a payload, which sends the rebind through the payload path so only
 * the check mark is redrawn. Both the check mark and the click handler act only when the binder is
 * attached to a NoteFilterAdapter.
 */
package org.melvotro.geekTimeKtx.funtion.note.itembinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import me.drakeet.multitype.ItemViewBinder
import androidx.recyclerview.widget.RecyclerView
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemNoteFilterBinding
import org.melvotro.geekTime.fuction.note.bean.NoteFilterList
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setVisibleOrGone
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.funtion.note.adapter.NoteFilterAdapter

class NoteFilterItemBinder :
    ItemViewBinder<NoteFilterList.NoteFilter, NoteFilterItemBinder.VH>() {

    class VH(val binding: ItemNoteFilterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH =
        VH(ItemNoteFilterBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(
        holder: VH,
        item: NoteFilterList.NoteFilter,
        payloads: MutableList<Any>
    ) {
        /**
         * Any non-empty payload, such as the one bindClick sends, refreshes just the selection
         * mark.
         */
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, item)
        } else {
            bindSelect(holder, item)
        }
    }

    override fun onBindViewHolder(holder: VH, item: NoteFilterList.NoteFilter) {
        holder.binding.itemData = item
        bindImage(holder, item)
        bindSelect(holder, item)
        bindClick(holder, item)
        holder.binding.executePendingBindings()
    }

    private fun bindClick(holder: VH, item: NoteFilterList.NoteFilter) {
        val itemView = holder.itemView
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                val currentTime = System.currentTimeMillis()
                // ignore repeated clicks within one second
                if (currentTime - itemView.lastClickTime > 1000 || itemView is Checkable) {
                    itemView.lastClickTime = currentTime
                    if (adapter is NoteFilterAdapter) {
                        val filterAdapter = adapter as NoteFilterAdapter
                        if (filterAdapter.selectIds.contains(item.id)) {
                            // 单选的时候才不去取消
                            if (filterAdapter.selectIds.size == 1) {
                                return
                            }
                            filterAdapter.selectIds.remove(item.id)
                        } else {
                            filterAdapter.selectIds.add(item.id)
                        }
                        // bindingAdapterPosition is read at click time, so the notified row
                        // follows any moves since binding.
                        filterAdapter.notifyItemChanged(holder.bindingAdapterPosition, "partRef")
                    }
                }
            }
        })
    }

    private fun bindImage(holder: VH, item: NoteFilterList.NoteFilter) {
        holder.binding.ivNoteFilter.setImageResource(
            when (item.id) {
                1 -> R.drawable.ic_note_underline
                2 -> R.drawable.ic_mine_edit_note
                3 -> R.drawable.ic_note_store
                else -> R.drawable.shape_ffffff
            }
        )
    }

    /**
     * Without a NoteFilterAdapter the mark is always hidden.
     */
    private fun bindSelect(holder: VH, item: NoteFilterList.NoteFilter) {
        if (adapter is NoteFilterAdapter) {
            val adapter = adapter as NoteFilterAdapter
            holder.binding.ivFilterSelect.setVisibleOrGone(adapter.selectIds.contains(item.id))
        } else {
            holder.binding.ivFilterSelect.setVisibleOrGone(false)
        }
    }
}
