/*
 * Exposes the QR API service as an injectable singleton. It forwards each request unchanged and
 * returns the response wrapper as received, and it catches no exceptions, so network errors
 * propagate to callers.
 */
package org.melvotro.geekTimeKtx.funtion.scan

import javax.inject.Inject
import javax.inject.Singleton
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse

@Singleton
class QrScanRemoteDataSource @Inject constructor(
    private val qrScanApiService: QrScanApiService
) {
    // 解析二维码
    suspend fun parseQrScan(request: QrScanRequest): GeekTimeResponse<QrScanResponse> {
        return qrScanApiService.parseQrScan(request)
    }

    // 扫码登录
    suspend fun qrCodeLogin(request: QrLoginRequest): GeekTimeResponse<QrLoginResponse> {
        return qrScanApiService.qrCodeLogin(request)
    }
}
