/*
 * Serializes a request value to JSON through a Gson type adapter, writing into an in-memory
 * buffer, then wraps the bytes as a request body whose media type is UTF-8 JSON.
 */
package org.melvotro.geekTimeKtx.network.coverter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonWriter

import java.io.IOException
import java.io.OutputStreamWriter
import java.nio.charset.Charset

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import okio.Buffer

import org.melvotro.geekTimeKtx.framework.utils.CloseUtils
import retrofit2.Converter

class GsonRequestBodyConverter<T> constructor(private val gson: Gson, private val adapter: TypeAdapter<T>) :
    Converter<T, RequestBody> {
    private val MEDIA_TYPE: MediaType = "application/json; charset=UTF-8".toMediaType()
    private val UTF_8: Charset = Charset.forName("UTF-8")

    @Throws(IOException::class)
    override fun convert(value: T): RequestBody? {
        val buffer = Buffer()
        var writer: JsonWriter? = null
        try {
            val osw = OutputStreamWriter(buffer.outputStream(), UTF_8)
            writer = gson.newJsonWriter(osw)
            adapter.write(writer, value)
        } finally {
            // Closing the writer flushes the OutputStreamWriter's pending characters into the
            // buffer, which must happen before the bytes are read below.
            CloseUtils.closeIOQuietly(writer, buffer)
        }
        // readByteString consumes the whole buffer, so the body holds the complete encoded value.
        return buffer.readByteString().toRequestBody(MEDIA_TYPE)
    }
}
