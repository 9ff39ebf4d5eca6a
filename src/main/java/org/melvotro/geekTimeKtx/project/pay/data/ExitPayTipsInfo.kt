/*
 * Builds the text shown when a user tries to leave the pay screen, from fields that Gson fills.
 * getTipMessage picks a message by productType using price, subCount and promoteEndTime.
 * formatDuring turns the remaining seconds into an orange font-tagged day/hour string, and
 * priceCoverFun divides an integer price by 100 for display.
 */
package org.melvotro.geekTimeKtx.project.pay.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.framework.extension.getString

class ExitPayTipsInfo : Serializable {
        @SerializedName("isPvip")
        var isBuyPVip: Boolean = false
        var price: PayPriceInfo? = null

        @SerializedName("promote_end_time")
        var promoteEndTime: Long = 0L
        @SerializedName("product_type")
        var productType: String = ""
        /**
         * The -1 default means a missing count never passes the ">= 500" checks.
         */
        @SerializedName("sub_count")
        var subCount: Int = -1

    private fun formatDuring(remoteSecond: Long): String {
        val time: String
        // Whole days and then the hours left over; e.g. 90000 s gives 90000 / 86400 = 1 day and
        // 3600 / 3600 = 1 hour.
        val remoteOfDay = remoteSecond / (24 * 3600)
        val remoteOfHour = remoteSecond % (24 * 3600) / 3600

        time = if (remoteOfDay > 0 && remoteOfHour > 0) {
            " <font color='#FA8919'>" + getString(R.string.remote__time, remoteOfDay, remoteOfHour) + "</font> " + getString(R.string.remote_unit_last)

        } else if (remoteOfDay > 0) {
            // With days but zero hours, as with 172800 s (2 days, 0 hours), the day-only string is
            // used.
            if (remoteOfHour == 0L) {
                " <font color='#FA8919'>" + getString(R.string.remote_none_hour_time, remoteOfDay) + "</font> " + getString(R.string.remote_unit_last)
            } else {
                " <font color='#FA8919'>" + getString(R.string.remote__time, remoteOfDay, remoteOfHour) + "</font> " + getString(R.string.remote_unit_last)
            }
        } else if (remoteOfHour > 0) {
            " <font color='#FA8919'>" + getString(R.string.remote_none_day_time, remoteOfHour) + "</font> " + getString(R.string.remote_unit_last)
        } else {
            " <font color='#FA8919'>" + getString(R.string.remote_none_time) + "</font> "
        }
        return time
    }

    private fun priceCoverFun(input: Int): String {
        // A price divisible by 100 prints as a whole number (9900 → "99"); otherwise it prints as
        // a float (9950 → "99.5").
        return if ((input % 10) <= 0 && (input % 100) <= 0) {
            (input / 100.0).toInt().toString()
        } else (input / 100.0F).toString()
    }

    fun getTipMessage(): String {
        var message = ""
        // PVip buyers get an empty message, so no prompt text.
        if (isBuyPVip) {
            return message
        }
        when (productType) {
            "u27" -> {
                // A null market price shows as ¥0.
                message = getString(R.string.experience_pay_exit, " <font color='#FA8919'>¥${priceCoverFun(price?.market ?: 0)} </font>")
            }
            "c1", "c2", "c3" -> {
                // Paid columns with a positive actual price only show the subscriber count, and
                // only at 500 or more.
                if ((price?.actual ?: 0) > 0) {
                    if (subCount >= 500) {
                        message = getString(R.string.sub_count_column_pay_exit, " <font color='#FA8919'>$subCount " + getString(R.string.remote_unit_people) + " </font>")
                    }
                } else {
                    // promoteEndTime is compared in epoch seconds against the current time.
                    val remoteSecond = promoteEndTime - System.currentTimeMillis() / 1000L
                    // 促销剩余不足 5 天时提示剩余时间
                    if (promoteEndTime > 0 && remoteSecond < (5 * 24 * 3600) && price?.usePromotePrice == true) {
                        // A countdown under five days wins over the subscriber-count message and
                        // returns at once.
                        return getString(R.string.remote_column_pay_exit, formatDuring(remoteSecond))
                    }
                    if (subCount >= 500) {
                        message = getString(R.string.sub_count_column_pay_exit, " <font color='#FA8919'>$subCount " + getString(R.string.remote_unit_people) + " </font>")
                    }
                }
            }
            else -> {
            }
        }

        return message
    }
}
