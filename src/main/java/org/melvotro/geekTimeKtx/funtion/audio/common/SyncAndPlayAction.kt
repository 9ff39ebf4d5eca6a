/*
 * Wraps the built items and start index in a ChangeUrlPlayAction and hands it to
 * service.trySyncRate.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common

import com.google.android.exoplayer2.MediaItem

class SyncAndPlayAction(val service: AudioService) : (List<MediaItem>, Int) -> Unit {
	override fun invoke(mediaItems: List<MediaItem>, startIndex: Int) {
		service.trySyncRate(ChangeUrlPlayAction(service, mediaItems, startIndex))
	}
}
