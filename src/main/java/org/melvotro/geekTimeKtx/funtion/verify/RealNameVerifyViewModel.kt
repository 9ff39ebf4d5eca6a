/*
 * Submits a real-name certification request for a country code, phone number and data string, and
 * reports the outcome on two separate LiveData fields. The call runs on the IO dispatcher, so
 * results arrive via postValue.
 */
package org.melvotro.geekTimeKtx.funtion.verify

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.melvotro.geekTimeKtx.network.request.verify.AccountCellPhoneCertRequest
import org.melvotro.geekTimeKtx.network.response.SuccessResponse

@HiltViewModel
class RealNameVerifyViewModel @Inject constructor(private val repo: VerifyRepo) : ViewModel() {
    val accountCellPhoneCertSuccessLiveData = MutableLiveData<Boolean>()
    val accountCellPhoneCertFailLiveData = MutableLiveData<String>()
    fun accountCellPhoneCert(country: Int, cellPhone: String, data: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repo.accountCellPhoneCert(AccountCellPhoneCertRequest(country, cellPhone, data))
            when (response) {
                is SuccessResponse -> {
                    // The success field carries whether the returned cert value differs from zero,
                    // so a successful call can still post false.
                    accountCellPhoneCertSuccessLiveData.postValue(response.data?.cert != 0L)
                }
                else -> {
                    // Any non-success response posts its error message, or an empty string when
                    // none is given.
                    accountCellPhoneCertFailLiveData.postValue(response.error?.msg ?: "")
                }
            }
        }
    }
}
