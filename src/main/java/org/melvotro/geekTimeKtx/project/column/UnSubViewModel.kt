/*
 * Fetches the ad bubble for a product and publishes its image URL for the UI. getFavBubble sends a
 * tips bubble request on the IO dispatcher that asks for only the TimeAdFav key. It posts a URL
 * only when the first list entry is an AdFavBubbleEntity with a non-empty image URL. Failed
 * responses, empty lists and other entry types post nothing, so observers keep their previous
 * value.
 */
package org.melvotro.geekTimeKtx.project.column

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.melvotro.geekTimeKtx.network.request.bubble.TipsBubbleKeys
import org.melvotro.geekTimeKtx.network.request.bubble.TipsBubbleRequest
import org.melvotro.geekTimeKtx.network.request.bubble.TipsBubbleRequestData
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.network.response.bubble.AdFavBubbleEntity
import org.melvotro.geekTimeKtx.network.response.bubble.TipsBubbleResponse
import org.melvotro.geekTimeKtx.project.bubble.BubbleRepo

@HiltViewModel
class UnSubViewModel @Inject constructor(
    private val bubbleRepo : BubbleRepo
) :ViewModel(){

    /**
     * Receives the ad image URL; nothing is posted when no ad applies.
     */
    val showAdLiveData = MutableLiveData<String>()


    fun getFavBubble(productId:Long){
        // Runs on Dispatchers.IO, so results must go out through postValue, not setValue.
        viewModelScope.launch(Dispatchers.IO) {
            // Requests only the single TimeAdFav bubble key.
            val tipsBubbleKeysList: ArrayList<String> = arrayListOf(TipsBubbleKeys.TimeAdFav.key)
            val tipsBubbleRequestDataArray = TipsBubbleRequestData(productId)

            val response =
                bubbleRepo.getTipsBubble(
                    TipsBubbleRequest(
                        "",
                        tipsBubbleKeysList,
                        "",
                        tipsBubbleRequestDataArray,
                        null
                    )
                )

            // A response that is not a SuccessResponse is ignored without notifying observers.
            if (response is SuccessResponse) {

                // A null data or a null or empty list ends the work here, before the [0] lookup
                // below.
                if (response.data?.list.isNullOrEmpty()){
                    return@launch
                }

                // 是需要展示的广告
                if (response.data?.list!![0]?.data is AdFavBubbleEntity) {
                    // Only the first entry is checked; later entries in the list are ignored.
                    val adFavBubbleEntity = response.data?.list!![0]?.data as AdFavBubbleEntity
                    adFavBubbleEntity.advImgUrl.let {
                        // A null or empty URL returns early, so observers never receive a blank
                        // image.
                        if (it.isNullOrEmpty()){
                            return@launch
                        }
                        showAdLiveData.postValue(adFavBubbleEntity.advImgUrl)

                    }

                }
            }

        }
    }
}
