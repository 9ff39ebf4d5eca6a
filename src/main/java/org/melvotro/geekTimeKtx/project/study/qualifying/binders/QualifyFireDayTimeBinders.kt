/*
 * Renders one timed entry of a day's qualifying activity as a list row and routes a tap on its
 * title to the right detail screen. MultiType calls onCreateViewHolder to inflate the row binding
 * and onBindViewHolder to push the entity into it. The holder hands the layout both the entity and
 * an EventHandler, and the layout's click binding calls onTitleClick with the tapped view and that
 * entity. The handler keeps no state, so nothing is shared between rows.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemQualifyingFireDayTimeBinding
import org.melvotro.geekTime.project.article.ArticleDetailsActivity
import org.melvotro.geekTime.project.common.video.VideoDetailActivity
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.DailyLessonVideoDetailActivity
import org.melvotro.geekTime.project.opencourse.vdetail.OcPlusVideoDetailActivity
import org.melvotro.geekTime.project.opencourse.vdetail.OcVideoDetailActivity
import org.melvotro.geekTime.project.qcon.vdetail.QConVideoDetailActivity
import org.melvotro.geekTime.project.university.detail.UVideoDetailActivity
import org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingFireDayItemEntity

class QualifyFireDayTimeBinders: ItemViewBinder<QualifyingFireDayItemEntity, QualifyFireDayTimeBinders.VH>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): VH {
        // Passing false leaves the attaching to the RecyclerView, which adds the row to the parent
        // itself.
        val binding  = ItemQualifyingFireDayTimeBinding.inflate(inflater,parent,false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, item: QualifyingFireDayItemEntity) {
        holder.bind(item)
    }

    class VH(val binding: ItemQualifyingFireDayTimeBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(item: QualifyingFireDayItemEntity){
            binding.item = item
            binding.handler = EventHandler()
            // Applies the new item at once instead of on the next frame, so a recycled row never
            // briefly shows the previous item.
            binding.executePendingBindings()
        }
    }


    class EventHandler{

        // Opens the matching video detail page by product type, or the article page when there is no video
        fun onTitleClick(view: View, entity: QualifyingFireDayItemEntity):Unit{

            entity.article.also {articleInfo ->
                entity.product.also {productInfo ->
                    if (articleInfo.hasVideo()){
                        // Only entries with video reach this switch. Product types other than the
                        // seven listed fall into the empty else branch, so the tap does nothing.
                        // "u21" and "u27" open the same screen with the same arguments.
                        when(productInfo.type){
                            "d" -> DailyLessonVideoDetailActivity.comeIn(view.context,productInfo.id.toLong(),false)
                            "c3" -> VideoDetailActivity.comeIn(view.context,productInfo.id.toLong(),articleInfo.id.toInt())
                            "u21" -> UVideoDetailActivity.comeIn(view.context,productInfo.id.toLong(),articleInfo.id.toInt(),true,0)
                            "u27" -> UVideoDetailActivity.comeIn(view.context,productInfo.id.toLong(),articleInfo.id.toInt(),true,0)
                            "q" -> QConVideoDetailActivity.comeIn(view.context,productInfo.id.toLong(),false)
                            "p30" -> OcVideoDetailActivity.comeIn(view.context,
                                productInfo.id.toLong(),
                                articleInfo.id,
                                false
                            )

                            "p35" -> OcPlusVideoDetailActivity.comeIn(view.context,productInfo.id.toLong(),articleInfo.id.toInt())
                            else -> {}
                        }
                    }else{
                        // Any entry without video opens the article page, whatever its product
                        // type.
                        ArticleDetailsActivity.comeIn(view.context,articleInfo.id.toInt(),"","")
                    }
                }
            }


        }

    }
}
