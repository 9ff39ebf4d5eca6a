/*
 * Renders an associate-search block. The block has a title chosen by the entity's type code, a
 * nested list holding at most the first three entries of item.list, and a more control. Tapping
 * more sends kwd, the displayed title and the entity to the listener, then reports a middle-page
 * click event. Each bind builds a fresh layout manager and adapter for the nested list, so nothing
 * carries over from the block the holder showed before.
 */
package org.melvotro.geekTimeKtx.project.search.ui.itembinders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.bury.search.SearchMiddlePageClick
import org.melvotro.geekTime.databinding.ItemSearchAssociateBlockBinding
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager
import org.melvotro.geekTimeKtx.framework.extension.singleClick
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchAssociateBlockEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchAssociateBlockListContentEntity

class SearchAssociateBlockItemBinders(
    private val onClickedListener: (String, String, Any) -> Unit
) : ItemViewBinder<SearchAssociateBlockEntity, SearchAssociateBlockItemBinders.VH>() {
    override fun onBindViewHolder(holder: VH, item: SearchAssociateBlockEntity) {
        holder.bind(item, onClickedListener)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(
            ItemSearchAssociateBlockBinding.inflate(
                inflater, parent, false
            )
        )
    }

    class VH(val binding: ItemSearchAssociateBlockBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: SearchAssociateBlockEntity,
            onClickedListener: (String, String, Any) -> Unit
        ) {
            binding.entity = item
            // Type codes 3 to 6 map to fixed labels, and any other code yields an empty title.
            // That empty string is also what the more click passes as its second argument.
            binding.tvTitle.text =
                when (item.type) {
                    3 -> {
                        "课程"
                    }
                    4 -> {
                        "内容"
                    }
                    5 -> {
                        "资讯"
                    }
                    6 -> {
                        "Ai"
                    }
                    else -> {
                        ""
                    }
                }
            binding.rv.run {
                // Recreated on every bind, so the inner RecyclerView never keeps rows from the
                // block this holder showed earlier.
                layoutManager = GkLinerLayoutManager(context)
                adapter = MultiTypeAdapter().apply {
                    // The lambda given to the nested binder is empty, so nothing is handled here
                    // for nested rows.
                    register(
                        SearchAssociateBlockListContentEntity::class.java,
                        SearchAssociateBlockListContentBinders() {

                        }
                    )
                    // Only the first three entries are shown in the block
                    val itemList: MutableList<SearchAssociateBlockListContentEntity> =
                        mutableListOf()
                    // For a list of 5 entries, only indices 0, 1 and 2 are copied. A list of 2 is
                    // copied whole, and an empty list leaves the inner list empty.
                    for ((index, value) in item.list.withIndex()) {
                        if (index < 3) {
                            itemList.add(value)
                        }
                    }
                    // Runs inside apply, before the adapter is attached, so the RecyclerView sees
                    // the items without any notify call.
                    items = itemList
                }
            }
            binding.tvMore.singleClick {
                // The title is read back from the TextView at click time, so it is the label set
                // by the latest bind.
                onClickedListener.invoke(
                    item.kwd,
                    binding.tvTitle.text.toString(),
                    item
                )
                // Reported after the listener has run, with a fixed content_name value.
                SearchMiddlePageClick.getInstance(binding.tvMore.context)
                    .put("content_name", "查看更多")
                    .report()
            }
            binding.executePendingBindings()
        }
    }

}
