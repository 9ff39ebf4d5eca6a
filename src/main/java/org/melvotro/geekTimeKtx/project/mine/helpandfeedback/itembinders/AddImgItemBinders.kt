/*
 * Binds the grid cell that lets the user add feedback images. onCreateViewHolder sizes each cell
 * as a square that fits the grid's columns. onBindViewHolder attaches a debounced click that opens
 * InsertImgDialog, whose boolean choice routes to the camera or to the album picker. Both routes
 * first go through PermissionRequestHelper and continue only in its granted callback. The album
 * route reads ImagesLiveData to pre-select images already picked and starts PickerPhotoActivity
 * for a result from FeedbackActivity.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback.itembinders

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.core.app.BaseApplication
import com.core.util.ModuleStartActivityUtil
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemFeedbackAddImgsBinding
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Item
import org.melvotro.geekTime.project.tribe.publish.imagePicker.zhiMyDiyPackage.PickerPhotoActivity
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.framework.permission.PermissionRequestHelper
import org.melvotro.geekTimeKtx.framework.utils.TakePictureTool
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.FeedbackActivity
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.dialog.InsertImgDialog
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.entity.AddImgEntity
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.screenshot.ShotShareUtil

class AddImgItemBinders(
    val context: FeedbackActivity,
    private val ImagesLiveData: MutableLiveData<MutableList<Any>>,
    private val rvImg: RecyclerView?,
    private val spacing: Int,
    private val maxSelectable: Int,
    private val supportCode: Boolean,
    private val stateCurrentSelection: Int,
    private val takePictureTool: TakePictureTool,
    private val permissionRequestHelper: PermissionRequestHelper
) : ItemViewBinder<AddImgEntity, AddImgVH>() {
    /**
     * Cached cell edge in pixels. 0 means not computed yet, and any nonzero result is reused for
     * all later cells.
     */
    private var mImageResize = 0

    override fun onBindViewHolder(holder: AddImgVH, item: AddImgEntity) {
        // getBinding gives null for a view not inflated through DataBindingUtil, and in that case
        // no click listener is attached.
        val binding = DataBindingUtil.getBinding<ItemFeedbackAddImgsBinding>(holder.itemView)
        binding?.let {
            val itemLayout = binding.itemLayout
            val time = 1000L
            // 防止重复点击
            itemLayout.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // A click within 1000 ms of the last accepted one is dropped, so taps at 0 ms and
                // 600 ms open only one dialog. Checkable views skip this check.
                if (currentTimeMillis - itemLayout.lastClickTime > time || itemLayout is Checkable) {
                    itemLayout.lastClickTime = currentTimeMillis
                    InsertImgDialog {
                        //点击的是拍照为true，点击的是相册为false
                        if(it){
                            takePicture()
                        }else{
                            open_photo_picker()
                        }
                    }.show(
                        context.supportFragmentManager,
                        context.javaClass.simpleName
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): AddImgVH {
        val itemBinding = DataBindingUtil.inflate<ItemFeedbackAddImgsBinding>(
            LayoutInflater.from(parent.context), R.layout.item_feedback_add_imgs, parent, false
        )
        //修改GV_ITEM 大小
        val imgSize = getImageResize()
        // Width and height both take the same computed value, so the cell is square, and a 0
        // result gives a zero-size cell.
        val layoutParams = itemBinding.itemLayout.layoutParams
        layoutParams.height = imgSize
        layoutParams.width = imgSize
        itemBinding.itemLayout.layoutParams = layoutParams

        return AddImgVH(itemBinding.root)
    }

    /**
     * Takes the grid width minus the gaps between columns and divides it by the span count. For
     * example, width 1000, spacing 10 and 4 spans give (1000 - 30) / 4 = 242. It returns 0 without
     * caching when the RecyclerView or its layout manager is missing, or when the manager is not a
     * GridLayoutManager.
     */
    private fun getImageResize(): Int {
        if (mImageResize == 0) {
            val layoutManager: RecyclerView.LayoutManager = rvImg?.layoutManager ?: return 0
            if (layoutManager !is GridLayoutManager) {
                return 0
            }
            val spanCount = layoutManager.spanCount
            val columnSpace = spacing
            val availableWidth: Int = (rvImg?.layoutManager?.width ?: 0) - columnSpace * (spanCount - 1)
            mImageResize = availableWidth / spanCount

        }
        return mImageResize
    }

    /**
     * 打开相册
     */
    private fun open_photo_picker() {
        // Only Item entries of the shared list are passed as the current selection, and entries of
        // any other type are skipped. The picker also receives the selection limit and the other
        // constructor options under the bundle keys shown.
        permissionRequestHelper.requestPermission(listOf(Manifest.permission.READ_EXTERNAL_STORAGE),
            "即将向系统申请存储权限，用于从系统相册选择图片，以将问题更好的反馈给我们，以方便更好的解决你的问题",
            hasPermissionCallBack = {
            val pickedImgs = arrayListOf<Item>().apply {
                ImagesLiveData.value?.asIterable()?.forEach {
                    if (it is Item) add(it)
                }
            }

            val intent = Intent(BaseApplication.getContext(), PickerPhotoActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelableArrayList("state_selection", pickedImgs)
            bundle.putInt("state_current_selection", stateCurrentSelection)
            bundle.putInt("max_selectable", maxSelectable)//可以选择的最大选择数量
            bundle.putBoolean("support_code", supportCode)
            intent.putExtras(bundle)
            ModuleStartActivityUtil.startActivityForResult(context, intent, PickerPhotoActivity.REQUEST_CODE_CHOOSE)
        })
    }

    /**
     * 拍照
     */
    private fun takePicture() {
        // Capture starts only after camera permission is granted. The ShotShareUtil
        // ignoreNextPhoto flag is set right after the capture request, inside the same callback.
        permissionRequestHelper.requestPermission(listOf(Manifest.permission.CAMERA),
            "即将向系统申请相机权限，用于拍摄图片，以将问题更好的反馈给我们，以方便更好的解决你的问题",
            hasPermissionCallBack = {
            takePictureTool.takePicture()
            ShotShareUtil.getInstance().ignoreNextPhoto = true
        })
    }
}
