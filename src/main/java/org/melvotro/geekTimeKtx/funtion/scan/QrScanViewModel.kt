/*
 * Sends a scanned QR string to the repository for parsing and performs QR code login, reporting
 * each outcome through LiveData. Both calls run on the IO dispatcher inside viewModelScope, so
 * they stop when the ViewModel is cleared. Results arrive off the main thread, so they are
 * published with postValue. Failures become values on the same LiveData rather than being thrown.
 */
package org.melvotro.geekTimeKtx.funtion.scan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.melvotro.geekTime.project.start.login.bean.SC
import org.melvotro.geekTimeKtx.network.response.ErrorResponse
import org.melvotro.geekTimeKtx.network.response.SuccessResponse

@HiltViewModel
class QrScanViewModel @Inject constructor(private val repository: QrScanRepository) : ViewModel() {
    private val _parseResponseLiveData = MutableLiveData<QrScanResponse>()
    val parseResponseLiveData: LiveData<QrScanResponse> = _parseResponseLiveData
    val loginResultLiveData = MutableLiveData<String>()
    fun parseScan(result: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.parseQrScan(QrScanRequest(result))
            if (response is SuccessResponse) {
                _parseResponseLiveData.postValue(response.data)
            } else if (response is ErrorResponse) {
                // An error is reported as a QrScanResponse of type "error", so observers read one
                // stream; a response of any other class posts nothing.
                val msg = response.error?.msg ?: "解析失败"
                _parseResponseLiveData.postValue(QrScanResponse(msg, type = "error"))
            }
        }
    }

    fun qrLogin(qrToken: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.qrCodeLogin(QrLoginRequest(qrToken,SC().json,2,1))
            if (result.data == null) {
                loginResultLiveData.postValue(result.error?.msg ?: "登录错误，请重试")
            } else {
                // Observers must compare against the literal "success"; any other posted string is
                // an error message.
                loginResultLiveData.postValue("success")
            }
        }
    }
}
