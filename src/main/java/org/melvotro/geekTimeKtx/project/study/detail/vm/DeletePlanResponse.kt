/*
 * Routes a study plan delete reply: when data is present, the callback gets the sku and the
 * reply's result flag; otherwise an error reply shows its message as a short toast.
 */
package org.melvotro.geekTimeKtx.project.study.detail.vm

import com.core.app.BaseApplication
import com.core.toast.ToastShow
import org.melvotro.geekTimeKtx.network.response.ErrorResponse
import org.melvotro.geekTimeKtx.network.response.GeekTimeErrorResponse
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.study.StudyPlanDeleteResponse

fun LearnPlantViewModel.deletePlanResponse(response: GeekTimeResponse<StudyPlanDeleteResponse>,
                                           unit: (Long, Boolean) -> Unit, sku: Long) {
    val data = response.data
    if (data != null) {
        unit(sku, data.result)
    } else if (response is ErrorResponse) {
        // No toast is shown when the error or its message is null.
        val error: GeekTimeErrorResponse = response.error ?: return
        val msg: String = error.msg ?: return
        ToastShow.showShort(BaseApplication.getContext(), msg)
    }
}
