/*
 * Binds the expand/collapse row of the search history list. It picks the arrow image from
 * historySpread() and hands the arrow ImageView to onClickedListener when tapped. The image is
 * chosen only during a bind. For the arrow to follow a changed state, the owner must rebind or
 * notify this row, or change the passed ImageView itself.
 */
package org.melvotro.geekTimeKtx.project.search.ui.itembinders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.core.app.BaseApplication
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemSearchHistorySpBinding
import org.melvotro.geekTime.fuction.live.util.DensityUtil
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime

class SearchHistorySpreadItemBinders(private val onClickedListener: (ImageView) -> Unit,
                                     private val historySpread: () -> Boolean) : ItemViewBinder<SearchHistorySpreadBean, SearchHistorySpreadItemBinders.VH>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(ItemSearchHistorySpBinding.inflate(inflater,parent,false))
    }

    override fun onBindViewHolder(holder: VH, item: SearchHistorySpreadBean) {
        holder.bind(item)
    }

    override fun onBindViewHolder(
        holder: VH,
        item: SearchHistorySpreadBean,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so every partial update runs the full bind. That re-reads
        // historySpread() and resets the click listener.
        onBindViewHolder(holder,item)
    }
    private fun getMaxContentWidth() = ((DensityUtil.getWidth(BaseApplication.getContext()) - (15.dp() shl 1) - (4.dp() shl 1)) shr 1)
    inner class VH(val binding: ItemSearchHistorySpBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(item: SearchHistorySpreadBean) {
            // historySpread is called on each bind, so its answer must already reflect the current
            // state when the row is notified.
            if(historySpread.invoke()){
                binding.ivSpread.setImageResource(R.drawable.history_up)
            }else{
                binding.ivSpread.setImageResource(R.drawable.history_down)
            }
            // Ignore repeated clicks within one second
            binding.ivSpread.setOnClickListener { view ->
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                // The one-second window is tracked per view through lastClickTime on ivSpread. A
                // Checkable view would let every click through.
                if (currentTimeMillis - binding.ivSpread.lastClickTime > 1000L || binding.ivSpread is Checkable) {
                    binding.ivSpread.lastClickTime = currentTimeMillis
                    onClickedListener.invoke(binding.ivSpread)
                }
            }
        }

    }

}
