/*
 * Turns the CandyConfig protobuf into bytes for DataStore and back. When nothing is stored, the
 * default instance is used.
 */
package org.melvotro.geekTimeKtx.project.candy.data

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException

import java.io.InputStream
import java.io.OutputStream

import org.melvotro.geekTime.bean.datastore.CandyInfo

object CandySerializer : Serializer<CandyInfo.CandyConfig> {
    override val defaultValue: CandyInfo.CandyConfig
        get() = CandyInfo.CandyConfig.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): CandyInfo.CandyConfig {
        try {
            return CandyInfo.CandyConfig.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            // This wrapping lets DataStore treat an unparsable file as corruption instead of a
            // plain I/O failure.
            throw CorruptionException("Cannot read proto.", e)
        }
    }

    override suspend fun writeTo(t: CandyInfo.CandyConfig, output: OutputStream) = t.writeTo(output)
}
