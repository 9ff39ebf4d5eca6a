/*
 * Sends 1 on the manager's channel, suspending until the channel accepts it.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common.data

suspend fun AudioDataManager.sendOne() {
    channel.send(1)
}
