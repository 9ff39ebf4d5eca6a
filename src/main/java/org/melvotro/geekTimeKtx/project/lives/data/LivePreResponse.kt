/*
 * Holds the preLive reply. isPre is true only when status is 10 and id is above zero, so an id of
 * 0 fails.
 */
package org.melvotro.geekTimeKtx.project.lives.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class LivePreResponse constructor(@SerializedName("id")val id:Long,@SerializedName("status")val status:Int, var localLiveId:Long) : Serializable{

    fun isPre() : Boolean{
        return status == 10 && id > 0
    }

}
