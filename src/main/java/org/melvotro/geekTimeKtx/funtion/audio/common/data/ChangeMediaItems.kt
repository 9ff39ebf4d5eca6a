/*
 * Forwards the before and after media items and the manager's current position to the listener, if
 * one is set.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common.data

import com.google.android.exoplayer2.MediaItem

fun AudioDataManager.changeMediaItems(beforeItems: List<MediaItem>, afterItems: List<MediaItem>) {
    audioDataListener?.changeMediaItems(beforeItems, afterItems,_currentPos)
}
