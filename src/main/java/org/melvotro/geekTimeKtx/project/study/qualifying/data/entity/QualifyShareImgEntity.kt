/*
 * Pairs the mini-program QR code bitmap with the poster background drawn without it.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying.data.entity

import android.graphics.Bitmap
import java.io.Serializable

data class QualifyShareImgEntity(
    /**
     * 小程序二维码
     */
    val erCodeBitmap: Bitmap,
    /**
     * 海报背景（不带二维码）
     */
    val shareBitmap: Bitmap,
) : Serializable
