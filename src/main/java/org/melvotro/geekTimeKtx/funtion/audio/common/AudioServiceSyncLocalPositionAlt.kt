/*
 * Does the same as syncLocalPosition: reports the local position to clients, then passes it to the
 * callback.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common

fun AudioService.syncLocalPositionAlt(localOldPosition: Long, syncCallBack: (localOldPosition: Long) -> Unit) {
    sendPosition2Client(localOldPosition)
    syncCallBack(localOldPosition)
}
