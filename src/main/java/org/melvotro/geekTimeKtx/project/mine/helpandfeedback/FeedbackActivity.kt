/*
 * Runs a feedback screen where the user types text and an email address, picks a category and
 * attaches images, then sends everything through feedBackSubmit. Images reach the view model by
 * three routes: comeIn(uri) goes straight to the open screen or through an intent extra that
 * onCreate reads. The camera result arrives through takePictureTool, and picker or preview results
 * through onActivityResult. The view model holds the image list, the categories and the selected
 * category type, and the item binders read and change them. The picker's shared limits are applied
 * in onStart and reset to nine images in onDestroy.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Checkable

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.core.app.AtyManager
import com.core.app.BaseApplication
import com.core.util.ModuleStartActivityUtil
import com.core.util.StatusBarCompatUtil

import dagger.hilt.android.AndroidEntryPoint

import kotlin.jvm.JvmStatic

import me.drakeet.multitype.MultiTypeAdapter

import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ActivityFeedbackBinding
import org.melvotro.geekTime.framework.util.GkTextWatcher
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Item
import org.melvotro.geekTime.project.tribe.publish.imagePicker.preview.ImagePreviewActivity
import org.melvotro.geekTime.project.tribe.publish.imagePicker.zhiMyDiyPackage.PickerPhotoActivity
import org.melvotro.geekTime.project.tribe.publish.imagePicker.zhiMyDiyPackage.widget.MediaGridInset
import org.melvotro.geekTime.project.tribe.publish.imagePicker.zhihuPackage.Matisse
import org.melvotro.geekTime.project.tribe.publish.publishAll.util.PhotosScanner
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel
import org.melvotro.geekTimeKtx.framework.permission.PermissionRequestHelper
import org.melvotro.geekTimeKtx.framework.utils.TakePictureTool
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.entity.AddImgEntity
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.entity.CategoryEntity
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.extension.feedBackSubmit
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.itembinders.AddImgItemBinders
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.itembinders.FeedbackCategoryItemBinders
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.itembinders.FeedbackImgItemBinders
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.screenshot.ShotShareUtil
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm.FeedbackViewModel

/**
 * Intent extra key that holds the image Uri as a string. comeIn(uri) writes it and onCreate parses
 * it back.
 */
const val FEEDBACK_BY_URI2STRING :String = "feedbackByUri2String"

/**
 *  "意见反馈"
 */
@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity<ActivityFeedbackBinding>() {

    /**
     * Shared with the item binders and the data binding, so the image list and selection state
     * live here rather than in the activity.
     */
    private val pageViewModule by viewModels<FeedbackViewModel>()
    private val toolbarVm by viewModels<ToolbarViewModel>()
    private lateinit var gkTextWatcher: GkTextWatcher

    private val imgAdapter = MultiTypeAdapter()
    private val categoryAdapter = MultiTypeAdapter()

    /**
     * AddImgItemBinders gets this Int's value once, in initViewBinding. Later assignments in
     * onActivityResult change only this field.
     */
    private var stateCurrentSelection = 0 // 图片选择器返回的当前选中状态

    private lateinit var addImgItemBinders: AddImgItemBinders

    private val takePictureTool = TakePictureTool(this)

    private val permissionRequestHelper = PermissionRequestHelper(this, this)

    /**
     * 根据Uri查找图片，并添加到反馈图片列表
     **/
    private fun feedbackNewImage(uri: Uri?) {
        // A null Uri is dropped silently. Otherwise PhotosScanner resolves it and passes the
        // result to addNewImg.
        if (uri == null) return
        PhotosScanner.findCursorByPath(uri) {
            pageViewModule.addNewImg(it)
        }
    }

    companion object {
        @JvmStatic
        fun comeIn() {
            val context = BaseApplication.getContext()
            // If the feedback screen is already in front, no second instance is launched.
            if (AtyManager.getInstance().currentActivity() is FeedbackActivity) {
                return
            }
            val intent = Intent(context, FeedbackActivity::class.java)
            // Started from the application context, because this companion method has no activity
            // of its own.
            ModuleStartActivityUtil.startActivity(context, intent)
        }

        @JvmStatic
        fun comeIn(uri: Uri?) {
            if (uri == null) return
            val context = BaseApplication.getContext()
            val activity = AtyManager.getInstance().currentActivity()
            // When the screen is already open, the image is added to its existing list. Otherwise
            // the Uri travels as a string extra for onCreate.
            if (activity is FeedbackActivity) {
                activity.feedbackNewImage(uri)
            } else {
                val intent = Intent(context, FeedbackActivity::class.java)
                intent.putExtra(FEEDBACK_BY_URI2STRING, uri.toString())
                ModuleStartActivityUtil.startActivity(context, intent)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_feedback

    override fun getToolbarViewModel(): ToolbarViewModel {
        // Sets the title and makes the toolbar back action close the screen.
        toolbarVm.setTitle(getString(R.string.feedback_title))
        toolbarVm.apply {
            leftBackClickedLiveData.observeInActivity(this@FeedbackActivity) {
                finish()
            }
        }
        return toolbarVm
    }

    override fun initViewBinding() {
        dataBinding.viewModel = pageViewModule
        dataBinding.toolbarViewModel = toolbarVm
        StatusBarCompatUtil.addPadding(dataBinding.titleBar.titleDefault, 0)
        // Counts input in etContent against a limit of 1000 and shows the count in
        // tvPublishLength.
        gkTextWatcher =
            GkTextWatcher(dataBinding.etContent, dataBinding.tvPublishLength, 1000, true)

        dataBinding.etContent.addTextChangedListener(gkTextWatcher)

        // The same 13dp value goes to the category binder and to the item decoration, so both use
        // the same spacing.
        val characteristic = 13.dp()
        categoryAdapter.register(
            CategoryEntity::class.java,
            FeedbackCategoryItemBinders(
                pageViewModule,
                dataBinding.rvCategory,
                characteristic
            )
        )
        dataBinding.rvCategory.apply {
            layoutManager = GkLinerLayoutManager(
                this@FeedbackActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            addItemDecoration(GirdItemDecoration(0, characteristic, 0))
            adapter = categoryAdapter
        }


        // The same 11dp spacing goes to both image binders and to the MediaGridInset below.
        val feedbackImageSpace = 11.dp()
        addImgItemBinders = AddImgItemBinders(
            this,
            pageViewModule.imgLiveData,
            dataBinding.rvImgs,
            feedbackImageSpace,
            pageViewModule.maxSelectable,
            pageViewModule.supportCode,
            stateCurrentSelection,
            takePictureTool,
            permissionRequestHelper
        )
        // Two view types share one grid: AddImgEntity for the add tile and Item for each picked
        // image.
        imgAdapter.register(
            AddImgEntity::class.java,
            addImgItemBinders
        )
        imgAdapter.register(
            Item::class.java,
            FeedbackImgItemBinders(
                this,
                pageViewModule,
                dataBinding.rvImgs, feedbackImageSpace
            )
        )

        dataBinding.rvImgs.apply {
            // The span count of 4 must match the 4 passed to MediaGridInset, or the insets will
            // not line up with the columns.
            layoutManager = GridLayoutManager(
                this@FeedbackActivity,
                4
            )
            addItemDecoration(MediaGridInset(4, feedbackImageSpace, false))
            adapter = imgAdapter
        }

        dataBinding.tvCommit.setOnClickListener{
            // 防抖操作
            val currentTimeMillis = System.currentTimeMillis()
            // A click counts only if more than 1000 ms have passed since the last one recorded on
            // this view. For example, clicks at 0 and 600 ms send once, and a third at 1200 ms
            // sends again. Checkable views skip this check.
            if (currentTimeMillis - it.lastClickTime > 1000 || it is Checkable) {
                it.lastClickTime = currentTimeMillis
                //获取输入的内容
                val feedBackContent = dataBinding.etContent.text.toString().trim()
                //获取输入的邮箱
                val feedBackEmail = dataBinding.etEmail.text.toString().trim()
                //发起反馈
                feedBackSubmit(pageViewModule, feedBackContent, feedBackEmail)
            }
        }
    }

    override fun registerObserver() {
        // categoryLiveData may be null, and then no default category is chosen.
        pageViewModule.categoryLiveData?.observe(this) {
            // 分类类型未设置时，默认选中第一个分类
            val type = pageViewModule.categoryTypeLiveData.value
            // -1 marks "no type chosen". With an empty list the type becomes 1, otherwise the
            // first category's id. Once set, later list updates leave the choice alone.
            if (type != null && type == -1L) {
                if (it.isNullOrEmpty()) {
                    pageViewModule.categoryTypeLiveData.value = 1L
                } else {
                    pageViewModule.categoryTypeLiveData.value = it[0].id
                }
            }
        }
        pageViewModule.categoryTypeLiveData.observe(this) {
            // Rebinds every category item with the "refresh" payload so the binders can redraw the
            // selected state after the type changes.
            categoryAdapter.notifyItemRangeChanged(
                0, categoryAdapter.itemCount, "refresh"
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A non-null result is a Uri for the captured photo, which is added like any other image.
        takePictureTool.onActivityResult(requestCode, resultCode, data)?.let { uri ->
            feedbackNewImage(uri)
        }
        //未正常返回时，解除忽略下一张截图的标志
        if (requestCode == TakePictureTool.REQUEST_CODE_TAKE_PICTURE && resultCode != Activity.RESULT_OK) {
            ShotShareUtil.getInstance().ignoreNextPhoto = false
        }
        //处理图片选择结果
        if (null != data) {
            if (requestCode == PickerPhotoActivity.REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
                // Picker results without extras are ignored, so the selection state and the list
                // stay as they were.
                if (data.extras == null) return
                // Falls back to 0 when the key is missing.
                stateCurrentSelection = data.extras?.getInt("state_current_selection")?:0
                // A null item list also leaves the current images unchanged. Otherwise the list
                // goes to refreshImgList.
                val list = Matisse.obtainItemResult(data) ?: return
                pageViewModule.refreshImgList(list)
            } else if (requestCode == ImagePreviewActivity.UPLOAD_IMAGE_REQUEST_TAG && resultCode == Activity.RESULT_OK) {
                // The preview screen returns items in the same Matisse format, so the same path
                // updates the list.
                val list = Matisse.obtainItemResult(data) ?: return
                pageViewModule.refreshImgList(list)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uriString = intent.getStringExtra(FEEDBACK_BY_URI2STRING)
        // Returning here skips only the image load. The screen still opens without an attachment.
        if (uriString.isNullOrEmpty()) return
        // 防止接收到为空的内容，造成闪退问题
        feedbackNewImage(Uri.parse(uriString))
    }

    override fun onDestroy() {
        // 恢复本地图片配置为9张
        PickerPhotoActivity.photoFunConfig(this, 9, true)
        super.onDestroy()
    }

    override fun onStart() {
        // 常规的可选配置
        PickerPhotoActivity.photoFunConfig(this, pageViewModule.maxSelectable, pageViewModule.supportCode)
        super.onStart()
    }
}
