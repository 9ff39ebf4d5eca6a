/*
 * Sends 3 into the manager's channel, the same as loadMoreSendThree.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common.data

internal suspend fun loadMoreSendThreeAgain(manager: AudioDataManager) {
    manager.channel.send(3)
}
