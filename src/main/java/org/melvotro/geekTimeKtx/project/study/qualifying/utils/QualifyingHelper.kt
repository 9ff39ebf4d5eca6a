/*
 * Builds a qualifying-race share card off-screen, saves it as a JPEG and opens a share dialog.
 * showProgress binds race data and a rounded QR code into a detached layout, loads the title image
 * on the IO dispatcher, and sizes the view to the screen on the main thread. It then calls
 * saveAndShare only if the app is in the foreground and the current activity is a FragmentActivity
 * that is not finishing. saveAndShare draws the view into a bitmap, writes it to a file, and shows
 * the dialog on the main thread.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.core.app.AtyManager
import com.core.app.BaseFunction
import com.core.log.CatchHook
import com.core.util.BitmapUtil
import com.core.util.DisplayUtil
import com.core.util.ResUtil
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.studyplan.FormulateSchedule
import org.melvotro.geekTime.databinding.LayoutQualifyingShareCardBinding
import org.melvotro.geekTime.framework.application.AppActivityLifecycleCallbacks
import org.melvotro.geekTime.framework.application.AppFunction
import org.melvotro.geekTime.framework.util.QrCodeUtil
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult
import org.melvotro.geekTime.third.shareBoxSaveImg.NewImgPathUtils
import org.melvotro.geekTime.third.umeng.UmShareHelper
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.network.response.study.UserRaceInfoResponse
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.screenshot.ShotShareUtil
import org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingShareEntity

object QualifyingHelper {

    /**
     * 保存 并 分享
     */
    private fun saveAndShare(raceInfo: UserRaceInfoResponse, root: View, context: Context) {
        // The coroutine runs on a new MainScope that is not tied to any lifecycle, so leaving the
        // screen does not cancel it.
        MainScope().launch(Dispatchers.IO) {
            // The name combines race name, race id and uid, so sharing the same race again reuses
            // the same path and replaces the earlier image.
            val file = File(NewImgPathUtils.getPhotoPath(context, "${raceInfo.raceName}_${raceInfo.raceId}_${BaseFunction.uid}"))
            try {
                if (file.exists()) {
                    file.delete()
                }
                // Set before the file is created, so the flag is already true when the JPEG
                // appears on disk.
                ShotShareUtil.getInstance().ignoreNextPhoto = true
                // The result is the boolean from compress at quality 100, and use closes the
                // stream even if drawing or writing throws.
                val written = FileOutputStream(file).use { fos ->
                    val ok = BitmapUtil.getViewBitmap(root).compress(
                            Bitmap.CompressFormat.JPEG, 100, fos)
                    fos.flush()
                    ok
                }
                // A false result from compress means the image was not fully written, so no dialog
                // is shown.
                if (!written) {
                    return@launch
                }
            } catch (e: Exception) {
                // Any drawing or IO error is reported and ends the coroutine without sharing.
                CatchHook.catchHook(e)
                return@launch
            }
            // This runs only when writing succeeded, so the file handed to the dialog is complete.
            withContext(Dispatchers.Main) {
                UmShareHelper.showReportDialogLocal(context, "", "", file, ColumnIntroResult(), true, null)
            }
        }
    }

    /**
     * 获取炫耀一下的对象，并 保存图片，弹出分享弹窗
     */
    fun showProgress(context: Context?, raceInfo: UserRaceInfoResponse?) {
        if (context == null || raceInfo == null) {
            return
        }
        FormulateSchedule.getInstance(context)
                .put("button_name", "炫耀一下")
                .report()
        // The detached FrameLayout is the parent during inflation, so the card's root layout
        // params are resolved against it.
        val frameLayout = FrameLayout(context)
        frameLayout.layoutParams =
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT)
        val view =
                LayoutInflater.from(context).inflate(R.layout.layout_qualifying_share_card, frameLayout)
        // Inflating with a root returns that root, so view is the FrameLayout and the binding is
        // attached to the clContent child inside it.
        val binding = LayoutQualifyingShareCardBinding.bind(view.findViewById(R.id.clContent))
        val roundQrCode = QrCodeUtil.createQRCode(
                raceInfo.shareUrl,
                100.dp(),
                Color.BLACK,
                Color.WHITE,
                4,
                true
        )
        val qrCodeBitmap = BitmapUtil.getRoundBitmapByShader(roundQrCode, 100.dp(), 100.dp(),
                ResUtil.getResColor(context, com.operation.R.color.color_FFFFFF), 5.dp(), 6)
        val userName = AppFunction.getUserName(context)

        val entity = QualifyingShareEntity(
                userName,
                raceInfo.raceName,
                raceInfo.userRaceMedalInfo.iconUrl,
                raceInfo.userRaceInfo.points,
                raceInfo.userRaceInfo.studyNum,
                raceInfo.userRaceInfo.studyFinishNum,
                raceInfo.userRaceInfo.getRankPercent(),
                raceInfo.userRaceInfo.score,
                raceInfo.shareUrl,
                qrCodeBitmap)
        binding.entity = entity
        // The card is never attached to a window, so pending bindings are applied now rather than
        // on a later frame.
        binding.executePendingBindings()
        // 加载人物图片
        MainScope().launch(Dispatchers.IO) {
            // submit().get() blocks this IO thread until Glide delivers the bitmap or fails.
            val future = Glide.with(context).asBitmap().load(entity.titleTypeStr).submit()
            val bitmap: Bitmap = try {
                future.get()
            } catch (e: Exception) {
                // Any load failure falls back to the bundled drawable, so the card always has a
                // title image.
                BitmapFactory.decodeResource(context.resources, R.drawable.img_qualifying_title_people)
            }
            withContext(Dispatchers.Main) {
                binding.ivTitle.setImageBitmap(bitmap)
                // 按屏幕尺寸布局控件
                val width = DisplayUtil.getScreenWidth(context)
                val height = DisplayUtil.getScreenHeight(context)
                // The view has no window to lay it out, so it is sized against the screen width
                // and height here, before it is captured.
                BitmapUtil.layoutView(view, width, height)
            }
            // 显示分享弹窗
            val activity: Activity? = AtyManager.getInstance().currentActivity()
            // These checks run after the layout step, so if the app has moved to the background by
            // then, the card is dropped without sharing.
            if (!AppActivityLifecycleCallbacks.getInstance().isRunInBackground &&
                    activity is FragmentActivity && !activity.isFinishing) {
                withContext(Dispatchers.Main) {
                    // saveAndShare starts its own coroutine, so this call returns at once.
                    saveAndShare(raceInfo, view, context)
                }
            }
        }
    }
}
