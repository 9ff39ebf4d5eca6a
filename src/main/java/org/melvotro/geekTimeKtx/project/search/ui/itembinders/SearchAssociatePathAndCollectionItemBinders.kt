/*
 * Binds a learning-path or related-course suggestion row and turns its numbers into the subtitle
 * text. VH.bind picks the badge label from item.type, builds the learner and course count line,
 * then flushes the data binding. Clicks are throttled to one per second unless the row is
 * Checkable. An accepted click sends the item and its layout position to SearchItemEventDispatcher
 * and reports the title to SearchMiddlePageClick.
 */
package org.melvotro.geekTimeKtx.project.search.ui.itembinders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import java.text.DecimalFormat

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.bury.search.SearchMiddlePageClick
import org.melvotro.geekTime.databinding.ItemSearchAssociatePathCollectionBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchAssociatePathAndCollectionEntity
import org.melvotro.geekTimeKtx.project.search.ui.SearchItemEventDispatcher

class SearchAssociatePathAndCollectionItemBinders(
    private val onClickedListener: (String) -> Unit
) :
    ItemViewBinder<SearchAssociatePathAndCollectionEntity, SearchAssociatePathAndCollectionItemBinders.VH>() {
    /**
     * Suppressed because the subtitle is built by string concatenation in code, not taken from
     * resources.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, item: SearchAssociatePathAndCollectionEntity) {
        holder.itemView.apply {

            setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // lastClickTime is updated only when a click is accepted, so dropped clicks do not
                // extend the one-second window.
                if (currentTimeMillis - lastClickTime > 1000L || this is Checkable) {
                    lastClickTime = currentTimeMillis

                    SearchItemEventDispatcher.dispatchSearchItemClicked(
                        holder.itemView.context,
                        item,
                        holder.layoutPosition,
                        "",
                        null,
                        null,
                        false
                    )
                    SearchMiddlePageClick.getInstance(holder.itemView.context)
                        .put("content_name", item.title).report()


                }
            }
        }

        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemSearchAssociatePathCollectionBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    class VH(val binding: ItemSearchAssociatePathCollectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SearchAssociatePathAndCollectionEntity) {
            binding.apply {
                entity = item
                // Types 1 and 2 get fixed labels. Any other value sets an empty label, so a
                // recycled row does not keep the badge of an earlier item.
                tvBadge.text = when (item.type) {
                    1 -> "学习路径"
                    2 -> "相关课程"
                    else -> ""
                }
                // Counts above 99999 are shown in units of ten thousand with at most one decimal.
                // 123456 becomes 12.3456, formatted as "12.3w", and 150000 becomes "15w" because
                // the pattern #.# drops a zero fraction. 99999 is printed in full.
                tvSubTitle.text = if (item.learnCount > 99999) {
                    val format = DecimalFormat("#.#")
                    val tenThousands = (item.learnCount / 10000f)
                    format.format(tenThousands) + "w人学习 · 共${item.productCount}门课程"
                } else {
                    "${item.learnCount}人学习 · 共${item.productCount}门课程"
                }
                executePendingBindings()
            }
        }
    }
}
