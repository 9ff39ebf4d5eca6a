package org.melvotro.geekTimeKtx.project.study.plan.data.entity

import java.io.Serializable
import org.melvotro.geekTimeKtx.network.response.study.StudyTypes

/** *
 * description : 学习计划提交信息
 */
data class StudyMakePlanEntity(
    var authorAvatar: String = "",//讲师头像
    var authorName: String = "",//讲师名字
    var userName: String = "",//学生名字
    var type: StudyMakePlanType = StudyMakePlanType.TYPE_FIRST,//计划类型
    var objectSelectedType: StudyMakePlanObjectType = StudyMakePlanObjectType.TYPE_NULL,//默认什么都没选
    var curSelectedObjectStr: String? = "",//当前选择的目标名称
    var systemObjectStr: String = "",//系统随机生成的目标
    var userSetObjectStr: String? = "",//自定义输入的时候传入的字符串
    var learnDays: Int = 3,//学习天数
    var learnLessons: Int = 2,//学习课程数
    var learnWeeks: Int = 0,//学习周数
    var recommendLearnDays: Int = 0,//推荐学习天数
    var recommendLearnLessons: Int = 0,//推荐学习课程数
    var recommendLearnWeeks: Int = 0,//推荐学习周数
    var learnWeeksNotFinish : Int= 0,//学习周数是否未完成
    var successDate: String = "",//成为xx所需时间
    var reviewType: StudyMakePlanReviewType = StudyMakePlanReviewType.TYPE_REVIEW,//复习类型
    var productName: String = "",//产品名称
    var planId: Long? = null,//计划id
    var sku: Long = 0L,
    var totalLessons: Int = 0,//总课程
    var haveNotLearnedLessons: Int = 0,//未学习
    var learnedCount: Int = 0,//已学
    var pubLessons: Int = 0,//已经发布
    var isLessonFinished: Boolean = false,//课程全部学习完成
    var isUserLearnedFinished: Boolean = false,//用户是否学习完成过
    var beginTime: String = "接着学习",//默认是接着学习类型
    var isReset: Int = 0,//是否清除学习周数
    var studyTypes: List<StudyTypes>? = ArrayList(),//学习类型
    var lastPlanEndTime:String = ""//上次计划结束时间
) : Serializable
