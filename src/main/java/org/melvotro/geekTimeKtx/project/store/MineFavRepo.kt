/*
 * Wraps the favorites endpoints of GeekTimeApiService as suspend calls, one per endpoint. Each
 * call either builds the request object from its arguments or passes a caller-built request
 * straight through. Responses come back as the GeekTimeResponse the service returned, and the repo
 * adds no error handling. favUndo is the one call with a side effect: after a successful undo it
 * posts a StoreMsgBean through JustHandler so other code can react. The injected API factory is
 * its only state.
 */
package org.melvotro.geekTimeKtx.project.store

import javax.inject.Inject
import javax.inject.Singleton

import org.melvotro.geekTimeKtx.framework.justhandler.JustHandler
import org.melvotro.geekTimeKtx.network.api.GeekTimeApiService
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory
import org.melvotro.geekTimeKtx.network.request.fav.FavCategoryRequest
import org.melvotro.geekTimeKtx.network.request.fav.FavCoupunAcquireRequest
import org.melvotro.geekTimeKtx.network.request.fav.FavItemsRequest
import org.melvotro.geekTimeKtx.network.request.fav.FavTagCategoryRequest
import org.melvotro.geekTimeKtx.network.request.fav.FavTagItemsRequest
import org.melvotro.geekTimeKtx.network.request.fav.FavUndoRequest
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.network.response.fav.FavCategoryResponse
import org.melvotro.geekTimeKtx.network.response.fav.FavCoupunAcquireResponse
import org.melvotro.geekTimeKtx.network.response.fav.FavCoupunResponse
import org.melvotro.geekTimeKtx.network.response.fav.FavItemsResponse
import org.melvotro.geekTimeKtx.network.response.fav.FavTagCategoryResponse
import org.melvotro.geekTimeKtx.network.response.fav.FavTagItemsResponse
import org.melvotro.geekTimeKtx.network.response.fav.FavUndoResponse
import org.melvotro.geekTimeKtx.project.store.msgbean.StoreMsgBean

@Singleton
class MineFavRepo @Inject constructor(
    private val apiFactory: GeekTimeApiFactory
) {

    /**
     * Resolved from the factory on every access rather than stored in a field, so each call goes
     * through getService.
     */
    private val service: GeekTimeApiService
        get() = apiFactory.getService(GeekTimeApiService::class.java)

    suspend fun getFavCategory(pid: Long): GeekTimeResponse<FavCategoryResponse> {
        return service.getFavCategory(FavCategoryRequest(pid))
    }

    suspend fun getFavCoupun(): GeekTimeResponse<FavCoupunResponse> {
        return service.getFavCoupun()
    }

    /**
     * The three ids go into FavCoupunAcquireRequest in the order activityId, batchId, type.
     */
    suspend fun coupunAcquire(
        activityId: Long,
        batchId: Long,
        type: Long
    ): GeekTimeResponse<FavCoupunAcquireResponse> {
        return service.coupunAcquire(FavCoupunAcquireRequest(activityId, batchId, type))
    }

    suspend fun getTagCategory(tid: Long): GeekTimeResponse<FavTagCategoryResponse> {
        return service.getFavTagCategory(FavTagCategoryRequest(tid))
    }

    /**
     * getItems and getTagItems take requests the caller has already built, so the caller sets
     * every field.
     */
    suspend fun getItems(request: FavItemsRequest): GeekTimeResponse<FavItemsResponse> {
        return service.getFavItems(request)
    }

    suspend fun getTagItems(request: FavTagItemsRequest): GeekTimeResponse<FavTagItemsResponse> {
        return service.getFavTagItems(request)
    }

    /**
     * Returns the service result unchanged in every case. The message is sent only when the
     * response is a SuccessResponse, its data is non-null and data.result is true.
     */
    suspend fun favUndo(request: FavUndoRequest): GeekTimeResponse<FavUndoResponse> {
        val result = service.FavUndo(request)
        if (result is SuccessResponse) {
            // On success, data may still be null, and then no message is sent.
            result.data?.run {
                if (this.result) {
                    // Tagged "un_store_suc_msg_tag". fid and id must be non-null on this path
                    // because of the !! calls, and type is narrowed to Int.
                    JustHandler.sendMsg(
                        "un_store_suc_msg_tag",
                        StoreMsgBean(
                            request.fid!!,
                            request.id!!,
                            request.type.toInt(),
                            "",
                            false
                        )
                    )
                }
            }
        }
        return result
    }
}
