/*
 * Binds usual-function grid cells for a multitype list and draws red-dot or text badges for them
 * as separate views inside a shared overlay parent. onCreateViewHolder inflates the data-bound
 * cell and measures the first one to learn a cell height, and onBindViewHolder fills in the data
 * and rebuilds the badge. Each badge's position comes from the adapter position, the span count
 * and the spacing in itemConfig, so the overlay must share the grid's origin. redPointAndTipsMap
 * keeps at most one badge per function kind; attaching a cell redraws its badge and detaching
 * removes it.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.itembinder

import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.core.rxcore.RxManager
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemMineUsualFunBinding
import org.melvotro.geekTime.framework.util.richTextUtil.RichTextTool
import org.melvotro.geekTimeKtx.framework.extension.comPatDp
import org.melvotro.geekTimeKtx.framework.extension.getColor
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.mine.minefragment.MineFragmentKt
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.UsualFunItemEntity
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.UsualFunKind

class MineUsuFunItemBinder(
    val fragment: MineFragmentKt,
    val redPointsParent: ViewGroup?,
    val itemConfig: UsualFunItemUIInfo,
    val itemClick: (UsualFunItemEntity) -> Unit
) : ItemViewBinder<UsualFunItemEntity, MineUsualFunVH>() {

    /**
     * The cell size is measured once, by the first cell created, and then reused; itemHeight sets
     * each badge's row offset.
     */
    private var itemWidth = 0
    private var itemHeight = 0

    private var mRxManager: RxManager? = null

    /**
     * Holds the badge view now in redPointsParent for each function kind, so a rebind or detach
     * can remove it before it is drawn again.
     */
    private val redPointAndTipsMap = mutableMapOf<UsualFunKind, View>()

    override fun onBindViewHolder(holder: MineUsualFunVH, item: UsualFunItemEntity) {
        // executePendingBindings applies itemData at once, before the rich text below overwrites
        // the subtitle.
        val binding = DataBindingUtil.getBinding<ItemMineUsualFunBinding>(holder.itemView)
        binding?.apply {
            itemData = item
        }?.executePendingBindings()
        RichTextTool().setRichText(binding?.tvItemSubTitle, item.subTitle)
        refreshRedPoint(holder, item)
        refreshImageTip(holder, item)
        val itemView = holder.itemView
        // ignore repeated clicks within 1000ms
        itemView.setOnClickListener {
            val curClickTime = System.currentTimeMillis()
            // Checkable cells skip the 1000ms guard, so every toggle is handled.
            if (curClickTime - itemView.lastClickTime > 1000L || itemView is Checkable) {
                itemView.lastClickTime = curClickTime
                clickItemRefresh(holder, item)
                itemClick.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MineUsualFunVH {
        val itemMeetPlaceMainViewId = R.layout.item_mine_usual_fun
        val dataBinding: ItemMineUsualFunBinding = DataBindingUtil.inflate(
            inflater,
            itemMeetPlaceMainViewId, parent, false
        )
        initItemSize(dataBinding)
        return MineUsualFunVH(dataBinding.root)
    }


    /**
     * @description 设置每个item的宽高
     */
    private fun initItemSize(dataBinding: ItemMineUsualFunBinding) {
        // Only the first cell created is measured, with its exact width from itemConfig and a
        // height spec of 0, which is UNSPECIFIED mode, so the height wraps the content.
        if (itemWidth == 0 && itemHeight == 0) {
            val itemWidthMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(itemConfig.itemWidth, View.MeasureSpec.EXACTLY)
            dataBinding.root.measure(itemWidthMeasureSpec, 0)
            itemWidth = dataBinding.root.measuredWidth
            itemHeight = dataBinding.root.measuredHeight
        }
        dataBinding.root.layoutParams.let {
            it.width = itemConfig.itemWidth
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dataBinding.root.layoutParams = it
        }
        dataBinding.ivItemImg.layoutParams.let {
            it.width = 23.comPatDp()
            it.height = 23.comPatDp()
            dataBinding.ivItemImg.layoutParams = it
        }
    }

    override fun onViewAttachedToWindow(holder: MineUsualFunVH) {
        // A new RxManager is made on each attach and cleared on detach. The badge is redrawn here
        // because detach removed it from the overlay.
        mRxManager = RxManager()
        getDataByHolder(holder)?.let { refreshRedPoint(holder, it) }
    }


    private fun clickItemRefresh(holder: MineUsualFunVH, item: UsualFunItemEntity) {
        val position = holder.adapterPosition
        val usualFunKind = item.funKind
    }

    override fun onViewDetachedFromWindow(holder: MineUsualFunVH) {
        mRxManager?.clear()
        val data = getDataByHolder(holder) ?: return
        // Drops this kind's badge so that a scrolled-away cell leaves no floating dot behind.
        redPointAndTipsMap.remove(data.funKind)?.let { redPointsParent?.removeView(it) }
    }

    private fun getDataByHolder(holder: MineUsualFunVH): UsualFunItemEntity? {
        val position = holder.adapterPosition
        // adapterPosition is -1 when the holder has no bound position, so the range check returns
        // null then, as it does for an item that is not a UsualFunItemEntity.
        if ((position in 0 until adapter.items.size) && adapter.items[position] is UsualFunItemEntity) {
            return adapter.items[position] as UsualFunItemEntity
        }
        return null
    }

    private fun refreshRedPoint(holder: MineUsualFunVH, item: UsualFunItemEntity) {
        if (redPointsParent == null) {
            return
        }
        // Removing the old badge first keeps repeated binds from stacking duplicate views.
        val preTip = redPointAndTipsMap[item.funKind]
        if (preTip != null) {
            redPointsParent.removeView(preTip)
            redPointAndTipsMap.remove(item.funKind)
        }
        // No badge is drawn when there is neither a red point nor tip text; if both are set, the
        // red point wins.
        if (!item.hasRedPoint && item.redTips.length <= 0) {
            return
        }
        val position = holder.adapterPosition

        // Example: spanCount 4 and position 5 give row 1, col 1, so topMargin = itemHeight +
        // rowSpacing + edgeSpacing.top and leftMargin = 2 * itemWidth + columnSpacing, the right
        // edge of that cell.
        val row = position / itemConfig.spanCount
        val col = position % itemConfig.spanCount
        var topMargin = row * itemHeight + row * itemConfig.rowSpacing + itemConfig.edgeSpacing.top
        var leftMargin =
            itemConfig.itemWidth * (col + 1) + col * itemConfig.columnSpacing
        if (item.hasRedPoint) {
            // The dot sits 4dp down and 20dp left of the cell's top-right corner, with the left
            // margin held at 0 or more.
            topMargin += 4.comPatDp()
            leftMargin -= 20.comPatDp()
            leftMargin = if (leftMargin < 0) 0 else leftMargin
            val redPointView = View(redPointsParent.context)
            redPointView.setBackgroundResource(R.drawable.shape_fff55f4e_round)
            redPointsParent.addView(redPointView)
            redPointAndTipsMap[item.funKind] = redPointView
            // addView gave the view default params from redPointsParent. Margins are set only if
            // those params are MarginLayoutParams, and assigning them back requests a new layout.
            redPointView.layoutParams?.let {
                it.width = 5.comPatDp()
            }
            redPointView.layoutParams?.let {
                it.height = 5.comPatDp()
            }
            (redPointView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.marginStart = leftMargin
                it.topMargin = topMargin
            }
            redPointView.layoutParams?.let {
                redPointView.layoutParams = it
            }
        } else {
            // The text tip starts 30dp left of the cell's right edge, with the margin held at 0 or
            // more.
            leftMargin -= 30.comPatDp()
            leftMargin = if (leftMargin < 0) 0 else leftMargin
            val textTip = TextView(redPointsParent.context)
            textTip.text = item.redTips
            textTip.maxLines = 1
            textTip.ellipsize = TextUtils.TruncateAt.END
            // Width is capped at 70% of a cell plus one column gap, so a longer tip ends in an
            // ellipsis on its single line.
            textTip.maxWidth = (itemConfig.itemWidth * 0.7f + itemConfig.columnSpacing).toInt()
            textTip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
            textTip.setTextColor(getColor(com.operation.R.color.color_FFFFFF))
            textTip.setPadding(3.comPatDp(), 1.5.comPatDp(), 3.comPatDp(), 1.5.comPatDp())
            textTip.setBackgroundResource(R.drawable.shape_fff55f4e_left_bottom_not_half)
            redPointsParent.addView(textTip)
            redPointAndTipsMap[item.funKind] = textTip
            textTip.layoutParams?.let {
                it.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            textTip.layoutParams?.let {
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            (textTip.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.topMargin = topMargin
                it.marginStart = leftMargin
            }
            textTip.layoutParams?.let {
                textTip.layoutParams = it
            }
        }
    }

    private fun refreshImageTip(holder: MineUsualFunVH, item: UsualFunItemEntity) {
        val rl = holder.itemView.findViewById<ViewGroup>(R.id.rlTip)
        // The rlTip container is shown only when the item has a tip image.
        if (item.tipImage == null) {
            rl.visibility = View.GONE
        } else {
            rl.visibility = View.VISIBLE
        }
    }

}
