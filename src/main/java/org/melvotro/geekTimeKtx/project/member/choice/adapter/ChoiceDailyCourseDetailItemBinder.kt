/*
 * Shows a daily-lesson recommendation row in a multitype RecyclerView list and handles taps on it.
 * onCreateViewHolder inflates the layout into a VH, and onBindViewHolder fills that binding from
 * item.data, styles the badge flag, loads the cover and sets a click listener. An accepted tap
 * opens the lesson's video detail screen. It then reads the member's profile preferences on an IO
 * coroutine and sends one click-tracking event with them.
 */
package org.melvotro.geekTimeKtx.project.member.choice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemChoiceQconCourseBinding
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.DailyLessonVideoDetailActivity
import org.melvotro.geekTimeKtx.framework.bingdingadapter.loadLandscapeResource
import org.melvotro.geekTimeKtx.framework.extension.globalLaunchOnIO
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.member.choice.buried.ClickHotCourseButton
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceDailyItemDetailResponse
import org.melvotro.geekTimeKtx.project.member.mymember.datahelper.MyMemberDataStore

/**
 * Multitype binder that maps each ChoiceDailyItemDetailResponse in the list to a VH row.
 */
class ChoiceDailyCourseDetailItemBinder() :
    ItemViewBinder<ChoiceDailyItemDetailResponse, ChoiceDailyCourseDetailItemBinder.VH>() {
    override fun onBindViewHolder(holder: VH, item: ChoiceDailyItemDetailResponse) {
        val binding = holder.binding
        binding.info = item.data
        // True only when badges is non-null and has at least one entry, so the badges!![0] reads
        // below cannot fail on a null or empty list.
        binding.isShowBadge = !item.data.badges.isNullOrEmpty()
        if (binding.isShowBadge) {
            // Only the first badge picks the flag style; two known texts each get their own
            // background and text colour.
            if (item.data.badges!![0] == "上新") {
                holder.binding.tvFlag.background = ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.shape_fa8919_ffa54b_left_4
                )
                holder.binding.tvFlag.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        com.vp.R.color.white
                    )
                )
            } else if (item.data.badges!![0] == "独享") {
                holder.binding.tvFlag.background = ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.shape_ffeccf_ffd7a4_l_4_b_4
                )
                holder.binding.tvFlag.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        com.operation.R.color.color_FF904C24
                    )
                )
            }
        }
        // Uses the square cover image even though the loader is the landscape one; a null square
        // URL is passed straight to the loader.
        binding.ivCover.loadLandscapeResource(item.data.covers?.square)
        val root = binding.root
        // Ignore repeated clicks within one second
        root.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // Example: last accepted click at 5000 ms and a new tap at 5800 ms gives 800, which is
            // not over 1000, so the tap is dropped; a Checkable root always passes.
            if (currentTimeMillis - root.lastClickTime > 1000L || root is Checkable) {
                // Updated only for accepted taps, so the one-second window counts from the last
                // tap that navigated.
                root.lastClickTime = currentTimeMillis
                DailyLessonVideoDetailActivity.comeIn(root.context, item.data.id, false)
                // Navigation is started first, on the click thread; the preference read and
                // tracking call run afterwards off the main thread.
                globalLaunchOnIO {
                    // The tracking call sits inside map, so it runs only because first() pulls
                    // the flow, and it runs once, for the first preferences snapshot the flow emits.
                    MyMemberDataStore.myMemberDS.data.map { preferences ->
                        val jobTitle = preferences[MyMemberDataStore.JOB_TITLE]
                        // Each preference is null when its key was never stored, and the two split
                        // lists are then null rather than empty.
                        val workingYear = preferences[MyMemberDataStore.WORKING_YEAR]
                        val interestDirection =
                            preferences[MyMemberDataStore.INTEREST_DIRECTION]?.split(",")
                        val studyObject = preferences[MyMemberDataStore.STUDY_OBJECTIVE]?.split(",")
                        // The position is sent one-based, so data position 0 is reported as 1.
                        ClickHotCourseButton.getInstance(root.context).hotCourseClick(
                            "每日一课推荐",
                            item.data.id,
                            item.data.position + 1,
                            jobTitle,
                            workingYear,
                            interestDirection,
                            studyObject,
                            item.data.hadSub,
                            item.grop
                        )
                    }.first()
                }
            }
        }
    }

    /**
     * Holds the generated binding so the bind step reaches views without looking them up.
     */
    inner class VH(val binding: ItemChoiceQconCourseBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        /**
         * attachToRoot is false because RecyclerView adds the row view to the parent itself.
         */
        val binding = ItemChoiceQconCourseBinding.inflate(inflater, parent, false)
        return VH(binding)
    }
}
