/*
 * Gson fills a medal tier's id and user count, and the caller sets raceInfo and selfNum
 * afterwards. isIn tests whether selfNum lies in the tier's half-open points range, and both the
 * background color and the count label depend on it.
 */
package org.melvotro.geekTimeKtx.network.response.study

import com.google.gson.annotations.SerializedName
import com.operation.R

data class RankInfoBean(
    @SerializedName("medal_id") val medalId: Long,
    @SerializedName("user_nums") val userNum: Int
) {

    /**
     * Must be set before isIn, getBgColorResId or getNumStr runs, because isIn dereferences it
     * with !!.
     */
    var raceInfo: RaceInfoBean? = null

    var selfNum = 0

    fun getBgColorResId():Int{
        return if(isIn()){
            R.color.color_FBF5EE
        }else{
            R.color.color_FFFFFF
        }
    }

    val getNumStr: String
        get() {
            return if(isIn()){
                // Inside the tier userNum includes the caller, so 5 users reads as the caller plus
                // 4 others.
                if(userNum > 1) {
                    "你和其他"+(userNum - 1)+"人"
                }else{
                    "你和其他0人"
                }
            }else{
                "${userNum}人"
            }
        }

    fun isIn(): Boolean {
        return raceInfo!!.startPoints <= selfNum && selfNum < raceInfo!!.endPoints
    }
}
