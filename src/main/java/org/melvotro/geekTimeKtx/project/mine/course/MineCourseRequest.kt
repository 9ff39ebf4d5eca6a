/*
 * Carries the paging and filter parameters of the course-list query. By default it asks for page 1
 * with 10 items, sort 1 and desc true, and leaves out removed and trashed items.
 */
package org.melvotro.geekTimeKtx.project.mine.course

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MineCourseRequest(
    var desc: Boolean = true,
    var expire: Int = 1,
    @SerializedName("last_learn") var lastLearn: Int = 1,
    @SerializedName("learn_status") var learnStatus: Int = 0,
    @SerializedName("prev") var page: Int = 1,
    var size: Int = 10,
    var sort: Int = 1,
    var type: String = "",
    @SerializedName("show_remove") var showRemove: Boolean = false,
    @SerializedName("in_trash") var inTrash: Boolean = false
) : Parcelable
