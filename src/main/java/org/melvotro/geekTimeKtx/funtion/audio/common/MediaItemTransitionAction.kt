/*
 * On an automatic advance, clears the player's items and calls service.seekToNext; other
 * transitions do nothing.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common

class MediaItemTransitionAction(val service: AudioService) : (Boolean) -> Unit {
	override fun invoke(autoAdvance: Boolean) {
		if (autoAdvance) {
			service.player.clearMediaItems()
			service.seekToNext()
		}
	}
}
