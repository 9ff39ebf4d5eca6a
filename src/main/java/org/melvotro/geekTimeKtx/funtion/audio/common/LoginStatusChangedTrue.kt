/*
 * Callable that sends COMMAND_LOGIN_STATUS_CHANGE with "login_status" true and the current user id
 * under "user_key". The receiver reads these bundle keys, so they must match on both sides.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common

import androidx.core.os.bundleOf
import com.core.app.BaseFunction

/**
 * 通知登录状态已经变化
 */
internal class LoginStatusChangedTrue(
    private val audioClient: AudioClient
) {
    operator fun invoke() {
        audioClient.sendCommand(
            AudioConstant.COMMAND_LOGIN_STATUS_CHANGE,
            bundleOf(
                "login_status" to true,
                "user_key" to BaseFunction.getUserId(
                    audioClient.context
                )
            )
        )
    }
}
