/*
 * Once the media browser connects, sends COMMAND_CONNECTED through the AudioClient with the user
 * id under "user_key". The user id is read from the callback's context, not from the client's.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common

import androidx.core.os.bundleOf
import com.core.app.BaseFunction

internal class MediaBrowserConnectedNotice(
    private val callback: AudioClient.MediaBrowserConnectionCallback,
    private val audioClient: AudioClient
) {
    operator fun invoke() {
        val userKey =  BaseFunction.getUserId(callback.context)
        audioClient.sendCommand(
            AudioConstant.COMMAND_CONNECTED,
            bundleOf(
                "user_key" to userKey
            )
        )
    }
}
