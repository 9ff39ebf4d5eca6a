/*
 * Loads the items at startIndex and startPositionMs, prepares the player, then asks dataManager to
 * try loading more; the match on reason is exact and case-sensitive.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common

import com.google.android.exoplayer2.MediaItem

class ReasonPlayAction(
	private val service: AudioService,
	private val reason: String,
	private val mediaItems: List<MediaItem>,
	private val startIndex: Int
) : (Long) -> Unit {
	override fun invoke(startPositionMs: Long) {
		//恢复时不自动播放
		service.player.playWhenReady = "restore" != reason
		service.player.setMediaItems(mediaItems, startIndex, startPositionMs)
		service.player.prepare()
		service.dataManager.tryAutoLoadMore()
	}
}
