/*
 * Repository for the account and settings calls of the mine screens. Remote calls go to an
 * AccountApiService taken from the injected AccountApiFactory. Cache size and the locally stored
 * user info are read on the IO dispatcher instead. Methods that take a map remove null values
 * before passing it on. The network methods don't switch dispatcher themselves. The factory is the
 * only state held, so the methods need no call order.
 */
package org.melvotro.geekTimeKtx.project.mine.data

import com.core.app.BaseApplication
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.melvotro.geekTime.bean.project.common.UserInfo
import org.melvotro.geekTime.framework.application.AppFunction
import org.melvotro.geekTime.framework.util.CacheUtil
import org.melvotro.geekTimeKtx.network.api.AccountApiService
import org.melvotro.geekTimeKtx.network.factory.AccountApiFactory
import org.melvotro.geekTimeKtx.network.request.setting.OauthAppBindRequest
import org.melvotro.geekTimeKtx.network.request.setting.OauthCheckRequest
import org.melvotro.geekTimeKtx.network.request.setting.UserPasswordRequest
import org.melvotro.geekTimeKtx.network.request.setting.UserUnBindRequest
import org.melvotro.geekTimeKtx.network.request.userinfo.AccountUserAvatarRequest
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.setting.OauthAppBindResponse
import org.melvotro.geekTimeKtx.network.response.setting.OauthCheckResponse
import org.melvotro.geekTimeKtx.network.response.setting.UserBindedResponse
import org.melvotro.geekTimeKtx.network.response.setting.UserPasswordResponse
import org.melvotro.geekTimeKtx.network.response.setting.UserUnBindResponse
import org.melvotro.geekTimeKtx.network.response.userinfo.AccountUserAvatarResponse
import org.melvotro.geekTimeKtx.network.response.userinfo.AccountUserPreferenceResponse
import org.melvotro.geekTimeKtx.network.response.userinfo.AccountUserUpdateResponse

/**
 * Dagger keeps one instance per component that scopes it, so every injection point there shares
 * this repo.
 */
@Singleton
class MineRepo @Inject constructor(
    private val apiFactory: AccountApiFactory
) {

    /**
     * The service is looked up again on every call rather than kept in a field. The cast throws
     * ClassCastException if the factory hands back another type.
     */
    private fun apiService(): AccountApiService =
        apiFactory.getService(AccountApiService::class.java) as AccountApiService

    /**
     * 设备信息绑定到用户
     */
    suspend fun accountDeviceToken(
        map: Map<String, Any?>
    ): GeekTimeResponse<String> {
        // filterValues builds a new map without null-valued keys, e.g. {"a" to 1, "b" to null}
        // becomes {"a" to 1}. An empty or all-null map is sent as an empty map. The cast only
        // changes the static type and checks no entries at run time.
        return apiService().accountDeviceToken(map.filterValues { it != null } as Map<String, Any>)
    }

    /**
     * 使用设备信息绑定接口发送
     */
    suspend fun accountShotMessage(
        map: Map<String, Any?>
    ): GeekTimeResponse<String> {
        // Filters nulls the same way and goes through the same accountDeviceToken endpoint.
        return apiService().accountDeviceToken(map.filterValues { it != null } as Map<String, Any>)
    }

    /**
     * 个人信息
     */
    suspend fun accountUser(): GeekTimeResponse<UserInfo> {
        return apiService().accountUser()
    }

    /**
     * 个人更新头像
     */
    suspend fun accountUserAvatar(
        request: AccountUserAvatarRequest
    ): GeekTimeResponse<AccountUserAvatarResponse> {
        return apiService().accountUserAvatar(request)
    }

    /**
     * 更新用户昵称介绍
     */
    suspend fun accountUserUpdate(
        map: Map<String, Any?>
    ): GeekTimeResponse<AccountUserUpdateResponse> {
        // Null values are dropped, so a field left null is omitted from the request, not sent as
        // null.
        return apiService().accountUserUpdate(map.filterValues { it != null } as Map<String, Any>)
    }

    /**
     * 获得缓存
     */
    suspend fun getCacheSize(): String = withContext(Dispatchers.IO) {
        // Computing the cache size touches storage, so it runs on Dispatchers.IO and the caller's
        // thread is never blocked.
        CacheUtil.getTotalCacheSize(BaseApplication.getContext())
    }

    /**
     * 获得本地用户信息
     */
    suspend fun getUserInfo(): UserInfo = withContext(Dispatchers.IO) {
        // Reads the stored user info on the IO dispatcher. It makes no network request.
        AppFunction.getUserInfo(BaseApplication.getContext())
    }

    /**
     * 绑定
     */
    suspend fun oauthAppBind(
        request: OauthAppBindRequest
    ): GeekTimeResponse<OauthAppBindResponse> {
        return apiService().oauthAppBind(request)
    }

    /**
     * 解除绑定前检查用户是否可以解绑
     */
    suspend fun oauthCheck(
        request: OauthCheckRequest
    ): GeekTimeResponse<OauthCheckResponse> {
        return apiService().oauthCheck(request)
    }

    /**
     * 第三方绑定情况
     */
    suspend fun userBinded(): GeekTimeResponse<UserBindedResponse> {
        return apiService().userBinded()
    }

    /**
     * 创建否设置过密码，昵称获得密码字段
     */
    suspend fun userPassword(request: UserPasswordRequest): GeekTimeResponse<UserPasswordResponse> {
        return apiService().userPassword(request)
    }

    /**
     * 获得用户的兴趣列表
     */
    suspend fun userPreferenceList(): GeekTimeResponse<AccountUserPreferenceResponse> {
        return apiService().userPreferenceList()
    }

    /**
     * 解绑第三方平台
     */
    suspend fun userUnBind(request: UserUnBindRequest): GeekTimeResponse<UserUnBindResponse> {
        return apiService().userUnBind(request)
    }

}
