/*
 * Renders one visitor chat message as a row for a multitype adapter: the name prefix gets its own
 * color, the row background is tinted, and a long press passes the message text to the callback
 * given at construction.
 */
package org.melvotro.geekTimeKtx.project.live.ui.itembinders

import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.core.util.ResUtil
import com.operation.R
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTimeKtx.project.live.data.entity.LiveVisitorsMsgEntity

class LiveVisitorsMsgItemBinders(private val onLongClicked:(msg:String)->Unit): ItemViewBinder<LiveVisitorsMsgEntity, LiveVisitorsMsgItemBinders.VH>() {

    override fun onBindViewHolder(holder: VH, item: LiveVisitorsMsgEntity) {
        val chatEntity = item.chatEntity
        val context = holder.tvVisitors.context
        // This prefix's length ends the colored span, so only the name, colon and space get
        // colored; a userName of "Ann" gives "Ann: ", spanning indices 0 to 4.
        val msg = String.format("%s: ", chatEntity.userName)
        val spanString = SpannableString(msg + chatEntity.liveMsgBean.msg)
        spanString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_93A1C8)), 0, msg.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.tvVisitors.setTextColor(ResUtil.getResColor(context, R.color.color_727272))
        holder.tvVisitors.text = spanString
        // The cast fails unless the inflated layout's background is a GradientDrawable.
        val drawable = holder.tvVisitors.background as GradientDrawable
        drawable.setColor(ResUtil.getResColor(context, R.color.color_FF4F6FA))
        holder.tvVisitors.background = drawable
        // Setting the listener on every bind makes a recycled row report its current item's
        // message.
        holder.tvVisitors.setOnLongClickListener {
            //长按监听
            onLongClicked.invoke(item.chatEntity.liveMsgBean.msg)
            // Returning false leaves the long press unconsumed.
            false
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(
            inflater.inflate(
                org.melvotro.geekTime.R.layout.live_chat_item_visitors,
                parent,
                false
            )
        )
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvVisitors: TextView = itemView.findViewById(org.melvotro.geekTime.R.id.tvVisitors) as TextView
    }

}
