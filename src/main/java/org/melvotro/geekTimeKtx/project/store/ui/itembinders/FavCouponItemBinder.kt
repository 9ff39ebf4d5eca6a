/*
 * Renders a favourited coupon row in a multitype RecyclerView list. onCreateViewHolder inflates
 * the data-binding layout into a VH. onBindViewHolder then puts a throttled click handler on the
 * pick button that reports the coupon to IFavContentItemClicked, and calls VH.bind. VH.bind fills
 * prices, name, validity dates and descriptions, applies a bundled font and wires an expand
 * toggle. The expanded state is kept in the entity's isExpand flag, not in the holder.
 */
package org.melvotro.geekTimeKtx.project.store.ui.itembinders

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.core.util.strformat.NumberFormatUtil
import com.core.util.strformat.TimeFromatUtil
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemFavCoupunBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.store.entity.FavCoupunEntity
import org.melvotro.geekTimeKtx.project.store.ui.IFavContentItemClicked
import org.jetbrains.anko.imageResource

class FavCouponItemBinder(private val itemClicked: IFavContentItemClicked) :
    ItemViewBinder<FavCoupunEntity, FavCouponItemBinder.VH>() {
    override fun onBindViewHolder(holder: VH, item: FavCoupunEntity) {
        val llget = holder.llget
        // The listener is replaced on every bind, so a recycled holder's lambda captures the
        // current item rather than the one the row showed before.
        llget.setOnClickListener { view ->
            Tracker.onClick(view)
            // Ignore repeated clicks within one second
            val currentTimeMillis = System.currentTimeMillis()
            // A click passes when more than 1000 ms have gone by since the last accepted click, or
            // when the view is Checkable. For example, with lastClickTime 4500 and a click at
            // 5200, the difference of 700 fails and the click is dropped.
            if (currentTimeMillis - llget.lastClickTime > 1000L || llget is Checkable) {
                llget.lastClickTime = currentTimeMillis
                itemClicked.onItemClicked(item)
            }
        }
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemFavCoupunBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    class VH(private val binding: ItemFavCoupunBinding) : RecyclerView.ViewHolder(binding.root) {
        val llget: RelativeLayout = binding.llGet
        @SuppressLint("SetTextI18n")
        fun bind(item: FavCoupunEntity) {
            binding.favCoupunEntity = item
            // amount, amountLimit, activityStartTime and activityEndTime must be non-null, or the
            // !! calls throw NullPointerException.
            item.apply {
                binding.tvAmount.text =
                    NumberFormatUtil.price2PointMaxNf2(this.amount!!)
                binding.tvAmountLimit.text =
                    "满 ${NumberFormatUtil.price2PointMaxNf2(this.amountLimit!!)} 可用"
                binding.tvName.text = this.name
                // Start and end timestamps use the same dot-separated year-month-day format and
                // are joined as a "start - end" range for tvExpireTime.
                val s = TimeFromatUtil.formatData(
                    TimeFromatUtil.dateFormatYMDDot,
                    this.activityStartTime!!
                ).toString()
                val e = TimeFromatUtil.formatData(
                    TimeFromatUtil.dateFormatYMDDot,
                    this.activityEndTime!!
                ).toString()
                binding.tvExpireTime.text = "有效期：$s - $e"
                binding.tvPickBtnText.text = this.pickBtnText
                binding.tvDesc.text = this.desc
                binding.tVDesc2.text = this.desc2

                // The font is loaded from the app assets on each bind and shared by tvAmount and
                // tvRmb so both use the same face.
                val typeFond = Typeface.createFromAsset(
                    binding.tvAmount.context?.assets,
                    "media/din_cond_bold.ttf"
                )
                binding.tvAmount.typeface = typeFond
                binding.tvRmb.typeface = typeFond

                val llExpand: View = binding.llExpand
                llExpand.setOnClickListener { view ->
                    Tracker.onClick(view)
                    // Ignore repeated clicks within one second
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - llExpand.lastClickTime > 1000L || llExpand is Checkable) {
                        llExpand.lastClickTime = currentTimeMillis
                        // Each accepted click flips isExpand and shows or hides llDesc with the
                        // matching arrow icon, so two accepted clicks return the row to its
                        // collapsed look.
                        if (!this.isExpand) {
                            this.isExpand = true
                            binding.llDesc.visibility = View.VISIBLE
                            binding.ivFavArrow.imageResource = R.mipmap.arrow_fav_up
                        } else {
                            this.isExpand = false
                            binding.llDesc.visibility = View.GONE
                            binding.ivFavArrow.imageResource = R.mipmap.arrow_fav_down
                        }
                    }
                }
                // Forces pending data-binding updates to apply now, so a recycled row shows this
                // item before it is drawn.
                binding.executePendingBindings()
            }
        }
    }
}
