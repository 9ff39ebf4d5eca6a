/*
 * Decides when the audio floating window is shown or hidden, and posts each decision as a
 * GeekTimeFloatEntity on floatShowLiveData or floatHideLiveData. Bus events subscribed in init,
 * vertical drags passed in through dispatchTouchEvent, and direct calls all go through
 * tryShowOrHideFloat. Each entity carries the current bottomOffset, which can be changed later
 * with setFloatBottomOffset. onCleared releases the bus subscriptions.
 */
package org.melvotro.geekTimeKtx.framework.mvvm.vm

import android.view.MotionEvent
import androidx.lifecycle.ViewModel
import com.core.app.BaseApplication
import com.core.rxcore.RxManager
import com.core.util.ResUtil
import com.smallelement.dialog.BasePowfullDialog
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.abs
import org.melvotro.geekTime.R
import org.melvotro.geekTime.framework.application.AppFunction
import org.melvotro.geekTime.fuction.audioplayer.AudioForground
import org.melvotro.geekTime.fuction.floatWindow.FloatManager
import org.melvotro.geekTimeKtx.framework.mvvm.data.entity.GeekTimeFloatEntity
import org.melvotro.geekTimeKtx.framework.mvvm.livedata.UnPeekLiveData

/**
 * Description: 音频悬浮窗ViewModel
 */
@HiltViewModel
class FloatViewModel @Inject constructor() : ViewModel() {
    /**
     * Created in registerRxBus and cleared and nulled in onCleared, so the subscriptions last as
     * long as this ViewModel.
     */
    private var mRxManager: RxManager? = null

    val floatShowLiveData: UnPeekLiveData<GeekTimeFloatEntity> =
        UnPeekLiveData.Builder<GeekTimeFloatEntity>()
            .create()
    val floatHideLiveData: UnPeekLiveData<GeekTimeFloatEntity> =
        UnPeekLiveData.Builder<GeekTimeFloatEntity>()
            .create()
    /**
     * Copied into every entity that tryShowOrHideFloat posts; the first value is a pixel offset
     * read from a dimension resource in init.
     */
    private var bottomOffset: Int = 0

    /**
     * Gesture latches: once a downward drag has shown the float, isSlideUp stays true and blocks
     * another show until an upward drag, ACTION_DOWN or ACTION_UP resets it; isSlideDown does the
     * same for hiding.
     */
    private var isSlideDown = false
    private var isSlideUp = false
    private var downY = 0f
    /**
     * Minimum vertical travel from downY, in the same pixel units as MotionEvent.y, before a drag
     * counts as a slide.
     */
    private val TOUCH_INTERVAL = 50

    init {
        bottomOffset = ResUtil.getResDimensionPixelOffset(
            BaseApplication.getContext(),
            R.dimen.audio_float_bottom_nothing
        )
        registerRxBus()
    }

    private fun isTouchPointInFloatView(x: Int, y: Int): Boolean {
        val floatView = FloatManager.getInstance().floatView ?: return false
        // 悬浮窗在屏幕中的位置
        val location = IntArray(2)
        floatView.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = (left + floatView.measuredWidth)
        val bottom = (top + floatView.measuredHeight)
        // Every edge is inclusive, and the bounds are screen coordinates, which matches the
        // rawX/rawY passed in: a view at left 0 with width 200 accepts x from 0 to 200.
        return y in top..bottom && x >= left && x <= right
    }

    private fun registerRxBus() {
        if (mRxManager == null) {
            mRxManager = RxManager()
        }

        // A Boolean true hides the float and false shows it, with no animation and with isNotify
        // set; payloads of any other type are ignored.
        mRxManager?.on("close_audio_float") { it: Any ->
            if (it is Boolean) {
                tryShowOrHideFloat(!it, isAnimation = false, isNotify = true)
            }
        }

        // 弹窗创建时隐藏音频浮层，loading弹窗除外
        mRxManager?.on("event_dialog_life") { it: BasePowfullDialog.DialogLifeEventBean ->
            if (it.lifeName.isNullOrEmpty()) {
                return@on
            }
            val eventDialog = it.dialog ?: return@on
            // Only the view-created stage does anything, and this handler only ever hides the
            // float.
            if (it.lifeName == "dialog_life_on_view_created") {
                val eventParams = eventDialog.params
                if (eventParams == null || eventParams.dialogTag.isNullOrEmpty()) {
                    return@on
                }
                if (eventParams.dialogTag == "loading_dialog_tag") {
                    // loading弹窗不处理
                    return@on
                }
                // 弹窗展示，隐藏音频浮层
                tryShowOrHideFloat(show = false, isAnimation = false, isNotify = false)
            }
        }
    }

    fun dispatchTouchEvent(ev: MotionEvent?) {
        if (ev == null) {
            return
        }
        // Touches inside the float are skipped, so they neither record downY nor trigger a slide.
        if (isTouchPointInFloatView(ev.rawX.toInt(), ev.rawY.toInt())) {
            // 触摸点在悬浮窗内，不处理
            return
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                isSlideDown = false
                isSlideUp = false
                downY = ev.y
            }
            MotionEvent.ACTION_UP -> {
                isSlideUp = false
                isSlideDown = false
                downY = 0f
            }
            MotionEvent.ACTION_MOVE -> {
                // Distance uses ev.y, which is relative to the receiving view. Example: downY 100
                // and a move to 160 gives 60, which is positive and above 50, so the float is
                // shown once. A further move to 200 is ignored while isSlideUp is true. A move to
                // 40 (−60) hides the float and sets isSlideDown.
                if (ev.y - downY > 0 && abs(ev.y - downY) > TOUCH_INTERVAL && !isSlideUp) {
                    // 向下滑动了
                    tryShowOrHideFloat(show = true, isAnimation = true, isNotify = false)
                    isSlideDown = false
                    isSlideUp = true
                } else if (ev.y - downY < 0 && abs(ev.y - downY) > TOUCH_INTERVAL && !isSlideDown) {
                    // 向上滑动了
                    tryShowOrHideFloat(show = false, isAnimation = true, isNotify = false)
                    isSlideUp = false
                    isSlideDown = true
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        mRxManager?.clear()
        mRxManager = null
    }

    /**
     * 设置悬浮窗的bottomOffset
     * @param bottomOffset Int
     */
    fun setFloatBottomOffset(bottomOffset: Int) {
        this.bottomOffset = bottomOffset
        // Only an existing show entity is reposted, as a copy with the new offset that keeps its
        // animation and notify flags; otherwise the offset is just stored for the next post.
        val showValue = floatShowLiveData.getValue()
        showValue?.let {
            floatShowLiveData.postValue(it.copy(bottomOffset = bottomOffset))
        }
    }

    /**
     * 尝试显示或关闭当前浮窗
     * @param show Boolean
     * @param isAnimation Boolean
     * @param isNotify Boolean
     */
    fun tryShowOrHideFloat(show: Boolean, isAnimation: Boolean, isNotify: Boolean) {
        // Hiding always posts; showing also depends on AppFunction.isAudioFloatIsClose.
        if (show) {
            // 需要展示，判断用户是否已关闭过，没关闭的话再展示，关闭的话刷新icon显示
            if (!AppFunction.isAudioFloatIsClose()) {
                floatShowLiveData.postValue(
                    GeekTimeFloatEntity(
                        bottomOffset,
                        isAnimation,
                        isNotify
                    )
                )
            } else {
                AudioForground.notifyAudioIconHide(false)
            }
        } else {
            // 需要隐藏
            floatHideLiveData.postValue(
                GeekTimeFloatEntity(
                    bottomOffset,
                    isAnimation,
                    isNotify
                )
            )
        }
    }
}
