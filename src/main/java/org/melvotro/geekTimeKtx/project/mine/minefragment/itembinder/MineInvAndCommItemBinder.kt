/*
 * Binds the invite-and-commission row of the mine list with data binding. Each time the row is
 * attached to the window, it shows the row's award label. The entity's isLabelAnimShow flag is the
 * state shared between attachments, so rebinding or reattaching the row shows the label without
 * replaying the pop animation.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.itembinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemMineInvAndCommBinding
import org.melvotro.geekTimeKtx.project.mine.minefragment.MineFragmentKt
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineInvAndCommEntity

class MineInvAndCommItemBinder(val fragment: MineFragmentKt) : ItemViewBinder<MineInvAndCommEntity,MineInvAndCommVH>() {
    /**
     * 展示邀请奖励标签，同一条目只在第一次时延迟播放弹出动画
     */
    private fun popAnim(label: View, entity: MineInvAndCommEntity) {
        // This entity has already animated once, so the label is just made visible.
        if (entity.isLabelAnimShow) {
            label.visibility = View.VISIBLE
            return
        }
        val context = label.context
        val popAnimation = AnimationUtils.loadAnimation(context, R.anim.mine_share_award_label_anim)
        popAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // The flag is set when the animation starts, not when it ends, so a reattach
                // during the animation shows the label instead of starting it again.
                entity.isLabelAnimShow = true
                label.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
        })
        // The animation is posted on the label's own queue and starts 200 ms after attachment.
        label.postDelayed({ label.startAnimation(popAnimation) }, 200)
    }

    override fun onBindViewHolder(holder: MineInvAndCommVH, item: MineInvAndCommEntity) {
        // Reads back the binding created in onCreateViewHolder; the safe calls skip binding when
        // the view has none.
        val binding = DataBindingUtil.getBinding<ItemMineInvAndCommBinding>(holder.itemView)
        binding?.itemData = item
        binding?.executePendingBindings()

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MineInvAndCommVH {
        val binding =
            DataBindingUtil.inflate<ItemMineInvAndCommBinding>(inflater, R.layout.item_mine_inv_and_comm, parent, false)
        // The holder keeps only the root view, and the binding is later recovered from it with
        // getBinding.
        return MineInvAndCommVH(binding!!.root)
    }

    override fun onViewAttachedToWindow(holder: MineInvAndCommVH) {
        super.onViewAttachedToWindow(holder)
        // There is nothing to animate when the adapter list is null or empty.
        if (adapter.items.isNullOrEmpty()){
            return
        }
        // Keeps the lookup in bounds: with 3 items, a holder at position 3 returns here before
        // indexing.
        if (adapter.items.size <= getPosition(holder)){
            return
        }
        // The cast requires the item at this holder's position to be a MineInvAndCommEntity.
        val item = adapter.items[getPosition(holder)] as MineInvAndCommEntity
        popAnim(holder.itemView.findViewById<View>(R.id.inviteAwardLabel),item)
    }
}
