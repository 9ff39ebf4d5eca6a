/*
 * Pushes afterItems to the manager's listener along with an empty first list and
 * manager._currentPos.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common.data

import com.google.android.exoplayer2.MediaItem

@Suppress("RedundantSuspendModifier")
internal suspend fun loadMoreChangeItems(
    manager: AudioDataManager,
    afterItems: List<MediaItem>
) {
    // The safe call skips the update when no audioDataListener is attached.
    manager.audioDataListener?.changeMediaItems(
        emptyList(), afterItems, manager._currentPos
    )
}
