/*
 * Sits above the remote data source and passes both QR requests straight through to it, so calls
 * run repository, then data source, then the Retrofit service, with no caching or mapping added
 * along the way.
 */
package org.melvotro.geekTimeKtx.funtion.scan

import javax.inject.Inject
import javax.inject.Singleton
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse

/**
 * 处理二维码解析相关
 * */
@Singleton
class QrScanRepository @Inject constructor(private val remoteDataSource: QrScanRemoteDataSource) {

    // 解析二维码
    suspend fun parseQrScan(request: QrScanRequest): GeekTimeResponse<QrScanResponse> {
        return remoteDataSource.parseQrScan(request)
    }

    // 扫码登录
    suspend fun qrCodeLogin(request: QrLoginRequest): GeekTimeResponse<QrLoginResponse> {
        return remoteDataSource.qrCodeLogin(request)
    }
}
