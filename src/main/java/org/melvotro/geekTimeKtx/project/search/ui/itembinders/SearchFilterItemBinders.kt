/*
 * Draws one entry of a search filter bar and reports a tapped entry by its position. VH looks up
 * the underline, title and icon views once after onCreateViewHolder inflates the layout.
 * onBindViewHolder styles those views from item.selected and installs a debounced listener that
 * passes the position to the constructor's callback. This binder never changes selected itself.
 */
package org.melvotro.geekTimeKtx.project.search.ui.itembinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.operation.R
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTimeKtx.framework.extension.getColor
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchFilterEntity

class SearchFilterItemBinders(
    private val onItemClickedListener: (position: Int) -> Unit
) : ItemViewBinder<SearchFilterEntity, SearchFilterItemBinders.VH>() {


    override fun onBindViewHolder(holder: VH, item: SearchFilterEntity) {
        //选中的 时候 才显示
        if (item.selected) {
            holder.line.visibility = View.VISIBLE
            holder.ivFilter.visibility = View.VISIBLE
            holder.title.setTextColor(getColor(R.color.color_FA8919))
        } else {
            holder.line.visibility = View.GONE
            holder.ivFilter.visibility = View.GONE
            holder.title.setTextColor(getColor(R.color.color_9D9D9D))
        }
        holder.title.text = item.title
        val itemView = holder.itemView
        itemView.setOnClickListener {
            // 1000ms 内的重复点击忽略
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - itemView.lastClickTime > 1000L || itemView is Checkable) {
                itemView.lastClickTime = currentTimeMillis
                // The position is read when the tap happens rather than captured at bind time.
                onItemClickedListener.invoke(getPosition(holder)) //item点击的时候
            }
        }

    }

    class VH(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes VH construction throw if the inflated layout lacks any of these ids.
         */
        val line: View = view.findViewById(org.melvotro.geekTime.R.id.v_line)!!
        val title: TextView = view.findViewById(org.melvotro.geekTime.R.id.tv_filter)!!
        val ivFilter: ImageView = view.findViewById(org.melvotro.geekTime.R.id.iv_filter)!!
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = inflater.inflate(org.melvotro.geekTime.R.layout.item_search_fliter, parent, false)
        return VH(binding)
    }
}
