/*
 * Turns a list of picked images into upload results while a progress dialog is shown. Items that
 * already have a URL and no URI are reused as results without uploading. The rest are resolved to
 * files, checked for rotation, compressed one at a time into an app-private folder, then posted
 * one at a time to the attachment endpoint. Each step starts only from the previous step's success
 * callback, so results keep input order with reused items first. One result list is shared by both
 * stages and handed to the caller.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback.data

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.core.app.BaseApplication
import com.core.http.EasyHttp
import com.core.toast.ToastShow
import com.core.util.StrOperationUtil
import kotlinx.coroutines.launch
import org.melvotro.geekTime.R
import org.melvotro.geekTime.project.tribe.bean.ImageUploadAttach
import org.melvotro.geekTime.project.tribe.bean.ImageUploadResult
import org.melvotro.geekTime.project.tribe.bean.UploadImgInfo
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Item
import org.melvotro.geekTime.project.tribe.publish.imagePicker.utils.PathUtils
import org.melvotro.geekTime.project.tribe.publish.publishAll.util.PhotoDegreeFix
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.dialog.UpdatingImgDialog
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

private const val UPLOAD_IMG_URL = "serv/v1/attachment/upload"

/**
 * Holds no fields, so each build call works with its own dialog and result list.
 */
class ImageDataBuilder {
    /**
     * 期望最终得到的图片信息列表
     * 1、判断是否是网络图片，网络图片不需要上传
     */
    private fun buildParamsWithImg(
        dialog: UpdatingImgDialog,
        context: FragmentActivity,
        images: List<Item>,
        unit: (code: Int, msg: String, uploadResult: List<ImageUploadResult>) -> Unit
    ) {
        // The body makes no suspending calls; after launch, work continues only through the
        // compression and upload callbacks.
        context.lifecycleScope.launch {
            val list = mutableListOf<ImageUploadResult>()
            var totalSize = 0L
            images.forEach {
                // The total counts every item, both reused and local, and is passed on to
                // imageUpload.
                totalSize += it.size
                // An item counts as already uploaded only when it has no URI but a non-empty URL.
                // It then becomes a result directly, and its size and dimensions are copied only
                // when positive.
                if (it.uri == null && !it.url.isNullOrEmpty()) {
                    val result = ImageUploadResult().apply {
                        url = it.url
                        val attach = ImageUploadAttach()
                        if (!StrOperationUtil.isEmpty(it.sign)) {
                            sign = it.sign
                        }
                        this.attach = attach
                        this.attach?.image_info = UploadImgInfo()
                        if (it.image_height > 0) {
                            this.attach?.image_info?.image_height = it.image_height
                        }
                        if (it.image_width > 0) {
                            this.attach?.image_info?.image_width = it.image_width
                        }
                        if (it.size > 0) {
                            this.attach?.image_info?.image_size = it.size
                        }
                    }
                    list.add(result)
                }
            }
            // This is the exact negation of the check above, so every item goes one way or the
            // other. For example, A (URL only) and B (URI) give list [A] and localImages [B], and
            // after upload the list is [A, B'].
            val localImages = images.filter { !(it.uri == null && !it.url.isNullOrEmpty()) }
            if (localImages.isEmpty()) {
                // With nothing to upload, the caller gets code 0 and an empty message at once.
                unit(0, "", list)
            } else {
                // The final callback receives list, which is the same object passed as
                // uploadInfos, so uploaded results are appended after the reused ones.
                imgCompress(dialog, localImages, unit = { files ->
                    imageUpload(
                        dialog,
                        files,
                        totalSize = totalSize,
                        uploadInfos = list
                    ) { code, msg, _ -> unit(code, msg, list) }
                })
            }
        }
    }

    /**
     * Ends a failed run by dismissing the dialog, deleting the given files and showing a failure
     * toast.
     */
    private fun errorFun(uploadFiles: List<File>, dialog: UpdatingImgDialog) {
        dialog.dismissAllowingStateLoss()
        uploadFiles.forEach {
            it.delete()
        }
        ToastShow.showLong(BaseApplication.getContext(), R.string.feedback_fail_toast)
    }

    /**
     * Uploads targetImages[position], then calls itself for the next index from the observer. This
     * makes the uploads strictly sequential and appends each result to uploadInfos in order.
     */
    @SuppressLint("CheckResult")
    internal fun imageUpload(
        dialog: UpdatingImgDialog,
        targetImages: List<File>,
        position: Int = 0,
        totalSize: Long,
        uploadInfos: MutableList<ImageUploadResult> = mutableListOf(),
        unit: (code: Int, msg: String, uploadResult: List<ImageUploadResult>) -> Unit
    ) {
        // An empty file list or a bad index is treated as a failure.
        if (position !in 0 until targetImages.size) {
            errorFun(targetImages, dialog)
            return
        }
        targetImages[position].let { file ->
            if (!file.exists()) {
                errorFun(targetImages, dialog)
                return
            }
            // Success means code 0 with a non-null result. Only after the last file succeeds is
            // the caller notified.
            val observable = UploadObserver { code: Int, msg: String, result: ImageUploadResult? ->
                if (code == 0 && result != null) {
                    uploadInfos.add(result)
                    if (position + 1 == targetImages.size) {
                        unit(code, msg, uploadInfos)
                    } else {
                        imageUpload(
                            dialog,
                            targetImages,
                            position + 1,
                            totalSize,
                            uploadInfos,
                            unit
                        )
                    }
                } else {
                    // uploadInfos is the list filled with reused items, so clearing it drops those
                    // entries too. The caller then gets an empty list with the failing code and
                    // message.
                    uploadInfos.clear()
                    targetImages.forEach { it.delete() }
                    dialog.dismissAllowingStateLoss()
                    unit(code, msg, uploadInfos)
                }
            }
            // The relative path is joined to the base URL. The progress listener rewrites the
            // dialog text as the held result count plus one, over the file count.
            EasyHttp.post(UPLOAD_IMG_URL)
                .writeTimeOut(40000L)
                .readTimeOut(40000L)
                .baseUrl("https://api.example/")
                .params("gk_file_attach", file) { _, _, _ ->
                    dialog.setTextView(R.id.tv_dialog_message,
                        getString(R.string.publishing_img) +
                                " ${uploadInfos.size + 1}/${targetImages.size}"
                    )
                }
                .execute(ImageUploadResult::class.java)
                .subscribeWith(observable)
        }
    }

    /**
     * Compresses targetItems one at a time and calls unit once all compressed files exist. Each
     * file is added to finishFiles before the next item starts.
     */
    private fun imgCompress(
        dialog: UpdatingImgDialog,
        targetItems: List<Item>,
        position: Int = 0,
        finishFiles: MutableList<File> = mutableListOf(),
        unit: (List<File>) -> Unit
    ) {
        if (position !in 0 until targetItems.size) {
            errorFun(finishFiles, dialog)
            return
        }
        val targetItem = targetItems[position]
        // A local item needs a URI to be resolved to a path.
        targetItem.uri ?: let {
            errorFun(finishFiles, dialog)
            return
        }
        val path: String? = PathUtils.getPath(BaseApplication.getContext(), targetItem.uri!!)
        // The resolved path goes through the rotation check, and the returned path is what gets
        // compressed.
        val newPath = PhotoDegreeFix.checkImgDegree(path)
        val file = File(newPath)

        if (!file.exists()) {
            errorFun(finishFiles, dialog)
            return
        }

        // Compressed output goes to a pressImg folder under the app's internal files directory,
        // which is created on first use.
        val fixDir = BaseApplication.getContext().filesDir.toString() + "/pressImg"
        if (!File(fixDir).exists()) {
            File(fixDir).mkdirs()
        }
        // Luban leaves files under 512 KB uncompressed, and setFocusAlpha keeps transparency.
        Luban.with(BaseApplication.getContext())
            .load(file)
            .ignoreBy(512)
            .setTargetDir(fixDir)
            .setFocusAlpha(true)
            .setOption(false)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {

                }

                // Because one file is added per item, the size check is reached exactly when the
                // last item is done. Otherwise the next index is compressed.
                override fun onSuccess(file: File?) {
                    if(file==null||!file.exists())
                    {
                        errorFun(finishFiles, dialog)
                        return
                    }
                    finishFiles.add(file)
                    if (finishFiles.size == targetItems.size) {
                        unit(finishFiles)
                    }else{
                        imgCompress(dialog, targetItems, position + 1, finishFiles, unit)
                    }
                }

                // A failed compression deletes only the compressed files made so far.
                override fun onError(e: Throwable?) {
                    errorFun(finishFiles, dialog)
                }

            })
            .launch()
    }

    /**
     * Shows the dialog and reduces each result to its URL. The dialog is passed to the caller
     * because the success path never dismisses it.
     */
    fun build(
        context: FragmentActivity,
        images: List<Item>,
        unit: (dialog: UpdatingImgDialog, code: Int, msg: String, results: MutableList<String>) -> Unit
    ) {
        val dialog = UpdatingImgDialog()
        dialog.show(context.supportFragmentManager, context.javaClass.simpleName)
        buildParamsWithImg(dialog, context, images) { code, msg, results ->
            val newResult = mutableListOf<String>().apply {
                results.forEach {
                    add(it.url)
                }
            }
            unit(dialog, code, msg, newResult)
        }
    }

    /**
     * Same flow as build, but the caller receives the full upload results.
     */
    fun buildForUploadResult(
        context: FragmentActivity,
        images: List<Item>,
        unit: (dialog: UpdatingImgDialog, code: Int, msg: String, results: List<ImageUploadResult>) -> Unit
    ) {
        val dialog = UpdatingImgDialog()
        dialog.show(context.supportFragmentManager, context.javaClass.simpleName)
        buildParamsWithImg(dialog, context, images) { code, msg, results ->
            unit(dialog, code, msg, results)
        }
    }
}
