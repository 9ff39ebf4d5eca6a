/*
 * Singleton that, once startWork runs, creates an RxManager and subscribes handlers to four
 * string-tagged bus events: no network, the Wi‑Fi-to-mobile download change, download rights
 * expired, and logout. Each handler looks up the top activity through AtyManager and returns
 * quietly when there is none. The two dialog-based download handlers also return quietly when that
 * activity is not a FragmentActivity. Logout pauses audio and video on the main coroutine scope
 * before handing off to AppFunction.logout.
 */
package org.melvotro.geekTimeKtx.framework.application

import android.app.Activity

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.core.app.AtyManager
import com.core.rxcore.RxManager

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.melvotro.geekTime.bean.project.common.LogoutEventBean
import org.melvotro.geekTime.framework.application.AppFunction
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer
import org.melvotro.geekTime.fuction.down.ali.AliDownManager
import org.melvotro.geekTime.fuction.down.helper.DownLoadCheckUtil
import org.melvotro.geekTime.fuction.down.helper.DownLoadNetStatusObserver
import org.melvotro.geekTime.fuction.vp.VideoPlayerManager
import org.melvotro.geekTimeKtx.framework.extension.toastLong

/**
 * @Description: 应用级的数据管理，及其事件分发处理
 *
 * **/
@Singleton
class ApplicationRepo @Inject constructor() {
    //事件总线模式管理器
    private var mRxManager: RxManager? = null

    /**
     * 获取当前最顶端Activity
     *
     * **/
    private fun currentActivity(): Activity? {
        return AtyManager.getInstance().currentActivity()
    }

    /**
     * 当前Activity的FragmentManager
     *
     * **/
    private fun currentActivityFragmentManager(currentActivity: Activity?): FragmentManager? {
        // Only a FragmentActivity has a support FragmentManager. Otherwise this returns null, and
        // the download dialogs are then not shown.
        return if (currentActivity is FragmentActivity) {
            return currentActivity.supportFragmentManager
        } else null
    }

    private fun registerDownloadOverdueEvent() {
        // The event payload is ignored; the message is shown as a long toast on whichever activity
        // is on top.
        mRxManager?.on<Any>("down_loading_overdue") {
            val currentActivity = currentActivity() ?: return@on
            currentActivity.toastLong("权益过期，请购买后重新下载")
        }
    }

    private fun registerDownloadWifiTo4GEvent() {
        mRxManager?.on<Any>("down_loading_wifi_4g") {
            run {
                // Payloads of any other type are dropped without effect.
                if (it is DownLoadNetStatusObserver.DownChangeEventIntent) {
                    val audioDownLoadingTask = it.audioDownLoadingTask
                    val videoDownloadMediaInfos = it.videoDownloadMediaInfos
                    val currentActivity = currentActivity() ?: return@on
                    val fragmentManager =
                        currentActivityFragmentManager(currentActivity) ?: return@on
                    DownLoadCheckUtil.onIn4GNet(
                        currentActivity,
                        fragmentManager,
                        object : DownLoadCheckUtil.CheckResultListener() {
                            // Runs only if DownLoadCheckUtil reports success. A null or empty list
                            // is skipped, so with two audio tasks and an empty video list, two
                            // start calls are made and AliDownManager is never called.
                            override fun onSuccess() {
                                if (!audioDownLoadingTask.isNullOrEmpty()) {
                                    for (downloadTask in audioDownLoadingTask) {
                                        downloadTask.start()
                                    }
                                }
                                if (!videoDownloadMediaInfos.isNullOrEmpty()) {
                                    AliDownManager
                                        .getInstance()
                                        .startDownloadMedias(videoDownloadMediaInfos)
                                }
                            }
                        })
                }
            }
        }
    }

    private fun registerDownloadWithoutNetEvent() {
        mRxManager?.on<Any>("down_loading_net_no") {
            run {
                val currentActivity = currentActivity() ?: return@on
                val fragmentManager =
                    currentActivityFragmentManager(currentActivity) ?: return@on
                // Unlike the Wi‑Fi case, no callback is passed, so nothing restarts from here.
                DownLoadCheckUtil.onWithOutNet(currentActivity, fragmentManager)
            }
        }
    }

    /**
     * 当前登录状态下，用户行为登出流程收拢到这里，保障功能流程一致
     *
     * **/
    private fun registerLogoutEvent() {
        mRxManager?.on<Any>("logout_event") {
            if (it is LogoutEventBean) {
                // Playback is paused first, in this order on the main thread, so media stops
                // before logout runs. currentActivity() may be null when it is passed on.
                MainScope().launch {
                    if (AudioPlayer.isPlaying()) AudioPlayer.pause()
                    VideoPlayerManager.onPauseAll()
                    AppFunction.logout(currentActivity(), it)
                }
            }
        }
    }

    /**
     * 注册消息总线
     *
     * **/
    private fun registerRxBus() {
        // The manager is created only on the first call. A later call reuses it, but the four
        // registrations below still run again.
        if (mRxManager == null) {
            mRxManager = RxManager()
        }
        registerDownloadWithoutNetEvent()
        registerDownloadWifiTo4GEvent()
        registerDownloadOverdueEvent()
        registerLogoutEvent()
    }

    /**
     * 工作开始
     *
     * **/
    fun startWork() {
        // Handlers exist only after this call, so bus events sent earlier reach none of them.
        registerRxBus()
    }
}
