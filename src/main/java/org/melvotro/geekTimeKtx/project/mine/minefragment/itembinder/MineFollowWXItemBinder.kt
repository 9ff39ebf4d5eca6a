/*
 * Binds the follow-the-WeChat-service-account row on the mine page and handles taps on it. A tap
 * passes a 1000 ms repeat-click check and records a click event. It then shows FollowWxDialog,
 * whose callback runs the jump2WxMini function given at construction with the bound entity. The
 * dialog is shown only while the fragment's activity exists and is not finishing.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.itembinder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.databinding.DataBindingUtil
import com.bytedance.applog.tracker.Tracker
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemMineFollowWxBinding
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.project.mine.minefragment.MineFragmentKt
import org.melvotro.geekTimeKtx.project.mine.minefragment.clickhelper.BuryClickHelper
import org.melvotro.geekTimeKtx.project.mine.minefragment.dialog.FollowWxDialog
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineFollowWXEntity

class MineFollowWXItemBinder(
    val fragment: MineFragmentKt,
    val jump2WxMini: (MineFollowWXEntity) -> Unit
) : ItemViewBinder<MineFollowWXEntity, MineFollowWXVH>() {

    override fun onBindViewHolder(holder: MineFollowWXVH, item: MineFollowWXEntity) {
        val binding =
            DataBindingUtil.bind<ItemMineFollowWxBinding>(holder.itemView)
        binding?.itemData = item
        binding?.executePendingBindings()
        // The listener is set again on every bind, and its closure captures that bind's item, so a
        // recycled row opens the dialog for its current data.
        holder.itemView.setOnClickListener { v ->
            Tracker.onClick(v)
            val currTime = System.currentTimeMillis()
            // A tap counts only if over 1000 ms have passed since the last recorded tap on this
            // view. For example, a tap at 1500 ms after one at 1000 ms is ignored, and one at 2100
            // ms is accepted. A Checkable view is accepted every time.
            if (currTime - holder.itemView.getLastClickTime() > 1000
                || holder.itemView is Checkable
            ) {
                // The time is stored only for accepted taps, so ignored taps do not restart the
                // 1000 ms window.
                holder.itemView.setLastClickTime(currTime)
                (fragment.activity)?.let { activity ->
                    if (!activity.isFinishing) {
                        // The click event is reported before the dialog opens, so it is recorded
                        // even if the user dismisses the dialog.
                        BuryClickHelper.clickMineButtonBury("我的页底部 - 关注服务号领币","关注服务号领优惠")
                        // jump2WxMini runs only when the dialog calls back, not on the tap itself.
                        // The dialog is tagged with its class's simple name.
                        FollowWxDialog {
                            jump2WxMini(item)
                        }.show(
                            activity.supportFragmentManager,
                            FollowWxDialog::class.java.simpleName
                        )
                    }
                }

            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MineFollowWXVH {
        val binding: ItemMineFollowWxBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_mine_follow_wx,
            parent,
            false
        )
        return MineFollowWXVH(binding.root)
    }

}
