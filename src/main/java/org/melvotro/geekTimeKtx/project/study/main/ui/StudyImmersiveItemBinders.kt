/*
 * Binds one product card in the immersive study list and, on the item flagged as last, a footer
 * that opens the learning screen. Two shared helpers fill the card and handle its clicks. This
 * binder adds only the footer's visibility, its debounced click handler and the click report.
 */
package org.melvotro.geekTimeKtx.project.study.main.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.bury.study.ClickStudy
import org.melvotro.geekTime.databinding.ItemStudyImmersiveBinding
import org.melvotro.geekTime.project.study.learning.StudyLearningActivity
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setVisibleOrGone
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.study.helper.StudyProductItemBindViewHolderHelper
import org.melvotro.geekTimeKtx.project.study.helper.StudyProductItemClickHelper
import org.melvotro.geekTimeKtx.project.study.main.data.StudyPageMode
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyImmersiveEntity

class StudyImmersiveItemBinders : ItemViewBinder<StudyImmersiveEntity, StudyImmersiveItemBinders.VH>() {

    class VH(val binding: ItemStudyImmersiveBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: VH, item: StudyImmersiveEntity) {

        StudyProductItemBindViewHolderHelper.bindStudyProductItem(holder.binding.root, item, false)
        /**
         * getPosition is zero-based, so the helper receives a one-based position: the third row,
         * at adapter position 2, reports 3.
         */
        StudyProductItemClickHelper.onItemClick(holder.binding.container, item, StudyPageMode.MODE_IMMERSIVE, getPosition(holder) + 1)

        /**
         * The else branch hides the footer because holders are recycled; a holder that last showed
         * the final item would otherwise keep its footer on an ordinary row.
         */
        if (item.isLastItem) {
            holder.binding.footerContainer.setVisibleOrGone(true)
            holder.binding.footerContainer.setOnClickListener {
                val currentTime = System.currentTimeMillis()
                // Same one-second debounce as the track rows: a tap less than 1000 ms after the
                // last accepted one is ignored unless the footer is Checkable.
                if (currentTime - holder.binding.footerContainer.lastClickTime > 1000 ||
                    holder.binding.footerContainer is Checkable
                ) {
                    holder.binding.footerContainer.lastClickTime = currentTime
                    // Opens the learning screen with 0 and then reports the click under a fixed
                    // button name.
                    StudyLearningActivity.comeIn(holder.binding.root.context, 0)
                    //埋点
                    ClickStudy.getInstance(holder.binding.root.context)
                        .put("button_name", "查看更多课程")
                        .report()
                }
            }
        } else {
            holder.binding.footerContainer.setVisibleOrGone(false)
        }

        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): VH {
        val binding = ItemStudyImmersiveBinding.inflate(inflater, parent, false)
        return VH(binding)
    }


}
