/*
 * Sends the old local position to clients, then hands that same value to the callback.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common

    fun AudioService.syncLocalPosition(localOldPosition: Long, syncCallBack: (localOldPosition: Long) -> Unit) {
        sendPosition2Client(localOldPosition)
        syncCallBack(localOldPosition)
    }
