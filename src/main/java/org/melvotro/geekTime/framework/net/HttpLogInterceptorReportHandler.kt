/*
 * Turns an outgoing request body into readable log text. Only the batch log path is decoded: its
 * protobuf messages get their udata decrypted and are printed as indented JSON. Other paths return
 * a fixed placeholder, and any exception returns a fixed error string.
 */
package org.melvotro.geekTime.framework.net

import com.google.protobuf.GeneratedMessageLite

import kotlin.text.startsWith

import okhttp3.Request

import okio.Buffer

import org.melvotro.geekTime.bean.function.im.ReportInfo
import org.melvotro.geekTimeKtx.framework.utils.AESUtils
import org.melvotro.geekTimeKtx.framework.utils.covert2Json
import org.json.JSONArray
import org.json.JSONObject

object HttpLogInterceptorReportHandler {

    fun handle(path: String, request: Request): String {
        return try {
            val buffer = Buffer()
            val requestClone = request.newBuilder().build().apply {
                val body = body
                body?.writeTo(buffer)
            }
            return when (path) {
                "/serv/b/log/batch" -> {
                    val msgs: ReportInfo.Messages = ReportInfo.Messages.parseFrom(
                        buffer.readByteArray()
                    )
                    val list: MutableList<GeneratedMessageLite<*, *>> = mutableListOf()
                    msgs?.let {
                        it.msgsList?.forEach { msg ->
                            val msgBuilder = msg.toBuilder()
                            // The two 16-character slices of checker, starting at index 2 and
                            // index 1, are passed to decrypt. A checker shorter than 18 characters
                            // throws, and the whole call then returns the error string.
                            val decryptUData = AESUtils.decrypt(
                                msg.udata,
                                msg.checker.substring(2, 18),
                                msg.checker.substring(1, 17)
                            )
                            // If decryption returns null, the rebuilt message keeps its original
                            // udata.
                            decryptUData?.let { decrypted -> msgBuilder.udata = decrypted }
                            val newMsg = msgBuilder.build()
                            list.add(newMsg)

                        }
                    }
                    // The JSON is indented by two spaces. It is parsed as an object when it starts
                    // with {, otherwise as an array.
                    list.covert2Json().run {
                        if (startsWith("{")) {
                            JSONObject(this).toString(2)
                        } else {
                            JSONArray(this).toString(2)

                        }
                    }
                }
                else -> {
                    "protobuf covert is not need"
                }
            }

        } catch (e: Exception) {
            "protobuf covert error"
        }
    }


}
