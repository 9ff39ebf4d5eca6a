/*
 * Declares the account endpoints as a Retrofit interface. Each suspend method maps one HTTP call
 * under the account/ path to a typed payload, and every payload comes wrapped in GeekTimeResponse.
 * Parameters marked @Body are serialized as the request body. accountUser and userBinded are POSTs
 * with no parameters, so they send no body. Callers get an implementation through the companion
 * create(), which passes this interface's class to AccountApiFactory. Only the avatar upload adds
 * a request header of its own, "Base64: 1", and that header applies to that call alone.
 */
package org.melvotro.geekTimeKtx.network.api

import org.melvotro.geekTime.bean.project.common.UserInfo
import org.melvotro.geekTime.bean.third.YouResultDataBean
import org.melvotro.geekTimeKtx.network.factory.AccountApiFactory
import org.melvotro.geekTimeKtx.network.request.account.YouZanLoginRequest
import org.melvotro.geekTimeKtx.network.request.account.YouZanTokenRequest
import org.melvotro.geekTimeKtx.network.request.login.ThirdRebindRequest
import org.melvotro.geekTimeKtx.network.request.setting.OauthAppBindRequest
import org.melvotro.geekTimeKtx.network.request.setting.OauthCheckRequest
import org.melvotro.geekTimeKtx.network.request.setting.UserPasswordRequest
import org.melvotro.geekTimeKtx.network.request.setting.UserUnBindRequest
import org.melvotro.geekTimeKtx.network.request.userinfo.AccountUserAvatarRequest
import org.melvotro.geekTimeKtx.network.request.verify.AccountCellPhoneCertRequest
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.setting.OauthAppBindResponse
import org.melvotro.geekTimeKtx.network.response.setting.OauthCheckResponse
import org.melvotro.geekTimeKtx.network.response.setting.UserBindedResponse
import org.melvotro.geekTimeKtx.network.response.setting.UserPasswordResponse
import org.melvotro.geekTimeKtx.network.response.setting.UserUnBindResponse
import org.melvotro.geekTimeKtx.network.response.userinfo.AccountUserAvatarResponse
import org.melvotro.geekTimeKtx.network.response.userinfo.AccountUserPreferenceResponse
import org.melvotro.geekTimeKtx.network.response.userinfo.AccountUserPreferenceSaveResponse
import org.melvotro.geekTimeKtx.network.response.userinfo.AccountUserUpdateResponse
import org.melvotro.geekTimeKtx.network.response.verify.AccountCellPhoneCertResponse
import org.melvotro.geekTimeKtx.project.member.data.request.AccountUserPreferenceSaveRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface AccountApiService {
    /**
     * 手机号证书
     */
    @POST("account/cellphone/cert-cellphone")
    suspend fun accountCellPhoneCert(@Body request: AccountCellPhoneCertRequest): GeekTimeResponse<AccountCellPhoneCertResponse>

    /**
     * 设备Token
     */
    @POST("account/device/token")
    suspend fun accountDeviceToken(@Body map: Map<String, @JvmSuppressWildcards Any>): GeekTimeResponse<String>

    /**
     * 个人中心用户信息
     */
    @POST("account/user")
    suspend fun accountUser(): GeekTimeResponse<UserInfo>

    /**
     * 用户修改头像
     */
    @Headers("Base64: 1")
    @POST("account/user/avatar")
    suspend fun accountUserAvatar(@Body request: AccountUserAvatarRequest): GeekTimeResponse<AccountUserAvatarResponse>

    /**
     * 保存用户标签
     */
    @POST("account/user/preference-save")
    suspend fun accountUserPreferenceSave(@Body request: AccountUserPreferenceSaveRequest): GeekTimeResponse<AccountUserPreferenceSaveResponse>

    /**
     * 用户更新用户信息
     */
    @POST("account/user/update")
    suspend fun accountUserUpdate(@Body map: Map<String, @JvmSuppressWildcards Any>): GeekTimeResponse<AccountUserUpdateResponse>

    /**
     * 有赞登录
     */
    @POST("account/youzan/login")
    suspend fun loginYouZan(@Body request: YouZanLoginRequest): GeekTimeResponse<YouResultDataBean>

    /**
     * 设置-oauth应用绑定
     */
    @POST("account/oauth/appbind")
    suspend fun oauthAppBind(@Body request: OauthAppBindRequest): GeekTimeResponse<OauthAppBindResponse>

    /**
     * 设置-oauth检查
     */
    @POST("account/oauth/check")
    suspend fun oauthCheck(@Body request: OauthCheckRequest): GeekTimeResponse<OauthCheckResponse>

    /**
     * 重绑第三方账号
     */
    @POST("account/bind/rebind")
    suspend fun thirdRebind(@Body request: ThirdRebindRequest): GeekTimeResponse<UserInfo>

    /**
     * 设置-用户账号绑定状态
     */
    @POST("account/user/binded")
    suspend fun userBinded(): GeekTimeResponse<UserBindedResponse>

    /**
     * 设置-修改用户账号密码
     */
    @POST("account/user/password")
    suspend fun userPassword(@Body request: UserPasswordRequest): GeekTimeResponse<UserPasswordResponse>

    /**
     * 获取用户标签
     */
    @GET("account/user/preference-list")
    suspend fun userPreferenceList(): GeekTimeResponse<AccountUserPreferenceResponse>

    /**
     * 获取用户标签copy
     */
    @GET("account/user/preference-list2")
    suspend fun userPreferenceList2(): GeekTimeResponse<AccountUserPreferenceResponse>

    /**
     * 设置-用户账号解绑
     */
    @POST("account/user/unbind")
    suspend fun userUnBind(@Body request: UserUnBindRequest): GeekTimeResponse<UserUnBindResponse>

    /**
     * 有赞Token
     */
    @POST("account/youzan/token")
    suspend fun youZanToken(@Body request: YouZanTokenRequest): GeekTimeResponse<YouResultDataBean>

    /**
     * The companion object lets callers write AccountApiService.create() without creating a
     * factory themselves.
     */
    companion object {
        // Each call builds a fresh AccountApiFactory and returns whatever implementation it gives
        // back for this interface. This method keeps no reference to the result, so callers who
        // want one shared instance must hold on to it themselves.
        fun create(): AccountApiService {
            return AccountApiFactory().getService(AccountApiService::class.java)
        }
    }
}
