/*
 * Binds course-series search results into list rows and sends throttled clicks to
 * ISearchItemClicked. onCreateViewHolder inflates the layout into VH, and onBindViewHolder
 * attaches the click listener and then calls bind. bind writes a learner-and-course summary into
 * tvAuthorIntro, sets the binding variable and toggles the divider from the item's end flag.
 */
package org.melvotro.geekTimeKtx.project.search.ui.itembinders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.databinding.ItemSearchSeriesBinding
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setVisibleOrGone
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.search.data.entity.series.SearchSeriesEntity
import org.melvotro.geekTimeKtx.project.search.ui.ISearchItemClicked
import java.text.DecimalFormat

class SearchSeriesItemBinders(val itemClicked: ISearchItemClicked) :
    ItemViewBinder<SearchSeriesEntity, SearchSeriesItemBinders.VH>() {

    override fun onBindViewHolder(holder: VH, item: SearchSeriesEntity) {
        holder.itemView.setOnClickListener {
            // Ignore repeated clicks within one second
            val currentTimeMillis = System.currentTimeMillis()
            // Checkable views are never throttled; others need more than 1000 ms since the view's
            // last accepted click.
            if (currentTimeMillis - holder.itemView.lastClickTime > 1000 || holder.itemView is Checkable) {
                holder.itemView.lastClickTime = currentTimeMillis
                itemClicked.onSearchItemClicked(item)
            }
        }
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemSearchSeriesBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    class VH(private val binding: ItemSearchSeriesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: SearchSeriesEntity) {
            // Counts above 99999 are shown in units of ten thousand with a "w" suffix and at most
            // one decimal. For example, 123456 becomes 12.3456 and then "12.3w", and 100000
            // becomes "10w" because "#.#" drops a zero fraction. A count of 99999 is printed in
            // full.
            val studyStr = if (item.learnCount > 99999) {
                StringBuilder().append(
                    DecimalFormat("#.#").format(
                        item.learnCount / 10000f
                    )
                ).append("w").append("人学习").append(" · ").append("共")
                    .append(item.productCount).append("门课程").toString()
            } else {
                StringBuilder().append(
                    item.learnCount.toString()
                ).append("人学习").append(" · ").append("共")
                    .append(item.productCount).append("门课程").toString()
            }
            binding.tvAuthorIntro.text = studyStr
            binding.searchSeriesEntity = item
            // The divider's visibility follows the negated end flag, so an item marked end is
            // treated differently from the rows before it.
            binding.vLine.setVisibleOrGone(!item.end)
            // Flushing here applies the variable and the divider state before the row is drawn.
            binding.executePendingBindings()
        }
    }
}
