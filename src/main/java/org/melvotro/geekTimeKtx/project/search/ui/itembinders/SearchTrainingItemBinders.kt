/*
 * Renders one training search result row and passes taps on it to the ISearchItemClicked callback.
 * The multitype adapter calls onCreateViewHolder to inflate ItemSearchTrainingBinding. It then
 * calls onBindViewHolder for each position, which installs a throttled row listener and hands the
 * entity to VH.bind to fill the text views.
 */
package org.melvotro.geekTimeKtx.project.search.ui.itembinders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.core.util.strformat.TimeFromatUtil

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemSearchTrainingBinding
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setVisibleOrGone
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.search.data.entity.training.SearchTrainingEntity
import org.melvotro.geekTimeKtx.project.search.ui.ISearchItemClicked

class SearchTrainingItemBinders(
    val itemClicked: ISearchItemClicked
) : ItemViewBinder<SearchTrainingEntity, SearchTrainingItemBinders.VH>() {
    /**
     * The listener is replaced on every bind, so a recycled row always reports the item it
     * currently shows.
     */
    override fun onBindViewHolder(holder: VH, item: SearchTrainingEntity) {
        val itemView = holder.itemView
        // ignore repeated clicks within one second
        itemView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A tap counts only if more than 1000 ms have passed since the last accepted one, or
            // if the row is Checkable. For example, with lastClickTime 4500 a tap at 5000 is
            // dropped without updating the time, so a tap at 5600 still goes through.
            if (currentTimeMillis - itemView.lastClickTime > 1000||itemView is Checkable) {
                itemView.lastClickTime = currentTimeMillis
                itemClicked.onSearchItemClicked(item)
            }
        }
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val root = ItemSearchTrainingBinding.inflate(inflater, parent, false)
        return VH(root)
    }

    class VH(private val binding: ItemSearchTrainingBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: SearchTrainingEntity) {
            binding.tvAuthorIntro.text =
                "${item.authorName} " +
                        "第${item.stage}期 " +
                        "·  ${TimeFromatUtil.formatData("M月d日",item.beginTime)}开课 "
            // tvCanSingleUp is shown only when canSignUp is false and is hidden otherwise.
            binding.tvCanSingleUp.setVisibleOrGone(!item.canSignUp)
            binding.searchTrainingEntity = item
            // executePendingBindings evaluates the layout expressions right away, so the row shows
            // this entity before RecyclerView measures it.
            binding.executePendingBindings()
        }
    }
}
