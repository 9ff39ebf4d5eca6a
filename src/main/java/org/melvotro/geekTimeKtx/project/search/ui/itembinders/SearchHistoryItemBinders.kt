/*
 * Binds search-history entries into a multitype RecyclerView list. Taps on the text send the
 * entry's content to onClickedListener, and taps on the delete icon send the entry itself to
 * onSingleDeleteClickedListener. A long press turns on the delete icon for one entry and turns it
 * off on every other entry. It does this with the "refresh" payload, so only the icon's visibility
 * is updated. A full bind clears the entry's isDelete flag, so the icon hides again whenever the
 * row is rebound without a payload.
 */
package org.melvotro.geekTimeKtx.project.search.ui.itembinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.core.app.BaseApplication
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.databinding.ItemSearchHistoryBinding
import org.melvotro.geekTime.fuction.live.util.DensityUtil
import org.melvotro.geekTime.fuction.search.SearchHistoryBean
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime

class SearchHistoryItemBinders(private val onClickedListener: (String) -> Unit, private val onSingleDeleteClickedListener: (SearchHistoryBean) -> Unit) : ItemViewBinder<SearchHistoryBean, SearchHistoryItemBinders.VH>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(ItemSearchHistoryBinding.inflate(inflater, parent, false))
    }
    override fun onBindViewHolder(holder: VH, item: SearchHistoryBean) {
        holder.bind(item)
    }

    override fun onBindViewHolder(
        holder: VH,
        item: SearchHistoryBean,
        payloads: MutableList<Any>
    ) {
        // Empty payloads mean a full rebind. Any payload, such as "refresh", only re-applies the
        // delete icon's visibility and keeps the listeners and text as they are.
        if(payloads.isEmpty()){
            onBindViewHolder(holder, item)
        }else{
            holder.longClickBind(item)
        }
    }

    /**
     * Half of the screen width left after subtracting twice 15.dp() and twice 4.dp(). For example,
     * a width of 1080 with 45 and 12 from those calls gives (1080 - 90 - 24) / 2 = 483.
     */
    private fun getMaxContentWidth() = ((DensityUtil.getWidth(BaseApplication.getContext()) - (15.dp() shl 1) - (4.dp() shl 1)) shr 1)

    inner class VH(val binding: ItemSearchHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SearchHistoryBean) {
            // Only lowers maxWidth, so a smaller width already set on the view stays.
            if (binding.tvContent.maxWidth > getMaxContentWidth()) {
                binding.tvContent.maxWidth = getMaxContentWidth()
            }
            item.isDelete=false
            binding.ivDelete.visibility = View.GONE
            binding.tvContent.setOnLongClickListener { view ->
                item.isDelete=true
                adapter.notifyItemChanged(adapterPosition,"refresh")
                // Clearing every other flagged SearchHistoryBean keeps at most one delete icon
                // visible. Items of other types in the list are skipped.
                adapter.items.forEachIndexed { index, it ->
                    if(it is SearchHistoryBean&&(index!=adapterPosition)&&it.isDelete){
                        it.isDelete=false
                        adapter.notifyItemChanged(index,"refresh")
                    }

                }
                true
            }
            // Ignore repeated clicks within one second
            binding.tvContent.setOnClickListener { view ->
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                // A Checkable view skips the time check, so every click on it passes.
                if (currentTimeMillis - binding.tvContent.lastClickTime > 1000L || binding.tvContent is Checkable) {
                    binding.tvContent.lastClickTime = currentTimeMillis
                    onClickedListener.invoke(item.content)
                }
            }
            binding.ivDelete.setOnClickListener { view ->
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - binding.ivDelete.lastClickTime > 1000L || binding.ivDelete is Checkable) {
                    binding.ivDelete.lastClickTime = currentTimeMillis
                    onSingleDeleteClickedListener.invoke(item)
                }
            }
            binding.searchHistoryBean=item
            binding.executePendingBindings()
        }
        fun longClickBind(item: SearchHistoryBean){
            binding.ivDelete.visibility=if(item.isDelete) View.VISIBLE else View.GONE

        }
    }
}
