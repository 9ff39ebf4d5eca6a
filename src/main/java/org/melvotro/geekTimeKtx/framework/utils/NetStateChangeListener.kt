/*
 * Declares a callback for network connectivity changes, with integer codes naming each transition,
 * such as no network to Wi-Fi.
 */
package org.melvotro.geekTimeKtx.framework.utils

interface NetStateChangeListener {
    companion object {
        const val STATE_NO_CHANGE = 8000//状态未改变
        const val STATE_NO_WIFI = 8001//无网→Wifi
        const val STATE_NO_MOBILE = 8002//无网→移动网络
        const val STATE_WIFI_NO = 8003//Wifi→无网
        const val STATE_WIFI_MOBILE = 8004//Wifi→移动网络
        const val STATE_MOBILE_NO = 8005//移动网络→无网
        const val STATE_MOBILE_WIFI = 8006//移动网络→Wifi


    }

    fun onNetStateChange(type: Int, des: String)
}
