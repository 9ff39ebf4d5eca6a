/*
 * Picks a date-format pattern from TimeFromatUtil for epoch-millisecond timestamps: the
 * year-month-day pattern when a year differs from the current year, otherwise the month-day
 * pattern.
 */
package org.melvotro.geekTimeKtx.project.study.detail.utils

import com.core.util.strformat.TimeFromatUtil
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

object FormatUtil {
    @JvmStatic
    fun getFormatRule(startTime: Long, endTime: Long): String {
        val startDate = Date(startTime)
        val startDateCalendar = GregorianCalendar()
        startDateCalendar.time = startDate

        val endDate = Date(endTime)
        val endDateCalendar = GregorianCalendar()
        endDateCalendar.time = endDate

        //年份不同
        if (startDateCalendar[Calendar.YEAR] != endDateCalendar[Calendar.YEAR]) {
            return TimeFromatUtil.dateFormatYMDDot
        }
        //同年  跟当前年份相比
        return if (Calendar.getInstance()[Calendar.YEAR] != startDateCalendar[Calendar.YEAR]) {
            TimeFromatUtil.dateFormatYMDDot
        } else TimeFromatUtil.dateFormatMDDot
    }

    @JvmStatic
    fun getFormatRule(inputTIme: Long): String {
        val startDate = Date(inputTIme)
        val startDateCalendar = GregorianCalendar()
        startDateCalendar.time = startDate
        //跟当前年份相比
        return if (Calendar.getInstance()[Calendar.YEAR] != startDateCalendar[Calendar.YEAR]) {
            TimeFromatUtil.dateFormatYMDDot
        } else TimeFromatUtil.dateFormatMDDot
    }
}
