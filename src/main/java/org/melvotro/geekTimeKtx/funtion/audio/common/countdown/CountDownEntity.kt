/*
 * Holds the mutable countdown state (mode, target, running value and display text) as a Parcelable
 * data class.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common.countdown

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountDownEntity(
    /**
     * 0= 正常
     * 1=定时
     * 2=剩余音频
     */
    var type: Int = 0,
    var value: Int = 0,
    var currentValue: Int = 0,
    var des: String? = "定时"
) : Parcelable {

}
