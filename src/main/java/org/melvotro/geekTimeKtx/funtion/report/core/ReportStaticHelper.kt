/*
 * Logs reporting messages under the ReportLog tag and also sends them to AliLog when needReport is
 * true.
 */
package org.melvotro.geekTimeKtx.funtion.report.core

import com.core.aliyunsls.log.AliLog
import com.core.log.PrintLog

object ReportStaticHelper {

    const val TAG = "ReportLog"

    fun showLog(
            message: String,
            needReport: Boolean = false
    ) {
        PrintLog.d(TAG, message)
        if (needReport) {
            AliLog.logReportE(this, "", message, needReport)
        }
    }

}
