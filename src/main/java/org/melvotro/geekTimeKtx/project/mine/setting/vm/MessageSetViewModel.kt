/*
 * Backs a message-notification settings screen. Each switch field starts from the system
 * notification setting or from a SharedPreferences key that defaults to true, and the switch
 * lambdas write new values back into these fields. Three of the lambdas also swap a pair of push
 * tags through onCheckStatusChanged and persist the value under its key. submitOnBack sends every
 * current state to the repository in one map and reports the outcome through subResultLiveData,
 * while tryGetShotSetInfo reads the line-note setting from the user account. Both network calls
 * raise showLoadingLiveData while they run.
 */
package org.melvotro.geekTimeKtx.project.mine.setting.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.core.app.BaseApplication
import com.core.app.BaseFunction
import com.core.log.PrintLog
import com.core.util.SPUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.melvotro.geekTime.R
import org.melvotro.geekTime.framework.application.AppFunction
import org.melvotro.geekTime.third.umeng.UmengUtils
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.project.mine.data.MineRepo

/**
 * status :1 表示开启，0表示关闭
 * */
@HiltViewModel
class MessageSetViewModel @Inject constructor(
    private val repo: MineRepo,
) : ViewModel() {

    /**
     * 是否登录
     * */
    val hasLogin: Boolean by lazy { BaseFunction.isLogin(BaseApplication.getContext()) }

    /**
     * 接收推送开关状态  true 为开  false 为关
     * */
    var pushMessageCheckedStatus: Boolean = AppFunction.isNotificationEnabled()

    /**
     * 内容与活动更新消息接收开关
     */
    var activityMessageCheckedState = SPUtil.get(BaseApplication.getContext(),"content_and_activity_update_switch_enabled", true) as Boolean

    /**
     * 订阅专栏更新消息接收开关
     */
    var columnMessageCheckedState = SPUtil.get(BaseApplication.getContext(),"subscribe_column_update_switch_enabled", true) as Boolean

    /**
     * 学习助手消息接收开关
     */
    var studyMessageCheckedState = SPUtil.get(BaseApplication.getContext(),"study_helper_switch_enabled", true) as Boolean

    /**
     * 划线笔记消息接收开关
     */
    var shotMessageCheckedState = true
    /**
     * Built from the field's value at construction, so it starts true; tryGetShotSetInfo later
     * posts the server value here.
     */
    val shotMessageCheckedStateLiveData = MutableLiveData(shotMessageCheckedState)

    /**
     * 全屏loading的显示状态
     * */
    val showLoadingLiveData = MutableLiveData(false)

    /**
     * 接收推送开关变化时，发出 pushMessageCheckedType 的值
     * */
    val pushMessageCheckedStatusObserverLiveData by lazy {
        // Lazy, so it is created on first access, by either an observer or
        // onPushCheckChangeListener.
        MutableLiveData<Boolean>()
    }
    /**
     * onPushCheckChangeListener posts this value and then sets it back to true after each post.
     */
    var pushMessageCheckedType = true
    /**
     * 接收系统消息开关状态
     * */
    val pushMessageCheckedStatusLiveData by lazy {
        // Captures pushMessageCheckedStatus only at first access; totalChange posts any later
        // values.
        MutableLiveData(pushMessageCheckedStatus)
    }

    /**
     * Receives true when submitOnBack gets a SuccessResponse, and false for any other response.
     */
    val subResultLiveData = MutableLiveData<Boolean>()

    /**
     *  系统开关子标题描述显示内容
     * */
    val systemDesLiveData by lazy {
        // Chooses the initial subtitle from the push status known when the property is first read;
        // totalChange replaces it afterwards.
        if (pushMessageCheckedStatus) {
            MutableLiveData(getString(R.string.setting_push_receive_message_open_des))
        } else {
            MutableLiveData(getString(R.string.setting_push_receive_message_close_des))
        }
    }

    /**
     * 划线笔记开关子标题描述显示内容
     */
    val shotMsgDesLiveData by lazy {
        // Follows the same pattern as systemDesLiveData, keyed on shotMessageCheckedState, which
        // is true at construction.
        if(shotMessageCheckedState){
            MutableLiveData(getString(R.string.setting_push_shot_message_receive_open_des))
        }else{
            MutableLiveData(getString(R.string.setting_push_shot_message_receive_close_des))
        }
    }
    /**
     * 接收系统消息开关监听
     * */
    val onPushCheckChangeListener: (value: Boolean) -> Unit = { value ->
        PrintLog.i("CheckedStatus", "onPushCheckChangeListener value=${value}  pushMessageCheckedStatus=${pushMessageCheckedStatus}")
        pushMessageCheckedStatus = value
        pushMessageCheckedStatusObserverLiveData.postValue(pushMessageCheckedType)
        pushMessageCheckedType = true
    }

    /**
     * 内容与活动更新消息接收开关监听
     */
    val onActivityCheckChangeListener: (value: Boolean) -> Unit = { value ->
        PrintLog.i("CheckedStatus", "onActivityCheckChangeListener value=${value}  activityMessageCheckedState=${activityMessageCheckedState}")
        activityMessageCheckedState = value
        onCheckStatusChanged(value, "content_and_activity_update_open", "content_and_activity_update_close",
            "content_and_activity_update_switch_enabled")
    }

    /**
     * 订阅专栏更新消息接收开关监听
     */
    val onColumnCheckChangeListener: (value: Boolean) -> Unit = { value ->
        columnMessageCheckedState = value
        onCheckStatusChanged(value, "subscribe_column_update_open", "subscribe_column_update_close",
            "subscribe_column_update_switch_enabled")
    }

    /**
     * 学习助手消息接收开关监听
     */
    val onStudyCheckChangeListener: (value: Boolean) -> Unit = { value ->
        studyMessageCheckedState = value
        onCheckStatusChanged(value, "study_helper_open", "study_helper_close",
            "study_helper_switch_enabled")
    }
    /**
     * 划线笔记消息接收开关监听
     */
    val onShotCheckChangeListener: (value: Boolean) -> Unit = { value ->
        shotMessageCheckedState = value
        shotMsgDesLiveData.postValue(getString(if (value) R.string.setting_push_shot_message_receive_open_des else R.string.setting_push_shot_message_receive_close_des))
    }

    /**
     * 根据 value 增加不同的tag
     *
     * @param isOpen 打开
     * @param openTag 打开Tag
     * @param closeTag 关闭Tag
     * @param spKey 是否需要SP存储
     */
    private fun onCheckStatusChanged(isOpen: Boolean, openTag: String, closeTag: String, spKey: String?) {
        // Adds the tag for the new state and removes the opposite one, so only one tag of the pair
        // stays set. For example, isOpen=false adds closeTag and deletes openTag. The result
        // callbacks ignore both of their arguments.
        if (isOpen) {
            UmengUtils.addTags({ _, _ -> }, openTag)
            UmengUtils.deleteTags({ _, _ -> }, closeTag)
        } else {
            UmengUtils.addTags({ _, _ -> }, closeTag)
            UmengUtils.deleteTags({ _, _ -> }, openTag)
        }
        // A null key, as passed by totalChange, updates the tags only and skips persistence.
        spKey ?: return
        // The stored value is what the matching field initializer reads when this ViewModel is
        // next constructed.
        SPUtil.put(BaseApplication.getContext(), spKey, isOpen)
    }
    /**
     * 提交各开关状态
     * */
    fun submitOnBack() {
        // Loading shows before the coroutine starts and is cleared once the repository returns,
        // for every response type.
        showLoadingLiveData.postValue(true)
        viewModelScope.launch {
            // Switch states are sent as Booleans, while shot_message below is sent as 1 or 0.
            val result = mutableMapOf<String, Any>(
                "platform" to "2",
                "appid" to "1",
                "system" to pushMessageCheckedStatus,
                "activity" to activityMessageCheckedState,
                "column_update" to columnMessageCheckedState,
                "study_helper" to studyMessageCheckedState,
            )
            // Login is checked again here at submit time, unlike hasLogin, which is computed once.
            if (BaseFunction.isLogin(BaseApplication.getContext())) {
                result["shot_message"] = if (shotMessageCheckedState) 1 else 0
            }
            // Suspends inside viewModelScope, so clearing the ViewModel cancels the call and no
            // result is posted.
            val resp = repo.accountDeviceToken(result)
            showLoadingLiveData.postValue(false)
            when (resp) {
                is SuccessResponse -> {
                    subResultLiveData.postValue(true)
                }
                else -> {
                    subResultLiveData.postValue(false)
                }
            }
        }
    }

    /**
     * 改变系统开关后，更新推送 Tag、子标题描述和开关状态
     * */
    fun totalChange(checked: Boolean) {
        // The master switch has no preference key, so its value is not stored here; only the
        // push_set_activity_total tags change.
        onCheckStatusChanged(checked, "push_set_activity_total_open", "push_set_activity_total_close", null)
        systemDesLiveData.postValue(getString(if (checked) R.string.setting_push_receive_message_open_des else R.string.setting_push_receive_message_close_des))
        // Only updates the LiveData; pushMessageCheckedStatus itself is changed by
        // onPushCheckChangeListener.
        pushMessageCheckedStatusLiveData.postValue(checked)
    }


    /**
     * Does nothing for a logged-out user, which matches submitOnBack leaving shot_message out in
     * that case.
     */
    fun tryGetShotSetInfo() {
        if (hasLogin) {
            showLoadingLiveData.postValue(true)
            viewModelScope.launch {
                val resp = repo.accountUser()
                if (resp is SuccessResponse) {
                    // A null data body leaves the switch unchanged; shot_message == 1 maps to
                    // checked, and any other value maps to unchecked.
                    resp.data.let { user ->
                        user?.let { info ->
                            shotMessageCheckedStateLiveData.postValue(info.shot_message == 1)
                        }
                    }
                }
                // Runs for every response type, so a non-success response still clears the loading
                // overlay.
                showLoadingLiveData.postValue(false)
            }
        }
    }
}
