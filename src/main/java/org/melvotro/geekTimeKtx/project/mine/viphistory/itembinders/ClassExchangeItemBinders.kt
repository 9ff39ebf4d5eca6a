/*
 * Binds rows of the rights-exchange history to a data-bound layout whose claim button opens an
 * exchange page in a web view activity. onCreateViewHolder inflates the binding and keeps only its
 * root view, and onBindViewHolder gets the binding back from that view, sets the item and installs
 * a click listener that ignores repeated taps.
 */
package org.melvotro.geekTimeKtx.project.mine.viphistory.itembinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemClassRightBinding
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.network.response.vip.UserRightHistoryEntity

class ClassExchangeItemBinders:ItemViewBinder<UserRightHistoryEntity,ClassExchangeItemBinders.VH>() {
    override fun onBindViewHolder(holder: VH, item: UserRightHistoryEntity) {
        val itemBinding = DataBindingUtil.getBinding<ItemClassRightBinding>(holder.itemView)
        itemBinding?.item = item
        itemBinding?.tvGetClass?.setOnClickListener {
            Tracker.onClick(it)
            // The last accepted click time is kept on the view, so each button has its own window;
            // for example, taps at 0 ms and 800 ms open one page, and a third tap at 1200 ms opens
            // another because 1200 − 0 > 1000.
            val lastClickTime = it.getLastClickTime()
            val time = System.currentTimeMillis()
            // 1 秒内的重复点击不处理
            if (time - lastClickTime > 1000L || it is Checkable) {
                it.setLastClickTime(time)
                // With no cbid nothing opens, but the tap has already been recorded as the last
                // click time.
                item.extra?.cbid?.let {
                    val urlContent =
                        "https://benefits.example/benefits/exchange?source=personal&cbid=" + item.extra!!.cbid
                    BaseParentDWebViewTitleActivity.comeIn(
                        holder.itemView.context,
                        urlContent
                    )
                }
            }
        }
        // Applies the bound item now rather than on the next frame, so a reused row doesn't
        // briefly show its previous item.
        itemBinding?.executePendingBindings()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val itemBinding = ItemClassRightBinding.inflate(inflater, parent, false).root
        return VH(itemBinding)
    }
    class VH(view: View) : RecyclerView.ViewHolder(view)
}
