/*
 * Binds the footer row of the recommendation list. The item supplies the top and bottom margins
 * around the "more" text, and a tap anywhere on the row opens the main screen, throttled by the
 * same singleClick helper.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemFoundRecommendFooterBlockBinding
import org.melvotro.geekTime.framework.util.RouterUtil
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendFooterBlockEntity
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.framework.extension.realContext

// Ignores clicks that come within [time] ms of the last handled one.
private inline fun View.singleClick(time: Long = 1000L, crossinline block: () -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // Checkable views skip the window. Any other view needs strictly more than time ms since
        // its last handled click, otherwise the click is ignored.
        if (currentTimeMillis - lastClickTime > time || this is Checkable) {
            lastClickTime = currentTimeMillis
            block()
        }
    }
}

class FoundRecommendFooterBlockBinders :
    ItemViewBinder<FoundRecommendFooterBlockEntity, FoundRecommendFooterBlockBinders.VH>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(ItemFoundRecommendFooterBlockBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: VH, item: FoundRecommendFooterBlockEntity) {
        holder.binding.run {
            // The cast needs tvMore to sit directly in a ConstraintLayout, or it throws. The
            // item's margins are used as given, and assigning layoutParams back makes the new
            // margins take effect.
            val params = tvMore.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = item.marginTop
            params.bottomMargin = item.marginBottom
            tvMore.layoutParams = params
            root.singleClick {
                // Opens the main screen with argument 2, using the context obtained through
                // realContext from the root view.
                RouterUtil.gotoMain(root.context.realContext(), 2)
            }
        }
    }


    inner class VH(val binding: ItemFoundRecommendFooterBlockBinding) :
        RecyclerView.ViewHolder(binding.root)

}
