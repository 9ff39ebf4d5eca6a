/*
 * Does the same steps as ChangeUrlPlayAction: always plays when ready, replaces the player's items
 * from startIndex and startPositionMs, prepares, then tries loading more.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common

import com.google.android.exoplayer2.MediaItem

class InitialPlayAction(
	private val service: AudioService,
	private val mediaItems: List<MediaItem>,
	private val startIndex: Int
) : (Long) -> Unit {
	override fun invoke(startPositionMs: Long) {
		service.player.playWhenReady = true
		service.player.setMediaItems(mediaItems, startIndex, startPositionMs)
		service.player.prepare()
		service.dataManager.tryAutoLoadMore()
	}
}
