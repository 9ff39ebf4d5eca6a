/*
 * Sends one integer that is serialized under the key with_user rather than withUser.
 */
package org.melvotro.geekTimeKtx.network.request.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchCategoryRequest(@SerializedName("with_user")
                                 val withUser: Int) : Serializable
