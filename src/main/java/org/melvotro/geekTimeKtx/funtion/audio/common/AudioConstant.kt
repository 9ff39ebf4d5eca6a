/*
 * Holds the shared audio keys and the logging helper: the command names, the session event names,
 * the bundle keys and the count-down options with their display labels.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common

import com.core.aliyunsls.log.AliLog
import com.core.log.PrintLog

/**
 * 音频常量
 * ============================================================================
 */
object AudioConstant {
    const val TAG = "AudioLog"

    /**
     * 有些异常结果，需要额外上报，所以设置了 [needReport]
     */
    fun audioLog(obj:Any, message:String, needReport:Boolean){
        // The debug print always happens, under TAG.
        PrintLog.d(TAG,message)
        // Only calls flagged needReport are also sent through AliLog.
        if (needReport){
            AliLog.logAudioE(obj,"audioLog",message,true)
        }
    }
    /**
     * Command：
     * 切换播放列表
     */
    const val COMMAND_PLAY_LIST = "command_play_list"
    /**
     *  设置播放
     */
    const val COMMAND_PLAY_TARGET = "command_play_target"
    /**
     * 更新播放音频信息
     */
    const val COMMAND_UPDATE_INFO = "command_update_info"
    /**
     * 加载更多
     */
    const val COMMAND_LOAD_MORE= "command_load_more"
    /**
     * 本次数据加载完成
     */
    const val COMMAND_DOWN_FINISH= "command_down_finish"

    /**
     * 用户选择继续播放
     */
    const val COMMAND_MOBILE_TIP_ACTION = "command_mobile_tip_action"

    /**
     * 通知 UI 层开启定时
     */
    const val COMMAND_COUNT_DOWN= "command_count_down"


    /**
     * Sent by MediaBrowserConnectedNotice along with a "user_key" bundle entry.
     */
    const val COMMAND_CONNECTED= "command_connected"

    /**
     * 通知登录状态已经变化
     */
    const val COMMAND_LOGIN_STATUS_CHANGE = "command_login_status_change"






    /**==================================================================================================
     * 下面是事件分发
     *==================================================================================================
     */

    /**
     * 播放信息返回值
     */
    const val SESSION_EVENT_TOAST  = "session_event_toast"
    /**
     * 当前音频状态改变事件在切换之前
     */
    const val SESSION_EVENT_BEFORE_CHANGE  = "session_event_before_change"

    /**
     * 无网络
     */
    const val SESSION_EVENT_NO_NET  = "session_event_no_net"

    /**
     * 非订阅、未购买 会员的用户，播放到再次付费节点主动关闭播放
     */
    const val SESSION_EVENT_NO_SUB  = "session_event_no_sub"


    /**==================================================================================================
     * 下面是 event 开放给 UI层的 bundle 对应key
     *==================================================================================================
     */
    /**
     * 播放速度 回调
     */
    const val SESSION_EVENT_SPEED="session_event_speed"

    /**
     * 当前音频状态改变事件
     */
    const val SESSION_EVENT_PLAY_STATE  = "session_event_current_play_state"
    /**
     * 当前音频正在播放
     */
    const val SESSION_EVENT_IS_PLAYING="session_event_current_is_playing"
    /**
     * 需要在播放器 中进行的操作
     */
    const val SESSION_EVENT_PLAYING_ACTION="session_event_playing_action"

    /**
     * 播放进度回调
     */
    const val SESSION_EVENT_CURRENT_POSITION  = "session_event_current_position"
    /**
     * 当前播放的总进度
     */
    const val SESSION_EVENT_CURRENT_DURATION = "session_event_current_duration"
    /**
     * 当前缓冲百分比
     */
    const val SESSION_EVENT_CURRENT_BUFFER_PERCENT  = "session_event_current_buffer_percent"

    /**
     * 通知 UI 层使用移动网络提示
     */
    const val SESSION_EVENT_MOBILE_PLAY_TIP  = "session_event_mobile_play_tip"


    /**
     * 播放错误
     */
    const val SESSION_EVENT_ERROR  = "session_event_error"

    /**
     * 根据进度还原 播放数据的结果
     */
    const val SESSION_EVENT_RESTORE_RESULT  = "session_event_restore_result"


    /**
     * 播放倒计时信息
     */
    const val SESSION_EVENT_COUNT_DOWN  = "session_event_count_down"

    /**
     * 加载更多完成，通知UI更新
     */
    const val SESSION_EVENT_LOAD_MORE_FINISH = "session_event_load_more_finish"


    /*============================定时模式===========================*/

    /**
     * 关闭定时
     */
    const val COUNT_DOWN_TYPE_NONE = 0
    /**
     * Each _SHOW string is the display label for the numeric value declared on the next line.
     */
    const val COUNT_DOWN_TYPE_NONE_VALUE_1_SHOW = "关闭定时"
    /**
     * With timing switched off, the value is 0.
     */
    const val COUNT_DOWN_TYPE_NONE_VALUE_1= 0


    /**
     * 按时间定时
     */
    const val COUNT_DOWN_TYPE_TIME = 1
    /**
     * These three values are the minute counts that match their labels: 15, 30 and 60.
     */
    const val COUNT_DOWN_TYPE_TIME_VALUE_1_SHOW = "15分钟后"
    const val COUNT_DOWN_TYPE_TIME_VALUE_1= 15
    const val COUNT_DOWN_TYPE_TIME_VALUE_2_SHOW = "30分钟后"
    const val COUNT_DOWN_TYPE_TIME_VALUE_2= 30
    const val COUNT_DOWN_TYPE_TIME_VALUE_3_SHOW = "60分钟后"
    const val COUNT_DOWN_TYPE_TIME_VALUE_3= 60


    /**
     * 播完后数个声音后停止
     */
    const val COUNT_DOWN_TYPE_SIZE = 2
    /**
     * These values are the number of audio items to finish before stopping: 1 for the current one,
     * or 3.
     */
    const val COUNT_DOWN_TYPE_SIZE_VALUE_1_SHOW = "播放完当前音频"
    const val COUNT_DOWN_TYPE_SIZE_VALUE_1= 1
    const val COUNT_DOWN_TYPE_SIZE_VALUE_2_SHOW = "播放完3条音频"
    const val COUNT_DOWN_TYPE_SIZE_VALUE_2= 3


    /**
     * This is the label for the count-down entry when it carries no specific choice.
     */
    const val COUNT_DOWN_NORMAL = "定时"
}
