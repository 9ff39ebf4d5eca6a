/*
 * Carries the figures shown on a share card, along with a QR code bitmap.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying.data.entity

import android.graphics.Bitmap
import java.io.Serializable

data class QualifyingShareEntity(
    val userName: String = "",
    val second: String = "Sx",
    val titleTypeStr: String = "",
    val fireNum: Int = 0, //连续答对的精英题
    val studyNum: Int = 0, //答了多少题
    val overNum: Int = 0,//打败多少
    val passPercent: String = "0",
    val score: Int = 0,
    val link:String ="",
    val erCodeBitmap: Bitmap
) : Serializable
