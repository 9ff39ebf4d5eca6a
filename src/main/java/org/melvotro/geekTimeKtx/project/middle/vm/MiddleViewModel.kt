/*
 * Asks the repository to convert a URL and reports the outcome on one of three LiveData channels:
 * a scheme to open, a web URL to load, or a failure flag. Observers react to whichever channel is
 * posted, and each completed call posts to exactly one.
 */
package org.melvotro.geekTimeKtx.project.middle.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.project.middle.data.MiddleRepo

@HiltViewModel
class MiddleViewModel @Inject constructor(
    private val middleRepo: MiddleRepo,
) : ViewModel() {

    val skip2H5LiveData = MutableLiveData<String>()
    val skip2SchemeLiveData = MutableLiveData<String>()
    val requestFailedLiveData = MutableLiveData<Boolean>()

    fun getUrl2Scheme(url: String) {
        viewModelScope.launch {
            val response = middleRepo.getUrl2Scheme(url)
            when (response) {
                is SuccessResponse -> {
                    // A non-empty scheme wins over the web URL; null data or a null field becomes
                    // an empty string and falls through. E.g. an empty scheme with a set url posts
                    // that url to skip2H5LiveData.
                    val urlScheme = response.data?.urlScheme ?: ""
                    if (urlScheme.isNotEmpty()) {
                        skip2SchemeLiveData.postValue(urlScheme)
                        return@launch
                    }
                    val webUrl = response.data?.url ?: ""
                    if (webUrl.isNotEmpty()) {
                        skip2H5LiveData.postValue(webUrl)
                        return@launch
                    }
                    // Reached when a successful response has neither a scheme nor a URL.
                    requestFailedLiveData.postValue(true)
                }
                else -> {
                    requestFailedLiveData.postValue(true)
                }
            }
        }
    }
}
