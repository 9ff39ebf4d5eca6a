/*
 * Puts the given items and position back into the player and keeps its earlier play or pause
 * state; unlike the other play actions, it does not try loading more.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common

import com.google.android.exoplayer2.MediaItem

/**
 * describe : 对播放器重新赋值
 */
class SetMediaItemsAction(
	private val service: AudioService,
	private val isPlaying: Boolean,
	private val mediaItems: List<MediaItem>,
	private val startIndex: Int
) : (Long) -> Unit {
	override fun invoke(startPositionMs: Long) {
		service.player.playWhenReady = isPlaying
		//更新并播放
		service.player.setMediaItems(mediaItems, startIndex, startPositionMs)
		service.player.prepare()
	}
}
