/*
 * Stores a screenshot-sharing on/off flag in a Preferences DataStore and shows a popup that lets
 * the user send a screenshot to feedback or share it. The flag is read as a Flow that defaults to
 * true. The popup's show and dismiss listeners keep isShowingPop in sync. The share path resolves
 * the URI to an existing file before opening the share dialog.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback.screenshot

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable

import androidx.databinding.DataBindingUtil
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

import com.core.app.BaseApplication

import java.io.File
import java.io.IOException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.DialogShotShareBinding
import org.melvotro.geekTime.framework.application.AppFunction
import org.melvotro.geekTime.project.tribe.publish.imagePicker.utils.PathUtils
import org.melvotro.geekTime.third.umeng.UmShareHelper
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.FeedbackActivity

private const val SHOT_SHARE_TOGGLE = "shotShareToggle"

/**
 * The preferencesDataStore delegate keeps one DataStore instance, backed by the file named
 * SHOT_SHARE_TOGGLE.
 */
private val Context.shotShareToggleDataStore: DataStore<Preferences> by preferencesDataStore(
    SHOT_SHARE_TOGGLE
)

val SHOT_SHARE_TOGGLE_STATE: Preferences.Key<Boolean> = booleanPreferencesKey("shotShareToggleState")

/**
 * 截屏分享是否开启
 */
val Context.shotShareToggle: Flow<Boolean>
    get() = shotShareToggleDataStore.data.catch {
        // A read IOException becomes empty preferences, so the toggle falls back to true; any
        // other error is rethrown to the collector.
        if (it is IOException) emit(emptyPreferences())
        else throw it
    }.map {
        // When the key has never been written, sharing counts as enabled.
        it[SHOT_SHARE_TOGGLE_STATE] ?: true
    }

/**
 * 更新截屏分享开关
 */
suspend fun Context.updateShotShareToggle(toggle: Boolean) {
    // edit applies the change atomically and suspends until it is persisted.
    shotShareToggleDataStore.edit {
        it[SHOT_SHARE_TOGGLE_STATE] = toggle
    }
}

internal var isAllowShowPop = false

/**
 * Set only by the popup's show and dismiss listeners below.
 */
internal var isShowingPop = false

/**
 * 显示分享的弹框
 */
internal fun Activity.showSharePopup(uri: Uri?) {
    val binding = DataBindingUtil.inflate<DialogShotShareBinding>(LayoutInflater.from(BaseApplication.getContext()), R.layout.dialog_shot_share, null, false)
    binding.imageUri = uri
    // The 102dp width must match the width used in the offsetX calculation.
    val sharePop = PopupForDismiss(binding.root, 102.dp(), ViewGroup.LayoutParams.WRAP_CONTENT, true)

    val llFeedback = binding.llFeedback
    // 防重复点击：两次点击间隔需超过 1 秒
    llFeedback.setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // This ignores taps within 1 second of the last accepted one: taps at 0 ms and 800 ms run
        // once, but a tap at 1200 ms runs again. Checkable views skip this check.
        if (currentTimeMillis - llFeedback.lastClickTime > 1000L || llFeedback is Checkable) {
            llFeedback.lastClickTime = currentTimeMillis
            sharePop.dismiss()
            FeedbackActivity.comeIn(uri)
        }
    }

    val llShare = binding.llShare
    llShare.setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - llShare.lastClickTime > 1000L || llShare is Checkable) {
            llShare.lastClickTime = currentTimeMillis
            sharePop.dismiss()
            shareShotImg(uri)
        }
    }

    sharePop.setBackgroundDrawable(ColorDrawable())
    sharePop.animationStyle = R.style.popup_win_alpha_show_anim
    sharePop.setShowListener { isShowingPop = true }
    sharePop.setDismissListener { isShowingPop = false }

    val outSize = Point()
    windowManager.defaultDisplay.getRealSize(outSize)
    // With Gravity.CENTER, this shifts the popup right so its edge sits 15dp from the screen's
    // right side. For example, at 3x density on a 1080px-wide screen: 540 - 153 - 45 = 342.
    val offsetX = outSize.x.shr(1) - 102.dp().shr(1) - 15.dp()

    sharePop.showAtLocation(window.decorView, Gravity.CENTER, offsetX, 0)
}

/**
 * 分享截屏图片
 */
private fun shareShotImg(uri: Uri?) {
    // Each failed step returns without feedback: a null URI, an unresolvable path, or a missing
    // file.
    uri ?: return
    val path = PathUtils.getPath(BaseApplication.getContext(), uri)?: return
    val file = File(path)
    if (!file.exists()) return

    val list = arrayListOf<String>()
    list.add("WechatSession")
    list.add("WechatTimeLine")
    list.add("DingDing")
    list.add("QQ")
    list.add("Sina")
    // The "Horde" channel is offered only when the tribe switch is on.
    if (AppFunction.isOpenTribeSwitch(BaseApplication.getContext())) {
        list.add("Horde")
    }
    UmShareHelper.showReportDialogLocal("","",file,list,null )
}
