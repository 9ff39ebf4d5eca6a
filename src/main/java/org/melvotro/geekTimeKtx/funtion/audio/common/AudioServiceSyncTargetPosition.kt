/*
 * Reports the local position to clients, but passes targetRemotePosition rather than the local
 * position to the callback.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common

fun AudioService.syncTargetPosition(
    localOldPosition: Long,
    syncCallBack: (targetRemotePosition: Long) -> Unit,
    targetRemotePosition: Long
) {
    sendPosition2Client(localOldPosition)
    syncCallBack(targetRemotePosition)
}
