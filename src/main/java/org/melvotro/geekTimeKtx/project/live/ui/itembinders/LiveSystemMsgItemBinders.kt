/*
 * Shows a system chat message by inserting its text into the live_msg_system string resource. Long
 * presses report the raw message text, not the formatted one.
 */
package org.melvotro.geekTimeKtx.project.live.ui.itembinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kotlin.Unit

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.project.live.data.entity.LiveSystemMsgEntity

class LiveSystemMsgItemBinders(private val onLongClicked: (String) -> Unit) :
    ItemViewBinder<LiveSystemMsgEntity, LiveSystemMsgItemBinders.VH>() {
    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvMsg: TextView = itemView.findViewById(R.id.pc_chat_single_msg)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val itemView = inflater.inflate(R.layout.live_chat_item_system, parent, false)
        return VH(itemView)
    }

    override fun onBindViewHolder(holder: VH, item: LiveSystemMsgEntity) {
        holder.tvMsg.text = getString(R.string.live_msg_system, item.msg)
        // The listener is set on each bind, so it reports the current item's msg. It returns
        // false, leaving the long press unconsumed.
        holder.tvMsg.setOnLongClickListener {
            onLongClicked(item.msg)
            false
        }
    }
}
