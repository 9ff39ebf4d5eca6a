/*
 * Checks feedback input, uploads the picked images and then submits the feedback from
 * FeedbackActivity. Content, email presence and email format are checked in that order, and the
 * first failure shows a toast and stops. Only then does ImageDataBuilder upload the view model's
 * upload items. It reports back with a progress dialog, an error code and the image list, and code
 * 0 leads to FeedbackViewModel.feedback.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback.extension

import com.core.app.BaseApplication
import com.core.toast.ToastShow
import java.util.regex.Pattern
import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.FeedbackActivity
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.data.ImageDataBuilder
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.dialog.UpdatingImgDialog
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm.FeedbackViewModel

private val regular = "^[a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z0-9]{2,6}$"

 fun FeedbackActivity.feedBackSubmit(pageViewModule: FeedbackViewModel,content:String,email:String) {
    if (content.isEmpty()) {
        ToastShow.showLong(BaseApplication.getContext(), getString(R.string.feedback_content_empty))
        return
    }
    if (email.isEmpty()) {
        ToastShow.showLong(BaseApplication.getContext(), getString(R.string.feedback_email_empty))
        return
    }
    if (!Pattern.matches(regular, email)) {
        ToastShow.showLong(
            BaseApplication.getContext(),
            getString(R.string.feedback_email_error)
        )
        return
    }

    // The callback receives the dialog that is still showing, so the code-0 branch reuses it for
    // the submission stage instead of opening a new one.
    ImageDataBuilder().build(this, pageViewModule.getUploadItem()) { dialog: UpdatingImgDialog, errCode: Int, errMsg: String, imgs: List<String> ->
        when (errCode) {
            0 -> {
                //展示弹框-反馈中
                dialog.setTextView(
                    R.id.tv_dialog_message,
                    getString(R.string.feedback_uploading)
                )
                // The dialog is dismissed on both outcomes. Only success closes the activity, so
                // after a failure the entered text stays on screen with the returned message
                // shown.
                pageViewModule.feedback(content, imgs, email) { isSuccess, message ->
                    dialog.dismissAllowingStateLoss()
                    if (isSuccess) {
                        ToastShow.showLong(BaseApplication.getContext(), message)
                        finish()
                    } else {
                        ToastShow.showLong(BaseApplication.getContext(), message)
                    }
                }

            }
            -2000 -> {
                //未登录
                ToastShow.showLong(this, getString(R.string.feedback_img_not_login))
            }
            else -> {
                //提示失败信息
                ToastShow.showLong(this, errMsg)
            }
        }
    }
}
