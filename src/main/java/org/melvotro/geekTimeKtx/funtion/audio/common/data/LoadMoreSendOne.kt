/*
 * Sends 1 into the manager's channel, and the send may suspend until the channel takes the value.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common.data

internal suspend fun loadMoreSendOne(manager: AudioDataManager) {
    manager.channel.send(1)
}
