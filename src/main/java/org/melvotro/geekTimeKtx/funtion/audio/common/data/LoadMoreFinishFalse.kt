/*
 * Calls loadMoreFinish(false, false) on the manager's listener, and does nothing when the listener
 * is null.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common.data

@Suppress("RedundantSuspendModifier")
internal suspend fun loadMoreFinishFalse(manager: AudioDataManager) {
    manager.audioDataListener?.loadMoreFinish(false, false)
}
