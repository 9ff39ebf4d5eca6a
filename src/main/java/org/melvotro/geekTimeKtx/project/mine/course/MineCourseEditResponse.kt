/*
 * Response body of the trash endpoint, carrying only the is_success flag parsed from JSON.
 */
package org.melvotro.geekTimeKtx.project.mine.course

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class MineCourseEditResponse(
    @SerializedName("is_success")
    val isSuccess: Boolean
) : Serializable
