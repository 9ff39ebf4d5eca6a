/*
 * Builds the guest header title by putting a greeting into a string resource; the greeting is
 * chosen from the current hour of the device clock.
 */
package org.melvotro.geekTimeKtx.project.study.main.data.entity

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.framework.extension.getString

class StudyGuestTopEntity {

    val title get() = getString(R.string.study_main_guest_top_title,getTimeStr())

    @SuppressLint("SimpleDateFormat")
    private fun getTimeStr(): String {
        val hourStr = SimpleDateFormat("HH").format(System.currentTimeMillis())
        // The first matching range wins, so hours 9 and 10 fall into 8..10 and the 9..12 greeting
        // appears only for 11 and 12; "HH" yields 0..23, so the else branch is not reached.
        return when(hourStr.toInt()) {
            in 0..7 -> "早晨好"
            in 8..10 -> "上午好"
            in 9..12 -> "中午好"
            in 13..16 -> "下午好"
            in 17..23 -> "晚上好"
            else -> ""
        }
    }
}
