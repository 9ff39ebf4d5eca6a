/*
 * Holds a moreUrl string and a nullable list of ChoiceProductResponse; Gson reads moreUrl from the
 * JSON key more_url.
 */
package org.melvotro.geekTimeKtx.project.member.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChoiceRecentNewListResponse(
    @SerializedName("more_url")
    val moreUrl: String,
    val list: List<ChoiceProductResponse>?
) : Serializable
