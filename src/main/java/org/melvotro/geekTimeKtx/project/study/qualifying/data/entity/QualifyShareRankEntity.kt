package org.melvotro.geekTimeKtx.project.study.qualifying.data.entity

import android.graphics.Bitmap
import java.io.Serializable
import org.melvotro.geekTimeKtx.network.response.study.RaceHistoryListBean
import org.melvotro.geekTimeKtx.network.response.study.RankRaceInfoBean

/**
 *    desc   : 榜单页面分享
 */
data class QualifyShareRankEntity(
    val qualifyingInfo: RankRaceInfoBean?,
    val qualifyingBaseInfo: RaceHistoryListBean?,
    val rankList: List<QualifyingRankItemEntity>?,
    /**
     * 小程序二维码
     */
    val erCodeBitmap: Bitmap,
) : Serializable
