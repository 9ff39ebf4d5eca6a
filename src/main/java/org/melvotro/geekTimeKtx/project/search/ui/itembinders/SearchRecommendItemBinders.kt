/*
 * Renders recommended search terms as rounded chips and reports taps to a plain lambda, throttled
 * like the other search binders. Each VH builds one rounded GradientDrawable in its constructor
 * and reuses it on every bind. bind chooses a leading hot or new icon from the item's mark. For
 * unmarked items it chooses horizontal padding from the text's script and length. Every branch
 * sets both the icon and the padding, so a reused holder keeps nothing from its previous item.
 */
package org.melvotro.geekTimeKtx.project.search.ui.itembinders

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.core.app.BaseApplication
import com.core.util.ResUtil
import com.operation.R
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.databinding.ItemSearchRecommendBinding
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.network.response.search.SearchRecommendMark
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchRecommendEntity

class SearchRecommendItemBinders(val onClickedListener: (SearchRecommendEntity) -> Unit) :
    ItemViewBinder<SearchRecommendEntity, SearchRecommendItemBinders.VH>() {
    override fun onBindViewHolder(holder: VH, item: SearchRecommendEntity) {
        holder.itemView.setOnClickListener {
            // Ignore repeated clicks within one second
            val currentTimeMillis = System.currentTimeMillis()
            // Checkable views skip the one-second window; other clicks pass only when more than
            // 1000 ms have elapsed since the last accepted one.
            if (currentTimeMillis - holder.itemView.lastClickTime > 1000 || holder.itemView is Checkable) {
                holder.itemView.lastClickTime = currentTimeMillis
                onClickedListener.invoke(item)
            }
        }
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemSearchRecommendBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    class VH(val binding: ItemSearchRecommendBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The drawable is owned by this holder, built once and assigned to tvText on each bind
         * instead of being allocated per bind.
         */
        private var background: GradientDrawable = GradientDrawable()

        init {
            background.shape = GradientDrawable.RECTANGLE
            background.setColor(
                ContextCompat.getColor(
                    BaseApplication.getContext(),
                    R.color.color_F6fafd
                )
            )
            // The radius is far larger than any chip height, which gives the chip fully rounded
            // ends.
            background.cornerRadius = dp(300).toFloat()
        }

        private fun isEnglish(charaString: String): Boolean {
            // matches needs the whole string to fit, so only strings made entirely of ASCII
            // letters count: "Go" is true, while "Go 1" or Chinese text is false.
            return "^[a-zA-Z]*".toRegex().matches(charaString)
        }

        fun bind(item: SearchRecommendEntity) {
            binding.tvText.background = background
            binding.recommendEntity = item
            // The hot and new branches differ only in the icon they load.
            if (item.mark == SearchRecommendMark.HOT.mark) {
                val drawable = ResUtil.getResDrawable(
                    binding.root.context,
                    org.melvotro.geekTime.R.mipmap.ic_search_hot
                )
                // setCompoundDrawables uses the drawable's own bounds, so they must be set here or
                // the icon would not be drawn at its intended size.
                drawable.setBounds(0, 0, dp(30), dp(23))
                binding.tvText.setCompoundDrawables(drawable, null, null, null)
                // The left padding is smaller because the icon already fills that side of the
                // chip.
                binding.tvText.setPadding(dp(8), dp(0), dp(12), dp(0))
            } else if (item.mark == SearchRecommendMark.NEW.mark) {
                val drawable = ResUtil.getResDrawable(
                    binding.root.context,
                    org.melvotro.geekTime.R.mipmap.ic_search_new
                )
                drawable.setBounds(0, 0, dp(30), dp(23))
                binding.tvText.setCompoundDrawables(drawable, null, null, null)
                binding.tvText.setPadding(dp(8), dp(0), dp(12), dp(0))
            } else {

                // The icon is cleared explicitly because a reused holder may still carry a hot or
                // new icon.
                binding.tvText.setCompoundDrawables(null, null, null, null)
                // Very short terms get 21dp of side padding so the chip stays wide. English terms
                // of up to three letters qualify, such as "Go", but a non-English term qualifies
                // only at one character, such as "云". "Kotlin" gets 12dp.
                if (isEnglish(item.text)) {
                    if (item.text.length <= 3) {
                        binding.tvText.setPadding(dp(21), dp(0), dp(21), dp(0))
                    } else {
                        binding.tvText.setPadding(dp(12), dp(0), dp(12), dp(0))
                    }
                } else {
                    if (item.text.length == 1) {
                        binding.tvText.setPadding(dp(21), dp(0), dp(21), dp(0))
                    } else {
                        binding.tvText.setPadding(dp(12), dp(0), dp(12), dp(0))
                    }
                }
            }
            binding.executePendingBindings()
        }
    }
}
