/*
 * Holds the shared name of the general report table.
 */
package org.melvotro.geekTimeKtx.funtion.report.core.data

object ReportTableName {
    /**
     * 通用的上报表
     */
    const val TABLE_REPORT_INFO = "table_report_info"
}
