/*
 * Tells the audio side that the user is now logged out. It sends COMMAND_LOGIN_STATUS_CHANGE with
 * "login_status" false and the current "user_key", read from the client's context.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common

import androidx.core.os.bundleOf
import com.core.app.BaseFunction

internal class LoginStatusChangedFalse(
    private val audioClient: AudioClient
) {
    operator fun invoke() {
        audioClient.sendCommand(
            AudioConstant.COMMAND_LOGIN_STATUS_CHANGE,
            bundleOf(
                "login_status" to false,
                "user_key" to BaseFunction.getUserId(
                    audioClient.context
                )
            )
        )
    }
}
