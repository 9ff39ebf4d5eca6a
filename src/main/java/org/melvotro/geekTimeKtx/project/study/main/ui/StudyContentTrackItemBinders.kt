/*
 * Renders one learning-track entry in a multitype RecyclerView list and turns a tap on it into
 * navigation plus an analytics report. onCreateViewHolder inflates the data-binding layout and
 * wraps it in VH, and onBindViewHolder passes each item to VH.bind. bind picks the icon and the
 * visible sub-views from tragetType, sets the title, and installs a debounced click listener. The
 * listener picks a detail screen from pType, and for p30 or p35 also from tragetType, then reports
 * the click.
 */
package org.melvotro.geekTimeKtx.project.study.main.ui

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.study.ClickStudyCourse
import org.melvotro.geekTime.databinding.ItemStudyContentTrackBinding
import org.melvotro.geekTime.project.article.ArticleDetailsActivity
import org.melvotro.geekTime.project.common.video.VideoDetailActivity
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.DailyLessonVideoDetailActivity
import org.melvotro.geekTime.project.opencourse.vdetail.OcVideoDetailActivity
import org.melvotro.geekTime.project.qcon.vdetail.QConVideoDetailActivity
import org.melvotro.geekTime.project.university.detail.UVideoDetailActivity
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setVisibleOrGone
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.study.main.data.StudyPageMode
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyTrackContentItemEntity

class StudyContentTrackItemBinders :
    ItemViewBinder<StudyTrackContentItemEntity, StudyContentTrackItemBinders.VH>() {

    /**
     * Holds the binding for one row; a recycled VH is rebound to another item, so bind resets
     * every view it touches for the known types.
     */
    class VH(val binding: ItemStudyContentTrackBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: StudyTrackContentItemEntity) {
            binding.contentTrackEntity = item
            // Each known type sets the icon and all of rlContent, tvSubTitle and vSubLine, so a
            // recycled row keeps none of the previous item's state; a tragetType outside 1 to 5
            // matches no branch and leaves them as the last bind set them.
            when (item.tragetType) {
                1L -> {
                    binding.ivIcon.setImageResource(R.mipmap.ic_track_article)
                    binding.rlContent.setVisibleOrGone(false)
                    binding.tvSubTitle.setVisibleOrGone(false)
                    binding.vSubLine.setVisibleOrGone(false)
                }
                2L -> {
                    binding.ivIcon.setImageResource(R.mipmap.ic_track_note)
                    binding.tvSubTitle.setVisibleOrGone(true)
                    binding.vSubLine.setVisibleOrGone(true)
                    // Type 2 shows the subtitle view and its line, but rlContent appears only when
                    // subTitle has text; a null or empty subTitle hides it and leaves tvSubTitle's
                    // text unchanged.
                    if (item.subTitle.isNullOrEmpty()) {
                        binding.rlContent.setVisibleOrGone(false)
                    } else {
                        binding.rlContent.setVisibleOrGone(true)
                        binding.tvSubTitle.text = item.subTitle
                    }

                }
                3L -> {
                    binding.ivIcon.setImageResource(R.mipmap.ic_track_line)
                    binding.rlContent.setVisibleOrGone(false)
                    binding.tvSubTitle.setVisibleOrGone(false)
                    binding.vSubLine.setVisibleOrGone(false)
                }
                4L -> {
                    binding.ivIcon.setImageResource(R.mipmap.ic_track_audio)
                    binding.tvSubTitle.setVisibleOrGone(false)
                    binding.rlContent.setVisibleOrGone(false)
                    binding.vSubLine.setVisibleOrGone(false)
                }
                5L -> {
                    binding.ivIcon.setImageResource(R.mipmap.ic_track_video)
                    binding.tvSubTitle.setVisibleOrGone(false)
                    binding.rlContent.setVisibleOrGone(false)
                    binding.vSubLine.setVisibleOrGone(false)
                }
            }
            binding.tvTitle.text = item.title

            // Setting the listener on every bind replaces the earlier one, so the lambda captures
            // the item currently shown.
            binding.root.setOnClickListener {
                val currentTime = System.currentTimeMillis()
                // Taps within a second of the last accepted one are dropped: with lastClickTime
                // 5000 ms, a tap at 5800 ms gives 800 and is ignored, and a tap at 6200 ms gives
                // 1200 and proceeds. A Checkable root skips this check.
                if (currentTime - binding.root.lastClickTime > 1000 ||
                    binding.root is Checkable
                ) {
                    // Recorded before navigating, so a second tap while the screen opens is
                    // measured against this one.
                    binding.root.lastClickTime = currentTime
                    // Branches are tried in order and the first matching pType wins; any unlisted
                    // pType opens ArticleDetailsActivity with aid.
                    when {
                        //每日一课
                        TextUtils.equals("d", item.pType) -> DailyLessonVideoDetailActivity.comeIn(
                            binding.root.context,
                            item.sku,
                            false
                        )
                        //视频
                        TextUtils.equals("c3", item.pType) -> VideoDetailActivity.comeIn(
                            binding.root.context,
                            item.sku,
                            item.aid.toInt()
                        )
                        // Kotlin's `or` on Booleans evaluates both comparisons; either u21 or u27
                        // selects this branch.
                        TextUtils.equals("u21", item.pType) or TextUtils.equals(
                            "u27",
                            item.pType
                        ) -> UVideoDetailActivity.comeIn(
                            binding.root.context,
                            item.sku,
                            item.aid.toInt(),
                            true,
                            0
                        )
                        //公开课视频
                        TextUtils.equals("p30", item.pType) or TextUtils.equals(
                            "p35",
                            item.pType
                        ) -> {
                            // For p30/p35 the tragetType decides: 5 opens the video screen with
                            // aid passed as is, and any other type opens the article screen with
                            // aid as Int.
                            if (item.tragetType == 5L) {
                                OcVideoDetailActivity.comeIn(
                                    binding.root.context,
                                    item.sku,
                                    item.aid,
                                    false
                                )
                            } else {
                                ArticleDetailsActivity.comeIn(
                                    binding.root.context,
                                    item.aid.toInt(),
                                    "",
                                    ""
                                )
                            }
                        }

                        //QCon视频产品
                        TextUtils.equals("q", item.pType) ->
                            QConVideoDetailActivity.comeIn(
                                binding.root.context,
                                item.sku,
                                false
                            )
                        else -> ArticleDetailsActivity.comeIn(
                            binding.root.context,
                            item.aid.toInt(),
                            "",
                            ""
                        )
                    }

                    // Runs after whichever screen was opened and tags the click with the product
                    // title, the pType and the immersive page mode.
                    ClickStudyCourse.getInstance(binding.tvTitle.context)
                        .put("button_name", "学习轨迹内容")
                        .put("goods_name", item.pTitle)
                        .put("course_type", item.pType)
                        //沉浸式模式
                        .put("learn_mode", StudyPageMode.MODE_IMMERSIVE)
                        .report()

                }
            }
            // Applies the contentTrackEntity variable at once so the bound views are correct
            // before the row is measured and drawn.
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: VH, item: StudyTrackContentItemEntity) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): VH {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        val binding = ItemStudyContentTrackBinding.inflate(inflater, parent, false)
        return VH(binding)
    }


}
