/*
 * Bundles a user's score summary of avatar, nickname, score text, total, medals and erCode URL and
 * bitmap; only medalInfo and erCodeBitmap must be passed.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying.data.entity

import android.graphics.Bitmap

import java.io.Serializable

import org.melvotro.geekTimeKtx.network.response.study.MedalInfoBean

data class QualifyingHistoryScoreInfoEntity(
    val headerImg: String = "",
    val nickName: String = "",
    val scoreDes: String = "",
    val totalScore: Int = 0,
    val medalInfo: List<MedalInfoBean>,
    val erCodeUrl: String = "",
    val erCodeBitmap: Bitmap
) : Serializable
