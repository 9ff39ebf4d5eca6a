/*
 * Turns a MineProfile's learning numbers into display strings, keeping or dropping the profile by
 * the same login rule as the other profile items. Course, certificate and medal totals become
 * plain integers, 0 when absent. Learning time is totalTime divided by 60. It is shown with one
 * rounded decimal up to 1000, in thousands with a k suffix below 100000, and as 99.9k+ above that.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.entity

import com.core.app.BaseApplication
import com.core.app.BaseFunction
import org.melvotro.geekTimeKtx.network.response.mine.MineProfile
import java.math.BigDecimal

class MineLearnInfoEntity : BaseMineEntity() {

    private var moduleData: MineProfile? = null
    var columnCount: String = "0" // 购课
    var certificateCount: String = "0" // 证书
    var medalCount: String = "0" // 勋章
    var learnTime: String = "0" // 时长

    /**
     * True when the value has a positive fractional part, so 2.5 keeps its decimal while 2.0
     * prints as 2.
     */
    private fun isFraction(target: Float): Boolean {
        return target - target.toInt() > 0
    }

    override fun refresh(response: Any?) {
        moduleData = if (response is MineProfile) response
        else {
            if (BaseFunction.isLogin(BaseApplication.getContext())) moduleData
            else null
        }
        columnCount = (moduleData?.product?.total?:0).toString()
        certificateCount = (moduleData?.certificate?.total?:0).toString()
        medalCount = (moduleData?.plan?.medalCount?:0).toString()

        // E.g. totalTime 90 gives 1.5.
        val time = (moduleData?.learn?.totalTime?:0) / 60.0f

        learnTime = if (time == 0f) "0" else {
            if (time <= 1000) {
                // Building the BigDecimal from the float's text rounds the printed decimal half
                // up: 12.96 becomes 13.0, which prints as 13.
                val formatTime = BigDecimal(time.toString()).setScale(1, BigDecimal.ROUND_HALF_UP)
                    .toFloat()
                if (isFraction(formatTime)) formatTime.toString() else formatTime.toInt().toString()
            } else {
                if (time < 100000) {
                    // E.g. time 1234.5 gives 1.2345, rounded to 1.2 and shown as 1.2k; 2000 gives
                    // 2k; 99960 rounds to 100.0 and shows as 100k.
                    val tran: Float = time / 1000
                    val formatTime = BigDecimal(tran.toString()).setScale(1, BigDecimal.ROUND_HALF_UP)
                        .toFloat()
                    if (isFraction(formatTime)) "${formatTime}k" else "${formatTime.toInt()}k"
                } else "99.9k+"
            }
        }
    }
}
