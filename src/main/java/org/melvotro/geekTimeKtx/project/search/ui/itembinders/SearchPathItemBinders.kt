/*
 * Shows learning-path search results as RecyclerView rows via MultiType, using the shared
 * one-second click throttle. VH.bind computes the learner and course summary itself and sets it on
 * tvAuthorIntro. It then passes the entity to the binding and sets the divider vLine's visibility
 * from the entity's end flag.
 */
package org.melvotro.geekTimeKtx.project.search.ui.itembinders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import java.text.DecimalFormat
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.databinding.ItemSearchPathBinding
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setVisibleOrGone
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.search.data.entity.path.SearchPathEntity
import org.melvotro.geekTimeKtx.project.search.ui.ISearchItemClicked

class SearchPathItemBinders(private val itemClicked: ISearchItemClicked) :
    ItemViewBinder<SearchPathEntity, SearchPathItemBinders.VH>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemSearchPathBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, item: SearchPathEntity) {
        holder.itemView.setOnClickListener {
            // Tracker.onClick fires on every tap, before the throttle check, so even ignored taps
            // are reported.
            Tracker.onClick(it)
            // ignore repeated clicks within one second
            val currentTime = System.currentTimeMillis()
            if (currentTime - holder.itemView.lastClickTime > 1000 || holder.itemView is Checkable) {
                holder.itemView.lastClickTime = currentTime
                itemClicked.onSearchItemClicked(item)
            }
        }
        holder.bind(item)
    }

    class VH(private val binding: ItemSearchPathBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: SearchPathEntity) {

            val learnCount = item.learnCount
            // Counts up to 99999 are shown as they are, e.g. 4321 gives "4321人学习". Larger counts
            // are scaled to units of ten thousand with the "w" suffix and at most one decimal:
            // 123456 / 10000f = 12.3456, which "#.#" formats as "12.3w", and 150000 becomes "15w".
            val desc = if (learnCount <= 99999) {
                "${learnCount}人学习 · 共" + item.productCount + "门课程"
            } else {
                DecimalFormat("#.#").format(learnCount / 10000.toFloat()) + "w人学习 · 共" + item.productCount + "门课程"

            }
            binding.tvAuthorIntro.text = desc
            binding.searchPathEntity = item
            binding.vLine.setVisibleOrGone(item.end)
            binding.executePendingBindings()
        }
    }
}
