package org.melvotro.geekTimeKtx.project.study.qualifying.data.entity

import android.graphics.Bitmap
import java.io.Serializable
import org.melvotro.geekTimeKtx.network.response.study.RaceUserPlanListBean
import org.melvotro.geekTimeKtx.network.response.study.UserRaceInfoResponse

/**
 *    desc   : 进度页分享
 */
data class QualifyShareProgressEntity(
    val userRaceInfoResponse: UserRaceInfoResponse?,
    /**
     *  * 进度条开始宽度（与坚持时长占比控制）
     */
    val progressWidthByFireNum: Int?,
    /**
     * 最近的打卡记录
     */
    val planList: List<RaceUserPlanListBean>?,
    /**
     *  计划总数
     */
    val planTotalCount: Int?,
    /**
     * 小程序二维码
     */
    val erCodeBitmap: Bitmap?,
) : Serializable
