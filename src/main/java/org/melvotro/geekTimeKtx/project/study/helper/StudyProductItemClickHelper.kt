/*
 * Wires click handling onto one study-page product item view and sends each tap to the matching
 * course, plan, dialog or redirect screen. onItemClick is the entry point: it finds child views by
 * id inside the root view and installs listeners on the root, plan, university tips, video,
 * try-learn and cash-back views. Every listener ignores a tap that comes within 1000 ms of the
 * last accepted tap on the same view, using the getLastClickTime/setLastClickTime extensions,
 * unless the view is Checkable. Root, video and try taps share onRootViewClickImpl for navigation
 * and then report a ClickStudyCourse event. onSubColumnLastLearnClicked is a separate public entry
 * that resumes a course at the last learned article.
 */
package org.melvotro.geekTimeKtx.project.study.helper

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.core.app.AtyManager
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.coin.GetGifCoin
import org.melvotro.geekTime.bury.study.ClickStudyCourse
import org.melvotro.geekTime.framework.util.RouterUtil
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean
import org.melvotro.geekTime.project.common.helper.AdJumpHelper
import org.melvotro.geekTime.project.common.video.VideoDetailActivity
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.DailyLessonVideoDetailActivity
import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity
import org.melvotro.geekTime.project.opencourse.vdetail.OcVideoDetailActivity
import org.melvotro.geekTime.project.qcon.vdetail.QConVideoDetailActivity
import org.melvotro.geekTime.project.study.renewals.UniversityRenewalsDialogUtil
import org.melvotro.geekTime.project.study.renewals.UniversityTimeLineDialogUtil
import org.melvotro.geekTime.project.university.UniversityIntroActivity
import org.melvotro.geekTime.project.university.detail.UVideoDetailActivity
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.project.study.detail.LearnPlanActivity
import org.melvotro.geekTimeKtx.project.study.main.data.StudyPageMode
import org.melvotro.geekTimeKtx.project.study.main.data.entity.BaseStudyProductEntity
import org.melvotro.geekTimeKtx.project.study.plan.StudyMakePlanActivity

/**
 * Declares no fields, so the only state between taps is the last-click time kept on each view
 * through the extension functions.
 */
object StudyProductItemClickHelper {

    /**
     * A tap opens the first award's redirect only when first_award is present, shown, and has
     * reads at least equal to talks. It then reports a GetGifCoin event with the study page as the
     * position.
     */
    private fun onCashBackClick(rootView: View, item: BaseStudyProductEntity) {
        // 点击了保底金
        val cashBack: ConstraintLayout = rootView.findViewById(R.id.clCashBack)
        cashBack.setOnClickListener {
            // 1 秒内的重复点击不处理
            val currentTimeMillis = System.currentTimeMillis()
            // Throttle check, shared by every listener here. If the last accepted tap was at
            // 10,000 ms, a tap at 10,800 gives 800, which is not above 1000, so it is dropped. A
            // tap at 11,001 passes. A Checkable view skips the time check entirely.
            if (currentTimeMillis - cashBack.getLastClickTime() > 1000L || cashBack is Checkable) {
                // Only accepted taps store a new time, so a burst of fast taps is measured from
                // the accepted one and not from the last ignored one.
                cashBack.setLastClickTime(currentTimeMillis)
                // 点击跳转
                item.productInfo.extra.first_award?.let {
                    // return@let leaves only the let block, so both the jump and the report are
                    // skipped. For example, reads 3 and talks 5 skip, while reads 5 and talks 5
                    // jump. The click time was already stored, so a retry must still wait out the
                    // second.
                    if (!it.isShow || it.reads < it.talks) {
                        return@let
                    }
                    // Copies the award's redirect type and param into a banner bean so the award
                    // follows the same AdJumpHelper redirect path as banners.
                    val banner = B1_BannerBlockBean.BannerBlockBean()
                    banner.banner_redirect_type = it.redirect_type
                    banner.banner_redirect_param = it.redirect_param
                    AdJumpHelper.adJump(rootView.context, banner)
                    // 埋点
                    GetGifCoin.getInstance(rootView.context)
                        .put("show_position", "学习页")
                        .report()
                }
            }
        }

    }

    /**
     * Binds two views. tvMakePlan chooses between the existing plan and plan creation, while
     * tvPlanInfo always goes to the learning plan page.
     */
    private fun onPlanClick(rootView: View, item: BaseStudyProductEntity) {
        val makePlan: TextView = rootView.findViewById(R.id.tvMakePlan)
        val planInfo: TextView = rootView.findViewById(R.id.tvPlanInfo)
        makePlan.setOnClickListener {
            // 1 秒内的重复点击不处理
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - makePlan.getLastClickTime() > 1000L || makePlan is Checkable) {
                makePlan.setLastClickTime(currentTimeMillis)
                // 已经有学习计划的话跳转到学习计划页，否则跳转到制定计划页
                if(item.productInfo.extra.study_plan?.id!=null&&item.productInfo.extra.study_plan.id!=0L){
                    LearnPlanActivity.comeIn(
                        rootView.context,
                        item.productInfo.extra.study_plan.id
                    )
                }else{
                    StudyMakePlanActivity.comeIn(
                        rootView.context,
                        item.productInfo.id,
                        "学习页",
                        false
                    )
                }
            }
        }
        // Unlike tvMakePlan, this listener goes straight to LearnPlanActivity with study_plan.id
        // and has no make-plan branch.
        planInfo.setOnClickListener {
            // 1 秒内的重复点击不处理
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - planInfo.getLastClickTime() > 1000L || planInfo is Checkable) {
                planInfo.setLastClickTime(currentTimeMillis)
                // 点击跳转
                LearnPlanActivity.comeIn(
                    rootView.context,
                    item.productInfo.extra.study_plan.id
                )
            }
        }
    }

    /**
     * Handles a tap anywhere on the item. It navigates first and then reports the "查看课程" button
     * event.
     */
    private fun onRootViewClick(
        rootView: View,
        item: BaseStudyProductEntity,
        studyPageMode: StudyPageMode?,
        position: Int
    ) {
        //订阅课程点击
        rootView.setOnClickListener {
            // 1 秒内的重复点击不处理
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - rootView.getLastClickTime() > 1000L || rootView is Checkable) {
                rootView.setLastClickTime(currentTimeMillis)
                onRootViewClickImpl(rootView, item)
                // The position passed in is reported plus one. For example, position 0 is sent as
                // position_num 1. The title and type go in as goods_name and course_type.
                val view = ClickStudyCourse.getInstance(rootView.context)
                    .put("button_name", "查看课程")
                    .put("goods_name", item.productInfo.title)
                    .put("course_type", item.productInfo.type)
                    .put("position_num", position + 1)
                // learn_mode is added only when a page mode was supplied. A null mode sends the
                // event without that key.
                studyPageMode?.let {
                    view.put("learn_mode", it)
                }
                view.report()
            }
        }
    }

     /**
      * Public and shared by the root, video and try listeners. It splits on hasSub(), then takes
      * the first true flag in each when. An item with several flags goes to the earliest match.
      * The flag order differs between the two branches. If no flag matches, nothing happens.
      */
     fun onRootViewClickImpl(rootView: View, item: BaseStudyProductEntity) {
        if (item.productInfo.hasSub()) {
            //订阅课程
            when {
                // A subscribed column opens ColumnIntroActivity with true as the third argument,
                // where the unsubscribed branch below passes false.
                item.productInfo.isIs_column -> { //专栏
                    onSubColumnClicked(rootView, item)
                }
                item.productInfo.isIs_university -> { //大学
                    onSubUniversityClicked(rootView, item)
                }
                item.productInfo.isIs_dailylesson -> {
                    DailyLessonVideoDetailActivity.comeIn(rootView.context, item.productInfo.id, false)
                }
                item.productInfo.isIs_qconp -> {//QCon
                    QConVideoDetailActivity.comeIn(
                        rootView.context,
                        item.productInfo.id,
                        false
                    )
                }
                item.productInfo.isIs_opencourse -> { //公开课
                    onSubOpenCourseClicked(rootView, item)
                }
                else -> {
                }
            }
        } else {
            // Unsubscribed items check the flags in this order: column, open course, university,
            // daily lesson, QCon.
            when {
                item.productInfo.isIs_column -> { //专栏
                    ColumnIntroActivity.comeIn(
                        rootView.context,
                        item.productInfo.id,
                        false,
                        false
                    )
                }
                item.productInfo.isIs_opencourse -> { //公开课
                    OcIntroActivity.comeIn(
                        rootView.context,
                        item.productInfo.id,
                        item.productInfo.type, false, false
                    )
                }
                // An unsubscribed university does not open an activity directly. It follows the
                // product's university redirect type and param through AdJumpHelper.
                item.productInfo.isIs_university -> { //大学
                    val bean = B1_BannerBlockBean.BannerBlockBean()
                    bean.banner_redirect_type = item.productInfo.university.redirect_type
                    bean.banner_redirect_param = item.productInfo.university.redirect_param
                    AdJumpHelper.adJump(rootView.context, bean)
                }
                item.productInfo.isIs_dailylesson -> {
                    DailyLessonVideoDetailActivity.comeIn(rootView.context, item.productInfo.id, false)
                }
                item.productInfo.isIs_qconp -> {//QCon
                    QConVideoDetailActivity.comeIn(
                        rootView.context,
                        item.productInfo.id,
                        false
                    )
                }
                else -> {
                }
            }
        }
    }

    /**
     * Opens the column intro in its subscribed form: true third argument, false fourth.
     */
    private fun onSubColumnClicked(rootView: View, item: BaseStudyProductEntity) {
        ColumnIntroActivity.comeIn(
            rootView.context,
            item.productInfo.id,
            true,
            false
        )
    }

    /**
     * Chooses the screen by type string. p29 and p35 open OcIntroActivity with true, and p30 opens
     * OcVideoDetailActivity with the product's article id. TextUtils.equals returns false for a
     * null type, so a null or any other type opens nothing.
     */
    private fun onSubOpenCourseClicked(rootView: View, item: BaseStudyProductEntity) {
        if (TextUtils.equals(
                "p29",
                item.productInfo.type
            )
        ) {
            OcIntroActivity.comeIn(
                rootView.context,
                item.productInfo.id,
                item.productInfo.type, true, false
            )
        } else if (TextUtils.equals(
                "p30",
                item.productInfo.type
            )
        ) {
            OcVideoDetailActivity.comeIn(
                rootView.context,
                item.productInfo.id,
                item.productInfo.article.id, false
            )
        } else if (TextUtils.equals(
                "p35",
                item.productInfo.type
            )
        ) {
            OcIntroActivity.comeIn(
                rootView.context,
                item.productInfo.id,
                item.productInfo.type, true, false
            )
        }
    }

    /**
     * Opens the university intro with the product's universityStatus and false.
     */
    private fun onSubUniversityClicked(rootView: View, item: BaseStudyProductEntity) {
        UniversityIntroActivity.comeIn(
            rootView.context,
            item.productInfo.id,
            item.productInfo.universityStatus,
            false
        )
    }

    /**
     * Navigates the same way as a root tap through onRootViewClickImpl, but reports the "试学"
     * button name.
     */
    private fun onTryClick(
        rootView: View,
        item: BaseStudyProductEntity,
        studyPageMode: StudyPageMode?,
        position: Int
    ) {
        val tryLabel: TextView = rootView.findViewById(R.id.tvTryLabel)
        tryLabel.setOnClickListener {
            // 1 秒内的重复点击不处理
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - tryLabel.getLastClickTime() > 1000L || tryLabel is Checkable) {
                tryLabel.setLastClickTime(currentTimeMillis)
                //订阅课程点击
                onRootViewClickImpl(rootView, item)
                val view = ClickStudyCourse.getInstance(rootView.context)
                    .put("button_name", "试学")
                    .put("goods_name", item.productInfo.title)
                    .put("course_type", item.productInfo.type)
                    .put("position_num", position + 1)
                studyPageMode?.let {
                    view.put("learn_mode", it)
                }
                view.report()
            }
        }
    }

    /**
     * tvTimeLimit opens the term timeline dialog and tvRenewal opens the renewal dialog. Both
     * dialogs need an AppCompatActivity's supportFragmentManager.
     */
    private fun onUniversityTipsClick(rootView: View, item: BaseStudyProductEntity) {
        val timeLimit: TextView = rootView.findViewById(R.id.tvTimeLimit)
        val renewal: TextView = rootView.findViewById(R.id.tvRenewal)
        timeLimit.setOnClickListener {
            // 1 秒内的重复点击不处理
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - timeLimit.getLastClickTime() > 1000L || timeLimit is Checkable) {
                timeLimit.setLastClickTime(currentTimeMillis)
                //打开学期时间轴弹窗
                val util = UniversityTimeLineDialogUtil()
                // The host comes from AtyManager's current activity, not from the view's context.
                // If there is none, or it is not an AppCompatActivity, the tap returns silently
                // after its time was already recorded.
                val activity: Activity? = AtyManager.getInstance().currentActivity()
                if (activity == null || activity !is AppCompatActivity) {
                    return@setOnClickListener
                }
                util.creatTimeLineDialog(
                    activity,
                    activity.supportFragmentManager,
                    item.productInfo
                )
            }
        }
        renewal.setOnClickListener {
            // 1 秒内的重复点击不处理
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - renewal.getLastClickTime() > 1000L || renewal is Checkable) {
                renewal.setLastClickTime(currentTimeMillis)
                //未续费状态下，打开续费弹窗
                if (item.productInfo.extra.university.view_status != 8) {
                    val util = UniversityRenewalsDialogUtil()
                    val activity: Activity? = AtyManager.getInstance().currentActivity()
                    if (activity == null || activity !is AppCompatActivity) {
                        return@setOnClickListener
                    }
                    // The dialog gets the product id and title rather than the whole productInfo
                    // that the timeline dialog receives.
                    util.creatRenewalsDialog(
                        activity,
                        activity.supportFragmentManager,
                        item.productInfo.id,
                        item.productInfo.title
                    )
                }
            }
        }
    }

    /**
     * Navigates the same way as a root tap, but reports the "播放" button name.
     */
    private fun onVideoClick(
        rootView: View,
        item: BaseStudyProductEntity,
        studyPageMode: StudyPageMode?,
        position: Int
    ) {
        val videoPlay: ImageView = rootView.findViewById(R.id.ivVideoPlay)
        videoPlay.setOnClickListener {
            // 1 秒内的重复点击不处理
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - videoPlay.getLastClickTime() > 1000L || videoPlay is Checkable) {
                videoPlay.setLastClickTime(currentTimeMillis)
                //视频播放
                onRootViewClickImpl(rootView, item)
                val view = ClickStudyCourse.getInstance(rootView.context)
                    .put(
                        "button_name",
                        "播放"
                    )
                    .put("goods_name", item.productInfo.title)
                    .put("course_type", item.productInfo.type)
                    .put("position_num", position + 1)
                studyPageMode?.let {
                    view.put("learn_mode", it)
                }
                view.report()
            }
        }
    }

    /**
     * Call this for each bind of an item view. The layout must contain every id looked up below,
     * because each lookup is assigned to a non-null Kotlin type and a missing view throws. Binding
     * again replaces the earlier listeners, since a view keeps one click listener, so recycled
     * views pick up the new item.
     */
    fun onItemClick(
        rootView: View,
        item: BaseStudyProductEntity,
        studyPageMode: StudyPageMode?,
        position: Int
    ) {
        onRootViewClick(rootView, item, studyPageMode, position)
        onPlanClick(rootView, item)
        onUniversityTipsClick(rootView, item)
        onVideoClick(rootView, item, studyPageMode, position)
        onTryClick(rootView, item, studyPageMode, position)
        onCashBackClick(rootView,item)
    }


    /**
     * Resumes a course. University is checked first, then video, then everything else. Each path
     * tries the last learned article, then a non-zero first_article_id, then falls back to an
     * intro page.
     */
    fun onSubColumnLastLearnClicked(rootView: View, item: BaseStudyProductEntity) {
        when {
            item.productInfo.isIs_university -> {
                if (item.lastLearnArticleInfo != null) {
                    UVideoDetailActivity.comeIn(
                        rootView.context,
                        item.productInfo.id,
                        item.lastLearnArticleInfo.id.toInt(),
                        true, item.productInfo.universityStatus
                    )
                } else if (item.productInfo.article.first_article_id != 0) {
                    // A first_article_id of 0 means there is no first article, so it falls through
                    // to the intro.
                    UVideoDetailActivity.comeIn(
                        rootView.context,
                        item.productInfo.id,
                        item.productInfo.article.first_article_id,
                        true, item.productInfo.universityStatus
                    )
                } else {
                    // With no article to open, the university intro gets universityStatus and
                    // false.
                    UniversityIntroActivity.comeIn(
                        rootView.context,
                        item.productInfo.id,
                        item.productInfo.universityStatus,
                        false
                    )
                }
            }
            // Video courses resume in VideoDetailActivity with the product id and article id.
            item.productInfo.isIs_video -> {
                if (item.lastLearnArticleInfo != null) {
                    // 查看视频
                    VideoDetailActivity.comeIn(
                        rootView.context,
                        item.productInfo.id,
                        item.lastLearnArticleInfo.id.toInt()
                    )

                } else if (item.productInfo.article.first_article_id != 0) {
                    VideoDetailActivity.comeIn(
                        rootView.context,
                        item.productInfo.id,
                        item.productInfo.article.first_article_id
                    )

                } else {
                    // With neither article available, a video course falls back to the
                    // subscribed-form column intro.
                    ColumnIntroActivity.comeIn(
                        rootView.context,
                        item.productInfo.id,
                        true,
                        false
                    )
                }
            }
            else -> {
                if (item.lastLearnArticleInfo != null) {
                    RouterUtil.rootPresenterActivity(
                        rootView.context,
                        "time://article?id=${item.lastLearnArticleInfo.id}"
                    )
                } else if (item.productInfo.article.first_article_id != 0) {
                    RouterUtil.rootPresenterActivity(
                        rootView.context,
                        "time://article?id=${item.productInfo.article.first_article_id}"
                    )
                } else {
                    // This is the same fallback as the video branch: the column intro with true
                    // and false.
                    ColumnIntroActivity.comeIn(
                        rootView.context,
                        item.productInfo.id,
                        true,
                        false
                    )
                }
            }
        }
    }
}
