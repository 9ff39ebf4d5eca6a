/*
 * Turns an RxJava upload result into one callback of code, message and result: success gives code
 * 0 with an empty message, and errors give a null result.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback.data

import com.core.http.exception.ApiException
import io.reactivex.rxjava3.observers.DisposableObserver
import org.melvotro.geekTime.R
import org.melvotro.geekTime.project.tribe.bean.ImageUploadResult
import org.melvotro.geekTimeKtx.framework.extension.getString

internal class UploadObserver(
    val unit: (code: Int, msg: String, result: ImageUploadResult?) -> Unit
) :
    DisposableObserver<ImageUploadResult>() {
    override fun onNext(result: ImageUploadResult) {
        unit.invoke(0, "", result)
    }

    /**
     * ApiException keeps its own code, while every other error gets 404 and the failure text.
     */
    override fun onError(e: Throwable) {
        if (e is ApiException) {
            unit.invoke(e.code, e.message ?: R.string.feedback_fail_toast.getString(), null)
        } else {
            unit.invoke(404, R.string.feedback_fail_toast.getString(), null)
        }
    }

    override fun onComplete() {
    }
}
