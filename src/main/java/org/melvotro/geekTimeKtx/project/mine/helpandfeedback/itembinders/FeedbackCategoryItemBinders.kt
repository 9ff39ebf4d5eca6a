/*
 * Binds feedback category cells laid out in a grid of equal-size cells. onCreateViewHolder sizes
 * each cell from the RecyclerView's width. Both bind paths hand the shared FeedbackViewModel and
 * the CategoryEntity to the data-binding layout and execute the bindings at once, so the cell
 * shows the new values right away.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback.itembinders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemFeedbackCategoryBinding
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.entity.CategoryEntity
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm.FeedbackViewModel

class FeedbackCategoryItemBinders(
    private val viewModel: FeedbackViewModel?,
    private val rvCategory: RecyclerView?,
    private val spacing:Int
) : ItemViewBinder<CategoryEntity, FeedbackCategoryVH>() {
    /**
     * The sizing assumes the grid has 3 columns, because this value is fixed here and not read
     * from the layout manager.
     */
    private var spanCount = 3
    /**
     * Both stay 0 until the first calculation, and only itemWidth == 0 triggers a new one.
     */
    private var itemWidth = 0
    private var itemHeight = 0

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FeedbackCategoryVH {
        val data = DataBindingUtil.inflate<ItemFeedbackCategoryBinding>(inflater, R.layout.item_feedback_category, parent, false)
        getItemResize()
        val layoutParams = data.itemLayout.layoutParams
        layoutParams.width = itemWidth
        layoutParams.height = itemHeight
        data.itemLayout.layoutParams = layoutParams

        return FeedbackCategoryVH(data.root)
    }

    override fun onBindViewHolder(holder: FeedbackCategoryVH, item: CategoryEntity) {
        val data = DataBindingUtil.getBinding<ItemFeedbackCategoryBinding>(holder.itemView)
        data?.viewModel = viewModel
        data?.item = item
        data?.executePendingBindings()
    }

    /**
     * A payload update rebinds the whole item in the same way as a normal bind, and the payload
     * contents are not inspected.
     */
    override fun onBindViewHolder(holder: FeedbackCategoryVH, item: CategoryEntity, payloads: MutableList<Any>) {
        if(payloads.isEmpty()) onBindViewHolder(holder, item) else {
            val data = DataBindingUtil.getBinding<ItemFeedbackCategoryBinding>(holder.itemView)
            data?.viewModel = viewModel
            data?.item = item
            data?.executePendingBindings()
        }
    }

    /**
     * For example, width 900 and spacing 15 give (900 - 30) / 3 = 290 px wide. The height is 290 *
     * 0.35 = 101.5, which truncates to 101 px. A missing RecyclerView or layout manager counts as
     * width 0.
     */
    private fun getItemResize(){
        if(itemWidth == 0) {
            val layoutManager = rvCategory?.layoutManager
            val availableWidth: Int = (layoutManager?.width ?: 0) - spacing * (spanCount - 1)
            itemWidth = availableWidth / spanCount
            itemHeight = (itemWidth * 0.35F).toInt()
        }
    }
}
