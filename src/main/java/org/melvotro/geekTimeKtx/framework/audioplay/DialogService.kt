/*
 * Shows audio-playback dialogs on the app's current screen. netChange looks up the current
 * activity through AtyManager and picks a dialog by code, while onAudioError takes the activity
 * from the caller. Each dialog's button listeners call back into AudioPlayer or open the course
 * page, so the chosen dialog decides what playback does next.
 */
package org.melvotro.geekTimeKtx.framework.audioplay

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.core.app.AtyManager
import com.smallelement.dialog.BasePowfullDialog
import org.melvotro.geekTime.R
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity

object DialogService {

    private fun showAllowNoWifiDialog(activity: AppCompatActivity) {
        BasePowfullDialog.Builder(
            R.layout.dialog_nowifi_tip,
            activity,
            activity.supportFragmentManager
        )
            .setDialogWidthForScreen(0.7).builder()
            .setViewClickCancel(com.vp.R.id.tv_cancel)
            .setViewOnClickListener(R.id.tv_continue, View.OnClickListener {
                AudioPlayer.playWithoutCheck()
            })
            .setViewOnClickListener(R.id.tv_no,  View.OnClickListener {
                AudioPlayer.setAllowPlayNoWifi( 0 )
                AudioPlayer.play()
            }).showDialog()
    }

    private fun showErrorDialog(activity: AppCompatActivity) {
        DialogFactory.createDefalutMessageDialog(
            activity,
            activity.supportFragmentManager,
            "系统音频服务错误，请重试"
        ).showDialog()
    }

    private fun showLocalUnHasSubDialog(activity: AppCompatActivity) {
        DialogFactory.createDefalutMessageDialog(
            activity,
            activity.supportFragmentManager,
            null,
            "你的权益已过期，购买课程可恢复播放",
            "取消",
            "购买",
            null,
            View.OnClickListener {
                val audio = AudioPlayer.getCurrentAudio()
                // Opens the course page only when there is a current audio with a nonzero sku;
                // otherwise the buy button does nothing beyond the dialog's own handling.
                if (audio != null && audio.sku != 0L) {
                    ColumnIntroActivity.comeIn(activity, audio.sku, false, false)
                }
            },
            0,
            0).showDialog()
    }

    private fun showUnConnectDialog(activity: AppCompatActivity) {
        DialogFactory.createDefalutMessageDialog(
            activity,
            activity.supportFragmentManager,
            "网路链接异常，请检查网络设置"
        ).showDialog()
    }

    fun netChange(code: Int) {
        val activity = AtyManager.getInstance().currentActivity()
        // Dialogs need the activity's supportFragmentManager, so any other kind of activity, or
        // none, shows nothing.
        if (activity !is AppCompatActivity) {
            return
        }
        // Code 0 gives the connection-error dialog, 2 the no-wifi prompt and 3 the expired-access
        // prompt; every other code is ignored.
        when (code) {
            0 -> showUnConnectDialog(activity)
            2 -> showAllowNoWifiDialog(activity)
            3 -> showLocalUnHasSubDialog(activity)
            else -> {
            }
        }
    }


    fun onAudioError(activity: AppCompatActivity) {
        showErrorDialog(activity)
    }

}
