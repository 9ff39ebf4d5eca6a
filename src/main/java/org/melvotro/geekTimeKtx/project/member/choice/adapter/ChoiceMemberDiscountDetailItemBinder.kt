/*
 * Binds a product to a tile whose size follows the screen width, strikes through its original
 * price, and opens the product's intro screen on tap. Taps closer together than one second are
 * dropped, and each accepted tap also reports the product id with its one-based row position.
 */
package org.melvotro.geekTimeKtx.project.member.choice.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.core.app.BaseApplication
import com.core.util.DisplayUtil

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemChoiceMemberDiscountDetailBinding
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.member.choice.buried.ClickMemberDiscountButton
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse

class ChoiceMemberDiscountDetailItemBinder :
    ItemViewBinder<ChoiceProductResponse, ChoiceMemberDiscountDetailItemBinder.VH>() {

    /**
     * Scales a 375-wide design to the screen with integer math: on a 1080-pixel screen, 1080 * 154
     * / 375 = 443.
     */
    private val itemWidth =
        DisplayUtil.getScreenWidth(BaseApplication.getContext()) * 154 / 375

    /**
     * Keeps the tile at 160:196; with width 443, 443 * 196 / 160 = 542.
     */
    private val itemHeight = itemWidth * 196 / 160;

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemChoiceMemberDiscountDetailBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, item: ChoiceProductResponse) {
        holder.binding.info = item
        holder.binding.isShowBadges = !item.badges.isNullOrEmpty()
        // OR adds strike-through and keeps the other paint flags, so rebinding a recycled view
        // sets it again without harm.
        holder.binding.tvOriginalPrice.paint.flags = holder.binding.tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        val root = holder.binding.root
        root.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within one second; checkable views always pass through
            if (currentTimeMillis - root.lastClickTime > 1000L || root is Checkable) {
                // Recorded before navigating, so a second tap within the window is dropped even
                // while the screen opens.
                root.lastClickTime = currentTimeMillis
                ColumnIntroActivity.comeIn(root.context, item.id, item.hadSub, false)
                // adapterPosition is zero-based, so the first tile reports 1.
                ClickMemberDiscountButton.getInstance(root.context).memberDiscountClick(item.id, holder.adapterPosition+1)
            }
        }
    }

    inner class VH(val binding: ItemChoiceMemberDiscountDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Size is set once per holder from the precomputed values; inflating with the parent
            // gives the root layout params to change.
            itemView.layoutParams.run {
                width = itemWidth
                height = itemHeight
            }
        }
    }
}
