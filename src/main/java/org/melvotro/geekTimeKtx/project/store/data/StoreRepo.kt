/*
 * Forwards store requests to StoreApiService, fetching the service from the injected factory on
 * every call, and mostly returns the service's response unchanged. tagRelate and tagUnRelate also
 * inspect the response. Only when it is a SuccessResponse whose data reports isSuccess do they
 * post a message through JustHandler, and they return the response either way.
 */
package org.melvotro.geekTimeKtx.project.store.data

import javax.inject.Inject
import javax.inject.Singleton

import org.melvotro.geekTimeKtx.framework.justhandler.JustHandler
import org.melvotro.geekTimeKtx.network.api.StoreApiService
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory
import org.melvotro.geekTimeKtx.network.request.store.MakeTagRequest
import org.melvotro.geekTimeKtx.network.request.store.RelateTagRequest
import org.melvotro.geekTimeKtx.network.request.store.TagDataRequest
import org.melvotro.geekTimeKtx.network.request.store.TagDeleteRequest
import org.melvotro.geekTimeKtx.network.request.store.TagUnRelateRequest
import org.melvotro.geekTimeKtx.network.request.store.TagUpdateRequest
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.network.response.store.MakeTagResponse
import org.melvotro.geekTimeKtx.network.response.store.RelateTagResponse
import org.melvotro.geekTimeKtx.network.response.store.TagDataResponse
import org.melvotro.geekTimeKtx.network.response.store.TagDeleteResponse
import org.melvotro.geekTimeKtx.network.response.store.TagListResponse
import org.melvotro.geekTimeKtx.network.response.store.TagUnRelateResponse
import org.melvotro.geekTimeKtx.network.response.store.TagUpdateResponse
import org.melvotro.geekTimeKtx.project.store.msgbean.RelateMsgBean

@Singleton
class StoreRepo @Inject constructor(
    private val apiFactory: GeekTimeApiFactory
) {
    /**
     * No service field is kept, so each repository method asks the factory again and whatever
     * lookup the factory does happens per call.
     */
    private fun getService() = apiFactory.getService(StoreApiService::class.java)

    /**
     * 用户收藏夹的某个目录下内容数据
     * @param request
     * @return GeekTimeResponse<TagDataResponse>
     */
    suspend fun getTagData(request: TagDataRequest) = getService().getTagDataAfterStore(request)

    /**
     * 创建标签
     * @param request MakeTagRequest
     * @return GeekTimeResponse<MakeTagResponse>
     */
    suspend fun makeTag(request: MakeTagRequest) = getService().makeTag(request)

    /**
     * 删除标签
     * @param request TagDeleteRequest
     * @return GeekTimeResponse<TagDeleteResponse>
     */
    suspend fun tagDelete(request: TagDeleteRequest) = getService().tagDelete(request)

    /**
     * 获取所有标签列表

     * @return GeekTimeResponse<TagListResponse>
     */
    suspend fun tagList() = getService().tagList()

    /**
     * 标签关联
     * @param request RelateTagRequest
     * @return GeekTimeResponse<RelateTagResponse>
     */
    suspend fun tagRelate(request: RelateTagRequest): GeekTimeResponse<RelateTagResponse> {
        // The non-null assertion turns a null service result into a NullPointerException for the
        // caller, so the lines below can read result.data directly.
        val result = getService().tagRelate(request)!!
        val data = result.data
        // Both checks must pass. A non-success wrapper, null data or isSuccess false all skip the
        // message, because the safe call yields null and null == true is false.
        if (result is SuccessResponse<*> && data?.isSuccess == true)
            // The relate message always carries 0L in its bean, whereas tagUnRelate passes the
            // request's relateId.
            JustHandler.sendMsg("relate_tag_suc_msg_tag", RelateMsgBean(0L))
        // Returned whether or not the message was sent, so the caller still sees failed responses.
        return result
    }

    /**
     * 标签取消关联

     * @param request TagUnRelateRequest
     * @return GeekTimeResponse<TagUnRelateResponse>
     */
    suspend fun tagUnRelate(request: TagUnRelateRequest):GeekTimeResponse<TagUnRelateResponse> {
        val result = getService().tagUnRelate(request)!!
        val data = result.data
        if (result is SuccessResponse<*> && data?.isSuccess == true)
            // Same check as tagRelate, but the bean carries request.relateId, under the separate
            // un_relate message key.
            JustHandler.sendMsg("un_relate_tag_suc_msg_tag", RelateMsgBean(request.relateId))
        return result
    }

    /**
     * 修改标签
     * @param request TagUpdateRequest
     * @return GeekTimeResponse<TagUpdateResponse>
     */
    suspend fun tagUpdate(request: TagUpdateRequest) = getService().tagUpdate(request)
}
