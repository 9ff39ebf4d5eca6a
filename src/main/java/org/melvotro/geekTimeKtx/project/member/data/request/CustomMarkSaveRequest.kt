/*
 * Mutable request holding four preference fields. Each starts as an empty string, is mapped to a
 * snake_case JSON key and is set one by one after construction.
 */
package org.melvotro.geekTimeKtx.project.member.data.request

import com.google.gson.annotations.SerializedName

class CustomMarkSaveRequest {
    @SerializedName("my_position")
    var myPosition:String=""
    @SerializedName("learn_goal")
    var learnGoal:String=""
    @SerializedName("work_year")
    var workYear:String=""
    @SerializedName("direction_interest")
    var directionInterest:String=""

    /**
     * Written by hand because a plain class gets no generated toString.
     */
    override fun toString(): String {
        return "CustomMarkSaveRequest(myPosition='$myPosition', learnGoal='$learnGoal', workYear='$workYear', directionInterest='$directionInterest')"
    }
}
