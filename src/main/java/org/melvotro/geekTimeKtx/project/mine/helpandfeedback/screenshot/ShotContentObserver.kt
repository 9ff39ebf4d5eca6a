/*
 * Watches external image media for new screenshots and shows a share popup on the current
 * foreground activity. onChange runs a chain of cheap gates first: app in foreground, a live
 * FragmentActivity with an attached window, the share toggle on, a popup allowed and not already
 * showing, a new uri, and no pending skip. Only then does it request storage read permission. Once
 * permission is held, the image must match the real display size and have been modified within the
 * last ten seconds. lastUriRes is the only state kept between notifications; ignoreNextPhoto is
 * read and cleared on the shared ShotShareUtil instance.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback.screenshot

import android.Manifest
import android.app.Activity
import android.database.ContentObserver
import android.database.Cursor
import android.graphics.BitmapFactory
import android.graphics.Point
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import com.core.app.AtyManager
import com.core.app.BaseApplication
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import org.melvotro.geekTime.framework.application.AppActivityLifecycleCallbacks
import org.melvotro.geekTimeKtx.framework.permission.RxPermissionRequestHelper

/**
 * 截图分享监听器
 */
internal class ShotContentObserver(val handler: Handler) : ContentObserver(handler) {
    private var lastUriRes: Uri? = null
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        uri ?: return
        val activity = AtyManager.getInstance().currentActivity()
        if (AppActivityLifecycleCallbacks.getInstance().isRunInBackground) {
            return
        }
        if (activity == null || activity.isFinishing) return
        if (activity !is FragmentActivity) return
        // runBlocking holds the handler's thread until the toggle flow emits its first value.
        if (!runBlocking { activity.shotShareToggle.first() }) return
        // 防止已在显示分享弹窗时重复弹出
        if (isShowingPop || !isAllowShowPop) return
        // A null token means the decor view is not attached to a window, so no popup could be
        // shown.
        if (activity.window.decorView.windowToken == null) return

        // 忽略图片集合本身的变化通知
        val EXTERNAL_CONTENT_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()
        val value = uri.toString()
        if (EXTERNAL_CONTENT_URI.contains(value)) {
            return
        }
        // Only the last uri is remembered, so a repeated notice for the same row is dropped, but
        // A, B, A would handle A twice.
        if (lastUriRes != null && lastUriRes == uri) {
            return
        }
        // Recorded before the skip check, so a uri consumed by ignoreNextPhoto still counts as
        // seen.
        lastUriRes = uri

        // One-shot flag: the first notification reaching this point clears it and is dropped.
        if (ShotShareUtil.getInstance().ignoreNextPhoto) {
            ShotShareUtil.getInstance().ignoreNextPhoto = false
            return
        }
        // The callback runs only with permission held; the dimension check comes first, then the
        // recency check.
        RxPermissionRequestHelper(activity)
            .requestPermission(
                listOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                "即将向系统申请存储权限，用于响应截图，以便你能更快的反馈问题",
                hasPermissionCallBack = {
                    if (!isShotImg(activity, uri)) {
                        return@requestPermission
                    }
                    if (!isNearPhoto(activity, uri)) {
                        return@requestPermission
                    }
                    // 显示分享弹窗
                    activity.showSharePopup(uri)
                }
            )
    }

    /**
     * DATE_MODIFIED is in seconds, so the current time is divided by 1000. For example, modified
     * at 1000 with now at 1005000 ms gives 5, which counts as near. A negative or 10+ result, a
     * null cursor or no rows all give false.
     */
    private fun isNearPhoto(context: Activity, uri: Uri): Boolean {
        var photoIsNear = false
        var cursor: Cursor? = null

        try {
            // 就一条数据，且数据之间不需要安排顺序
            cursor = context.contentResolver.query(
                uri, arrayOf(MediaStore.Images.ImageColumns.DATE_MODIFIED), null, null,
                null
            )
                ?: return false
            if (cursor.count >= 1) {
                cursor.moveToFirst()
                val dateModified = cursor.getLong(0)
                val curTime = System.currentTimeMillis() / 1000 - dateModified

                // curTime is the number of seconds since the file was modified.
                if (curTime in 0..9) {
                    photoIsNear = true
                }
            }
            cursor.close()
        } catch (e: Exception) {
        }
        return photoIsNear
    }

    /**
     * Decodes only the bounds, so no pixels are allocated. It is a screenshot only if width and
     * height both equal the display's real size; any exception leaves false.
     */
    private fun isShotImg(context: Activity, uri: Uri): Boolean {
        var isShotImg = false
        try {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BaseApplication.getContext().contentResolver.openInputStream(uri).use {
                BitmapFactory.decodeStream(it, null, options)
            }
            val defaultDisplay = context.windowManager.defaultDisplay
            val point = Point()
            defaultDisplay.getRealSize(point)
            if (options.outWidth == point.x && options.outHeight == point.y) {
                isShotImg = true
            }
        } catch (e: Exception) {
        }
        return isShotImg
    }
}
