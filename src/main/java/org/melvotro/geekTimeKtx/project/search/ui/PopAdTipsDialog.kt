/*
 * Shows an advertisement image in a centred dialog with a transparent background. It offers an
 * optional long-press menu that downloads the image into the gallery, and a close button that
 * notifies a listener. Callers go through show(), which packs the ratio, URL, padding and save
 * flag into the fragment arguments. The lazy properties read those values back on first use in
 * onCreateView. onCreateView sizes the image from the screen width and ratio and wires the
 * gestures, while onStart shapes the window.
 */
package org.melvotro.geekTimeKtx.project.search.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.core.app.AtyManager
import com.core.util.BitmapUtil
import com.core.util.DisplayUtil
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.lang.ref.WeakReference
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.DialogPopAdTipsBinding
import org.melvotro.geekTime.project.tribe.publish.imagePicker.preview.customDialog.PreviewHintToast
import org.melvotro.geekTime.project.tribe.publish.publishAll.util.PublishDialogHelper
import org.melvotro.geekTimeKtx.framework.bingdingadapter.loadDefault
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.framework.extension.showAllowingStateLoss
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.screenshot.ShotShareUtil
import org.jetbrains.anko.wrapContent

@AndroidEntryPoint
class PopAdTipsDialog : Hilt_PopAdTipsDialog() {

    /**
     * Keys for the fragment arguments; show() writes them and the lazy properties below read them
     * back.
     */
    companion object {
        private const val IMGURL = "imgUrl"
        private const val PADDING = "padding"
        private const val ASPECT_RATIO = "aspectRatio"
        private const val LONGPRESSTOSAVE = "longPressToSave"
        fun show(
            aspectRatio: Float,
            imgUrl: String,
            padding: Int,
            longPressToSave: Boolean,
            fragmentManager: FragmentManager
        ) {
            // Values travel in arguments rather than constructor parameters, so they come back
            // when the system recreates the fragment.
            val popAdTipsDialog = PopAdTipsDialog().apply {
                arguments = bundleOf(
                    ASPECT_RATIO to aspectRatio,
                    IMGURL to imgUrl,
                    PADDING to padding,
                    LONGPRESSTOSAVE to longPressToSave
                )
            }
            // Allowing state loss lets the dialog appear even after the host has saved its state;
            // the class simple name is the fragment tag.
            popAdTipsDialog.showAllowingStateLoss(
                fragmentManager,
                PopAdTipsDialog::class.java.simpleName
            )
        }
    }

    /**
     * Only the close button notifies this listener; cancelling by back or an outside touch does
     * not.
     */
    private var mClickPopAdCloseListener: ClickAdCloseListener? = null

    /**
     * Falls back to 1.112 when the key is missing, and is null only when there are no arguments at
     * all.
     */
    private val aspectRatio: Float? by lazy { arguments?.getFloat(ASPECT_RATIO, 1.112f) }

    private val imgUrl: String? by lazy { arguments?.getString(IMGURL) }

    private val padding: Int? by lazy { arguments?.getInt(PADDING) }

    /**
     * Defaults to true when the key is absent.
     */
    private val longPressToSave: Boolean? by lazy { arguments?.getBoolean(LONGPRESSTOSAVE, true) }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: DialogPopAdTipsBinding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_pop_ad_tips, container, false
        )
        binding.ivAd.loadDefault(imgUrl)
        // Width is the screen width minus two 18 dp margins: with a 1080 px screen and 54 px per
        // margin, width is 972, and an aspectRatio of 1.5 gives a height of 1458.
        val width = DisplayUtil.getScreenWidth(context) - DisplayUtil.dip2px(context, 18f) * 2
        binding.ivAd.layoutParams.width = width
        // The !! needs arguments to be present, which show() always sets.
        binding.ivAd.layoutParams.height = (width * aspectRatio!!).toInt()
        // A null value, which comes from missing arguments, counts as false, so no long-press menu
        // is attached.
        if (longPressToSave == true) {
            binding.ivAd.setOnLongClickListener {
                val currentActivity = AtyManager.getInstance().currentActivity()
                // The menu needs a FragmentActivity; with any other current activity nothing is
                // shown, yet the long press is still consumed.
                if (currentActivity is FragmentActivity) {
                    val publishDialogHelper = PublishDialogHelper(WeakReference(currentActivity))
                    val save = publishDialogHelper.getItemLayout(PublishDialogHelper.SelectLayout.NORMAL_CONTENT_CENTER).apply {
                        tvContent = "保存到相册"
                    }
                    val cancel = publishDialogHelper.getItemLayout(PublishDialogHelper.SelectLayout.CANCEL).apply {
                        tvContent = "取消"
                    }
                    // Only selection 0 is handled; every other selection does nothing here.
                    publishDialogHelper.setDialogItems(save, cancel).setListenerAndShow { select ->
                        when (select) {
                            0 -> {
                                // The flag is set before the download starts and again once the
                                // file is ready, and cleared only on failure, so after a
                                // successful save it stays set.
                                ShotShareUtil.getInstance().ignoreNextPhoto = true
                                Glide.with(currentActivity)
                                    .downloadOnly()
                                    .load(imgUrl)
                                    .into(object : SimpleTarget<File>() {
                                        override fun onResourceReady(file: File, transition: Transition<in File>?) {
                                            ShotShareUtil.getInstance().ignoreNextPhoto = true
                                            BitmapUtil.saveImageIntoGallery(file, currentActivity, object : BitmapUtil.ImageSaveCallback {
                                                override fun onSuccess(dcmPath: String?) {
                                                    PreviewHintToast.show(binding.ivAd.context, "图片已保存")
                                                }

                                                override fun onFail(t: Throwable?) {
                                                    ShotShareUtil.getInstance().ignoreNextPhoto = false
                                                    PreviewHintToast.show(binding.ivAd.context, "图片保存失败")
                                                }

                                            })
                                        }
                                    })
                            }
                        }
                    }
                }
                // Returning true consumes the long press, so no ordinary click follows it.
                true
            }
        }
        val ivCLose: View = binding.ivCLose
        // Ignore repeated clicks within 1000 ms
        ivCLose.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A click at 5000 ms after one at 4500 ms is ignored because only 500 ms passed. A
            // Checkable view skips this check entirely.
            if (currentTimeMillis - ivCLose.lastClickTime > 1000L || ivCLose is Checkable) {
                ivCLose.lastClickTime = currentTimeMillis
                mClickPopAdCloseListener?.adClose()
                dismiss()
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Window settings are applied here because the dialog and its window exist by now. The
        // transparent background leaves only the inflated layout visible, centred and wrapping its
        // content.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        val attributes = dialog?.window?.attributes
        attributes?.gravity = Gravity.CENTER
        attributes?.width = wrapContent
        attributes?.height = wrapContent
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.attributes = attributes
    }

    fun setClickAdCloseListener(clickPopAdCloseListener: ClickAdCloseListener?) {
        mClickPopAdCloseListener = clickPopAdCloseListener
    }

    /**
     * Implemented by callers that need to know when the ad was closed with the close button.
     */
    interface ClickAdCloseListener {
        fun adClose()
    }
}
