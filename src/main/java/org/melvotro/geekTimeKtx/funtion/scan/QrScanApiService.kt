/*
 * Declares the two Retrofit POST calls of the QR login flow: one sends the scanned code text to be
 * parsed, the other submits the login. Both are suspend functions, so they must be called from a
 * coroutine.
 */
package org.melvotro.geekTimeKtx.funtion.scan

import org.melvotro.geekTimeKtx.network.factory.AccountApiFactory
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface QrScanApiService {
    // 解析二维码
    @POST("account/qrcode/scan")
    suspend fun parseQrScan(@Body request: QrScanRequest): GeekTimeResponse<QrScanResponse>

    // 扫码登录
    @POST("account/qrcode/login")
    suspend fun qrCodeLogin(@Body request: QrLoginRequest): GeekTimeResponse<QrLoginResponse>

    companion object {
        fun create(): QrScanApiService {
            // Each call builds a new AccountApiFactory before asking it for the service.
            return AccountApiFactory().getService(QrScanApiService::class.java)
        }
    }
}
