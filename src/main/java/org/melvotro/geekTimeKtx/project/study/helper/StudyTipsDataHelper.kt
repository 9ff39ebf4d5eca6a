/*
 * Chooses and builds the tip banner shown at the top of an article or video page, placing it into
 * a caller-supplied container. requestArticleTips first checks the new-user candy card conditions,
 * using a local table to limit the picked-card reminder per product. It then fetches three
 * study-plan bubble keys from BubbleRepo and lets tryShowStudyTips choose one in a fixed priority.
 * Each show step replaces the container's children on the main thread and calls
 * OnArticleTipsListener, and the study path passes the shown key and trackId to
 * bubbleRepo.tipsTrack. All requests run in one MainScope that onDestroy cancels.
 */
package org.melvotro.geekTimeKtx.project.study.helper

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.bytedance.applog.tracker.Tracker
import com.core.app.AtyManager
import com.core.app.BaseApplication
import com.core.app.BaseFunction
import com.core.util.SPUtil

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.melvotro.geekTime.R
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult
import org.melvotro.geekTime.bury.candy.ClickFreshmanCandy
import org.melvotro.geekTime.bury.studyplan.ClickFormulatePlan
import org.melvotro.geekTime.bury.vip.ExperienceCardClick
import org.melvotro.geekTime.databinding.IncludeArticleDetailTipsBuyPVipBinding
import org.melvotro.geekTime.framework.application.AppFunction
import org.melvotro.geekTime.framework.util.RxViewUtil
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper
import org.melvotro.geekTimeKtx.db.GeekTimeDatabase
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.db.ArticleCandyTipsEntity
import org.melvotro.geekTimeKtx.funtion.vip.FissionRepo
import org.melvotro.geekTimeKtx.network.request.bubble.TipsBubbleKeys
import org.melvotro.geekTimeKtx.network.request.bubble.TipsBubbleRequest
import org.melvotro.geekTimeKtx.network.request.bubble.TipsBubbleRequestData
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.bubble.LearnPlantBubbleEntity
import org.melvotro.geekTimeKtx.network.response.bubble.TipsBubbleListBean
import org.melvotro.geekTimeKtx.network.response.bubble.TipsBubbleResponse
import org.melvotro.geekTimeKtx.project.bubble.BubbleRepo
import org.melvotro.geekTimeKtx.project.candy.vm.CandyViewModel
import org.melvotro.geekTimeKtx.project.study.detail.LearnPlanActivity
import org.melvotro.geekTimeKtx.project.study.plan.StudyMakePlanActivity

/**
 * Apart from the two injected repositories, the only state is the coroutine scope, so one instance
 * can serve repeated article and video requests until onDestroy.
 */
class StudyTipsDataHelper @Inject constructor(
    private val bubbleRepo: BubbleRepo,
    private val fissionRepo: FissionRepo
) {
    /**
     * Runs on the main dispatcher; requestArticleTips moves its checks to IO and switches back to
     * Main for view work.
     */
    private val mScope = MainScope()

    /**
     * Cancels every pending tip request so no banner is added after the page is gone; a launch on
     * the cancelled scope never runs its body, so later requests do nothing.
     */
    fun onDestroy() {
        mScope.cancel()
    }

    private fun canShowNewCus(articleDetailResult: ArticleDetailResult): Boolean {
        val canShowNewCus: Boolean =
            SPUtil.get(
                BaseApplication.getContext(),
                "is_newcus_article_use",
                false
            ) as Boolean
        return (TextUtils.equals("c1", articleDetailResult.product_type)
                || TextUtils.equals("c3", articleDetailResult.product_type)
                || TextUtils.equals("c8", articleDetailResult.product_type)
                || TextUtils.equals("b2", articleDetailResult.product_type)) && canShowNewCus
    }

    /**
     * Runs a Room query and an insert, so it is called from the IO context in requestArticleTips.
     * A null view model or a null LiveData value gives true, because the final check only rejects
     * an explicit isCanGet of false.
     */
    internal fun canShowNewCus(
        articleDetailResult: ArticleDetailResult,
        candyViewModel: CandyViewModel?
    ): Boolean {
        // Card already picked and the reminder flag is set: the reminder is limited through the
        // per-product row in the candy tips table.
        if (candyViewModel?.candyLiveData?.value?.isCanGet == false && candyViewModel.candyLiveData.value?.isShowTip == true){
            val dao = GeekTimeDatabase.getInstance(BaseApplication.getContext())
                .articleCandyTipsDao()
            // The table is pruned by the DAO before the lookup, so the lookup only sees rows the
            // DAO keeps.
            dao.cleanInvalidateData()
            val articleCandyTips=dao.getArticleCandyTipsUpdateData(articleDetailResult.product_id.toString())
            // First reminder for this product: a row stamped with the current time is stored and
            // the reminder is allowed.
            if (articleCandyTips==null){
                val candyTips=ArticleCandyTipsEntity()
                candyTips.columnId=articleDetailResult.product_id.toString()
                candyTips.showTime=System.currentTimeMillis()
                dao.insert(candyTips)
                return true
            }else{
                // An existing row is not updated here; the reminder shows only when that row's
                // isToday(true) check is false.
                return !articleCandyTips.isToday(true)
            }
        }
        // Card not picked: the claim prompt is allowed unless isCanGet is explicitly false (which,
        // with isShowTip not true, hides the candy tip).
        return candyViewModel?.candyLiveData?.value?.isCanGet != false
    }

    /**
     * The make-plan prompt needs a shown bubble carrying a plan entity whose isPlan is false,
     * meaning no plan exists yet; a missing item gives false.
     */
    private fun canShowMakePlan(response: TipsBubbleListBean?): Boolean {
        return response?.run {
            showBubble && data is LearnPlantBubbleEntity && !data.isPlan
        } ?: false
    }

    /**
     * Only the server's showBubble flag decides; a missing item gives false.
     */
    private fun canShowMakePlanDayFinish(response: TipsBubbleListBean?): Boolean {
        return response?.run {
            showBubble
        } ?: false
    }

    /**
     * Same rule as the day-finish check: showBubble alone, with false for a missing item.
     */
    private fun canShowMakePlanStudy(response: TipsBubbleListBean?): Boolean {
        return response?.run {
            showBubble
        } ?: false
    }

    /**
     * onShow is called after a tip is placed; onDismiss comes from the make-plan banner clicks
     * and, for a picked candy card, 5000 ms after showing.
     */
    interface OnArticleTipsListener {
        fun onShow()
        fun onDismiss()
    }

    /**
     * Joins three formatted parts (learned, points, members) and colours each number. A span index
     * is the number's first position inside its own part plus the lengths of all parts before it,
     * because setSpan works on the whole builder.
     */
    private fun getMakePlanStudyTipsWithRankSpan(entity: LearnPlantBubbleEntity): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        val contentFirstPart = String.format(
            getString(
                org.melvotro.geekTime.R.string.study_rank_article_tips_with_rank_plan_num
            ), entity.learned
        )
        spannableStringBuilder.append(contentFirstPart)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#FA8919")),
            contentFirstPart.indexOf(entity.learned.toString()),
            contentFirstPart.indexOf(entity.learned.toString()) + entity.learned.toString().length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val contentSecondPart = String.format(
            getString(
                org.melvotro.geekTime.R.string.study_rank_article_tips_with_rank_points_num
            ), entity.points
        )
        spannableStringBuilder.append(contentSecondPart)
        // Example: if the first part is 12 characters and points is 30 found at index 5 of the
        // second part, the span covers 17 to 19.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#FA8919")),
            contentSecondPart.indexOf(entity.points.toString()) + contentFirstPart.length,
            contentSecondPart.indexOf(entity.points.toString()) + contentFirstPart.length + entity.points.toString().length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val contentThirdPart = String.format(
            getString(
                org.melvotro.geekTime.R.string.study_rank_article_tips_accompany_num
            ), entity.members
        )
        spannableStringBuilder.append(contentThirdPart)
        // Both earlier parts are added to the offset here, since the third part starts after them.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#FA8919")),
            contentThirdPart.indexOf(entity.members.toString()) + contentFirstPart.length + contentSecondPart.length,
            contentThirdPart.indexOf(entity.members.toString()) + contentFirstPart.length + contentSecondPart.length + entity.members.toString().length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return spannableStringBuilder
    }

    /**
     * Same layout as the ranked version but the parts show the plan's article count, learned count
     * and members; indexOf takes the first occurrence of the digits in each part.
     */
    private fun getMakePlanStudyTipsWithoutRankSpan(entity: LearnPlantBubbleEntity): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        val contentFirstPart = String.format(
            getString(
                org.melvotro.geekTime.R.string.study_rank_article_tips_plan_num
            ), entity.articleNums
        )
        spannableStringBuilder.append(contentFirstPart)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#FA8919")),
            contentFirstPart.indexOf(entity.articleNums.toString()),
            contentFirstPart.indexOf(entity.articleNums.toString()) + entity.articleNums.toString().length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val contentSecondPart = String.format(
            getString(
                org.melvotro.geekTime.R.string.study_rank_article_tips_learned_num
            ), entity.learned
        )
        spannableStringBuilder.append(contentSecondPart)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#FA8919")),
            contentSecondPart.indexOf(entity.learned.toString()) + contentFirstPart.length,
            contentSecondPart.indexOf(entity.learned.toString()) + contentFirstPart.length + entity.learned.toString().length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val contentThirdPart = String.format(
            getString(
                org.melvotro.geekTime.R.string.study_rank_article_tips_accompany_num
            ), entity.members
        )
        spannableStringBuilder.append(contentThirdPart)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#FA8919")),
            contentThirdPart.indexOf(entity.members.toString()) + contentFirstPart.length + contentSecondPart.length,
            contentThirdPart.indexOf(entity.members.toString()) + contentFirstPart.length + contentSecondPart.length + entity.members.toString().length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return spannableStringBuilder
    }


    /**
     * Only learned and points are coloured; the closing sentence is appended without a span, so it
     * needs no offset.
     */
    private fun getStudyDayFinishTipsWithRankSpan(entity: LearnPlantBubbleEntity): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        val contentFirstPart = String.format(
            getString(
                org.melvotro.geekTime.R.string.study_rank_article_tips_day_finish_learned_num_with_rank
            ), entity.learned
        )
        spannableStringBuilder.append(contentFirstPart)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#FA8919")),
            contentFirstPart.indexOf(entity.learned.toString()),
            contentFirstPart.indexOf(entity.learned.toString()) + entity.learned.toString().length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val contentSecondPart = String.format(
            getString(
                org.melvotro.geekTime.R.string.study_rank_article_tips_day_finish_points_num_with_rank
            ), entity.points
        )
        spannableStringBuilder.append(contentSecondPart)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#FA8919")),
            contentSecondPart.indexOf(entity.points.toString()) + contentFirstPart.length,
            contentSecondPart.indexOf(entity.points.toString()) + contentFirstPart.length + entity.points.toString().length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val contentThirdPart = getString(
            org.melvotro.geekTime.R.string.study_rank_article_tips_day_finish_content_with_rank
        )
        spannableStringBuilder.append(contentThirdPart)

        return spannableStringBuilder
    }

    /**
     * Single coloured number (learned) followed by the plain closing sentence.
     */
    private fun getStudyDayFinishTipsWithoutRankSpan(entity: LearnPlantBubbleEntity): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        val contentFirstPart = String.format(
            getString(
                org.melvotro.geekTime.R.string.study_rank_article_tips_day_finish_learned_num_without_rank
            ), entity.learned
        )
        spannableStringBuilder.append(contentFirstPart)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#FA8919")),
            contentFirstPart.indexOf(entity.learned.toString()),
            contentFirstPart.indexOf(entity.learned.toString()) + entity.learned.toString().length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val contentThirdPart = getString(
            org.melvotro.geekTime.R.string.study_rank_article_tips_day_finish_content_without_rank
        )
        spannableStringBuilder.append(contentThirdPart)

        return spannableStringBuilder
    }

    /**
     * Replaces the container's content with the day-finished banner; tapping it opens the plan
     * detail for entity.planId.
     */
    private fun showDayFinishTips(rootView: ViewGroup, entity: LearnPlantBubbleEntity) {
        val view = View.inflate(
            rootView.context,
            org.melvotro.geekTime.R.layout.include_article_detail_tips_study_rank,
            null
        )
        val tvTitle = view?.findViewById<TextView>(org.melvotro.geekTime.R.id.tvTitle)
        // isJoinRace picks the wording that includes points.
        tvTitle?.text =
            if (entity.isJoinRace) getStudyDayFinishTipsWithRankSpan(entity) else getStudyDayFinishTipsWithoutRankSpan(
                entity
            )
        view?.run {
            // The screen is opened only when the foreground activity is an AppCompatActivity;
            // otherwise the tap does nothing.
            RxViewUtil.addOnClick(this) {
                val activity = AtyManager.getInstance().currentActivity()
                if (activity is AppCompatActivity) {
                    LearnPlanActivity.comeIn(activity, entity.planId)
                }
            }
        }
        rootView?.removeAllViews()
        rootView?.addView(view)
        // After 5000 ms the container is emptied, which also removes any view added to it by
        // another tip within that time.
        rootView?.postDelayed({ rootView.removeAllViews() }, 5000)
    }

    /**
     * Same banner, click and 5-second clear as the day-finish tip, with the plan-progress text
     * instead.
     */
    private fun showMakePlanStudyTips(rootView: ViewGroup, entity: LearnPlantBubbleEntity) {
        val view = View.inflate(
            rootView.context,
            org.melvotro.geekTime.R.layout.include_article_detail_tips_study_rank,
            null
        )
        val tvTitle = view?.findViewById<TextView>(org.melvotro.geekTime.R.id.tvTitle)
        tvTitle?.text =
            if (entity.isJoinRace) getMakePlanStudyTipsWithRankSpan(entity) else getMakePlanStudyTipsWithoutRankSpan(
                entity
            )
        view?.run {
            RxViewUtil.addOnClick(this) {
                val activity = AtyManager.getInstance().currentActivity()
                if (activity is AppCompatActivity) {
                    LearnPlanActivity.comeIn(activity, entity.planId)

                }
            }
        }
        rootView?.removeAllViews()
        rootView?.addView(view)
        rootView?.postDelayed({ rootView.removeAllViews() }, 5000)
    }

    /**
     * Unlike the other study tips this banner has no timer; it stays until a tap reports
     * onDismiss, which the caller handles.
     */
    private fun showMakePlanTips(
        rootView: ViewGroup,
        entity: LearnPlantBubbleEntity,
        productId: Long,
        onArticleTipsListener: OnArticleTipsListener
    ) {
        val view = View.inflate(
            rootView.context,
            org.melvotro.geekTime.R.layout.include_article_detail_tips_make_plan,
            null
        )
        val tvTitle = view?.findViewById<TextView>(org.melvotro.geekTime.R.id.tvTitle)
        // A blank product title becomes an empty string in the formatted sentence.
        val tipsContent =
            if (TextUtils.isEmpty(entity.productTitle)) "" else entity.productTitle
        val oTarget = String.format(
            rootView.context.getString(org.melvotro.geekTime.R.string.study_make_plan_article_tips),
            tipsContent
        )
        tvTitle?.text = oTarget
        val ivClose = view?.findViewById<ImageView>(org.melvotro.geekTime.R.id.ivClose)
        view?.run {
            // Tapping the banner reports the click event and opens the plan-making screen for
            // productId with the same source label.
            RxViewUtil.addOnClick(this) {
                val activity = AtyManager.getInstance().currentActivity()
                if (activity is AppCompatActivity) {
                    ClickFormulatePlan.getInstance(BaseApplication.getContext())
                        .put("button_name", "制定计划")
                        .put("page_type", "制定计划")
                        .put("goods_name", entity.productTitle)
                        .put("entrance_source", "文章页顶部横条")
                        .report()
                    StudyMakePlanActivity.comeIn(
                        activity,
                        productId,
                        "文章页顶部横条",
                        false
                    )
                }
                // Reported even when the foreground activity is not an AppCompatActivity and no
                // screen opens.
                onArticleTipsListener.onDismiss()
            }
            // The close icon only reports onDismiss; it sends no tracking event.
            RxViewUtil.addOnClick(ivClose) {
                onArticleTipsListener.onDismiss()
            }
        }
        // Any earlier tip in the container is replaced.
        rootView?.removeAllViews()
        rootView?.addView(view)
    }

    /**
     * Takes an amount in hundredths and gives a display string: 1990 gives "19.9" through float
     * division, while 2000 has no remainder and gives "20" through integer division.
     */
    internal fun priceCoverFun(price: Int): String {
        return (if (price % 10 > 0 || price % 100 > 0) {
            "${price / 100.00f}"
        } else {
            "${price / 100}"
        })
    }

    /**
     * Two layouts: a picked card shows its remaining days, otherwise a claim prompt that logs in
     * or picks the candy.
     */
    internal fun showNewerCusTips(rootView: ViewGroup, candyViewModel: CandyViewModel?) {
        val value = candyViewModel?.candyLiveData?.value
        // A null isCanGet or isShowTip counts as not picked, so the claim prompt is shown.
        if (value != null && value.isCanGet == false && value.isShowTip == true) {
            val view = View.inflate(
                rootView.context,
                R.layout.include_article_detail_tips_candy_picked,
                null
            )
            val tvTips = view?.findViewById<TextView>(R.id.tvTips)
            // expireTime is compared with the current time in seconds, and the day count is
            // floored: 200000 seconds left shows 2 days, while 0 or a past time shows the expired
            // text.
            val expireTime = value.expireTime ?: 0L
            val now = System.currentTimeMillis() / 1000
            if (expireTime != 0L && expireTime > now) {
                tvTips?.text = getString(
                    R.string.article_candy_picked_tips, ((expireTime - now) / 86400).toInt()
                )
            } else {
                tvTips?.text = getString(
                    R.string.article_candy_picked_tips_lossing
                )
            }
            rootView.removeAllViews()
            rootView.addView(view)
        } else {
            val view = View.inflate(
                rootView.context,
                R.layout.include_article_detail_tips_newer_cus,
                null
            )
            // The click is passed to Tracker first so it is counted even when the debounce below
            // ignores it.
            view.setOnClickListener { clickedView ->
                Tracker.onClick(clickedView)
                // 1 秒内的重复点击不处理
                val currentTimeMillis = System.currentTimeMillis()
                // Clicks within 1000 ms of the last accepted one are dropped unless the view is
                // Checkable; the accepted time is stored on the view.
                if (currentTimeMillis - view.getLastClickTime() > 1000L || view is Checkable) {
                    view.setLastClickTime(currentTimeMillis)
                    // A user who is not logged in goes to login with from=newcoupons, passing the
                    // current candy value when a view model exists; a logged-in user picks the
                    // candy directly.
                    if (!BaseFunction.isLogin(rootView.context)) {
                        val shanYanMap = HashMap<String, Any>()
                        shanYanMap["from"] = "newcoupons"
                        if (candyViewModel != null) {
                            LoginJumpHelper(shanYanMap).openLoginFromCandy(candyViewModel.candyLiveData.value)
                        } else {
                            LoginJumpHelper(shanYanMap).openLogin()
                        }

                    } else candyViewModel?.pickCandy()
                    // Reported for every accepted click, whether it led to login or to picking.
                    ClickFreshmanCandy.getInstance(BaseApplication.getContext())
                        .put("button_name", "V3_领取极客时间学习卡")
                        .put("entrance_source", "V3_文章页")
                        .report()
                }
            }
            rootView.removeAllViews()
            rootView.addView(view)
        }
    }


    private suspend fun tryShowBuyPVipTips(
        articleDetailResult: ArticleDetailResult,
        rootView: ViewGroup,
        onArticleTipsListener: OnArticleTipsListener
    ): Boolean {
        val bestFissionCoupon = fissionRepo.getBestFissionCoupon()
        return if (bestFissionCoupon != null) {
            withContext(Dispatchers.Main) {
                val binding = DataBindingUtil.inflate<IncludeArticleDetailTipsBuyPVipBinding>(
                    LayoutInflater.from(rootView.context),
                    R.layout.include_article_detail_tips_buy_p_vip,
                    rootView,
                    false
                )
                binding?.tvTicket?.text = rootView.context.getString(
                    R.string.article_detail_tips_buy_vip_ticket,
                    1,
                    priceCoverFun(bestFissionCoupon.amount)
                )
                binding?.tvBtn?.let { tvBtn ->
                    tvBtn.setOnClickListener { clickedView ->
                        Tracker.onClick(clickedView)
                        // 1 秒内的重复点击不处理
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - tvBtn.getLastClickTime() > 1000L || tvBtn is Checkable) {
                            tvBtn.setLastClickTime(currentTimeMillis)
                            AppFunction.openPVip(BaseApplication.getContext(), articleDetailResult.column_sku, false)
                            ExperienceCardClick.getInstance(BaseApplication.getContext())
                                .put("button_name", "立即开通（文章页）")
                                .report()
                        }
                    }
                }
                rootView.removeAllViews()
                rootView.addView(binding?.root)
                onArticleTipsListener.onShow()
            }
            return true
        } else {
            false
        }
    }

    /**
     * 尝试显示学习状态卡片
     * @return 是否已显示卡片
     */
    internal suspend fun tryShowStudyTips(
        response: GeekTimeResponse<TipsBubbleResponse>,
        rootView: ViewGroup,
        productId: Long,
        onArticleTipsListener: OnArticleTipsListener
    ): Boolean {
        // No data or an empty list means nothing is shown and the caller may try other tips.
        return if (response.data == null || response.data?.list.isNullOrEmpty()) {
            false
        } else {
            // Each key takes the first matching item, so duplicates after it are ignored.
            val makePlan =
                response.data?.list?.firstOrNull { it.key == TipsBubbleKeys.TimePlanArticle.key }
            val makePlanStudy =
                response.data?.list?.firstOrNull { it.key == TipsBubbleKeys.TimePlanArticleStudy.key }
            val makePlanDayFinish =
                response.data?.list?.firstOrNull { it.key == TipsBubbleKeys.TimePlanArticleDayFinish.key }
            // The make-plan item must exist with a plan entity even for the other two tips, since
            // its entity supplies their numbers.
            if (makePlan == null || !(makePlan.data is LearnPlantBubbleEntity)) {
                false
            } else {
                // The same entity from the make-plan item drives all three banners; data on the
                // study and day-finish items is not read.
                val entity = makePlan.data as LearnPlantBubbleEntity
                // Priority is make plan, then plan study, then day finish; the first allowed one
                // is shown and the rest are skipped.
                if (canShowMakePlan(makePlan)) {
                    withContext(Dispatchers.Main) {
                        showMakePlanTips(rootView, entity, productId, onArticleTipsListener)
                        onArticleTipsListener.onShow()
                    }
                    // The shown key is passed to bubbleRepo.tipsTrack only after the view is in
                    // place, with an empty trackId when the item has none.
                    bubbleRepo.tipsTrack(TipsBubbleKeys.TimePlanArticle.key, makePlan.trackId ?: "")
                    true
                } else if (canShowMakePlanStudy(makePlanStudy)) {
                    withContext(Dispatchers.Main) {
                        showMakePlanStudyTips(rootView, entity)
                        onArticleTipsListener.onShow()
                    }
                    bubbleRepo.tipsTrack(
                        TipsBubbleKeys.TimePlanArticleStudy.key,
                        makePlanStudy?.trackId ?: ""
                    )
                    true
                } else if (canShowMakePlanDayFinish(makePlanDayFinish)) {
                    withContext(Dispatchers.Main) {
                        showDayFinishTips(rootView, entity)
                        onArticleTipsListener.onShow()
                    }
                    bubbleRepo.tipsTrack(
                        TipsBubbleKeys.TimePlanArticleDayFinish.key,
                        makePlanDayFinish?.trackId ?: ""
                    )
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * 请求文章页提示
     * @param rootView 容器
     * @param candyViewModel 糖果
     * @param articleDetailResult 文章结果
     * @param onArticleTipsListener 回调
     */
    fun requestArticleTips(
        rootView: ViewGroup,
        candyViewModel: CandyViewModel?,
        articleDetailResult: ArticleDetailResult,
        onArticleTipsListener: OnArticleTipsListener
    ) {
        // Without a sku there is no product id for the plan banner, and the later sku!! depends on
        // this return.
        if (articleDetailResult.sku == null) return

        // Declared before launch so the coroutine body can cancel its own job.
        var launchJob: Job? = null
        launchJob = mScope.launch {
            // The candy check uses the database and must stay off the main thread; view work
            // switches back to Main.
            withContext(Dispatchers.IO) {

                // A candy tip takes precedence over the study-plan banner.
                if (canShowNewCus(articleDetailResult, candyViewModel)) {
                    withContext(Dispatchers.Main) {
                        showNewerCusTips(rootView, candyViewModel)
                        onArticleTipsListener.onShow()
                        // Only a picked-card reminder reports onDismiss after 5000 ms; the claim
                        // prompt stays until the page changes it.
                        if (candyViewModel?.candyLiveData?.value?.isCanGet == false && candyViewModel.candyLiveData.value?.isShowTip == true) {
                            rootView.postDelayed({
                                onArticleTipsListener.onDismiss()

                            }, 5000)
                        }
                    }
                    // Cancelling the job stops the remaining steps at the next cancellable
                    // suspension, at the latest before the study banner's switch to Main, so the
                    // candy tip is not replaced.
                    launchJob?.cancel()
                }

                //尝试学习计划气泡
                if (tryShowStudyTips(
                        bubbleRepo.getTipsBubble(
                            TipsBubbleRequest(
                                keys = arrayListOf(
                                    TipsBubbleKeys.TimePlanArticle.key,
                                    TipsBubbleKeys.TimePlanArticleStudy.key,
                                    TipsBubbleKeys.TimePlanArticleDayFinish.key
                                ), page = "time://article?id=${articleDetailResult.id}", data = TipsBubbleRequestData(
                                    articleDetailResult.product_id,
                                    articleDetailResult.id.toLong()
                                )
                            )
                        ), rootView, articleDetailResult.sku!!.toLong(), onArticleTipsListener
                    )
                ) {
                    // A study banner was shown; cancelling ends the job.
                    launchJob?.cancel()
                }
            }
        }
    }

    /**
     * Shares the study-plan logic with articles but has no candy step and no sku check, and builds
     * the page URI from the product and article ids.
     */
    fun requestVideoTips(
        rootView: ViewGroup,
        productId: Long,
        articleId: Long,
        onArticleTipsListener: OnArticleTipsListener
    ) {
        // Runs on the scope's main dispatcher without an IO switch; the Boolean result of
        // tryShowStudyTips is not used.
        mScope.launch {
            tryShowStudyTips(
                bubbleRepo.getTipsBubble(
                    TipsBubbleRequest(
                        keys = arrayListOf(
                            TipsBubbleKeys.TimePlanArticle.key,
                            TipsBubbleKeys.TimePlanArticleStudy.key,
                            TipsBubbleKeys.TimePlanArticleDayFinish.key
                        ), page = "time://courseDetail?id=$productId&aid=$articleId",
                        data = TipsBubbleRequestData(productId, articleId)
                    )
                ), rootView, productId, onArticleTipsListener
            )
        }
    }
}
