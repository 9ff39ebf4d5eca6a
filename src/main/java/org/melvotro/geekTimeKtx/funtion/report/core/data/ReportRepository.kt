/*
 * Packs every entity in a batch into one protobuf Messages payload and posts it through the remote
 * data source. The caller gets the batch back only when that post succeeds.
 */
package org.melvotro.geekTimeKtx.funtion.report.core.data

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.melvotro.geekTime.bean.function.im.ReportInfo
import org.melvotro.geekTimeKtx.funtion.report.core.toProtoBufferMessage
import org.melvotro.geekTimeKtx.network.response.SuccessResponse

@Singleton
class ReportRepository @Inject constructor(private val remoteDataSource: ReportRemoteDataSource) {
    suspend fun report(reportInfoList: List<ReportInfoEntity>): List<ReportInfoEntity> {
        // An empty batch returns at once, with no network request.
        if (reportInfoList.isEmpty()) return listOf()
        val message = ReportInfo.Messages.newBuilder()
        reportInfoList.forEach {
            message.addMsgs(it.toProtoBufferMessage())
        }
        val messages = message.build().toByteArray()
        // The body is labelled as protobuf so that it matches the bytes just encoded.
        val messageBody: RequestBody = messages.toRequestBody("application/x-protobuf".toMediaType())
        val result = remoteDataSource.report(messageBody)

        // The full input comes back on success, and an empty list comes back on any other
        // response. An empty result therefore means nothing was reported.
        return if (result is SuccessResponse) {
            reportInfoList
        } else {
            listOf()
        }
    }
}
