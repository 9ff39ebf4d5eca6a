/*
 * Loads the media items into the player at the given index and position and prepares it to play at
 * once, then asks dataManager to try loading more.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common

import com.google.android.exoplayer2.MediaItem

/**
 * describe : 切换url并进行播放。
 */
class ChangeUrlPlayAction(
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
