/*
 * Loads the member hot-products list for a tag and product type through MemberRepository, and
 * hands each result to a live event for the UI. Both loaders send the same request to the same
 * repository call. They differ only in which event receives the data and in whether an earlier
 * load is cancelled first. Failures are only logged, and a success whose data is null posts
 * nothing.
 */
package org.melvotro.geekTimeKtx.project.member.choice.vm

import androidx.lifecycle.ViewModel
import com.core.log.PrintLog
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.melvotro.geekTimeKtx.network.response.ErrorResponse
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.project.member.choice.SingleLiveEvent
import org.melvotro.geekTimeKtx.project.member.data.MemberRepository
import org.melvotro.geekTimeKtx.project.member.data.request.MemberChoiceHotListRequest
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceHotListDetailResponse

//会员选作热门列表
@HiltViewModel
class MemberHotListVM @Inject constructor(private val memberRepository: MemberRepository): ViewModel(), CoroutineScope {
    /**
     * Holds only the latest launch; each load overwrites it.
     */
    private var job: Job? = null

    /**
     * A SupervisorJob, so one failing load does not cancel the other coroutines in this scope.
     */
    private val parentJob = SupervisorJob()

    /**
     * Receives results of loadHotListTabData, while hotListItemLiveData receives those of
     * loadHotListItemData.
     */
    val hotListTabLiveData = SingleLiveEvent<ChoiceHotListDetailResponse>()
    val hotListItemLiveData = SingleLiveEvent<ChoiceHotListDetailResponse>()

    /**
     * Main dispatcher with parentJob, so these coroutines run on the main thread and all end
     * with the ViewModel.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + parentJob

    /**
     * Does not cancel a running load, so several item loads can run at once and each posts its own
     * result.
     */
    fun loadHotListItemData(tagId: Int?, productType: Int?) {
        PrintLog.d("loadHotListItemData tagId:$tagId, productType:$productType")
        job = launch {
            val request = MemberChoiceHotListRequest(tagId,productType)
            val hotListModel = memberRepository.v4PVipHotProducts(request)
            if (hotListModel is SuccessResponse) {
                PrintLog.d("loadHotListItemData response:${hotListModel.data}")
                hotListModel.data?.let {
                    hotListItemLiveData.postValue(it)
                }
            } else if(hotListModel is ErrorResponse) {
                PrintLog.d("loadHotListItemData error:${hotListModel.error}")
            }
        }
    }

    fun loadHotListTabData(tagId: Int?, productType: Int?) {
        PrintLog.d("loadHotListTabData tagId:$tagId, productType:$productType")
        // Cancels the load tracked in job, which may be an item load as well as an earlier tab
        // load.
        job?.cancel()
        job = launch {
            val request = MemberChoiceHotListRequest(tagId,productType)
            val hotListModel = memberRepository.v4PVipHotProducts(request)
            if (hotListModel is SuccessResponse) {
                PrintLog.d("loadHotListTabData response:${hotListModel.data}")
                hotListModel.data?.let {
                    hotListTabLiveData.postValue(it)
                }
            } else if(hotListModel is ErrorResponse) {
                PrintLog.d("loadHotListTabData error:${hotListModel.error}")
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        // Cancelling parentJob also ends loads that job no longer references.
        parentJob.cancel()
    }
}
