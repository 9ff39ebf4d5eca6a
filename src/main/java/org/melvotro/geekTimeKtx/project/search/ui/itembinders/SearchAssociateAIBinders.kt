/*
 * Supplies AI suggestion rows. Each row shows the entity's title, and the item.header and
 * item.line flags drive the header icon and the divider. A tap on the title notifies two parties
 * in order. First the entity's own click lambda receives the title. Then the binder's shared
 * listener receives the title, the fixed label "Ai" and the entity.
 */
package org.melvotro.geekTimeKtx.project.search.ui.itembinders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.databinding.ItemSearchAiBinding
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setVisibleOrGone
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchAssociateAIEntity

class SearchAssociateAIBinders(
    private val onClickedListener: (String, String, Any) -> Unit
) : ItemViewBinder<SearchAssociateAIEntity, SearchAssociateAIBinders.VH>() {
    override fun onBindViewHolder(holder: VH, item: SearchAssociateAIEntity) {
        holder.bind(item, onClickedListener)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(ItemSearchAiBinding.inflate(inflater, parent, false))
    }

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        val data =
            adapter.items[getPosition(holder)] as SearchAssociateAIEntity
    }

    class VH(private val binding: ItemSearchAiBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: SearchAssociateAIEntity,
            onClickedListener: (String, String, Any) -> Unit
        ) {
            // The entity goes into the binding variable, while the title text is also set directly
            // on tvTitle.
            binding.searchAdEntity = item
            binding.tvTitle.text = item.title
            binding.ivHeader.setVisibleOrGone(item.header)
            binding.line.setVisibleOrGone(item.line)
            binding.tvTitle.setOnClickListener {
                item.click.invoke(item.title)
                // Runs after the entity's own lambda. SearchAssociateBlockItemBinders uses the
                // same (String, String, Any) shape and passes the block title second. Here the
                // constant "Ai" takes that place, which is the same label that block type 6
                // displays.
                onClickedListener.invoke(
                    item.title,
                    "Ai",
                    item
                )
            }
            // Called after the listeners are set; it only flushes the binding variable.
            binding.executePendingBindings()
        }
    }

}
