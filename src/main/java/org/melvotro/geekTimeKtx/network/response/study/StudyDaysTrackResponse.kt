/*
 * Carries one page of study-day records, which Gson reads from the "page" and "days" JSON keys.
 */
package org.melvotro.geekTimeKtx.network.response.study

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StudyDaysTrackResponse(
    @SerializedName("page")
    val page: PageBean,
    @SerializedName("days")
    val days: List<DaysBean>
) : Serializable
