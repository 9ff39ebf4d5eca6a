/*
 * Builds and submits a study plan for one course in a view model. initExtra records the course
 * sku, entry source and reset flag, then loads the plan intro and, unless the intro marks a first
 * plan, the stored plan info. One of two converters fills the single mutable makePlanEntity and
 * posts it. Setters called from the screen edit that same entity, recompute the week count and
 * finish date, and post it again. storePlan sends the entity to the repository and reports the
 * outcome through makePlanSuccessLiveData, an RxBus event and an optional tip bubble, while click
 * and page events report the entity's current values.
 */
package org.melvotro.geekTimeKtx.project.study.plan.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.core.app.BaseApplication
import com.core.rxcore.RxBus
import com.core.util.strformat.TimeFromatUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.studyplan.ClickFormulatePlan
import org.melvotro.geekTime.bury.studyplan.PageFormulatePlan
import org.melvotro.geekTime.framework.application.AppFunction
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.network.request.bubble.TipsBubbleKeys
import org.melvotro.geekTimeKtx.network.request.bubble.TipsBubbleRequest
import org.melvotro.geekTimeKtx.network.request.study.StudyPlanInfoRequest
import org.melvotro.geekTimeKtx.network.request.study.StudyPlanIntroRequest
import org.melvotro.geekTimeKtx.network.request.study.StudyPlanStoreRequest
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.network.response.bubble.TipsBubbleResponse
import org.melvotro.geekTimeKtx.network.response.study.ResponseRace
import org.melvotro.geekTimeKtx.network.response.study.StudyPlanInfoResponse
import org.melvotro.geekTimeKtx.network.response.study.StudyPlanIntroResponse
import org.melvotro.geekTimeKtx.project.bubble.BubbleRepo
import org.melvotro.geekTimeKtx.project.study.detail.data.LearnPlantRepo
import org.melvotro.geekTimeKtx.project.study.plan.data.StudyPlanRepo
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.MakePlanRaceBubbleResultWrapper
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.MakePlanResultDataWrapper
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanEntity
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanObjectType
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanReviewType
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanSuccessEntity
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanType

/**
 * Hilt supplies the three repositories: studyPlanRepo saves the plan, learnPlantRepo loads the
 * intro and the stored plan info, and bubbleRepo loads and tracks the tip bubble shown after a
 * successful save.
 */
@HiltViewModel
class StudyMakePlanViewModel @Inject constructor(
    private val studyPlanRepo: StudyPlanRepo,
    private val learnPlantRepo: LearnPlantRepo,
    internal val bubbleRepo: BubbleRepo,
) : ViewModel() {

    //未完结拟稿的周更
    private val pnWeeklyUpdate = 3
    /**
     * Set only by initExtra. It is used for the intro request and copied into the entity, so the
     * store request and the success event carry it.
     */
    private var sku: Long = 0
    /**
     * Read when choosing beginTime and when getStudyPlanIntro picks the REMAKE path. Only the
     * intro converter copies it into the entity, which is where storePlan reads it.
     */
    private var isReset: Int = 0//1表示重制计划流程
    //入口
    private var entrance: String = ""
    /**
     * Every post sends the same makePlanEntity instance after it has been changed in place, so
     * observers always see its latest fields.
     */
    val makePlanLiveData = MutableLiveData<StudyMakePlanEntity>()
    /**
     * Carries the text that prefills the custom goal input.
     */
    val openInputLiveData = MutableLiveData<String>()
    /**
     * Set to true when storePlan starts. Each result branch and cancelStore set it back to false.
     */
    val showLoadingLiveData = MutableLiveData(false)
    /**
     * Kept so that a second storePlan call or cancelStore can cancel a request still in flight.
     */
    private var storeJob: Job? = null
    /**
     * Holds the race part of the last intro. It is passed on in the success result only when the
     * bubble is to be shown.
     */
    internal var raceResponse: ResponseRace? = null
    val makePlanSuccessLiveData = MutableLiveData<MakePlanResultDataWrapper>()
    /**
     * Becomes true once either converter has filled the entity. It stays false if the intro or
     * info request fails or returns no data.
     */
    val requestPlanInfoSuccessLiveData = MutableLiveData(false)

    /**
     * The only working entity: converters and setters write into it, and getWeekNum and
     * getWeekNumNotPub read from it. Any field those helpers depend on must therefore be set
     * before they are called.
     */
    private val makePlanEntity = StudyMakePlanEntity()
    /**
     * Baseline taken right after loading a stored plan or a remake. It is null for a first plan,
     * which makes isUserModifyPlan return false.
     */
    private var backupMakePlanEntity: StudyMakePlanEntity?=null
    val backupMakePlanLiveData = MutableLiveData<StudyMakePlanEntity>()

    //由已有计划信息和计划介绍构造数据model
    private fun convertStudyPlanInfoToMakePlanEntity(info: StudyPlanInfoResponse, intro: StudyPlanIntroResponse) {
        // Called only for a stored plan whose info status is 2 (see getStudyPlanIntro). Missing
        // info fields fall back to 0 so the arithmetic below stays defined.
        val totalArticleNum = info.info?.total_article_num ?: 0
        val totalLearned = info.info?.learned_article_num ?: 0
        val dayNums = info.info?.day_nums ?: 0
        val articleNums = info.info?.article_nums ?: 0

        // totalLesson, userLearned and pubLessons come from the intro's product, not from the
        // stored plan info.
        val totalLesson = intro.product?.article?.count?:0
        //已经学习的课程数
        val userLearned = intro.product?.extra?.rate?.article_count?:0
        //总的上线课程数
        val pubLessons = intro.product?.article?.count_pub?:0

        makePlanEntity.sku = sku
        makePlanEntity.isLessonFinished = intro.product?.isIs_finish ?: false
        makePlanEntity.isUserLearnedFinished = intro.product?.extra?.rate?.isIs_finished ?: false
        makePlanEntity.learnedCount = userLearned
        makePlanEntity.planId = info.info?.id ?: 0L
        makePlanEntity.authorAvatar = intro.product?.author?.avatar ?: ""
        makePlanEntity.authorName = intro.product?.author?.name ?: ""

        // The user name is read from the app context on every load rather than from either
        // response.
        val userName = AppFunction.getUserName(BaseApplication.getContext())
        makePlanEntity.userName = userName
        // A loaded plan always starts in TYPE_MODIFY; confirmSelect can switch it to TYPE_REMAKE
        // later.
        makePlanEntity.type = StudyMakePlanType.TYPE_MODIFY
        // With a custom slogan, the user's text becomes both the current goal and the saved custom
        // text, while the system slogan still comes from the intro. Otherwise the custom slot
        // holds the placeholder string.
        if (info.info?.is_custom_slogan == true) {
            makePlanEntity.objectSelectedType = StudyMakePlanObjectType.TYPE_CUSTOM
            makePlanEntity.curSelectedObjectStr = info.info?.slogan ?: ""
            makePlanEntity.systemObjectStr = intro.info?.slogan ?: ""
            makePlanEntity.userSetObjectStr = info.info?.slogan ?: ""
        } else {
            makePlanEntity.objectSelectedType = StudyMakePlanObjectType.TYPE_DEFAULT
            makePlanEntity.curSelectedObjectStr = intro.info?.slogan ?: ""
            makePlanEntity.systemObjectStr = intro.info?.slogan ?: ""
            makePlanEntity.userSetObjectStr = getString(R.string.study_make_plan_object_custom)
        }
        // Days and lessons come from the stored plan, and their product feeds learnWeeks below.
        makePlanEntity.learnDays = info.info?.day_nums ?: 0
        makePlanEntity.learnLessons = info.info?.article_nums ?: 0
        makePlanEntity.totalLessons = totalLesson
        // The recommended values come from the intro's senior block and are used by
        // onRecommendPlanClicked.
        makePlanEntity.recommendLearnDays = intro.info?.senior?.day_nums ?: 0
        makePlanEntity.recommendLearnLessons = intro.info?.senior?.article_nums ?: 0
        makePlanEntity.recommendLearnWeeks = intro.info?.senior?.total_week_nums ?: 0
        makePlanEntity.reviewType = if (info.info?.is_review == true) StudyMakePlanReviewType.TYPE_REVIEW else StudyMakePlanReviewType.TYPE_NONE

        makePlanEntity.productName = intro.product?.title ?: ""
        makePlanEntity.pubLessons = pubLessons
        // Must run after isLessonFinished, totalLessons and pubLessons are set, because
        // getWeekNumNotPub reads them from the entity. For example, 40 total and 32 published
        // lessons give ceil(8 / 3) = 3 weeks.
        makePlanEntity.learnWeeksNotFinish = getWeekNumNotPub()
        makePlanEntity.studyTypes = intro.info?.study_types
        // A missing end_time is formatted as 0.
        makePlanEntity.lastPlanEndTime = TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMDDot, info.info?.end_time ?: 0)
        // The reset flow forces the restart option. Otherwise restart is chosen only when the
        // intro lists exactly one study type whose name equals the restart string; continue covers
        // every other case, including a null or multi-entry list.
        makePlanEntity.beginTime = if (isReset == 1) {
            getString(R.string.study_make_plan_study_type_restart)
        } else {
            if (intro.info?.study_types != null && intro.info?.study_types!!.isNotEmpty() && intro.info?.study_types?.size == 1) {
                val studyTypes = intro.info?.study_types!![0]
                if (TextUtils.equals(studyTypes.name, getString(R.string.study_make_plan_study_type_restart))) {
                    getString(R.string.study_make_plan_study_type_restart)
                } else {
                    getString(R.string.study_make_plan_study_type_continue)
                }

            } else {
                getString(R.string.study_make_plan_study_type_continue)
            }
        }
        // Comes after beginTime because getWeekNum reads it. For example, 3 days × 2 lessons gives
        // 6 lessons a week.
        makePlanEntity.learnWeeks = getWeekNum(dayNums * articleNums)
        // getSuccessDate needs learnWeeks, so these two lines must stay in this order.
        makePlanEntity.successDate = getSuccessDate(makePlanEntity.learnWeeks)

        //待学习的课程数
        var haveLearnLessons = totalLesson
        // Restart counts every lesson that can be studied: all lessons when the course is
        // finished, only published ones otherwise. Continue subtracts learned lessons, so 30 total
        // with 10 learned leaves 20, while 30 with 30 learned falls back to 30.
        if (TextUtils.equals(makePlanEntity.beginTime, getString(R.string.study_make_plan_study_type_restart))) {
            //        已学课程是否完结 没完结时 上线课数是固定的
            haveLearnLessons = if (makePlanEntity.isLessonFinished) {
                totalLesson
            } else {
                pubLessons
            }

        } else {
            haveLearnLessons = totalLesson - userLearned
            if (haveLearnLessons <= 0) haveLearnLessons = totalLesson
        }

        makePlanEntity.haveNotLearnedLessons = haveLearnLessons

        // The backup is taken after all fields are set; isUserModifyPlan compares learnDays and
        // learnLessons against it.
        backupMakePlanEntity = makePlanEntity.copy()
        backupMakePlanLiveData.postValue(backupMakePlanEntity)
        makePlanLiveData.postValue(makePlanEntity)
        requestPlanInfoSuccessLiveData.postValue(true)
    }

    /**
     * Fills the entity for a first plan (info null, or a stored plan not in status 2) or for a
     * remake (info present). Unlike the info converter, it always starts with the default system
     * goal and review enabled.
     */
    private fun convertStudyPlanIntroToMakePlanEntity(
        intro: StudyPlanIntroResponse,
        info: StudyPlanInfoResponse?,
        type: StudyMakePlanType
    ) {
        //总课数
        val totalLesson = intro.product?.article?.count?:0
        //已经学习的课程数
        val userLearned = intro.product?.extra?.rate?.article_count?:0
        //总的上线课程数
        val pubLessons = intro.product?.article?.count_pub?:0
        //上一次计划中的学习天数和课数
        val dayNums = info?.info?.day_nums ?: 0
        // dayNums and articleNums are 0 when info is null; they only feed learnWeeks for types
        // other than TYPE_FIRST.
        val articleNums = info?.info?.article_nums ?: 0
        //传递进来的参数
        makePlanEntity.sku = sku
        // Only a remake keeps the existing plan id from the intro, which storePlan sends as id;
        // other types send null.
        makePlanEntity.planId = if (type == StudyMakePlanType.TYPE_REMAKE) {
            intro.info?.plan_id ?: 0
        } else {
            null
        }
        makePlanEntity.isLessonFinished = intro.product?.isIs_finish ?: false
        makePlanEntity.isUserLearnedFinished = intro.product?.extra?.rate?.isIs_finished ?: false
        makePlanEntity.learnedCount = userLearned
        makePlanEntity.authorAvatar = intro.product?.author?.avatar ?: ""
        makePlanEntity.authorName = intro.product?.author?.name ?: ""

        val userName = AppFunction.getUserName(BaseApplication.getContext())
        makePlanEntity.userName = userName
        makePlanEntity.type = type
        makePlanEntity.objectSelectedType = StudyMakePlanObjectType.TYPE_DEFAULT
        makePlanEntity.curSelectedObjectStr = intro.info?.slogan ?: ""
        makePlanEntity.systemObjectStr = intro.info?.slogan ?: ""
        makePlanEntity.userSetObjectStr = getString(R.string.study_make_plan_object_custom)

        //优先使用上一次学习的计划，如果没有就用默认的
        makePlanEntity.learnDays = info?.info?.day_nums ?: 3
        // The fallbacks 3 and 2 give 6 lessons a week for the first learnWeeks computation.
        makePlanEntity.learnLessons = info?.info?.article_nums ?: 2
        makePlanEntity.totalLessons = totalLesson
        //系统推荐相关
        makePlanEntity.recommendLearnDays = intro.info?.senior?.day_nums ?: 0
        makePlanEntity.recommendLearnLessons = intro.info?.senior?.article_nums ?: 0
        makePlanEntity.recommendLearnWeeks = intro.info?.senior?.total_week_nums ?: 0
        //灵活参数
        makePlanEntity.reviewType = StudyMakePlanReviewType.TYPE_REVIEW
        makePlanEntity.productName = intro.product?.title ?: ""
        makePlanEntity.pubLessons = pubLessons
        makePlanEntity.learnWeeksNotFinish = getWeekNumNotPub()
        // Only this converter copies the reset flag into the entity, where the store request reads
        // it.
        makePlanEntity.isReset = isReset
        makePlanEntity.studyTypes = intro.info?.study_types
        makePlanEntity.lastPlanEndTime = TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMDDot, info?.info?.end_time ?: 0)
        //重制流程
        makePlanEntity.beginTime = if (isReset == 1) {
            getString(R.string.study_make_plan_study_type_restart)
        } else {
            if (intro.info?.study_types != null && intro.info?.study_types!!.isNotEmpty() && intro.info?.study_types?.size == 1) {
                val studyTypes = intro.info?.study_types!![0]
                if (TextUtils.equals(studyTypes.name, getString(R.string.study_make_plan_study_type_restart))) {
                    getString(R.string.study_make_plan_study_type_restart)
                } else {
                    getString(R.string.study_make_plan_study_type_continue)
                }

            } else {
                getString(R.string.study_make_plan_study_type_continue)
            }
        }

        //显示默认值需要一起计算
        makePlanEntity.learnWeeks = if (type == StudyMakePlanType.TYPE_FIRST) getWeekNum(makePlanEntity.learnDays * makePlanEntity.learnLessons) else getWeekNum(dayNums * articleNums)
        // For TYPE_FIRST, learnWeeks uses the days and lessons just set (defaults 3 × 2 = 6). For
        // other types it uses the previous plan's product, which is 0 when that info is missing.
        makePlanEntity.successDate = getSuccessDate(makePlanEntity.learnWeeks)
        //待学习的课程数
        var haveLearnLessons = totalLesson
        if (TextUtils.equals(makePlanEntity.beginTime, getString(R.string.study_make_plan_study_type_restart))) {
            //        已学课程是否完结 没完结时 上线课数是固定的
            haveLearnLessons = if (makePlanEntity.isLessonFinished) {
                totalLesson
            } else {
                pubLessons
            }

        } else {
            haveLearnLessons = totalLesson - userLearned
            if (haveLearnLessons <= 0) haveLearnLessons = totalLesson
        }

        makePlanEntity.haveNotLearnedLessons = haveLearnLessons

        // Only a remake stores a backup here, so after a first-plan load isUserModifyPlan depends
        // on whatever backup already existed.
        if (type == StudyMakePlanType.TYPE_REMAKE) {
            backupMakePlanEntity = makePlanEntity.copy()
            backupMakePlanLiveData.postValue(backupMakePlanEntity)
        }
        makePlanLiveData.postValue(makePlanEntity)
        requestPlanInfoSuccessLiveData.postValue(true)
    }

    /**
     * Asks for the single TimePlanSubmit bubble and suspends until the request finishes, so
     * storePlan waits for it before posting success.
     */
    internal suspend fun getRaceBubbleResult(): MakePlanRaceBubbleResultWrapper {
        //发起请求获取气泡
        val keys: MutableList<String> = ArrayList()
        keys.add(TipsBubbleKeys.TimePlanSubmit.key)
        val tipsBubbleRequest = TipsBubbleRequest("time", keys ,
            "time://studyPlan", null, null)
        val bubbleResult = bubbleRepo.getTipsBubble(tipsBubbleRequest)
        // Any non-success response, null data or empty list falls through to (false, null);
        // otherwise only the first list entry is used.
        if (bubbleResult is SuccessResponse<*>) {
            val data = bubbleResult.data
            if (data != null) {
                data as TipsBubbleResponse
                val list = data.list
                if (list != null && list.isNotEmpty()) {
                    return MakePlanRaceBubbleResultWrapper(list[0].showBubble, list[0].trackId)
                }
            }
        }
        return MakePlanRaceBubbleResultWrapper(false, null)
    }

    /**
     * Fetches the stored plan identified by the intro's plan_id (0 when missing) and returns null
     * on any non-success response.
     */
    private suspend fun getStudyPlanInfo(intro: StudyPlanIntroResponse): StudyPlanInfoResponse? {
        val requestInfo = StudyPlanInfoRequest(intro.info?.plan_id ?: 0)
        val infoResult = learnPlantRepo.getLearnPlantInfo(requestInfo)
        if (infoResult is SuccessResponse<*>) {
            return infoResult.data as StudyPlanInfoResponse?
        }
        return null
    }

    /**
     * Runs on viewModelScope, so it is cancelled with the view model. Nothing is posted when the
     * intro request fails or returns null data.
     */
    private fun getStudyPlanIntro() {
        viewModelScope.launch {
            val introResult = learnPlantRepo.getLearnPlantIntro(StudyPlanIntroRequest(sku))
            if (introResult is SuccessResponse<*>) {
                val intro = introResult.data as StudyPlanIntroResponse?
                if (intro == null) return@launch
                //竞赛的内容保存
                raceResponse = intro.race
                // Path chosen: a first plan goes to TYPE_FIRST without info. Otherwise info is
                // fetched and, if present, reset goes to TYPE_REMAKE, status 2 to the modify
                // converter, and any other status to TYPE_FIRST with the old values as defaults.
                if (intro.info?.is_first == true) {
                    convertStudyPlanIntroToMakePlanEntity(intro, null, StudyMakePlanType.TYPE_FIRST)
                } else {
                    val info = getStudyPlanInfo(intro)
                    // A missing plan info stops loading here, so requestPlanInfoSuccessLiveData
                    // stays false.
                    if (info == null) return@launch
                    //重制流程
                    if (isReset == 1) {
                        convertStudyPlanIntroToMakePlanEntity(intro, info, StudyMakePlanType.TYPE_REMAKE)
                    } else {
                        if (info.info?.status == 2) {
                            convertStudyPlanInfoToMakePlanEntity(info, intro)
                        } else {
                            convertStudyPlanIntroToMakePlanEntity(intro, info, StudyMakePlanType.TYPE_FIRST)
                        }

                    }

                }
            }
        }
    }

    /**
     * Returns the last day of the plan, counted in whole weeks from this week's Monday and
     * formatted as yyyy.MM.dd, or an empty string if anything throws.
     */
    private fun getSuccessDate(learnWeeks: Int): String {
        try {
            val dateFormat: DateFormat = SimpleDateFormat("yyyy.MM.dd")
            //从本周一开始计算
            var weekdays = GregorianCalendar().get(Calendar.DAY_OF_WEEK)
            // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. This maps Monday to 0 and Sunday
            // to 6, giving the number of days since Monday.
            weekdays = if (weekdays == 1) weekdays + 5 else weekdays - 2
            val gc = GregorianCalendar()
            gc.add(GregorianCalendar.DATE, -weekdays)
            // Adds learnWeeks × 7 − 1 days, landing on the Sunday of the last week. For example,
            // on a Wednesday with 2 weeks it goes back 2 days to Monday, then forward 13 days to
            // next week's Sunday. With 0 weeks it lands on the Sunday before this Monday.
            gc.add(GregorianCalendar.DATE, learnWeeks * 7 - 1)
            return dateFormat.format(gc.time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 区分完结与非完结
     */
    private fun getWeekNum(weekLessonCount: Int): Int {
        // weekLessonCount is whatever callers pass, always learnDays × learnLessons or the stored
        // plan's equivalent.
        return if (makePlanEntity.isLessonFinished) {
            getWeekNumWhenFinished(weekLessonCount)
        } else {
            getWeekNumWhenNotFinished(weekLessonCount)
        }
    }

    /**
     * Counts extra weeks for lessons not yet published, at pnWeeklyUpdate (3) new lessons a week:
     * ceil((totalLessons − pubLessons) / 3), at least 1. A finished course gives 0; 26 total and
     * 20 published give 2.
     */
    private fun getWeekNumNotPub(): Int {
        var temp = 0
        if (!makePlanEntity.isLessonFinished) {
            temp = (makePlanEntity.totalLessons - makePlanEntity.pubLessons) / pnWeeklyUpdate

            if ((makePlanEntity.totalLessons - makePlanEntity.pubLessons) % pnWeeklyUpdate != 0) {
                temp += 1
            }
            if (temp <= 0) {
                temp = 1
            }
        }
        return temp
    }

    /**
     * For a finished course, divides the lessons left by the weekly lessons and rounds up, with a
     * minimum of 1.
     */
    private fun getWeekNumWhenFinished(weekLessonCount: Int): Int {

        // Restart counts all lessons and continue subtracts learnedCount. If nothing is left or
        // the user has already finished, all lessons are counted again.
        var haveLearnedLessonNums = if (TextUtils.equals(makePlanEntity.beginTime, getString(R.string.study_make_plan_study_type_restart))) {
            makePlanEntity.totalLessons
        } else {
            makePlanEntity.totalLessons - makePlanEntity.learnedCount
        }
        if (haveLearnedLessonNums <= 0 || makePlanEntity.isUserLearnedFinished) {
            haveLearnedLessonNums = makePlanEntity.totalLessons
        }
        // For example, 20 lessons left at 6 a week gives 20 / 6 = 3 with remainder 2, so 4 weeks,
        // and 5 lessons at 6 a week gives 1. A weekly count of 0 makes the division throw, which
        // is caught and returns 0.
        return try {
            if (haveLearnedLessonNums < weekLessonCount) {
                1
            } else {
                var temp = haveLearnedLessonNums / weekLessonCount

                if (haveLearnedLessonNums % weekLessonCount != 0) {
                    temp += 1
                }
                temp
            }
        } catch (e: Throwable) {
            0
        }
    }

    /**
     * 未完结拟稿周更的情况
     */
    private fun getWeekNumWhenNotFinished(weekLessonCount: Int): Int {
        // Same rule as for a finished course, but counted over published lessons only.
        var haveLearnedLessonNums = if (TextUtils.equals(makePlanEntity.beginTime, getString(R.string.study_make_plan_study_type_restart))) {
            makePlanEntity.pubLessons
        } else {
            makePlanEntity.pubLessons - makePlanEntity.learnedCount
        }
        if (haveLearnedLessonNums <= 0 || makePlanEntity.isUserLearnedFinished) {
            haveLearnedLessonNums = makePlanEntity.pubLessons
        }
        // Adds the weeks for published lessons to the weeks for unpublished ones at 3 per week.
        // For example, 20 published, 5 learned, 6 a week: 15 / 6 rounds up to 3, plus (26 − 20) /
        // 3 = 2, gives 5. When the unpublished count comes out 0 it is raised to 1.
        return try {
            var temp = if (haveLearnedLessonNums < weekLessonCount) {
                1
            } else {
                var temp = haveLearnedLessonNums / weekLessonCount

                if (haveLearnedLessonNums % weekLessonCount != 0) {
                    temp += 1
                }
                temp
            }
            try {
                //+pnWeeklyUpdate－1 周更
                var temp1 = (makePlanEntity.totalLessons - makePlanEntity.pubLessons) / pnWeeklyUpdate

                if ((makePlanEntity.totalLessons - makePlanEntity.pubLessons) % pnWeeklyUpdate != 0) {
                    temp1 += 1
                }
                if (temp1 == 0) {
                    temp1 += 1
                }
                temp += temp1

            } catch (e: Throwable) {
            }
            temp
        } catch (e: Throwable) {
            // A weekly count of 0 throws in the first division, so the whole result is 0.
            0
        }
    }

    /**
     * Cancels a pending storePlan and hides loading; no result is posted for the cancelled
     * request.
     */
    fun cancelStore() {
        storeJob?.cancel()
        showLoadingLiveData.postValue(false)
    }

    /**
     * Restart switches to TYPE_REMAKE and counts all or published lessons; continue switches to
     * TYPE_MODIFY and counts lessons left (all of them if none remain); any other value only
     * changes beginTime. learnWeeks and successDate are not touched here; the next setLearnDays or
     * setLearnLessons recomputes them with the new beginTime.
     */
    fun confirmSelect(beginType: String) {
        makePlanEntity.beginTime = beginType
        if (beginType == getString(R.string.study_make_plan_study_type_restart)) {
            //从头开始学习，change type
            makePlanEntity.type = StudyMakePlanType.TYPE_REMAKE
            //更新待学课程数
            makePlanEntity.haveNotLearnedLessons = if (makePlanEntity.isLessonFinished) makePlanEntity.totalLessons else makePlanEntity.pubLessons
        } else if (beginType == getString(R.string.study_make_plan_study_type_continue)) {
            //继续学习，change type
            makePlanEntity.type = StudyMakePlanType.TYPE_MODIFY
            makePlanEntity.haveNotLearnedLessons = if (makePlanEntity.totalLessons - makePlanEntity.learnedCount <= 0) makePlanEntity.totalLessons else makePlanEntity.totalLessons - makePlanEntity.learnedCount
        }
        makePlanLiveData.postValue(makePlanEntity)
    }

    /**
     * Starts the whole flow. sku, entrance and the reset flag must be stored before
     * getStudyPlanIntro runs, because loading and all later steps read them.
     */
    fun initExtra(sku: Long, entrance: String, isReset: Boolean) {
        this.sku = sku
        this.entrance = entrance
        this.isReset = if (isReset) 1 else 0
        getStudyPlanIntro()
    }

    /**
     * Returns false with no baseline and true for any remake. Otherwise it is true only if
     * learnDays or learnLessons differ from the baseline, so changing only the goal or review type
     * returns false.
     */
    fun isUserModifyPlan(): Boolean {
        if (backupMakePlanEntity == null) return false
        else {
            if (makePlanEntity.type == StudyMakePlanType.TYPE_REMAKE) return true
            return makePlanEntity.learnDays != backupMakePlanEntity!!.learnDays || makePlanEntity.learnLessons != backupMakePlanEntity!!.learnLessons
        }
    }

    /**
     * Declared as a lambda value, so it can be passed where a () -> Unit is expected. It copies
     * the recommended days and lessons into the plan and recomputes weeks, unpublished weeks and
     * date in the same order as setLearnDays.
     */
    val onRecommendPlanClicked: () -> Unit = {
        makePlanEntity.learnDays = makePlanEntity.recommendLearnDays
        makePlanEntity.learnLessons = makePlanEntity.recommendLearnLessons
        makePlanEntity.learnWeeks = getWeekNum(makePlanEntity.learnDays * makePlanEntity.learnLessons)
        makePlanEntity.learnWeeksNotFinish = getWeekNumNotPub()
        makePlanEntity.successDate = getSuccessDate(makePlanEntity.learnWeeks)
        makePlanLiveData.postValue(makePlanEntity)
        uploadClickBury("\u6211\u4e5f\u60f3\u6311\u6218",false)
    }

    /**
     * Prefills the input with the saved custom goal, or the placeholder if that is null. The
     * selection type does not change until setCustomObject.
     */
    fun onCustomObjectSelected() {
        val savedObject = makePlanEntity.userSetObjectStr

        openInputLiveData.postValue(savedObject
            ?: getString(R.string.study_make_plan_object_custom))
        uploadClickBury("\u81ea\u5b9a\u4e49\u76ee\u6807", false)
    }

    /**
     * Tapping the default goal while it is selected clears it to TYPE_NULL with no text, which
     * storePlan sends as an empty slogan flagged custom. Tapping it otherwise restores the system
     * slogan.
     */
    fun onDefaultObjectSelected() {
        if (makePlanEntity.objectSelectedType == StudyMakePlanObjectType.TYPE_DEFAULT) {
            makePlanEntity.objectSelectedType = StudyMakePlanObjectType.TYPE_NULL
            makePlanEntity.curSelectedObjectStr = null
        } else {
            makePlanEntity.objectSelectedType = StudyMakePlanObjectType.TYPE_DEFAULT
            //系统的字符串不需要保存特殊处理
            makePlanEntity.curSelectedObjectStr = makePlanEntity.systemObjectStr
        }
        makePlanLiveData.postValue(makePlanEntity)
        uploadClickBury("\u9ed8\u8ba4\u76ee\u6807", false)
    }

    /**
     * A null input stores the placeholder string. The text becomes both the current goal and the
     * saved custom text that onCustomObjectSelected offers next time.
     */
    fun setCustomObject(objectStr: String?) {
        makePlanEntity.objectSelectedType = StudyMakePlanObjectType.TYPE_CUSTOM
        makePlanEntity.curSelectedObjectStr = objectStr ?: getString(R.string.study_make_plan_object_custom)
        makePlanEntity.userSetObjectStr = makePlanEntity.curSelectedObjectStr
        makePlanLiveData.postValue(makePlanEntity)
        uploadClickBury("\u4fdd\u5b58", false)
    }

    /**
     * Recomputes learnWeeks from the new days × current lessons, then the date from learnWeeks.
     * For example, 4 days × 2 lessons gives 8 a week.
     */
    fun setLearnDays(learnDays: Int) {
        makePlanEntity.learnDays = learnDays
        makePlanEntity.learnWeeks = getWeekNum(makePlanEntity.learnDays * makePlanEntity.learnLessons)
        makePlanEntity.learnWeeksNotFinish = getWeekNumNotPub()
        makePlanEntity.successDate = getSuccessDate(makePlanEntity.learnWeeks)
        makePlanLiveData.postValue(makePlanEntity)
    }

    /**
     * Same steps as setLearnDays, with the lesson count changed instead.
     */
    fun setLearnLessons(learnLessons: Int) {
        makePlanEntity.learnLessons = learnLessons
        makePlanEntity.learnWeeks = getWeekNum(makePlanEntity.learnDays * makePlanEntity.learnLessons)
        makePlanEntity.learnWeeksNotFinish = getWeekNumNotPub()
        makePlanEntity.successDate = getSuccessDate(makePlanEntity.learnWeeks)
        makePlanLiveData.postValue(makePlanEntity)
    }

    /**
     * Only stored here; storePlan turns it into the review flag.
     */
    fun setReviewType(reviewType: StudyMakePlanReviewType) {
        makePlanEntity.reviewType = reviewType
        makePlanLiveData.postValue(makePlanEntity)
    }

    /**
     * Each new call cancels any request still running, so only the latest submission posts a
     * result.
     */
    fun storePlan() {
        storeJob?.cancel()
        storeJob = viewModelScope.launch {
            showLoadingLiveData.postValue(true)
            // review is 1 only for TYPE_REVIEW. isCustomSlogan is 0 only for TYPE_DEFAULT, so
            // TYPE_NULL and TYPE_CUSTOM send 1. type is 0 when beginTime equals the continue
            // string and 1 otherwise, including restart.
            val result = studyPlanRepo.storeStudyPlan(StudyPlanStoreRequest(
                id = makePlanEntity.planId,
                daysNum = makePlanEntity.learnDays,
                lessonNum = makePlanEntity.learnLessons,
                sku = makePlanEntity.sku,
                review = if (makePlanEntity.reviewType == StudyMakePlanReviewType.TYPE_REVIEW) 1 else 0,
                slogan = makePlanEntity.curSelectedObjectStr ?: "",
                isCustomSlogan = if(makePlanEntity.objectSelectedType ==StudyMakePlanObjectType.TYPE_DEFAULT) 0 else 1,
                type = if(TextUtils.equals(makePlanEntity.beginTime, getString(R.string.study_make_plan_study_type_continue))) 0 else 1,
                isReset = makePlanEntity.isReset
            ))
            // When the result is true, the RxBus event goes out first with sku and planId (0 if
            // missing), then the bubble check is awaited. raceResponse is attached only when the
            // bubble is shown, which is also when the bubble is tracked by its trackId.
            result.collect {
                if (it is SuccessResponse) {
                    if(it.data?.result == true) {
                        RxBus.getInstance().post("study_make_plan_success", StudyMakePlanSuccessEntity(makePlanEntity.sku, it.data?.planId?:0))
                        val raceBubbleResult = getRaceBubbleResult()
                        if(raceBubbleResult.showBubble) {
                            makePlanSuccessLiveData.postValue(MakePlanResultDataWrapper(true, it.data?.planId, true, raceResponse, goodsName = makePlanEntity.productName))
                            bubbleRepo.tipsTrack(TipsBubbleKeys.TimePlanSubmit.key, raceBubbleResult.trackId?:"")
                        }else {
                            makePlanSuccessLiveData.postValue(MakePlanResultDataWrapper(true, it.data?.planId, false, null, goodsName = makePlanEntity.productName))
                        }


                        showLoadingLiveData.postValue(false)
                    }else {
                        // A response with result false posts a failure wrapper that carries no
                        // error.
                        makePlanSuccessLiveData.postValue(MakePlanResultDataWrapper(false, null, false, null, goodsName = makePlanEntity.productName))
                        showLoadingLiveData.postValue(false)
                    }
                } else {
                    // A non-success response passes its error into the failure wrapper.
                    showLoadingLiveData.postValue(false)
                    makePlanSuccessLiveData.postValue(MakePlanResultDataWrapper(false, null, false, null, it.error, makePlanEntity.productName))

                }
            }
        }
        // Runs right after the launch, before the request completes, so it reports the entity's
        // type as it is at submit time.
        uploadClickBury("\u63d0\u4ea4\u8ba1\u5212", false)
    }

    /**
     * Sends one click event with the button label, a page type from the entity type (remake,
     * modify, or one label shared by all other types), the product name and the entrance.
     * beginTime is added only when withLearnProgram is true.
     */
    fun uploadClickBury(target: String, withLearnProgram: Boolean) {
        val page_type = when (makePlanEntity.type) {
            StudyMakePlanType.TYPE_REMAKE -> "\u4ece\u5934\u5236\u5b9a\u8ba1\u5212"
            StudyMakePlanType.TYPE_MODIFY -> "\u8c03\u6574\u8ba1\u5212"
            else -> "\u5236\u5b9a\u8ba1\u5212"
        }

        val param = ClickFormulatePlan.getInstance(BaseApplication.getContext())
        param.put("button_name", target)
        param.put("page_type", page_type)
        param.put("goods_name", makePlanEntity.productName)
        param.put("entrance_source", entrance)
        if (withLearnProgram) param.put("learn_program", makePlanEntity.beginTime)
        param.report()
    }

    /**
     * pageNum 1 and 2 get their own stage labels, and any other number gets the third. TYPE_MODIFY
     * uses one name prefix and every other type uses the other.
     */
    fun uploadPageBury(pageNum: Int) {
        val stageStr = when (pageNum) {
            1 -> "\u7b2c\u4e00\u9875"
            2 -> "\u7b2c\u4e8c\u9875"
            else -> "\u7b2c\u4e09\u9875"
        }
        val page_name = if (makePlanEntity.type == StudyMakePlanType.TYPE_MODIFY) {
            "\u8c03\u6574\u8ba1\u5212" + stageStr
        } else {
            "\u5236\u5b9a\u8ba1\u5212" + stageStr
        }

        val param = PageFormulatePlan.getInstance(BaseApplication.getContext())
        param.put("page_name", page_name)
            .put("goods_name", makePlanEntity.productName)
            .put("entrance_source", entrance)
            .report()
    }
}
