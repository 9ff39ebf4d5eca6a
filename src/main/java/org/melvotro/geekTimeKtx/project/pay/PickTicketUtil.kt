/*
 * Claims ("picks") a product's best gift ticket through PickTicketRepo while a loading dialog is
 * shown. Every outcome passed to the caller's callback is posted to the main thread. If the
 * request is skipped, the callback receives null. If the request fails, the user sees a toast and
 * the callback is not called. On success, the callback gets the response with its batch_id aligned
 * to the ticket.
 */
package org.melvotro.geekTimeKtx.project.pay

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.core.app.BaseApplication
import com.core.toast.ToastShow
import com.core.util.DisplayUtil
import com.core.util.ResUtil
import com.smallelement.dialog.BasePowfullDialog
import org.melvotro.geekTime.R
import org.melvotro.geekTime.project.columnIntro.bean.giftList.GiftTicketBean
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.framework.extension.showAllowingStateLoss
import org.melvotro.geekTimeKtx.network.request.pickticket.PickTicketRequest
import org.melvotro.geekTimeKtx.network.response.pickticket.PickTicketResponse
import org.melvotro.geekTimeKtx.project.pay.data.PickTicketRepo

/**
 * 领取礼券的方法简单封装
 *
 */
object PickTicketUtil {

    /**
     * Main-looper handler; the callback and dialog dismissal are posted here so they run on the UI
     * thread, whatever thread the repo answers on.
     */
    private val uiHandler: Handler = Handler(Looper.getMainLooper())


    private fun createLoadingDialog(activity: FragmentActivity): BasePowfullDialog {
        val screenWidth = DisplayUtil.getScreenWidth(activity)
        val loadingWh = ResUtil.getResDimen(activity, R.dimen.dialog_loading_wh)
        // Width is given as the ratio of the loading dimension to the screen width, not in pixels.
        val dialog = BasePowfullDialog.Builder(R.layout.dialog_loading, activity, activity.supportFragmentManager)
            .setDialogWidthForScreen(loadingWh / screenWidth)
            .setIsNeedMask(true)
            .setDialogTag("loading_dialog_tag")
            .builder()
        return dialog
    }


    fun picketTicket(
        activity: FragmentActivity,
        productId: Long,
        isAutoPick: Boolean,
        pickTicketRepo: PickTicketRepo,
        bestGiftTicket: GiftTicketBean?,
        unit: (PickTicketResponse?) -> Unit
    ) {
        // Skips the request when there is no product id, no ticket, or the ticket is already
        // picked. The null result is still posted, so the callback always runs later on the main
        // thread.
        if (productId == 0L || bestGiftTicket == null || bestGiftTicket.isTicketPicked) {
            uiHandler.post {
                unit(null)
            }

            return
        }

        val dialog = createLoadingDialog(activity)
        // Falls back to a fixed tag if the built dialog has no tag.
        dialog.showAllowingStateLoss(activity.supportFragmentManager, dialog.tag?:"PickTicketDialog")

        pickTicketRepo.pickTicket(PickTicketRequest(bestGiftTicket.batch_id, productId)) { data, errorMsg ->
            uiHandler.post {
                dialog.dismissAllowingStateLoss()
                // Handles null data, is_success that is false or null, and a missing info. The
                // repo's errorMsg is shown, and unit is never invoked on this path.
                if (data?.is_success != true || data.info == null) {
                    ToastShow.showShort(BaseApplication.getContext(), errorMsg)
                    return@post
                }

                // Makes the returned info carry the requested ticket's batch_id, so callers can
                // match it to bestGiftTicket.
                if (data.info.batch_id != bestGiftTicket.batch_id) {
                    data.info.batch_id = bestGiftTicket.batch_id
                }
                unit (data)

                // The success toast for automatic picks is delayed 200 ms, until after the
                // callback has run.
                if (isAutoPick) {
                    //自动领券成功后的提示
                    uiHandler.postDelayed({
                        ToastShow.showLong(BaseApplication.getContext(), getString(R.string.pick_ticket_suc))
                    }, 200)
                }
            }
        }
    }
}
