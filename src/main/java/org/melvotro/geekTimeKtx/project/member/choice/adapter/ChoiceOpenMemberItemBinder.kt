/*
 * Binds the promo banner item. The title is rendered from HTML markup, and the open-member button
 * opens MyMemberActivity, then reports the banner and page labels. Repeat taps on the button
 * within one second are dropped.
 */
package org.melvotro.geekTimeKtx.project.member.choice.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker

import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

import org.melvotro.geekTime.databinding.ItemChoiceOpenMemberBinding
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.project.member.choice.buried.ClickOpenMemberButton
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceOpenMemberResponse
import org.melvotro.geekTimeKtx.project.member.mymember.MyMemberActivity

//@description 精选页面--广告位
class ChoiceOpenMemberItemBinder: ItemViewBinder<ChoiceOpenMemberResponse, ChoiceOpenMemberItemBinder.VH>() {

    inner class VH(val binding: ItemChoiceOpenMemberBinding): RecyclerView.ViewHolder(binding.root)

    val multiTypeAdapter = MultiTypeAdapter()

    override fun onBindViewHolder(holder: VH, item: ChoiceOpenMemberResponse) {
        holder.binding.info = item
        /**
         * The title string is parsed as HTML, so its markup is shown as styled text rather than
         * raw tags.
         */
        holder.binding.tvTitle.text = Html.fromHtml(item.title)
        val time: Long = 1000
        holder.binding.tvOpenMember.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // This runs before the debounce check, so Tracker gets every tap, including taps
                // the debounce drops.
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                // Unlike the card binders, the last click time is kept on the button itself. A tap
                // 1000 ms or less after the last accepted one is ignored, unless the view is
                // Checkable.
                if (currentTimeMillis - view.getLastClickTime() > time || view is Checkable) {
                    view.setLastClickTime(currentTimeMillis)
                    // Navigation happens before the report, and both run only for taps that pass
                    // the debounce.
                    MyMemberActivity.comeIn(view.context)
                    ClickOpenMemberButton.getInstance(view.context).openMemberCLick("广告条", "精选（课程页）")

                }
            }

        })
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemChoiceOpenMemberBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

}
