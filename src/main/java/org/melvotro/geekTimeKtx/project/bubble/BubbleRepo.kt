/*
 * Loads tip bubbles from a remote service and reports whether a bubble is tracked. getTipsBubble
 * gets a raw JSON string from the service and reads its status to build a success or error
 * response. On success, the inner data goes to getBubbleData, which turns each list item into a
 * TipsBubbleListBean whose payload type is chosen by the item's key. The two tracking methods each
 * fire a request in a new main-dispatcher coroutine and drop any failure.
 */
package org.melvotro.geekTimeKtx.project.bubble

import com.google.gson.GsonBuilder

import java.io.Serializable

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.melvotro.geekTimeKtx.network.api.TipsApiService
import org.melvotro.geekTimeKtx.network.factory.TipsApiFactory
import org.melvotro.geekTimeKtx.network.request.bubble.TipsBubbleKeys
import org.melvotro.geekTimeKtx.network.request.bubble.TipsBubbleRequest
import org.melvotro.geekTimeKtx.network.request.bubble.TipsTrackRequest
import org.melvotro.geekTimeKtx.network.response.ErrorResponse
import org.melvotro.geekTimeKtx.network.response.GeekTimeErrorResponse
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.network.response.bubble.AdFavBubbleEntity
import org.melvotro.geekTimeKtx.network.response.bubble.CertificateBubbleEntity
import org.melvotro.geekTimeKtx.network.response.bubble.LearnPlantBubbleEntity
import org.melvotro.geekTimeKtx.network.response.bubble.PopBubbleEntity
import org.melvotro.geekTimeKtx.network.response.bubble.TipsBubbleListBean
import org.melvotro.geekTimeKtx.network.response.bubble.TipsBubbleResponse
import org.json.JSONObject

@Singleton
class BubbleRepo @Inject constructor(private val tipsApiFactory: TipsApiFactory){

     /**
      * Never throws. An empty string gives an empty list. A parse failure returns the items added
      * before it, and a missing "list" array fails at length() and so also gives an empty list.
      */
     private fun getBubbleData(strJson: String):TipsBubbleResponse{
        val list = ArrayList<TipsBubbleListBean>()
        if(strJson.isEmpty()){
            return TipsBubbleResponse(list)
        }
        val gson = GsonBuilder().serializeNulls().create()
        try {
            val dataObj = JSONObject(strJson)
            val listObj = dataObj.optJSONArray("list")
            for(i in 0 until listObj.length()){
                val iterObj = listObj.getJSONObject(i)
                val key = iterObj.optString("key") ?: ""
                val trackId = iterObj.optString("track_id") ?: ""
                val showBubble = iterObj.optBoolean("show_bubble")
                // An item without a "data" object is parsed from "{}", so its entity keeps Gson's
                // default field values.
                val iterJsonObj = iterObj.optJSONObject("data")?: JSONObject()
                val data = iterJsonObj.toString()
                // the entity type of each bubble depends on its key
                val genericObject: Serializable = when(key){
                    // Any key not among these three, including an empty one, is read as
                    // LearnPlantBubbleEntity.
                    TipsBubbleKeys.TimeCertPop.key -> gson.fromJson(data,CertificateBubbleEntity::class.java)
                    TipsBubbleKeys.TimeAdSearch.key -> gson.fromJson(data,PopBubbleEntity::class.java)
                    TipsBubbleKeys.TimeAdFav.key -> gson.fromJson(data,AdFavBubbleEntity::class.java)
                    else -> gson.fromJson(data,LearnPlantBubbleEntity::class.java)
                }
                list.add(TipsBubbleListBean(key,trackId,showBubble,genericObject))
            }
            return TipsBubbleResponse(list)
        }catch (e : Exception){
            return TipsBubbleResponse(list)
        }
    }

    /**
     * The service is asked from the factory again on every call instead of being kept in a field.
     */
    private fun getTipsService():TipsApiService {
        return tipsApiFactory.getService(TipsApiService::class.java)
    }

    /**
     * The network call sits outside the try, so its exceptions reach the caller. Only parse errors
     * inside the try become an ErrorResponse with code "-1" and the exception attached.
     */
    suspend fun getTipsBubble(request: TipsBubbleRequest): GeekTimeResponse<TipsBubbleResponse>{
        val strJson = getTipsService().getTipsBubble(request)
        try {
            val responseObject = JSONObject(strJson)
            val status = responseObject.optInt("status")
            val dataObj = responseObject.optJSONObject("data")
            // Only status 200 counts as success. For example, status 500 yields an ErrorResponse
            // carrying the body's errorCode and errorMsg.
            return if(status == 200) {
                val code = dataObj.optInt("code").toString()
                // If the inner "data" object is absent, this yields the text "null", which
                // getBubbleData fails to parse and turns into an empty list.
                val data = dataObj.optJSONObject("data").toString()
                SuccessResponse(GeekTimeResponse(code, null, null, getBubbleData(data)))
            }else{
                val code = dataObj.optInt("code").toString()
                val errObj = dataObj.optJSONObject("error")
                val errMsg:String = errObj.optString("errorMsg")
                val errCode:String = errObj.optInt("errorCode").toString()
                ErrorResponse(GeekTimeResponse(code, GeekTimeErrorResponse(errCode,errMsg), null, null))
            }
        }catch (e : Exception){
            return ErrorResponse(GeekTimeResponse("-1", GeekTimeErrorResponse("-1",e.message ?: "",e), null, null))
        }
    }

    /**
     * Sends state 1, and sends nothing when trackId is null or empty.
     */
    fun tipsTrack(key:String,trackId:String?){
        if(trackId.isNullOrEmpty()) return
        // runCatching swallows every failure, so callers get no result or error, and the new
        // MainScope is never cancelled.
        MainScope().launch {
            runCatching { getTipsService().tipsTrack(TipsTrackRequest(key,trackId,1)) }
        }
    }

    /**
     * Sends state 0 with the same request type, without the empty-trackId check that tipsTrack
     * has.
     */
    fun tipsUnTrack(key:String,trackId:String){
        MainScope().launch {
            runCatching { getTipsService().tipsTrack(TipsTrackRequest(key,trackId,0)) }
        }
    }

}
