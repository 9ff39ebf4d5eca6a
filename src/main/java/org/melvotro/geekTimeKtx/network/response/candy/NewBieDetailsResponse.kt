/*
 * Models the JSON body of a newbie-details response for Gson: the top level holds a final task, a
 * list of tasks and user info, and each task's extra holds a list of per-day coin entries. Every
 * field is nullable, so callers must handle null for any value.
 */
package org.melvotro.geekTimeKtx.network.response.candy

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NewBieDetailsResponse(
    @SerializedName("final_task")
    val finalTask: FinalTask?,
    @SerializedName("tasks")
    val tasks: List<Task>?,
    @SerializedName("user_info")
    val userInfo: UserInfo?
) {
    @Keep
    data class FinalTask(
        @SerializedName("award_status")
        val awardStatus: Int?,
        @SerializedName("final_task_id")
        val finalTaskId: Int?
    )

    @Keep
    data class Task(
        @SerializedName("extra")
        val extra: Extra?,
        @SerializedName("task_id")
        val taskId: Int?,
        @SerializedName("task_status")
        val taskStatus: Int?,
        @SerializedName("task_type")
        val taskType: Int?
    )

    @Keep
    data class UserInfo(
        @SerializedName("in_newbie_task")
        val inNewbieTask: Boolean?
    )

    /**
     * Parsed from the extra object nested inside each Task.
     */
    @Keep
    data class Extra(
        @SerializedName("continues")
        val continues: Int?,
        @SerializedName("list")
        val list: List<Coin>?
    )

    /**
     * One entry of Extra.list; coin, day and status stay raw integers with no range checked here.
     */
    @Keep
    data class Coin(
        @SerializedName("coin")
        val coin: Int?,
        @SerializedName("day")
        val day: Int?,
        @SerializedName("status")
        val status: Int?
    )

}
