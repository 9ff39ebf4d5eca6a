/*
 * Binds the two kinds of study-block card, study plan and ranking race, into one shared item
 * layout in a multitype RecyclerView list, hiding or showing parts of that layout for each kind. A
 * plan card shows a count line; a race card shows up to three avatars and a participant count. On
 * click, each card sends the user to login, to a dialog, or to a plan or qualifying screen,
 * depending on login state and subscription data. One binder instance serves every card, so
 * isLogin, hasColumn and planValues are shared. Each is overwritten by whichever card was bound
 * most recently, and the click handlers read them only when tapped.
 */
package org.melvotro.geekTimeKtx.project.study.main.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.core.app.AtyManager
import com.core.app.BaseFunction
import com.core.util.ModuleStartActivityUtil
import com.core.util.strformat.NumberFormatUtil
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.study.ClickStudy
import org.melvotro.geekTime.bury.studyplan.EntranceQualifying
import org.melvotro.geekTime.bury.studyplan.PageGeneral
import org.melvotro.geekTime.databinding.ItemStudyBlockContentBinding
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig
import org.melvotro.geekTime.framework.glide.ImageLoadUtil
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory
import org.melvotro.geekTime.project.start.MainActivity
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.network.response.learn.LearnInfoBlocksStudyPlanData
import org.melvotro.geekTimeKtx.network.response.learn.LearnInfoBlocksStudyRaceData
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyBlocksContentEntity
import org.melvotro.geekTimeKtx.project.study.plan.MakeStudyPlanForCourseActivity
import org.melvotro.geekTimeKtx.project.study.plan.ui.dialog.LearningOneLessTipsDialog
import org.melvotro.geekTimeKtx.project.study.qualifying.QualifyingProgressActivity

/**
 * Binder for StudyBlocksContentEntity items. The branch it takes depends on the runtime type of
 * item.data, not on the entity itself.
 */
class StudyBlockContentItemBinders : ItemViewBinder<StudyBlocksContentEntity, StudyBlockContentItemBinders.VH>() {

    /**
     * These three fields are shared by every card this binder draws, and click handlers read them
     * at click time. hasColumn and planValues are written from the list's plan card when a plan or
     * race card is bound. With no plan card in the list they stay false and 0.
     */
    var isLogin = false
    var planValues = 0
    var hasColumn = false

    /**
     * isLogin is refreshed on every bind, so any card's click uses the state from the latest bind.
     * An item whose data is neither type gets only the pending-binding flush.
     */
    override fun onBindViewHolder(holder: VH, item: StudyBlocksContentEntity) {
        isLogin = BaseFunction.isLogin(holder.binding.rlRoot.context)
        if (item.data is LearnInfoBlocksStudyPlanData) {
            bindPlanViewHolder(holder, item)
        } else if (item.data is LearnInfoBlocksStudyRaceData) {
            bindRaceViewHolder(holder, item)
        }
        // Flushes data-binding changes now instead of on the next frame, so the recycled row
        // measures with this item's content.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = ItemStudyBlockContentBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    @SuppressLint("SetTextI18n")
    private fun bindPlanViewHolder(holder: VH, item: StudyBlocksContentEntity) {
        val data = item.data
        // This cast cannot fail because onBindViewHolder dispatches here only after the same type
        // check.
        val planData = data as LearnInfoBlocksStudyPlanData
        // Overwrites the shared fields, replacing whatever an earlier race bind copied from the
        // adapter's items.
        hasColumn = planData.hasColumn
        planValues = planData.planColumnNum
        holder.binding.rlRoot.setBackgroundResource(R.drawable.shape_edf8ff_10)
        holder.binding.ivLine.setImageResource(R.mipmap.ic_study_block_content_plan_line)
        holder.binding.tvTitle.text = "学习计划"

        // Counts up to 9999 print as-is; larger ones are divided by 10000 and formatted by
        // NF1Point with a trailing w. For example, 9999 gives "9999", while 12345 passes 1.2345 to
        // NF1Point.
        val planUserNum =
            if (planData.planUserNum <= 9999) planData.planUserNum.toString() + "" else NumberFormatUtil.NF1Point(
                (planData.planUserNum / 10000.0)
            ) + "w"

        // Not logged in, or logged in without hasColumn, shows the user count. With hasColumn, a
        // positive planColumnNum wins over a positive noPlanColumnNum. For example, planColumnNum
        // 0 and noPlanColumnNum 3 gives "3 门课程待制定". If both are 0, it falls back to the user
        // count.
        if (isLogin) {
            if (!planData.hasColumn) {
                // 未订阅专栏和视频
                holder.binding.tvMakePlanNum.text = "$planUserNum 人已制定"
            } else {
                if (planData.hasColumn && planData.planColumnNum > 0) {
                    // 订阅了专栏并已制定计划
                    holder.binding.tvMakePlanNum.text = planData.planColumnNum.toString() + " 门课程已制定"
                } else if (planData.hasColumn && planData.noPlanColumnNum > 0) {
                    // 订阅了专栏未制定计划
                    holder.binding.tvMakePlanNum.text = planData.noPlanColumnNum.toString() + " 门课程待制定"
                } else {
                    holder.binding.tvMakePlanNum.text = "$planUserNum 人已制定"
                }
            }
        } else {
            holder.binding.tvMakePlanNum.text = "$planUserNum 人已制定"
        }
        // Both views are set on every bind because a recycled holder may last have drawn a race
        // card.
        holder.binding.rlAvrList.visibility = View.GONE
        holder.binding.tvMakePlanNum.visibility = View.VISIBLE

        val rlRoot = holder.binding.rlRoot
        // Each bind replaces the listener, so it captures this bind's planData and holder.
        rlRoot.setOnClickListener {
            // Ignore repeated clicks within one second
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is stored per view, so the one-second gap is per card. For example,
            // taps at 0 ms and 600 ms let only the first through, and a tap at 1200 ms passes. A
            // Checkable root skips the gap entirely.
            if (currentTimeMillis - rlRoot.lastClickTime > 1000L || rlRoot is Checkable) {
                rlRoot.lastClickTime = currentTimeMillis
                // Reads the shared isLogin field at click time, not the value from this card's
                // bind.
                if (!isLogin) {
                    LoginJumpHelper().openLogin()
                } else {
                    if (!hasColumn) {
                        // The dialog needs the foreground activity from AtyManager. If that is not
                        // an AppCompatActivity, no dialog appears, but the report below still
                        // runs.
                        val activity = AtyManager.getInstance().currentActivity()
                        if (activity is AppCompatActivity) {
                            DialogFactory.createDefalutMessageDialog(
                                activity, activity.supportFragmentManager,
                                "",
                                "订阅专栏或视频课后可制定计划",
                                "立即订阅",
                                View.OnClickListener {
                                    // The subscribe button starts MainActivity from the card's
                                    // context with class_room_tag set to 0.
                                    val intent = Intent(
                                        holder.binding.rlRoot.context,
                                        MainActivity::class.java
                                    )
                                    intent.putExtra(
                                            "class_room_tag",
                                            0
                                    )
                                    ModuleStartActivityUtil.startActivity(
                                        holder.binding.rlRoot.context,
                                        intent
                                    )
                                }
                            )
                                .setTouchOutSideCancelable(true).showDialog()
                        }
                    } else {
                        // Uses planColumnNum captured at bind, not the shared planValues field, to
                        // choose the comeIn argument: 0 when courses are planned, 1 otherwise.
                        if (planData.planColumnNum > 0) {
                            MakeStudyPlanForCourseActivity.comeIn(holder.binding.rlRoot.context, 0)
                        } else {
                            MakeStudyPlanForCourseActivity.comeIn(holder.binding.rlRoot.context, 1)
                        }
                    }
                    // Reported for every logged-in tap that passes the time gap, whichever branch
                    // ran.
                    ClickStudy.getInstance(holder.itemView.context).put("button_name", "学习计划（轻松坚持学模块）").report()
                }
            }
        }
    }

    /**
     * Binds a race card, reusing the plan card's layout with the count line swapped for the avatar
     * row.
     */
    private fun bindRaceViewHolder(holder: VH, item: StudyBlocksContentEntity) {
        val data = item.data
        val raceData = data as LearnInfoBlocksStudyRaceData
        (adapter.items.map { (it as? StudyBlocksContentEntity)?.data }
            .firstOrNull { it is LearnInfoBlocksStudyPlanData } as? LearnInfoBlocksStudyPlanData)?.let {
            hasColumn = it.hasColumn
            planValues = it.planColumnNum
        }

        holder.binding.rlRoot.setBackgroundResource(R.drawable.shape_f7fbf2_10)
        holder.binding.ivLine.setImageResource(R.mipmap.ic_study_block_content_race_line)
        holder.binding.tvTitle.text = raceData.race + " · 排位赛"

        holder.binding.rlAvrList.visibility = View.VISIBLE
        holder.binding.tvMakePlanNum.visibility = View.GONE

        // For example, size 1 shows only ivAvr1, size 2 shows two, and size 5 shows three with the
        // rest unused.
        val avatarList = raceData.newlyAvatar
        if (!avatarList.isNullOrEmpty()) {
            when (avatarList.size) {
                1 -> {
                    holder.binding.ivAvr1.visibility = View.VISIBLE
                    holder.binding.ivAvr2.visibility = View.GONE
                    holder.binding.ivAvr3.visibility = View.GONE
                }
                2 -> {
                    holder.binding.ivAvr1.visibility = View.VISIBLE
                    holder.binding.ivAvr2.visibility = View.VISIBLE
                    holder.binding.ivAvr3.visibility = View.GONE
                }
                else -> {
                    holder.binding.ivAvr1.visibility = View.VISIBLE
                    holder.binding.ivAvr2.visibility = View.VISIBLE
                    holder.binding.ivAvr3.visibility = View.VISIBLE
                }
            }
            // All three loads run whatever the size; an image view past the list end gets a null
            // source. The isNotEmpty check is always true inside this branch.
            ImageLoadUtil.getInstance().loadImage(
                holder.binding.ivAvr1,
                GlideImageLoadConfig.builder()
                    .source(
                        if (avatarList.isNotEmpty()) avatarList[0] else null
                    )
                    .into(holder.binding.ivAvr1)
                    .transformationType(3)
                    .placeholder(R.mipmap.img_avr_normal)
                    .build()
            )
            ImageLoadUtil.getInstance().loadImage(
                holder.binding.ivAvr2,
                GlideImageLoadConfig.builder()
                    .source(
                        if (avatarList.size > 1) avatarList[1] else null
                    )
                    .into(holder.binding.ivAvr2)
                    .transformationType(3)
                    .placeholder(R.mipmap.img_avr_normal)
                    .build()
            )
            ImageLoadUtil.getInstance().loadImage(
                holder.binding.ivAvr3,
                GlideImageLoadConfig.builder()
                    .source(
                        if (avatarList.size > 2) avatarList[2] else null
                    )
                    .into(holder.binding.ivAvr3)
                    .transformationType(3)
                    .placeholder(R.mipmap.img_avr_normal)
                    .build()
            )
        } else {
            // A null or empty avatar list hides all three views.
            holder.binding.ivAvr1.visibility = View.GONE
            holder.binding.ivAvr2.visibility = View.GONE
            holder.binding.ivAvr3.visibility = View.GONE
        }

        // Same 9999 threshold as the plan count, but formatted with NF1PointSave. For example,
        // 25000 passes 2.5 before w is appended.
        val raceUserNum = if (raceData.raceUserNum <= 9999) raceData.raceUserNum.toString() + "" else NumberFormatUtil.NF1PointSave(
            (raceData.raceUserNum / 10000.0)
        ) + "w"
        holder.binding.tvJoinNum.text = "${raceUserNum}人正在参与"

        val rlRoot = holder.binding.rlRoot
        rlRoot.setOnClickListener {
            // Ignore repeated clicks within one second
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - rlRoot.lastClickTime > 1000L || rlRoot is Checkable) {
                rlRoot.lastClickTime = currentTimeMillis

                // Logged out goes straight to login with no reports.
                if (isLogin) {
                    // Uses hasColumn and planValues from the list's plan card, not from raceData.
                    if (!hasColumn) {
                        val activity = AtyManager.getInstance().currentActivity()
                        if (activity is AppCompatActivity) {
                            DialogFactory.createDefalutMessageDialog(
                                activity,
                                activity.supportFragmentManager,
                                "请订阅专栏、视频课后参与哦！",
                                "",
                                "知道啦"
                            ).setTouchOutSideCancelable(true).showDialog()
                        }
                        // Reported even when no dialog could be shown.
                        PageGeneral.getInstance(holder.binding.rlRoot.context)
                            .put("page_name", "未购课提示")
                            .report()
                    } else {
                        // Priority order: an already-joined race opens its raceId; else a nonzero
                        // lastRaceId opens that id; else a nonzero planValues opens id 0; else the
                        // tips dialog shows.
                        if (raceData.isJoinRace) {
                            QualifyingProgressActivity.comeIn(holder.binding.rlRoot.context, raceData.raceId.toLong())
                        } else {
                            if (raceData.lastRaceId != 0) {
                                QualifyingProgressActivity.comeIn(holder.binding.rlRoot.context, raceData.lastRaceId.toLong())
                                // Returning here skips both reports at the end of the handler,
                                // which makes this the only logged-in path that sends neither of
                                // them.
                                return@setOnClickListener
                            }
                            if (planValues != 0) {
                                QualifyingProgressActivity.comeIn(holder.binding.rlRoot.context, 0)
                            } else {
                                val activity = AtyManager.getInstance().currentActivity()
                                if (activity is AppCompatActivity) {
                                    val fragmentManager = activity.supportFragmentManager
                                    // The tips dialog and its report both need an
                                    // AppCompatActivity; without one this tap shows nothing.
                                    LearningOneLessTipsDialog.show(fragmentManager)
                                    PageGeneral.getInstance(holder.binding.rlRoot.context).put("page_name", "参赛限制提示弹窗").report()
                                }
                            }
                        }
                    }
                    // Runs after every logged-in branch except the lastRaceId one.
                    EntranceQualifying.getInstance(holder.binding.rlRoot.context).put("page_type", "学习页排位赛未参与模块").report()
                    ClickStudy.getInstance(holder.itemView.context).put("button_name", "排位赛（轻松坚持学模块）").report()
                } else {
                    LoginJumpHelper().openLogin()
                }
            }
        }
    }

    /**
     * Holds the inflated binding so bind methods reach views without lookups.
     */
    class VH(itemView: ItemStudyBlockContentBinding) : RecyclerView.ViewHolder(itemView.root) {
        val binding: ItemStudyBlockContentBinding = itemView
    }
}
