package org.melvotro.geekTimeKtx.network.request.study

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 添加学习计划
 */
data class StudyPlanStoreRequest(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("day_nums")
    val daysNum: Int,           //学习天数
    @SerializedName("article_nums")
    val lessonNum: Int,        //每天文章数
    @SerializedName("sku")
    val sku: Long,
    @SerializedName("review")
    val review: Int,            //复习文章数
    @SerializedName("slogan")
    val slogan: String,         //学习宣言
    @SerializedName("is_custom_slogan")
    val isCustomSlogan: Int,              //是否自定义学习语，0 否，1 是
    @SerializedName("type")
    val type: Int,                 //计划类型
    @SerializedName("is_reset")
    val isReset: Int               //是否重新计算学习计划 0 否，1 是
): Serializable
