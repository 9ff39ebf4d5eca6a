/*
 * Converts LaunchConfig protobuf messages to and from the DataStore file, supplying the default
 * instance when no file exists yet.
 */
package org.melvotro.geekTime.project.common.mvp.config.datasort

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import org.melvotro.geekTime.bean.function.im.LaunchConfigInfo
import java.io.InputStream
import java.io.OutputStream

object ConfigsSerializer : Serializer<LaunchConfigInfo.LaunchConfig> {
    override val defaultValue: LaunchConfigInfo.LaunchConfig =
        LaunchConfigInfo.LaunchConfig.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): LaunchConfigInfo.LaunchConfig {
        try {
            return LaunchConfigInfo.LaunchConfig.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Malformed bytes become a CorruptionException, the only failure type DataStore hands
            // to a corruption handler; other IO errors pass through unchanged.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: LaunchConfigInfo.LaunchConfig, output: OutputStream) {
        t.writeTo(output)
    }
}
