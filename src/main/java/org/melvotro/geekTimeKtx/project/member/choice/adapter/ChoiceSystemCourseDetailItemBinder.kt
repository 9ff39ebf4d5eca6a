/*
 * Binds one recommended system-course item to its card, showing prices, badges and at most one
 * promotion tag. The tag is chosen by priority: purchased items show none, then an eligible
 * first-purchase promo, then the item's sale type. A click is debounced and opens the course intro
 * screen. It then reads the first snapshot of the saved member profile on an IO coroutine and
 * reports a hot-course click event with those values. The changeTagColor helper recolours the
 * tag's text and, when possible, its border.
 */
package org.melvotro.geekTimeKtx.project.member.choice.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import com.core.log.PrintLog
import com.core.util.ResUtil
import com.operation.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.databinding.ItemChoiceSystemCourseBinding
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity
import org.melvotro.geekTime.project.university.base.SubBaseFragment
import org.melvotro.geekTimeKtx.framework.extension.globalLaunchOnIO
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.member.choice.buried.ClickHotCourseButton
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceSystemItemDetailResponse
import org.melvotro.geekTimeKtx.project.member.mymember.datahelper.MyMemberDataStore

/**
 * Adapter-side binder that turns each ChoiceSystemItemDetailResponse into a VH backed by
 * ItemChoiceSystemCourseBinding.
 */
class ChoiceSystemCourseDetailItemBinder : ItemViewBinder<ChoiceSystemItemDetailResponse, ChoiceSystemCourseDetailItemBinder.VH>() {
    val multiTypeAdapter = MultiTypeAdapter()

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, item: ChoiceSystemItemDetailResponse) {
        holder.binding.apply {
            info = item.data
            // Badges show only when the list is neither null nor empty.
            isShowBadges = !(item.data.badges.isNullOrEmpty())
            // OR-ing the flag keeps the paint's other flags, and applying it again to a recycled
            // view changes nothing.
            tvMarketPrice.paint.flags = tvMarketPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG //中间画线
            tvSalePrice.text = "¥${SubBaseFragment.priceCoverFun(item.data.salePrice)}"
            tvMarketPrice.text = "¥${SubBaseFragment.priceCoverFun(item.data.marketPrice)}"
            val firstPromoBean = item.data.firstPromo
            // Branches are checked in order, so a purchased item hides the tag even when a first
            // promo or sale type would qualify.
            when {
                // 如果购买过显示优惠, 则 FP 和 saleType 都不显示
                item.data.hadSub -> {
                    tvPromo.visibility = View.GONE
                }
                // FP 活动优先展示
                firstPromoBean != null
                        && firstPromoBean.isCould_join
                        && (firstPromoBean.price > 0) -> {
                    tvPromo.visibility = View.VISIBLE
                    changeTagColor(tvPromo, R.color.color_FA8919)
                    tvPromo.setText(org.melvotro.geekTime.R.string.new_user_first_promo)
                    // Replaces the sale price set above with the promo price, so the card shows
                    // the discounted amount against the struck market price.
                    tvSalePrice.text = "¥${SubBaseFragment.priceCoverFun(firstPromoBean.price)}"
                }
                else -> when (item.data.saleType ?: 0) {
                    // A null saleType counts as 0 and falls to the else branch, hiding the tag;
                    // only 2 and 3 pick a colour and text.
                    2 -> {
                        tvPromo.visibility = View.VISIBLE
                        changeTagColor(tvPromo, R.color.color_FF6B43)
                        tvPromo.setText(org.melvotro.geekTime.R.string.dead_time)
                    }
                    3 -> {
                        tvPromo.visibility = View.VISIBLE
                        changeTagColor(tvPromo, R.color.color_E5A942)
                        tvPromo.setText(org.melvotro.geekTime.R.string.group_by_text)
                    }
                    else -> tvPromo.visibility = View.GONE
                }
            }
            val root = this.root
            // 1 秒内的重复点击忽略（Checkable 视图除外）
            root.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // With a last click at 1000 ms, a click at 1800 ms is dropped because 800 is not
                // above 1000. A click at 2100 ms passes and becomes the new last click time.
                if (currentTimeMillis - root.lastClickTime > 1000L || root is Checkable) {
                    root.lastClickTime = currentTimeMillis
                    ColumnIntroActivity.comeIn(root.context, item.data.id, item.data.hadSub, false)
                    // Navigation has already started, so reporting runs afterwards off the main
                    // thread. take(1) limits the work to the first preferences snapshot. The
                    // terminal collect() is what runs the map lambda; without it the cold flow
                    // would do nothing.
                    globalLaunchOnIO {
                        // The click event is reported from inside map, using the saved profile
                        // values from the first emitted preferences snapshot.
                        MyMemberDataStore.myMemberDS.data.take(1).map { preferences ->
                            val savedJobTitle = preferences[MyMemberDataStore.JOB_TITLE]
                            val workTime = preferences[MyMemberDataStore.WORKING_YEAR]
                            val direction = preferences[MyMemberDataStore.INTEREST_DIRECTION]
                            val learnObj = preferences[MyMemberDataStore.STUDY_OBJECTIVE]
                            PrintLog.d("jobTitle:$savedJobTitle, workingYear:$workTime, interestDirection:$direction, studyObjective:$learnObj")
                            // position + 1 reports a one-based rank. Interest direction and study
                            // objective are stored as comma-joined strings and split into lists
                            // here; a missing value stays null.
                            ClickHotCourseButton.getInstance(root.context).hotCourseClick("体系课推荐", item.data.id,
                                (item.data.position + 1),
                                savedJobTitle,
                                workTime,
                                direction?.split(","),
                                learnObj?.split(","),
                                item.data.hadSub, item.grop)
                        }.collect()
                    }
                }
            }
        }
    }


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = ItemChoiceSystemCourseBinding.inflate(inflater, parent, false)
        return VH(binding)
    }


    /**
     * Holds the generated binding so onBindViewHolder can reach the card's views without looking
     * them up.
     */
    inner class VH(val binding: ItemChoiceSystemCourseBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The text colour is always set. The border is recoloured, with a width taken from the dp_1
     * dimension, only when the background is a GradientDrawable; any other background is left
     * unchanged.
     */
    private fun changeTagColor(target: TextView, @ColorRes id: Int) {
        val resColor = ResUtil.getResColor(target.context, id)
        target.setTextColor(resColor)
        val background = target.background
        if (background is GradientDrawable) {
            val resDimensionPixelOffset = ResUtil.getResDimensionPixelOffset(target.context, R.dimen.dp_1)
            background.setStroke(resDimensionPixelOffset, resColor) // 边框粗细和颜色
        }
    }
}
