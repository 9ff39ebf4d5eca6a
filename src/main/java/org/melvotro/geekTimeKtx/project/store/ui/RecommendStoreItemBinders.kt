/*
 * Shows recommended TagResponse chips in a multitype list, limits their text width, and flips an
 * item's selection when it is clicked. Each bind caps the text view's maxWidth at a value worked
 * out from the screen width. A click that passes the 1000 ms guard changes the item's isSelect
 * flag, asks the adapter to redraw that row, and then passes the changed item to the view model.
 */
package org.melvotro.geekTimeKtx.project.store.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.core.app.BaseApplication
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.databinding.ItemStoreTagBinding
import org.melvotro.geekTime.fuction.live.util.DensityUtil
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.network.response.store.TagResponse
import org.melvotro.geekTimeKtx.project.store.vm.MakeStoreTagViewModel

class RecommendStoreItemBinders(
    private val makeStoreTagViewModel: MakeStoreTagViewModel
) : ItemViewBinder<TagResponse, RecommendStoreItemBinders.VH>() {


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemStoreTagBinding.inflate(inflater, parent, false)
        return VH(binding.root)
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: VH, item: TagResponse) {
        val binding = DataBindingUtil.getBinding<ItemStoreTagBinding>(holder.itemView)
        binding?.run {
            itemData = item
            executePendingBindings()
            (tvText.maxWidth.run {
                // Only ever lowers maxWidth, never raises it, so a recycled row keeps any cap it
                // already has.
                if (this > maxContentWidth) tvText.maxWidth = maxContentWidth
            })
            clTab.setOnClickListener {
                Tracker.onClick(it)
                val currentTimeMillis = System.currentTimeMillis()
                // Ignore repeated clicks within 1000 ms
                if (currentTimeMillis - clTab.getLastClickTime() > 1000L || clTab is Checkable) {
                    clTab.setLastClickTime(currentTimeMillis)
                    // A null isSelect counts as false, so the first click selects the item.
                    item.isSelect = !(item.isSelect ?: false)
                    // Rebinds just this row so it shows the new isSelect value.
                    adapter.notifyItemChanged(holder.adapterPosition)
                    // The view model receives the item after its flag has already been flipped.
                    makeStoreTagViewModel.selectRecommendTag(item)
                }
            }
        }
    }

    /**
     * A getter, so it is worked out again on each bind: half the screen width minus dp(15), dp(4),
     * twice dp(12) (shl binds only to dp(12)) and dp(15). With a 1080 px screen and dp(n) giving
     * 3n px, this is 540 − 45 − 12 − 72 − 45 = 366.
     */
    private val maxContentWidth: Int
        get() = (DensityUtil.getWidth(BaseApplication.getContext()).shr(1)) - dp(15) - dp(4) - dp(
            12
        ).shl(1) - dp(15)
}
