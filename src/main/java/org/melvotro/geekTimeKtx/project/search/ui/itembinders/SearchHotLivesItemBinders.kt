/*
 * Renders live-session search results in a multitype RecyclerView list. onCreateViewHolder
 * inflates the data-binding layout. onBindViewHolder installs two click handlers and then calls
 * VH.bind, which styles the action button and the status indicator from the entity's status code.
 * A tap on the row opens the live player and reports a tracking event. A tap on the action button
 * goes to the constructor callback. Each handler accepts at most one tap per second.
 */
package org.melvotro.geekTimeKtx.project.search.ui.itembinders

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.core.app.BaseApplication
import com.core.util.ResUtil
import com.core.util.strformat.TimeFromatUtil

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.search.AbsReport
import org.melvotro.geekTime.databinding.ItemSearchHotLivesBinding
import org.melvotro.geekTime.fuction.live.activity.GkLivePlayActivity
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchHotLivesEntity

class SearchHotLivesItemBinders(private val onClickedListener: (SearchHotLivesEntity) -> Unit) :
    ItemViewBinder<SearchHotLivesEntity, SearchHotLivesItemBinders.VH>() {
    class VH(val binding: ItemSearchHotLivesBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(hotLivesEntity: SearchHotLivesEntity) {
            binding.hotLivesEntity = hotLivesEntity
            val context = binding.root.context

            // These vals have no initialisers, so Kotlin requires every branch of the when to
            // assign all four; a new branch that misses one does not compile.
            val actionText: String
            val drawableStart: Drawable?
            val buttonColor: String
            val buttonBg: Int
            // Status 1 switches on isSub between the booked button and the book-now button, and 3
            // and 4 share the ended icon. Other values style only the button, so llLiving and
            // ivStatus keep whatever visibility the recycled view last had.
            when (hotLivesEntity.status) {
                1L -> {
                    // 直播状态 未开始 预约状态
                    // 已预约的状态左侧打钩
                    if (hotLivesEntity.isSub) {
                        actionText = "已预约"
                        buttonColor = "#FA8919"
                        buttonBg = R.drawable.shape_fbf5ee_half
                        // setCompoundDrawables draws with the drawable's own bounds, which start
                        // empty, so the tick is sized here from the dp_13 and dp_8 dimensions.
                        drawableStart = ResUtil.getResDrawable(context, R.mipmap.ic_right).apply {
                            setBounds(
                                0,
                                0,
                                ResUtil.getResDimen(context, com.operation.R.dimen.dp_13).toInt(),
                                ResUtil.getResDimen(context, com.operation.R.dimen.dp_8).toInt()
                            )
                        }
                    }
                    // 默认预约直播状态
                    else {
                        actionText = "预约直播"
                        buttonColor = "#FFFFFF"
                        buttonBg = R.drawable.shape_gradient_fa8919_ffa54b_half
                        drawableStart = null
                    }
                    binding.llLiving.visibility = View.GONE
                    binding.ivStatus.visibility = View.VISIBLE
                    binding.ivStatus.setImageResource(R.mipmap.ic_live_pre)
                }
                2L -> {
                    // 直播状态 直播中
                    actionText = "详情"
                    buttonColor = "#FA8919"
                    buttonBg = R.drawable.shape_fbf5ee_half
                    drawableStart = null
                    binding.llLiving.visibility = View.VISIBLE
                    binding.ivStatus.visibility = View.GONE
                    Glide.with(context)
                        .asGif()
                        .load(R.mipmap.ic_audio_play_gif_white_titlebar)
                        .into(binding.ivLiving)
                }
                3L, 4L -> {
                    // 直播状态 已结束
                    actionText = "详情"
                    buttonColor = "#FA8919"
                    buttonBg = R.drawable.shape_fbf5ee_half
                    drawableStart = null
                    binding.llLiving.visibility = View.GONE
                    binding.ivStatus.visibility = View.VISIBLE
                    binding.ivStatus.setImageResource(R.mipmap.ic_live_ended)
                }
                else -> {
                    // 其他状态 只设置按钮
                    actionText = "详情"
                    buttonColor = "#FA8919"
                    buttonBg = R.drawable.shape_fbf5ee_half
                    drawableStart = null
                }
            }
            binding.tvAction.text = actionText
            binding.tvAction.setTextColor(Color.parseColor(buttonColor))
            binding.tvAction.setBackgroundResource(buttonBg)
            // Passing a null start drawable clears a tick left on this recycled view by an earlier
            // booked row.
            binding.tvAction.setCompoundDrawables(drawableStart, null, null, null)
            binding.tvTime.text = TimeFromatUtil.formatData(
                TimeFromatUtil.dateFormatMDHMofChinese4,
                hotLivesEntity.liveTime
            )
            // Applies the binding now rather than on the next frame, so the row shows this entity
            // before it is laid out.
            binding.executePendingBindings()
        }
    }

    /**
     * Both listeners are replaced on every bind, so a recycled view's lambdas capture the current
     * item, not the one it showed before.
     */
    override fun onBindViewHolder(holder: VH, item: SearchHotLivesEntity) {
        val itemView = holder.itemView
        itemView.setOnClickListener {
            // 防重复点击
            val currentTimeMillis = System.currentTimeMillis()
            // Taps within 1000 ms of the last accepted one on this view are dropped. With the last
            // accepted tap at 4500 ms, a tap at 5200 ms is ignored and a tap at 5600 ms runs.
            // Checkable views skip the check.
            if (currentTimeMillis - itemView.lastClickTime > 1000L || itemView is Checkable) {
                itemView.lastClickTime = currentTimeMillis
                // Opens the player by room id, then reports the click with the room id and title.
                GkLivePlayActivity.comeIn(holder.itemView.context, item.id)

                // 埋点
                AbsReport.getInstance(
                    BaseApplication.getContext(),
                    "search_middle_page_live_click"
                )
                    .put("button_name", "直播条目")
                    .put("position_type", "极客时间APP")
                    .put("room_id", item.id)
                    .put("room_name", item.title)
                    .report()
            }
        }
        val tvAction = holder.binding.tvAction
        // The button handles its own tap, so the row listener does not run; this handler only
        // forwards the item to onClickedListener.
        tvAction.setOnClickListener {
            // 防重复点击
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - tvAction.lastClickTime > 1000L || tvAction is Checkable) {
                tvAction.lastClickTime = currentTimeMillis
                onClickedListener.invoke(item)
            }
        }
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemSearchHotLivesBinding.inflate(inflater, parent, false)
        return VH(binding)
    }
}
