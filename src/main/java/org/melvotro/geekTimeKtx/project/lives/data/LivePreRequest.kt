/*
 * Request body that preLive posts to the sub endpoint, carrying the live id and a share_id value.
 */
package org.melvotro.geekTimeKtx.project.lives.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class LivePreRequest constructor(@SerializedName("id")val id:Long,@SerializedName("share_id")val shareId:Int) : Serializable
