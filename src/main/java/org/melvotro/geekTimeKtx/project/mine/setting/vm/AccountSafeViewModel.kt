/*
 * Drives an account-security settings screen, loading third-party account bindings, the password
 * item label and the results of OAuth check, bind and unbind requests through MineRepo. Each
 * request runs in viewModelScope and posts its outcome to LiveData for the UI to observe. Network
 * calls other than the password lookup set showLoadingLiveData to true before launching and to
 * false after posting their result. One-shot outcomes go through UnPeekLiveData, while screen
 * state such as labels and nicknames goes through MutableLiveData. Bound platforms are identified
 * by the integer codes 1, 2 and 3.
 */
package org.melvotro.geekTimeKtx.project.mine.setting.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.umeng.socialize.bean.SHARE_MEDIA
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bean.project.common.UserInfo
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.framework.mvvm.livedata.UnPeekLiveData
import org.melvotro.geekTimeKtx.network.request.setting.OauthAppBindRequest
import org.melvotro.geekTimeKtx.network.request.setting.OauthCheckRequest
import org.melvotro.geekTimeKtx.network.request.setting.UserUnBindRequest
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.network.response.setting.UserBindInfo
import org.melvotro.geekTimeKtx.network.response.setting.UserBindedResponse
import org.melvotro.geekTimeKtx.project.mine.data.MineRepo
import org.melvotro.geekTimeKtx.project.mine.data.entity.OauthCheckResultWrapper
import javax.inject.Inject

@HiltViewModel
class AccountSafeViewModel @Inject constructor(private val repo: MineRepo) : ViewModel() {

    /**
     * Receives whatever non-null object onClick is given; null clicks never reach it.
     */
    val clickLiveData = UnPeekLiveData<Any>()
    val showLoadingLiveData = MutableLiveData(false)

    val changePasswordTextLiveData = MutableLiveData(getString(R.string.setting_account_safe_item_change_password))

    /**
     * Each platform shows the unbound label until refreshBindInfo finds a nickname for that
     * platform.
     */
    val userBindWxNickNameLiveData = MutableLiveData(getString(R.string.setting_account_safe_item_unbind))
    val userBindQQNickNameLiveData = MutableLiveData(getString(R.string.setting_account_safe_item_unbind))
    val userBindWbNickNameLiveData = MutableLiveData(getString(R.string.setting_account_safe_item_unbind))

    /**
     * These caches are filled only by a successful refreshBindInfo or refreshChangePasswordText,
     * and a failed request leaves the earlier values in place.
     */
    var userBindInfo: UserBindedResponse? = null
    var userBindWxInfo: UserBindInfo? = null
    var userBindQQInfo: UserBindInfo? = null
    var userBindWbInfo: UserBindInfo? = null
    var userInfo: UserInfo? = null

    val unBindResultLiveData = UnPeekLiveData<Boolean>()

    val oauthCheckResultLiveData = UnPeekLiveData<OauthCheckResultWrapper>()
    val oauthBindResultLiveData = UnPeekLiveData<Boolean>()

    /**
     * Maps a share platform to the plat-type code used by requests and by refreshBindInfo, so
     * SHARE_MEDIA.QQ gives 2. Any other platform gives 0, which makes checkPlatformHasBind return
     * early.
     */
    private fun getTypeByMedia(shareMedia: SHARE_MEDIA): Int {
        return when (shareMedia) {
            SHARE_MEDIA.WEIXIN -> 1
            SHARE_MEDIA.QQ -> 2
            SHARE_MEDIA.SINA -> 3
            else -> {
                0
            }
        }
    }

    /**
     * Reads the keys uid, openid, name and iconurl from the OAuth map. A missing uid does nothing:
     * no loading is shown and no result is posted. A missing openid is sent as an empty string.
     * platType is passed on without any check.
     */
    fun bind(map: Map<String, String>, platType: Int) {
        val uid = map["uid"]
        val openid = map["openid"]
        val userName = map["name"]
        val iconUrl = map["iconurl"]

        when {
            uid == null -> {
                return
            }
            else -> {
                showLoadingLiveData.postValue(true)
                viewModelScope.launch {
                    val response = repo.oauthAppBind(
                        OauthAppBindRequest(
                            uid,
                            openid.orEmpty(),
                            platType,
                            iconUrl,
                            userName,
                        )
                    )
                    // Posts true only for a success response with non-null data. A failed response
                    // and a success with null data both post false.
                    if (response is SuccessResponse) {
                        if (response.data != null) {
                            oauthBindResultLiveData.postValue(true)
                        } else {
                            oauthBindResultLiveData.postValue(false)
                        }
                    } else {
                        oauthBindResultLiveData.postValue(false)
                    }
                    // Loading is cleared after the result is posted, on every path that reaches
                    // this point.
                    showLoadingLiveData.postValue(false)
                }
            }
        }
    }

    /**
     * An empty map, an unsupported platform or a missing uid returns silently, so observers of
     * oauthCheckResultLiveData get nothing in those cases.
     */
    fun checkPlatformHasBind(shareMedia: SHARE_MEDIA, map: Map<String, String>) {
        if (map.isEmpty()) return
        val type = getTypeByMedia(shareMedia)
        if (type == 0) return

        val uid = map["uid"]
        val openid = map["openid"]

        when {
            uid == null -> {
                return
            }
            else -> {
                showLoadingLiveData.postValue(true)
                viewModelScope.launch {
                    val response = repo.oauthCheck(
                        OauthCheckRequest(
                            uid,
                            openid.orEmpty(),
                            type
                        )
                    )
                    // The wrapper always carries the resolved type and the original map, so an
                    // observer has the credentials at hand.
                    if (response is SuccessResponse) {
                        oauthCheckResultLiveData.postValue(
                            OauthCheckResultWrapper(
                                response.data,
                                type,
                                map
                            )
                        )
                    } else {
                        // A failed response posts the wrapper with null data, so observers cannot
                        // tell it apart from a success that returned null data.
                        oauthCheckResultLiveData.postValue(
                            OauthCheckResultWrapper(
                                null,
                                type,
                                map
                            )
                        )
                    }
                    showLoadingLiveData.postValue(false)
                }
            }
        }
    }

    fun onClick(obj: Any?) {
        // The elvis return drops a null argument before anything is posted.
        clickLiveData.postValue(obj ?: return)
    }

    fun refreshBindInfo() {
        showLoadingLiveData.postValue(true)
        viewModelScope.launch {
            val response = repo.userBinded()
            // If the request fails or returns null data, the cached infos and nickname LiveData
            // keep their previous values, and only loading is cleared.
            if (response is SuccessResponse) {
                response.data?.let {
                    userBindInfo = it
                    // If a plat type appears more than once, the first entry wins. A missing plat
                    // type gives null, and the label falls back to the unbound text.
                    userBindWxInfo =
                        userBindInfo?.bindInfos?.firstOrNull { info -> info.platType == 1 }
                    userBindQQInfo =
                        userBindInfo?.bindInfos?.firstOrNull { info -> info.platType == 2 }
                    userBindWbInfo =
                        userBindInfo?.bindInfos?.firstOrNull { info -> info.platType == 3 }

                    userBindWxNickNameLiveData.postValue(
                        userBindWxInfo?.nickname ?: getString(R.string.setting_account_safe_item_unbind))
                    userBindQQNickNameLiveData.postValue(
                        userBindQQInfo?.nickname ?: getString(R.string.setting_account_safe_item_unbind))
                    userBindWbNickNameLiveData.postValue(
                        userBindWbInfo?.nickname ?: getString(R.string.setting_account_safe_item_unbind))
                }
            }
            showLoadingLiveData.postValue(false)
        }
    }

    /**
     * Runs without the loading indicator, and nothing changes if getUserInfo returns null. When
     * isPassworded is true, the label reads as change password; otherwise it reads as set
     * password.
     */
    fun refreshChangePasswordText() {
        viewModelScope.launch {
            repo.getUserInfo()?.let {
                userInfo = it
                if (it.isPassworded) {
                    changePasswordTextLiveData.postValue(getString(R.string.setting_account_safe_item_change_password))
                } else {
                    changePasswordTextLiveData.postValue(getString(R.string.setting_account_safe_item_set_password))
                }
            }
        }
    }

    /**
     * Sends the binding's uniqueId and platType. The result is true only for a success with
     * non-null data. This method does not refresh the bind info afterwards.
     */
    fun unBind(bindInfo: UserBindInfo) {
        showLoadingLiveData.postValue(true)
        viewModelScope.launch {
            val response = repo.userUnBind(
                UserUnBindRequest(
                    bindInfo.uniqueId,
                    bindInfo.platType
                )
            )
            if (response is SuccessResponse) {
                unBindResultLiveData.postValue(response.data != null)
            } else {
                unBindResultLiveData.postValue(false)
            }
            showLoadingLiveData.postValue(false)
        }
    }
}
