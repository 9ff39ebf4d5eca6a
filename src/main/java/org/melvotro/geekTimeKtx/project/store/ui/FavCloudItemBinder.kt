/*
 * Renders TagEntity items in a multitype RecyclerView list as tag-cloud chips whose size and font
 * weight grow with the tag's content count. onCreateViewHolder inflates the data-binding layout
 * and hands the shared click listener to each VH. onBindViewHolder delegates to VH.bind, which
 * sets the layout's binding variables and then restyles tvTagName directly.
 */
package org.melvotro.geekTimeKtx.project.store.ui

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemFavTagCloudBinding
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.project.store.data.entity.TagEntity

class FavCloudItemBinder(private val onViewClickListener: OnViewClickListener) : ItemViewBinder<TagEntity, FavCloudItemBinder.VH>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        VH(ItemFavTagCloudBinding.inflate(inflater, parent, false), onViewClickListener)

    override fun onBindViewHolder(holder: VH, item: TagEntity) {
        holder.bind(item)
    }

    class VH(
        private val dataBinding: ItemFavTagCloudBinding,
        private val onViewClickListener: OnViewClickListener
    ) : RecyclerView.ViewHolder(dataBinding.root) {
        fun bind(item: TagEntity) {
            item.let {
                dataBinding.tagEntity = it
                dataBinding.onViewClickListener = onViewClickListener
                val count = it.tagContentNumber

                // These are declared without initializers because every when branch below assigns
                // all five, which Kotlin checks as definite assignment.
                val padding: Int
                val height: Int
                val typeface: Typeface
                val minWidth: Int
                val textSize: Float
                // Buckets by tagContentNumber, with each upper bound excluded by until. For
                // example, a count of 12 lands in 10 until 20 and gets 18dp padding, 44dp height,
                // a medium font and 18sp text. Counts below 5, including 0 and negatives, fall to
                // the smallest style.
                when (count) {
                    in 5 until 10 -> {
                        padding = 16.dp
                        height = 36.dp
                        typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                        minWidth = 64.dp
                        textSize = 16f
                    }

                    in 10 until 20 -> {
                        padding = 18.dp
                        height = 44.dp
                        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                        minWidth = 76.dp
                        textSize = 18f
                    }

                    in 20 until Int.MAX_VALUE -> {
                        padding = 30.dp
                        height = 44.dp
                        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                        minWidth = 80.dp
                        textSize = 20f
                    }

                    else -> {
                        padding = 12.dp
                        height = 30.dp
                        typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                        minWidth = 50.dp
                        textSize = 13f
                    }
                }

                // All five properties are set again on every bind because holders are recycled, so
                // a chip reused for a smaller tag must not keep a larger tag's styling.
                // setTextSize(Float) is in sp units.
                dataBinding.tvTagName.setTextSize(textSize)
                dataBinding.tvTagName.setPadding(padding, 0, padding, 0)
                dataBinding.tvTagName.paint.typeface = typeface
                dataBinding.tvTagName.height = height
                dataBinding.tvTagName.minWidth = minWidth
            }
        }
    }

    /**
     * The host implements this. It is handed to the layout through the onViewClickListener binding
     * variable together with the tag.
     */
    interface OnViewClickListener {
        fun onViewClick(view: View, item: TagEntity)
    }

}
