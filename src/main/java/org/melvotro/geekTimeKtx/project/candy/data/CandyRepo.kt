/*
 * Keeps the locally stored free card ("candy") in step with the server. On construction the
 * repository subscribes to login and logout events on an RxManager bus. A login either tries to
 * pick a candy or just refreshes, and a logout refreshes. pickCandy, requestCandy and saveFreeCard
 * each start their own IO coroutine and return at once, and navigation and toasts switch to the
 * main thread. Refreshed cards get the server time and are written to candyDataSource, which
 * getFreeCard exposes as a Flow.
 */
package org.melvotro.geekTimeKtx.project.candy.data

import com.core.app.BaseApplication
import com.core.rxcore.RxManager
import com.core.toast.ToastShow

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import org.melvotro.geekTime.framework.util.RouterUtil
import org.melvotro.geekTimeKtx.framework.extension.globalLaunchOnIO
import org.melvotro.geekTimeKtx.framework.extension.globalLaunchOnMain
import org.melvotro.geekTimeKtx.network.api.GeekTimeApiService
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory
import org.melvotro.geekTimeKtx.network.request.misc.CandyRequest
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.network.response.misc.FreeCard
import org.jetbrains.anko.attempt

/**
 * The singleton scope matters because init subscribes to the bus, so each extra instance would add
 * another pair of listeners.
 */
@Singleton
class CandyRepo @Inject constructor(
    private val apiFactory: GeekTimeApiFactory,
    private val candyDataSource: CandyDataSource
) {

    private fun apiService() = apiFactory.getService(GeekTimeApiService::class.java)

    fun getFreeCard(): Flow<FreeCard> = candyDataSource.getCandyInfo()

    private fun registerRxBus() {
        val rxManager = RxManager()
        rxManager.on<Any>("login_success") {
            attempt {
                // attempt swallows any exception, such as a payload that is not a HashMap, so a
                // bad event does nothing. Only the string "true" picks a candy, and a missing key
                // or any other value just refreshes.
                if ((it as HashMap<*, *>)["param_show_candy"] == "true") {
                    pickCandy()
                } else {
                    requestCandy()
                }
            }
        }
        rxManager.on<Any>("LOGIN_OUT_SUCCESS") {
            requestCandy()
        }
    }

    private fun goToCandyResultPage() {
        RouterUtil.rootPresenterActivity(
            BaseApplication.getContext(),
            "time://nativeWebView?url=https://time.example/hybrid/next/novicetask"
        )
    }

    private fun toastCandyPickedFailed() {
        ToastShow.showShort(
            BaseApplication.getContext(),
            "\u4ec5\u9650\u9996\u6b21\u4f7f\u7528APP\u7528\u6237\u53c2\u4e0e"
        )
    }

    fun pickCandy() {
        globalLaunchOnIO {
            // A null data or a result that is not true falls through to the failure path below.
            apiService().requestPickCandy().data?.let {
                if (it.result == true) {
                    globalLaunchOnMain {
                        goToCandyResultPage()
                    }
                    requestCandy()
                    // Returning here skips the newbie lookup and the second refresh below.
                    return@globalLaunchOnIO
                }
            }
            // Picking failed: only users still in the newbie task are silently ignored
            val isNewBie = apiService().newbieDetails().data?.userInfo?.inNewbieTask == true
            // A null anywhere in the lookup counts as not newbie, so the toast still shows.
            if (!isNewBie) {
                globalLaunchOnMain {
                    toastCandyPickedFailed()
                }
            }
            // The card is refreshed even when picking failed.
            requestCandy()
        }
    }

    fun requestCandy() {
        globalLaunchOnIO {
            val response = apiService().requestCandy(CandyRequest(1))
            // A response that is not a SuccessResponse, or null data or freeCard, leaves the
            // stored card unchanged.
            if (response is SuccessResponse) {
                response.data?.let { data ->
                    data.freeCard?.let { freeCard ->
                        freeCard.servTime = data.servTime
                        saveFreeCard(freeCard)
                    }
                }
            }
        }
    }

    suspend fun requestCandyRecommend() = apiService().requestCandyRecommend()

    fun saveFreeCard(freeCard: FreeCard) {
        globalLaunchOnIO {
            // The five fields are copied into a fresh FreeCard rather than storing the caller's
            // object.
            candyDataSource.saveCandyInfo(
                FreeCard(
                    expireTime = freeCard.expireTime,
                    leftDays = freeCard.leftDays,
                    isShowTip = freeCard.isShowTip,
                    isCanGet = freeCard.isCanGet,
                    servTime = freeCard.servTime
                )
            )
            // This runs in the same coroutine after the save, so the stored flag is set only once
            // saveCandyInfo has returned.
            candyDataSource.updateCandyHasBeenStore()
        }
    }

    /**
     * The bus listeners are registered as soon as the repository is constructed.
     */
    init {
        registerRxBus()
    }
}
