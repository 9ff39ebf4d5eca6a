/*
 * Wires a playing-audio icon to the floating player. The icon is hidden, debounced clicks go to
 * FloatManager, and each "refresh_audio_icon" event asks the hosting activity to update the icon,
 * then runs the caller's callback. Nothing is set up when the given activity is not an
 * AbsBaseActivity.
 */
package org.melvotro.geekTimeKtx.project.member.util

import android.view.View
import android.widget.Checkable
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.core.rxcore.RxManager

import io.reactivex.rxjava3.functions.Consumer

import org.melvotro.geekTime.framework.activity.AbsBaseActivity
import org.melvotro.geekTime.fuction.floatWindow.FloatManager
import org.melvotro.geekTime.fuction.floatWindow.FloatUtil
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime

class MainAudioUtil(private val frActivity: FragmentActivity?) {

    /**
     * refCallback runs after message values 0, 1 and 2 only. It does not run for other values or
     * when the icon is detached.
     */
    fun addAudioListener(mRxManager: RxManager, ivPlaying: ImageView, refCallback: () -> Unit) {
        (frActivity as? AbsBaseActivity<*, *>)?.also { activity ->
            ivPlaying.visibility = View.GONE
            ivPlaying.setOnClickListener {
                val time = System.currentTimeMillis()
                // A click counts only if more than 1000 ms passed since the last accepted one. For
                // example, clicks at 0, 600 and 1100 ms accept the first and third. Views
                // implementing Checkable skip the check.
                if (time - ivPlaying.getLastClickTime() > 1000 || ivPlaying is Checkable) {
                    ivPlaying.setLastClickTime(time)
                    FloatManager.getInstance().onInfoClick()
                }
            }
            mRxManager.on("refresh_audio_icon", Consumer<Any> {
                // Events that arrive while the icon is detached are dropped, with no activity call
                // or callback.
                if (!ivPlaying.isAttachedToWindow) {
                    return@Consumer
                }
                // The payload must be an Int; any other type makes this cast throw.
                val msgId = it as Int
                FloatUtil.showLog("AbsBaseActivity", "regRxBus", "收到显示隐藏图标的通知: 类型为:$msgId")
                // 0 syncs the icon with FloatManager's playing state, 1 marks it playing and may
                // show a tip, 2 marks it stopped.
                when (msgId) {
                    0 -> {
                        activity.changeIvPlayIcon(
                            ivPlaying,
                            FloatManager.getInstance().isPlaying()
                        )
                        refCallback()
                    }
                    1 -> {
                        activity.refreshPlayingStatus(ivPlaying, true)
                        activity.tryShowTipPopOnPlaying(ivPlaying, ivPlaying.isAttachedToWindow)
                        refCallback()
                    }
                    2 -> {
                        activity.refreshPlayingStatus(ivPlaying, false)
                        refCallback()
                    }
                }
            })
        }
    }
}
