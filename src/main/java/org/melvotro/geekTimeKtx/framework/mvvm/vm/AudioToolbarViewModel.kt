/*
 * Drives the toolbar's right audio icon from integer codes received on the "refresh_audio_icon"
 * RxBus event, subscribed once at construction. Each change edits the inherited
 * geekTimeToolbarEntity and reposts it through toolbarLiveData. The setters only choose which
 * resources later updates use. onCleared releases the subscription.
 */
package org.melvotro.geekTimeKtx.framework.mvvm.vm

import com.core.rxcore.RxManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import org.melvotro.geekTime.R
import org.melvotro.geekTime.framework.application.AppFunction
import org.melvotro.geekTime.fuction.audioplayer.AudioForground
import org.melvotro.geekTime.fuction.floatWindow.FloatManager
import org.melvotro.geekTimeKtx.framework.mvvm.livedata.UnPeekLiveData

/**
 * 音频title
 */
@HiltViewModel
class AudioToolbarViewModel @Inject constructor() : ToolbarViewModel() {

    private var mRxManager: RxManager? = null
    val showTipPopOnPlayingLiveData: UnPeekLiveData<Boolean> = UnPeekLiveData.Builder<Boolean>().create()

    /**
     * Icon choices applied by changePlayingOrPause; changing them through the setters has no
     * visible effect until the next event.
     */
    private var defaultPlayingResId: Int = R.mipmap.ic_audio_play_gif_yellow_titlebar
    private var defaultPlayingResIsGif: Boolean = true
    private var defaultPauseResId: Int = R.mipmap.ic_audio_play_gray_titlebar
    private var defaultPauseResIsGif: Boolean = false

    init {
        registerRxBus()
    }

    /**
     * Picks the icon resource and its GIF flag for the state, then posts the entity;
     * rightImageRes1Show is left as it is.
     */
    private fun changePlayingOrPause(isPlaying: Boolean) {
        if (isPlaying) {
            geekTimeToolbarEntity.rightImageResId1 = defaultPlayingResId
            geekTimeToolbarEntity.rightImageRes1IsGif = defaultPlayingResIsGif
        } else {
            geekTimeToolbarEntity.rightImageResId1 = defaultPauseResId
            geekTimeToolbarEntity.rightImageRes1IsGif = defaultPauseResIsGif
        }
        toolbarLiveData.postValue(geekTimeToolbarEntity)
    }

    /**
     * 注册RxBus监听
     */
    private fun registerRxBus() {
        if (mRxManager == null) {
            mRxManager = RxManager()
        }
        mRxManager?.on<Any>("refresh_audio_icon") { it ->
            kotlin.run {
                // Payloads that are not Int, and Int codes other than 0, 1 and 2, are ignored.
                when (it) {
                    is Int -> {
                        when (it) {
                            0 -> {
                                // Code 0 refreshes the icon from FloatManager's playing state
                                // without touching visibility.
                                changePlayingOrPause(FloatManager.getInstance().isPlaying)
                            }
                            // Code 1 also raises the tip popup flag before deciding whether to
                            // show the icon.
                            1 -> {
                                AudioForground.notifyAudioIconStatus()
                                //如果音频悬浮开启了 则显示音频图标
                                showTipPopOnPlayingLiveData.postValue(true)
                                showOrHideAudioPlayImg(true)
                            }
                            // Code 2 hides the icon whatever the float state.
                            2 -> {
                                AudioForground.notifyAudioIconStatus()
                                showOrHideAudioPlayImg(false)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showOrHideAudioPlayImg(isShow: Boolean) {
        // The icon is shown only if showing was requested and both AppFunction checks pass; every
        // other case hides it.
        if (isShow && AppFunction.hasAddFloat() && AppFunction.isAudioFloatIsClose()) {
            geekTimeToolbarEntity.rightImageRes1Show = true
            // Showing posts through changePlayingOrPause, so visibility and the current icon go
            // out in one update; hiding posts directly.
            changePlayingOrPause(FloatManager.getInstance().isPlaying)
        } else {
            geekTimeToolbarEntity.rightImageRes1Show = false
            toolbarLiveData.postValue(geekTimeToolbarEntity)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the RxBus subscription so no further events reach this ViewModel.
        mRxManager?.clear()
        mRxManager = null
    }

    fun setAudioPlayingImgResId(resId: Int, isGif: Boolean = false) {
        defaultPlayingResId = resId
        defaultPlayingResIsGif = isGif
    }

    fun setAudioPlayingPauseImgResId(resId: Int, isGif: Boolean = false) {
        defaultPauseResId = resId
        defaultPauseResIsGif = isGif
    }
}
