/*
 * Shows a bottom-sheet dialog of actions for a study column entry and hands the chosen action back
 * as a string key. The companion show() puts the entity into the fragment arguments, keeps the
 * position name in a field, commits the dialog and reports that it opened. Each action button then
 * calls the listener set through setClickListener, reports its button name and dismisses the
 * dialog. If no listener is set before a tap, the default no-op receives the key.
 */
package org.melvotro.geekTimeKtx.project.study.main.ui.dialog

import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.core.app.BaseApplication
import com.core.toast.ToastShow
import com.core.util.StatusBarCompatUtil
import dagger.hilt.android.AndroidEntryPoint
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.studyplan.StudyColumnSettingDialogShow
import org.melvotro.geekTime.databinding.DialogStudySetTopBinding
import org.melvotro.geekTimeKtx.framework.extension.singleClick
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyColumnSettingEntity
import org.jetbrains.anko.imageResource

/*
*   长按专栏后弹出的设置弹框（置顶、下载、移除）
*/
@AndroidEntryPoint
class StudyColumnSettingDialog : Hilt_StudyColumnSettingDialog() {

    /**
     * Read from the arguments on first use. It is null when the key is missing or holds another
     * type; every istop check is then false, so the dialog offers pinning.
     */
    val itemEntity by lazy {
        arguments?.getSerializable(ITEM_ENTITY) as? StudyColumnSettingEntity
    }

    /**
     * Receives "top", "untop", "downLoad" or "remove"; defaults to a no-op.
     */
    private var clickListener: (clickType: String) -> Unit = {}

    private lateinit var dataBinding: DialogStudySetTopBinding
    /**
     * Set only by show() and not stored in the arguments; while it is null, uploadBury reports
     * nothing.
     */
    private var paramPosition: String? = null

    override fun getTheme(): Int {
        return R.style.DialogFullscreenTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_study_set_top, container, false)
        dataBinding.llSetUpOrDown.singleClick {
            // The key follows the current pin state: an entry with istop true sends "untop", any
            // other entry sends "top".
            clickListener.invoke(if (itemEntity?.istop == true)"untop" else "top")
            uploadBury(if (itemEntity?.istop == true) "取消置顶" else "置顶")
            dismissAllowingStateLoss()
        }
        dataBinding.llDownload.singleClick {
           // Only subscribed entries reach the listener; others get a toast instead, but the tap
           // is still reported and the dialog still closes.
           if(itemEntity?.hadSub == true){
               clickListener.invoke("downLoad")
           }else{
               ToastShow.showShort(context,"订阅课程后方可下载")
           }

            uploadBury("下载")
            dismissAllowingStateLoss()
        }
        dataBinding.llRemove.singleClick {
            clickListener.invoke("remove")
            uploadBury("从列表中移除")
            dismissAllowingStateLoss()
        }
        dataBinding.tvCancel.singleClick {
            dismissAllowingStateLoss()
        }
        // The icon and label use the same istop test as the pin button, so they match the key that
        // the button sends.
        dataBinding.ivTop.imageResource = if (itemEntity?.istop == true) R.mipmap.ic_study_column_untop else R.mipmap.ic_study_dialog_top
        dataBinding.tvIsTop.text = if (itemEntity?.istop == true) "取消置顶" else "置顶"

        return dataBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The attributes are set here because the dialog window exists once super.onStart has run.
        // They place the sheet at the bottom at full width, with content height and a slide-up
        // animation.
        val params = dialog?.window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.windowAnimations = R.style.BottomToTopAnim
        dialog?.window?.attributes = params
    }

    fun setClickListener(listener: (clickType: String) -> Unit) {
        clickListener = listener
    }

    private fun uploadBury(bottomName:String){
        paramPosition ?: return
        StudyColumnSettingDialogShow.getInstance(context)
            .put("button_name", bottomName )
            .put("position_name", paramPosition )
            .report()
    }

    companion object {
        private const val ITEM_ENTITY = "itemEntity"

        fun show(
            mAc: FragmentManager,
            longClickView: View,
            entity: StudyColumnSettingEntity,
            paramPosition: String
        ): StudyColumnSettingDialog {
            val editDialog = StudyColumnSettingDialog().apply {
                arguments = bundleOf(
                    ITEM_ENTITY to entity
                )
                this.paramPosition = paramPosition
            }
            // The dialog is added with the class simple name as its tag and committed with
            // commit(), so it appears only after this call returns.
            mAc.beginTransaction()
                .add(editDialog, StudyColumnSettingDialog::class.java.simpleName).commit()
            //震动
            longClickView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            // The opening report is sent directly here rather than through uploadBury, so it does
            // not depend on the instance field.
            StudyColumnSettingDialogShow.getInstance(longClickView.context)
                .put("position_name", paramPosition)
                .put("button_name", "呼出弹窗")
                .report()
            return editDialog
        }

        /**
         * 获取下载页面Dialog高度
         */
        fun getVidDLoadDialogHeight(fr: Fragment?, targetViewId: Int): Int {
            // Returns -1 when there is no fragment, the view is not found, or its height is 0.
            // Otherwise it returns the view height minus the status bar height, for example 2000 −
            // 80 = 1920.
            fr ?: return -1
            val decorView = fr.activity?.findViewById<View>(targetViewId) ?: return -1
            return if (decorView.height != 0) {
                decorView.height - StatusBarCompatUtil.getStatusBarHeight(BaseApplication.getContext())
            } else {
                -1
            }
        }
    }
}
