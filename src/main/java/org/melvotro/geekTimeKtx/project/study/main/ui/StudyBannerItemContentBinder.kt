/*
 * Draws one ExploreProductB1 as a cover image inside the banner grid and opens its target when
 * tapped. The holder sizes the image once, when it is created, from the screen width, so every
 * cell in the two-column layout gets the same fixed size. Each bind loads the cover and installs a
 * new click listener that captures this holder and item. That listener logs the tap, reports a
 * resource-position event and then calls AdJumpHelper.
 */
package org.melvotro.geekTimeKtx.project.study.main.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.core.app.BaseApplication

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.bury.BuryDataFormatUtils
import org.melvotro.geekTime.bury.common.ClickResourcePosition
import org.melvotro.geekTime.databinding.ItemStudyBannerContentBinding
import org.melvotro.geekTime.project.common.helper.AdJumpHelper
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB1
import org.melvotro.geekTimeKtx.framework.bingdingadapter.loadDefault
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.utils.screenWidthPixels

class StudyBannerItemContentBinder : ItemViewBinder<ExploreProductB1, StudyBannerItemContentBinder.VH>()  {
    override fun onBindViewHolder(holder: VH, item: ExploreProductB1) {

        val dataBinding = holder.dataBinding
//绑定数据
        dataBinding.iv.loadDefault(item.cover)

        val root = dataBinding.root
        root.setOnClickListener (object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Runs before the one-second check, so even ignored repeat taps reach the
                    // tracker.
                    Tracker.onClick(view)
                    val now = System.currentTimeMillis()
                    val lastClickTime = root.lastClickTime
                    // ignore repeated clicks within one second
                    if (now - lastClickTime > 1000 || root is Checkable) {
                        //重新设置点击时间
                        root.lastClickTime = now
                        // position_num is 1-based: the cell at layoutPosition 0 is reported as
                        // getPositionNum(1).
                        ClickResourcePosition.getInstance(BaseApplication.getContext()).put(
                                "position_name",
                                "学习页资源位"
                        ).put(
                                "position_num",
                                BuryDataFormatUtils.getPositionNum(holder.layoutPosition + 1)
                        ).put("usergroup", item.userGroupId).put(
                                "task_id",
                                item.id
                        ).report()
                        // The jump runs only after the report call, and only when the one-second
                        // check passed.
                        AdJumpHelper.adJump(dataBinding.root.context, item)
                    }
                }
            })

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val adapterItemDataBinding: ItemStudyBannerContentBinding = ItemStudyBannerContentBinding.inflate(
            inflater,
            parent,
            false
        )
        return VH(adapterItemDataBinding)
    }

    inner class VH(val dataBinding: ItemStudyBannerContentBinding) : RecyclerView.ViewHolder(dataBinding.root) {
        init {
            dataBinding.iv.let {
                val lp = it.layoutParams
                // Example with a 1080 px screen and dp(15) = 45 px: (1080 - 90 - 45) * 0.5 =
                // 472.5, and height 472.5 * 93 / 165 ≈ 266.3. toInt below truncates these to 472
                // by 266, which keeps a 165:93 ratio.
                val width: Float = (screenWidthPixels - dp(15) * 2 - dp(15)) *0.5f
                val height: Float = width * 93 / 165
                lp.width = width.toInt()
                lp.height =height.toInt()
                it.layoutParams = lp
            }
        }
    }
}
